/*
 * Abstract data binding for the market customer info screen. It exposes two buttons, the business
 * name text, the toolbar include, the sell order list, the bottom layout and the empty-state text
 * as final fields, all set once by the constructor from the views the concrete subclass mapped. It
 * holds the CustomerInfoViewModel that the subclass stores through setViewModel. The inflate
 * overloads and bind all use the default binding component and the same layout id, so the library
 * chooses the concrete instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.R;
import com.bratemex.wms.market.ui.business.CustomerInfoViewModel;

/**
 * Base class of the data binding for layout/activity_market_customer_info (the data-binding
 * compiler's abstract binding).
 */
public abstract class CustomerInfoBindingBase extends ViewDataBinding {

  public final Button addressListButton;
  public final Button callButton;
  public final TextView businessNameText;
  /**
   * The binding of the included toolbar layout; the toolbar's views are reached through it.
   */
  public final ToolbarBinding toolbarBinding;
  public final RecyclerView sellOrderItemList;
  public final RelativeLayout bottomLayout;
  public final TextView emptyText;

  /**
   * Null until the concrete subclass's setViewModel stores a value; getViewModel only returns this
   * field.
   */
  protected CustomerInfoViewModel viewModel;

  protected CustomerInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button addressListButton, Button callButton, TextView businessNameText, ToolbarBinding toolbarBinding, RecyclerView sellOrderItemList, RelativeLayout bottomLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressListButton = addressListButton;
    this.callButton = callButton;
    this.businessNameText = businessNameText;
    this.toolbarBinding = toolbarBinding;
    this.sellOrderItemList = sellOrderItemList;
    this.bottomLayout = bottomLayout;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(CustomerInfoViewModel viewModel);

  public CustomerInfoViewModel getViewModel() {
    return viewModel;
  }

  public static CustomerInfoBindingBase inflate(LayoutInflater inflater) {
    // Passes no parent and false, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static CustomerInfoBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_customer_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CustomerInfoBindingBase bind(View view) {
    // The cast assumes that view is the root of this layout.
    return (CustomerInfoBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_market_customer_info);
  }
}
