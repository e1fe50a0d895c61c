/*
 * Declares the abstract data binding for a sell order list row: it holds four view references
 * filled by the constructor, a bindable SellOrderItemViewModel, and static factories. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout resource, and the result is cast to this type. The non-deprecated overloads
 * differ from the deprecated ones only in supplying DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.market.ui.sellorder.SellOrderItemViewModel;

/**
 * inflate and bind all pass one shared layout number. Keep them identical so every factory yields
 * the same layout.
 */
public abstract class ItemMarketProductSellOrderBinding extends ViewDataBinding {
  /**
   * Stored as passed; the constructor does not check the views it receives, so a subclass must
   * hand over real views for these to be non-null.
   */
  @NonNull
  public final TextView tvModifyDate;

  @NonNull
  public final TextView tvProductNo;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final RelativeLayout layout;

  /**
   * Written only through setViewModel in a subclass; protected so the implementation can read it
   * at the start of executeBindings.
   */
  @Bindable
  protected SellOrderItemViewModel viewModel;

  /**
   * The four views are stored in argument order. Callers must pass them in the same order as the
   * parameters, since three share the TextView type.
   */
  protected ItemMarketProductSellOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvModifyDate, TextView tvProductNo, TextView tvTeamName, RelativeLayout layout) {
    // _localFieldCount is the number of observable slots the subclass will register with
    // updateRegistration; the sell order implementation passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvModifyDate = tvModifyDate;
    this.tvProductNo = tvProductNo;
    this.tvTeamName = tvTeamName;
    this.layout = layout;
  }

  /**
   * A subclass provides this. getViewModel reads only the protected field and gives null until it
   * is set.
   */
  public abstract void setViewModel(@Nullable SellOrderItemViewModel viewModel);

  @Nullable
  public SellOrderItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemMarketProductSellOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component instead of requiring the deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMarketProductSellOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the root's parent layout parameters are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketProductSellOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflater can still use root's layout parameters while leaving
    // the new view unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_market_product_sell_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMarketProductSellOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_market_product_sell_order, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating one, using the default component as the
   * one-argument inflate does.
   */
  public static ItemMarketProductSellOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketProductSellOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Same layout number as the inflate calls. The three must stay in step.
    return (ItemMarketProductSellOrderBinding) ViewDataBinding.bind(component, view, R.layout.item_market_product_sell_order);
  }
}
