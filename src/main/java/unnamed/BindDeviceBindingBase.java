/*
 * Abstract binding for the activity_sys_bind_device layout, which ties its views to a
 * BindDeviceViewModel. The inflate and bind methods pass the layout id and the default binding
 * component to ViewDataBinding, which returns the generated concrete subclass. That subclass's
 * setViewModel fills the protected viewModel field that getViewModel reads.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.R;
import com.bratemex.wms.sys.ui.setting.BindDeviceViewModel;

/**
 * Base class of the data binding for layout/activity_sys_bind_device (the data-binding compiler's
 * abstract binding).
 */
public abstract class BindDeviceBindingBase extends ViewDataBinding {

  /**
   * Binding object of the included toolbar layout, through which its views are reached.
   */
  public final ToolbarBinding toolbarBinding;

  protected BindDeviceViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed on
   * unchanged to ViewDataBinding.
   */
  protected BindDeviceBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(BindDeviceViewModel viewModel);

  public BindDeviceViewModel getViewModel() {
    return viewModel;
  }

  public static BindDeviceBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BindDeviceBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sys_bind_device, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BindDeviceBindingBase bind(View view) {
    return (BindDeviceBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sys_bind_device);
  }
}
