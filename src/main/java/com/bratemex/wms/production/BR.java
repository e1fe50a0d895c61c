// Binding-variable ids, as the data-binding compiler generates a BR class for each module package;
// the same ids as DataBinderMapperImpl's table (the binding classes also write 1 and 2 as literals).
package com.bratemex.wms.production;

public class BR {
  public static final int _all = 0;
  public static final int toolbarViewModel = 1;
  public static final int viewModel = 2;
}
