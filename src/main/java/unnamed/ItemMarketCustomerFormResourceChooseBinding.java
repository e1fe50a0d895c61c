/*
 * Abstract binding for the resource-choose item layout that carries only an AddImageItemViewModel,
 * set by a concrete subclass. Its static inflate overloads create views from that layout and bind
 * attaches to a view already inflated. The overloads without a component use DataBindingUtil's
 * default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the add-image item layout. It exposes no view fields, only viewModel, which the
 * concrete subclass sets.
 */
public abstract class ItemMarketCustomerFormResourceChooseBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setViewModel assigns it; getViewModel returns it unchanged.
   */
  protected AddImageItemViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass can
   * register.
   */
  protected ItemMarketCustomerFormResourceChooseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AddImageItemViewModel viewModel);

  @Nullable
  public AddImageItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemMarketCustomerFormResourceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fall back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller adds the returned root view.
   */
  @NonNull
  public static ItemMarketCustomerFormResourceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMarketCustomerFormResourceChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketCustomerFormResourceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id must match the one in the other inflate and bind overloads, or the cast to
    // ItemMarketCustomerFormResourceChooseBinding fails.
    return (ItemMarketCustomerFormResourceChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_market_customer_form_resource_choose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMarketCustomerFormResourceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMarketCustomerFormResourceChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_market_customer_form_resource_choose, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMarketCustomerFormResourceChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified three-argument bind resolves to the static ViewDataBinding.bind, because
    // this class's own bind overloads take one or two parameters.
    return (ItemMarketCustomerFormResourceChooseBinding)bind(component, view, R.layout.item_market_customer_form_resource_choose);
  }
}
