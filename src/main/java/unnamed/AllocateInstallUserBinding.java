/*
 * Abstract binding for the fragment_market_allocate_install_user layout, which links the view tree
 * to an AllocateInstallUserViewModel. Both inflate overloads and bind resolve the layout through
 * the default binding component, so callers get the concrete generated subclass typed as this
 * class. The model set by the subclass's setViewModel is held in mViewModel and read back by
 * getViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.R;
import com.bratemex.wms.market.ui.installer.allocate.AllocateInstallUserViewModel;

/**
 * Base class of the data binding for layout/fragment_market_allocate_install_user (the data-binding
 * compiler's abstract binding).
 */
public abstract class AllocateInstallUserBinding extends ViewDataBinding {

  public final ToolbarBinding toolbar;

  protected AllocateInstallUserViewModel mViewModel;

  protected AllocateInstallUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(AllocateInstallUserViewModel viewModel);

  public AllocateInstallUserViewModel getViewModel() {
    return mViewModel;
  }

  public static AllocateInstallUserBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied, and the caller must attach the
    // root view itself.
    return inflate(inflater, null, false);
  }

  public static AllocateInstallUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_market_allocate_install_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AllocateInstallUserBinding bind(View view) {
    return (AllocateInstallUserBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_market_allocate_install_user);
  }
}
