/*
 * Abstract binding for the customer address item: it keeps the address and recipient text views
 * and a CustomerFormAddressItemViewModel that a subclass sets. The static inflate overloads create
 * the views from the layout and bind attaches to an existing view. The overloads without a
 * component use the default one from DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.market.ui.business.CustomerFormAddressItemViewModel;

/**
 * The three overloads below share one layout number. Changing it in only one of them splits
 * inflate from bind.
 */
public abstract class ItemMarketCustomerFormAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRecipientNameAndPhone;

  @Bindable
  protected CustomerFormAddressItemViewModel viewModel;

  /**
   * The constructor receives three views but keeps only the two text views as fields.
   */
  protected ItemMarketCustomerFormAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDefault, TextView tvAddress, TextView tvRecipientNameAndPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvRecipientNameAndPhone = tvRecipientNameAndPhone;
  }

  /**
   * Implemented by a subclass. Until the protected field is assigned, getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable CustomerFormAddressItemViewModel viewModel);

  @Nullable
  public CustomerFormAddressItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemMarketCustomerFormAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers stay off the deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMarketCustomerFormAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so parent layout parameters on the root are ignored. The caller
    // adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketCustomerFormAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic in its return type, so no cast is written here; the result is the
    // binding created for this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_market_customer_form_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMarketCustomerFormAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_market_customer_form_address, null, false, component);
  }

  /**
   * Delegates with the default component; the cast to this type happens in the overload below.
   */
  public static ItemMarketCustomerFormAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketCustomerFormAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout number must equal the one used by inflate above.
    return (ItemMarketCustomerFormAddressBinding) ViewDataBinding.bind(component, view, R.layout.item_market_customer_form_address);
  }
}
