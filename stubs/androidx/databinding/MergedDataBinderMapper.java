// Stand-in for androidx.databinding's MergedDataBinderMapper (data-binding runtime, not served):
// asks every module's mapper in turn; a mapper brings in those it names in collectDependencies().
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MergedDataBinderMapper extends DataBinderMapper {
  private final Set<Class<?>> mExisting = new HashSet<>();
  private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();
  private final List<String> mModules = new CopyOnWriteArrayList<>();

  public void addMapper(DataBinderMapper mapper) {
    if (!mExisting.add(mapper.getClass())) return;
    mMappers.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) addMapper(dependency);
  }

  /** A module whose mapper ("<package>.DataBinderMapperImpl") is loaded by name on first use. */
  protected void addMapper(String modulePackage) { mModules.add(modulePackage + ".DataBinderMapperImpl"); }

  private synchronized void loadModules() {
    for (String name : new ArrayList<>(mModules)) {
      try {
        addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("data-binding mapper " + name + " not loadable", e);
      }
      mModules.remove(name);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    loadModules();
    for (DataBinderMapper m : mMappers) {
      ViewDataBinding result = m.getDataBinder(bindingComponent, view, layoutId);
      if (result != null) return result;
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    loadModules();
    for (DataBinderMapper m : mMappers) {
      ViewDataBinding result = m.getDataBinder(bindingComponent, views, layoutId);
      if (result != null) return result;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    loadModules();
    for (DataBinderMapper m : mMappers) {
      int result = m.getLayoutId(tag);
      if (result != 0) return result;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    loadModules();
    for (DataBinderMapper m : mMappers) {
      String result = m.convertBrIdToString(id);
      if (result != null) return result;
    }
    return null;
  }
}
