/*
 * Abstract data binding for activity_market_installer_business_address_manage: it exposes the
 * included toolbar binding and the RecyclerView as final fields, keeps an
 * InstallAddressManageViewModel that subclasses set through setViewModel, and offers inflate and
 * bind entry points that all use the default DataBindingComponent and this one layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.R;
import com.bratemex.wms.market.ui.installer.address.InstallAddressManageViewModel;

/**
 * Base class of the data binding for layout/activity_market_installer_business_address_manage (the
 * data-binding compiler's abstract binding).
 */
public abstract class InstallAddressManageBinding extends ViewDataBinding {

  public final ToolbarBinding include;
  public final RecyclerView recyclerView;

  protected InstallAddressManageViewModel viewModel;

  /**
   * The views are looked up by a subclass and passed in, so the fields are fixed once constructed.
   */
  protected InstallAddressManageBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding include, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(InstallAddressManageViewModel viewModel);

  public InstallAddressManageViewModel getViewModel() {
    return viewModel;
  }

  public static InstallAddressManageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InstallAddressManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_installer_business_address_manage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static InstallAddressManageBinding bind(View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (InstallAddressManageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_market_installer_business_address_manage);
  }
}
