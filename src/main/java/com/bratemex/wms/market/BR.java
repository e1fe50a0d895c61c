/*
 * Binding-variable ids for this package: 0 addresses all variables, 2 the viewModel variable.
 */
package com.bratemex.wms.market;

/**
 * Binding-variable ids, as the data-binding compiler generates a BR class for each module package;
 * ids from DataBinderMapperImpl's table (the binding classes also write 1 as a literal).
 */
public class BR {
  public static final int _all = 0;
  public static final int viewModel = 2;
}
