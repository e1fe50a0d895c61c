/*
 * Abstract binding for the customer item layout: it holds the layout's three text views and the
 * view model. Its static inflate and bind factories all resolve to one layout id, and the shorter
 * overloads fill in the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.market.ui.business.BusinessItemViewModel;

/**
 * Item binding that shows a BusinessItemViewModel in three text views.
 */
public abstract class ItemMarketCustomerBinding extends ViewDataBinding {
  /**
   * Protected so the concrete subclass can assign it in setViewModel; getViewModel returns it
   * unchanged.
   */
  protected BusinessItemViewModel viewModel;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * subclass may register.
   */
  protected ItemMarketCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * Subclasses store the model in viewModel. getViewModel returns null until this has been called.
   */
  public abstract void setViewModel(BusinessItemViewModel viewModel);

  public BusinessItemViewModel getViewModel() {
    return viewModel;
  }

  public static ItemMarketCustomerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is currently set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and the default component, through the two-argument deprecated
   * overload.
   */
  public static ItemMarketCustomerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketCustomerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Keep this number equal to the one in the other inflate and in bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_market_customer, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemMarketCustomerBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes no parent and attachToRoot false, so the caller attaches the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_market_customer, null, false, component);
  }

  /**
   * Uses the default component; the cast in the overload below holds only for a view inflated from
   * this item layout.
   */
  public static ItemMarketCustomerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketCustomerBinding bind(View view, Object component) {
    // Fails with a cast error if ViewDataBinding.bind returns anything other than this class.
    return (ItemMarketCustomerBinding) ViewDataBinding.bind(component, view, R.layout.item_market_customer);
  }
}
