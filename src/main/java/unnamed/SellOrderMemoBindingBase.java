/*
 * Gives the remark item typed access to its CardView and to its OrderRemarkItemViewModel. The card
 * is taken once at construction; the model comes later through setViewModel in the concrete
 * subclass, and getViewModel returns null before that.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.R;
import com.bratemex.wms.market.ui.installer.remark.OrderRemarkItemViewModel;

/**
 * Base class of the data binding for layout/item_market_installer_sell_order_remark (the
 * data-binding compiler's abstract binding).
 */
public abstract class SellOrderMemoBindingBase extends ViewDataBinding {

  public final CardView cardView;

  protected OrderRemarkItemViewModel viewModel;

  protected SellOrderMemoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setViewModel(OrderRemarkItemViewModel viewModel);

  public OrderRemarkItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With no parent, the root view gets no layout parameters from one and is not attached; the
   * caller adds it.
   */
  public static SellOrderMemoBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SellOrderMemoBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_market_installer_sell_order_remark, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the remark item layout.
   */
  public static SellOrderMemoBindingBase bind(View view) {
    return (SellOrderMemoBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_market_installer_sell_order_remark);
  }
}
