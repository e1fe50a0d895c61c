/*
 * Binds the item_market_customer_address_list layout to a BusinessAddressItemViewModel and exposes
 * its image view. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, filling in DataBindingUtil's default component when
 * none is passed, and then casts the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.market.ui.business.BusinessAddressItemViewModel;

public abstract class BusinessBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    /**
     * Null until a subclass's setViewModel stores a value; getViewModel returns it as is.
     */
    protected BusinessAddressItemViewModel viewModel;

    protected BusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout root, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * A subclass implements this and stores the value in viewModel.
     */
    public abstract void setViewModel(@Nullable BusinessAddressItemViewModel viewModel);

    @Nullable
    public BusinessAddressItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BusinessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BusinessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout id is not a
        // BusinessBinding subclass.
        return (BusinessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_market_customer_address_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BusinessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is returned detached and the caller
        // must add it to a hierarchy itself.
        return (BusinessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_market_customer_address_list, null, false, component);
    }

    public static BusinessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BusinessBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that has already been inflated instead of inflating one; the view must be
        // the root of item_market_customer_address_list for the cast to hold.
        return (BusinessBinding) ViewDataBinding.bind(component, view, R.layout.item_market_customer_address_list);
    }
}
