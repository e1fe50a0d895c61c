/*
 * Binds the layout item_aftersale_authenticity_check_rfid_error to an RfidFailItemViewModel and
 * exposes the layout's CardView. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The model is pushed in
 * through setViewModel, which a concrete subclass implements, and getViewModel returns the stored
 * field, which is null until a model is set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.aftersale.ui.check.RfidFailItemViewModel;

public abstract class AfterSaleCheckBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @Bindable
  protected RfidFailItemViewModel viewModel;

  protected AfterSaleCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setViewModel(@Nullable RfidFailItemViewModel viewModel);

  @Nullable
  public RfidFailItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AfterSaleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AfterSaleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AfterSaleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters and the inflated
    // view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_aftersale_authenticity_check_rfid_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AfterSaleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_aftersale_authenticity_check_rfid_error, null, false, component);
  }

  public static AfterSaleCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AfterSaleCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (AfterSaleCheckBinding) ViewDataBinding.bind(component, view, R.layout.item_aftersale_authenticity_check_rfid_error);
  }
}
