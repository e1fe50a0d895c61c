/*
 * Binds the system settings activity layout to a SettingViewModel; the only view it exposes is the
 * included toolbar binding. Static inflate and bind overloads resolve to ViewDataBinding calls on
 * activity_sys_setting, supplying the default binding component when none is given. Subclasses
 * implement setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.sys.ui.setting.SettingViewModel;

public abstract class SettingBinding extends ViewDataBinding {
  /**
   * Returned by getViewModel; this class never assigns it, so it stays null until a subclass's
   * setViewModel stores a model.
   */
  protected SettingViewModel viewModel;

  public final ToolbarBinding includedBinding;

  protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding includedBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
  }

  public abstract void setViewModel(SettingViewModel viewModel);

  public SettingViewModel getViewModel() {
    return viewModel;
  }

  public static SettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sys_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement of the returned root view to
   * the caller.
   */
  @Deprecated
  public static SettingBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sys_setting, null, false, component);
  }

  public static SettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBinding bind(View view, Object component) {
    return (SettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_sys_setting);
  }
}
