// Stand-in for bindingcollectionadapter2's viewpager2 module mapper (module not served): that
// module has no binding layouts; it depends on the data-binding adapters library's mapper.
package me.tatarka.bindingcollectionadapter2.viewpager2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) { return null; }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) { return null; }

  @Override
  public int getLayoutId(String tag) { return 0; }

  /**
   * This gives null for every id, where a generated mapper names its module's BR ids, 0 as "_all".
   */
  @Override
  public String convertBrIdToString(int id) { return null; }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.<DataBinderMapper>singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
