/*
 * Abstract binding for an installer sell-order product item: it exposes the card, product info
 * layout, thumbnail and status image, and holds the item view model that a subclass assigns
 * through setViewModel. Callers either inflate the layout through the static inflate methods or
 * bind an already inflated view with bind. Both paths use the default binding component and the
 * same layout id, and inflate(inflater) passes no parent and does not attach.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.R;
import com.bratemex.wms.market.ui.installer.SellOrderProductInstallItemViewModel;

/**
 * Base class of the data binding for layout/item_market_installer_sell_order_product (the
 * data-binding compiler's abstract binding).
 */
public abstract class InstallerOrderItemBindingBase extends ViewDataBinding {

  public final CardView cardView;
  public final RelativeLayout productInfoLayout;
  public final ImageView thumbnail;
  public final ImageView statusImage;

  protected SellOrderProductInstallItemViewModel viewModel;

  protected InstallerOrderItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, RelativeLayout productInfoLayout, ImageView thumbnail, ImageView statusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.productInfoLayout = productInfoLayout;
    this.thumbnail = thumbnail;
    this.statusImage = statusImage;
  }

  public abstract void setViewModel(SellOrderProductInstallItemViewModel viewModel);

  public SellOrderProductInstallItemViewModel getViewModel() {
    return viewModel;
  }

  public static InstallerOrderItemBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InstallerOrderItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // inflateInternal is generic in its return type, so no cast is needed here, unlike in bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_market_installer_sell_order_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static InstallerOrderItemBindingBase bind(View view) {
    // The cast holds only for a view inflated from this layout, so this id must match the one in
    // inflate.
    return (InstallerOrderItemBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_market_installer_sell_order_product);
  }
}
