/*
 * Abstract data binding for activity_market_installer_business_edit_address: it exposes the bottom
 * layout and the included toolbar binding as final fields, keeps an InstallAddressEditViewModel
 * that subclasses set through setViewModel, and offers inflate and bind entry points that all use
 * the default DataBindingComponent and this one layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.R;
import com.bratemex.wms.market.ui.installer.address.InstallAddressEditViewModel;

/**
 * Base class of the data binding for layout/activity_market_installer_business_edit_address (the
 * data-binding compiler's abstract binding).
 */
public abstract class InstallAddressBindingBase extends ViewDataBinding {

  public final LinearLayout bottomLayout;
  public final ToolbarBinding toolbarBinding;

  protected InstallAddressEditViewModel viewModel;

  /**
   * The views are looked up by a subclass and passed in, so the fields are fixed once constructed.
   */
  protected InstallAddressBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomLayout, ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(InstallAddressEditViewModel viewModel);

  public InstallAddressEditViewModel getViewModel() {
    return viewModel;
  }

  public static InstallAddressBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InstallAddressBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_installer_business_edit_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static InstallAddressBindingBase bind(View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (InstallAddressBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_market_installer_business_edit_address);
  }
}
