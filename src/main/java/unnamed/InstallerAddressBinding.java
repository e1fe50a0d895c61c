/*
 * Binds one address item of the item_market_installer_business_address layout, exposing its card
 * and icon views and the InstallAddressItemViewModel behind them. The inflate overloads create the
 * layout and bind wraps an existing view. Every path ends in a data binding library call with the
 * same layout id, and the shorter forms fill in the default binding component. The model arrives
 * through the abstract setViewModel and is read back through getViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.market.ui.installer.address.InstallAddressItemViewModel;

public abstract class InstallerAddressBinding extends ViewDataBinding {
  /**
   * 卡片布局
   */
  @NonNull
  public final CardView cardView;

  /**
   * 列表图标
   */
  @NonNull
  public final ImageView imageView;

  /**
   * 项的ViewModel
   */
  protected InstallAddressItemViewModel viewModel;

  /**
   * The view references are stored once and are final, so each later rebind reuses the same card
   * and icon.
   */
  protected InstallerAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout linearLayout, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
  }

  public static InstallerAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstallerAddressBinding bind(@NonNull View view, Object component) {
    // Throws ClassCastException when the binding created for the view is of another class.
    return (InstallerAddressBinding) ViewDataBinding.bind(component, view, R.layout.item_market_installer_business_address);
  }

  public static InstallerAddressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view itself; with true, the view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstallerAddressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (InstallerAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_market_installer_business_address, root, attachToRoot, component);
  }

  public static InstallerAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstallerAddressBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root's XML layout parameters are ignored until the caller
    // adds the view somewhere.
    return (InstallerAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_market_installer_business_address, null, false, component);
  }

  public abstract void setViewModel(@Nullable InstallAddressItemViewModel viewModel);

  @Nullable
  public InstallAddressItemViewModel getViewModel() {
    // Null until a model has been stored.
    return this.viewModel;
  }
}
