/*
 * Gives an item of the sell-order product list typed access to two of its views and to its
 * SellOrderDetailItemViewModel. inflate creates the item's views and bind wraps existing ones; in
 * both cases the library builds the concrete subclass, which applies the model once setViewModel
 * supplies it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.R;
import com.bratemex.wms.market.ui.sellorder.SellOrderDetailItemViewModel;

/**
 * Base class of the data binding for layout/item_market_create_sell_order_product (the data-binding
 * compiler's abstract binding).
 */
public abstract class SellOrderDetailBindingBase extends ViewDataBinding {

  public final RelativeLayout itemLayout;
  public final ImageView productImage;

  /**
   * Null until the concrete setViewModel stores a model; getViewModel only reads it.
   */
  protected SellOrderDetailItemViewModel viewModel;

  protected SellOrderDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout itemLayout, ImageView productImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.productImage = productImage;
  }

  public abstract void setViewModel(SellOrderDetailItemViewModel viewModel);

  public SellOrderDetailItemViewModel getViewModel() {
    return viewModel;
  }

  public static SellOrderDetailBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a list row, pass the RecyclerView as root with attachToRoot false: the row gets the
   * parent's layout parameters, and the RecyclerView adds it itself.
   */
  public static SellOrderDetailBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_market_create_sell_order_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SellOrderDetailBindingBase bind(View view) {
    return (SellOrderDetailBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_market_create_sell_order_product);
  }
}
