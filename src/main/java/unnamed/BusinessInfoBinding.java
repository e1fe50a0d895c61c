/*
 * Ties the item_market_customer_info_order layout to a CustomerInfoSellOrderItemViewModel and
 * exposes its title, subtitle and amount TextViews. An instance comes from bind on an already
 * inflated view or from an inflate overload. Each overload without a component argument forwards
 * to its deprecated twin, passing the component from DataBindingUtil.getDefaultComponent(). A
 * concrete subclass supplies setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.market.ui.business.CustomerInfoSellOrderItemViewModel;

public abstract class BusinessInfoBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView amountText;

  /**
   * Null until something assigns it, so getViewModel can return null before a view model is bound.
   */
  protected CustomerInfoSellOrderItemViewModel mViewModel;

  protected BusinessInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
  }

  public abstract void setViewModel(CustomerInfoSellOrderItemViewModel viewModel);

  public CustomerInfoSellOrderItemViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static BusinessInfoBinding bind(View view, Object component) {
    // Looks up the binding for a view inflated from item_market_customer_info_order; the cast
    // relies on the view coming from that layout.
    return (BusinessInfoBinding)bind(component, view, R.layout.item_market_customer_info_order);
  }

  public static BusinessInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessInfoBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToParent, Object component) {
    return (BusinessInfoBinding)inflateInternal(inflater, R.layout.item_market_customer_info_order, viewGroup, attachToParent, component);
  }

  public static BusinessInfoBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessInfoBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToParent false the root stays detached, and layout params
    // declared on the layout's root element are not applied because there is no parent to build
    // them.
    return (BusinessInfoBinding)inflateInternal(inflater, R.layout.item_market_customer_info_order, null, false, component);
  }

  public static BusinessInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
