// Stand-in for androidx.databinding's DataBindingUtil (data-binding runtime, not served): inflates
// or binds a layout and builds its binding through the merged mapper of the app's modules.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class DataBindingUtil {
  private static final MergedDataBinderMapper sMapper = new MergedDataBinderMapper();
  /**
   * Always null here; the library lets setDefaultComponent replace it.
   */
  private static final DataBindingComponent sDefaultComponent = null;

  static {
    // What the data-binding compiler's generated androidx.databinding.DataBinderMapperImpl does for
    // this app: the app module's mapper, which names the library mappers it depends on.
    sMapper.addMapper(new com.bratemex.wms.DataBinderMapperImpl());
  }

  private DataBindingUtil() {}

  public static DataBindingComponent getDefaultComponent() { return sDefaultComponent; }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
      boolean attachToParent, DataBindingComponent bindingComponent) {
    boolean useChildren = parent != null && attachToParent;
    int start = useChildren ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    return useChildren ? bindToAddedViews(bindingComponent, parent, start, layoutId) : bind(bindingComponent, view, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
    return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    return setContentView(activity, layoutId, sDefaultComponent);
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
      DataBindingComponent bindingComponent) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    return bindToAddedViews(bindingComponent, content, 0, layoutId);
  }

  @SuppressWarnings("unchecked")
  private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
      int start, int layoutId) {
    int added = parent.getChildCount() - start;
    if (added == 1) return bind(component, parent.getChildAt(start), layoutId);
    View[] views = new View[added];
    for (int i = 0; i < added; i++) views[i] = parent.getChildAt(start + i);
    return (T) sMapper.getDataBinder(component, views, layoutId);
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T getBinding(View view) { return (T) ViewDataBinding.getBinding(view); }

  /** The binding of the layout this view belongs to, found through its bound ancestors. */
  public static <T extends ViewDataBinding> T findBinding(View view) {
    // Here any "layout/…_0" tag ends the search; the library also ends it at a qualified tag such
    // as "layout-land/…_0" when the mapper has no layout id for it.
    while (view != null) {
      T binding = getBinding(view);
      if (binding != null) return binding;
      Object tag = view.getTag();
      if (tag instanceof String && ((String) tag).startsWith("layout/") && ((String) tag).endsWith("_0")) return null;
      ViewParent parent = view.getParent();
      view = parent instanceof View ? (View) parent : null;
    }
    return null;
  }

  public static String convertBrIdToString(int id) { return sMapper.convertBrIdToString(id); }
}
