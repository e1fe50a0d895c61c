/*
 * Abstract data-binding class for the fragment_sys_user_list layout, exposing the included toolbar
 * binding, a RecyclerView and a TwinklingRefreshLayout, plus a UserListViewModel variable. Static
 * inflate and bind methods go through ViewDataBinding, with the default component unless one is
 * supplied.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.sys.ui.user.UserListViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class UserListBinding extends ViewDataBinding {

  public final ToolbarBinding titleBar;

  public final RecyclerView recyclerView;

  /**
   * Refresh layout view from the tkrefreshlayout library, found in this layout.
   */
  public final TwinklingRefreshLayout refreshLayout;

  protected UserListViewModel viewModel;

  /**
   * Called by the concrete binding with the views it resolved. They are assigned once and stay
   * fixed, since the fields are final.
   */
  protected UserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding titleBar, RecyclerView recyclerView, TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * getViewModel returns viewModel, which only the concrete binding assigns.
   */
  public abstract void setViewModel(UserListViewModel viewModel);

  public UserListViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default component, no parent and no attaching, so the caller places the returned root
   * view.
   */
  public static UserListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates fragment_sys_user_list; with attachToRoot false, root only shapes the layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sys_user_list, root, attachToRoot, component);
  }

  @Deprecated
  public static UserListBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sys_user_list, null, false, component);
  }

  public static UserListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserListBinding bind(View view, Object component) {
    // Returns the binding for an already inflated view of this layout, cast to this type.
    return (UserListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_sys_user_list);
  }
}
