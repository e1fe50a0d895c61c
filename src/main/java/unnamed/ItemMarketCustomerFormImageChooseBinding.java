/*
 * Abstract binding for the image-choose item layout that only carries an AddImageItemViewModel for
 * a subclass to set. Its factories inflate or bind that layout, and the versions without a
 * component pass DataBindingUtil's default.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Item binding that holds an AddImageItemViewModel and exposes no views.
 */
public abstract class ItemMarketCustomerFormImageChooseBinding extends ViewDataBinding {
    protected AddImageItemViewModel viewModel;

    /**
     * No views are passed in, so the layout's views are reached only through the root view.
     */
    protected ItemMarketCustomerFormImageChooseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(AddImageItemViewModel viewModel);

    public AddImageItemViewModel getViewModel() {
        // Null until the subclass's setViewModel sets it.
        return viewModel;
    }

    public static ItemMarketCustomerFormImageChooseBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Component-less overloads use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, through the deprecated two-argument overload with the default
     * component.
     */
    public static ItemMarketCustomerFormImageChooseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMarketCustomerFormImageChooseBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Shares its id with the other inflate overload and bind. Keep all three equal.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_market_customer_form_image_choose, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemMarketCustomerFormImageChooseBinding inflate(LayoutInflater inflater,
            Object component) {
        // No parent and no attach; the caller inserts the returned root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_market_customer_form_image_choose, null, false, component);
    }

    /**
     * Binds to an existing view using the default component.
     */
    public static ItemMarketCustomerFormImageChooseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMarketCustomerFormImageChooseBinding bind(View view, Object component) {
        // The unqualified bind(component, view, id) resolves to the static ViewDataBinding.bind,
        // since this class's own bind overloads take only a view, or a view and a component.
        return (ItemMarketCustomerFormImageChooseBinding)bind(component, view, R.layout.item_market_customer_form_image_choose);
    }
}
