// Stand-in for androidx.databinding's MergedDataBinderMapper (data-binding runtime, not served):
// asks every module's mapper in turn; a mapper brings in those it names in collectDependencies().
package androidx.databinding;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MergedDataBinderMapper extends DataBinderMapper {
  private final Set<Class<?>> mExisting = new HashSet<>();
  private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();

  public void addMapper(DataBinderMapper mapper) {
    if (!mExisting.add(mapper.getClass())) return;
    mMappers.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) addMapper(dependency);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    for (DataBinderMapper m : mMappers) {
      ViewDataBinding result = m.getDataBinder(bindingComponent, view, layoutId);
      if (result != null) return result;
    }
    // Returns null here once every mapper misses; the library first loads the feature-module
    // mappers that were added by class name and, if any load, retries.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    for (DataBinderMapper m : mMappers) {
      ViewDataBinding result = m.getDataBinder(bindingComponent, views, layoutId);
      if (result != null) return result;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (DataBinderMapper m : mMappers) {
      int result = m.getLayoutId(tag);
      if (result != 0) return result;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    for (DataBinderMapper m : mMappers) {
      String result = m.convertBrIdToString(id);
      if (result != null) return result;
    }
    return null;
  }
}
