/*
 * Abstract data-binding class for the activity_market_installer_sell_order_video_upload layout. It
 * exposes a NestedScrollView and an included toolbar binding and carries an
 * OrderVideoUploadViewModel variable. Static inflate and bind overloads route through
 * ViewDataBinding to create or attach the concrete binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.market.ui.installer.video.OrderVideoUploadViewModel;

public abstract class OrderVideoUploadBinding extends ViewDataBinding {

  public final NestedScrollView scrollView;

  /**
   * Binding of the included toolbar layout; its views are reached through it.
   */
  public final ToolbarBinding titleBar;

  protected OrderVideoUploadViewModel viewModel;

  /**
   * Only the concrete binding calls this, and each argument is kept as the matching final field.
   */
  protected OrderVideoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, ToolbarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  /**
   * getViewModel returns viewModel, which only the concrete binding assigns.
   */
  public abstract void setViewModel(OrderVideoUploadViewModel viewModel);

  public OrderVideoUploadViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Equivalent to the deprecated inflate called with DataBindingUtil's default component, no
   * parent and attachToRoot false.
   */
  public static OrderVideoUploadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static OrderVideoUploadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderVideoUploadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id ties this binding to one layout. Passing root with attachToRoot true also adds
    // the new view to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_installer_sell_order_video_upload, root, attachToRoot, component);
  }

  @Deprecated
  public static OrderVideoUploadBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_installer_sell_order_video_upload, null, false, component);
  }

  public static OrderVideoUploadBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderVideoUploadBinding bind(View view, Object component) {
    // Casts the binding that ViewDataBinding produces for view, so view must come from this
    // layout.
    return (OrderVideoUploadBinding)ViewDataBinding.bind(component, view, R.layout.activity_market_installer_sell_order_video_upload);
  }
}
