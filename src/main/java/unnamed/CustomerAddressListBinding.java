/*
 * Data-binding base class for the activity_market_business_address_list layout. It holds the
 * RecyclerView and the included toolbar binding, keeps a CustomerAddressListViewModel, and offers
 * static inflate and bind entry points. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id. setViewModel is abstract, so a
 * concrete subclass decides how the model reaches the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.market.ui.business.CustomerAddressListViewModel;

public abstract class CustomerAddressListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected CustomerAddressListViewModel viewModel;

  protected CustomerAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarBinding, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbarBinding;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CustomerAddressListViewModel viewModel);

  @Nullable
  public CustomerAddressListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CustomerAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomerAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomerAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_business_address_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomerAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated views have no parent and the
    // caller must attach them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_business_address_list, null, false, component);
  }

  public static CustomerAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells ViewDataBinding which binding to create, so the view should
    // be the root of this layout.
    return (CustomerAddressListBinding)bind(component, view, R.layout.activity_market_business_address_list);
  }
}
