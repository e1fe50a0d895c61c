/*
 * Abstract binding for the customer annexes item, typed to a CustomerFormImageItemViewModel that a
 * subclass assigns through setViewModel. The inflate and bind overloads create or attach the
 * layout and cast the result to this type. The short overloads supply DataBindingUtil's default
 * component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.market.ui.business.CustomerFormImageItemViewModel;

/**
 * Item binding with no view fields. Its child views are reachable only through the root view.
 */
public abstract class ItemMarketCustomerFormAnnexesBinding extends ViewDataBinding {

    /**
     * Protected so the subclass can assign it; getViewModel reads it back.
     */
    protected CustomerFormImageItemViewModel viewModel;

    /**
     * Only the component, root and slot count reach ViewDataBinding. The camera, gallery, image,
     * progress and title arguments are dropped on return.
     */
    protected ItemMarketCustomerFormAnnexesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton camera, ImageButton gallery, ImageView image, TextView progress, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * params.
     */
    public static ItemMarketCustomerFormAnnexesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent container, so no parent layout params apply.
     */
    public static ItemMarketCustomerFormAnnexesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate and bind overloads share one layout id, so change them together.
     */
    @Deprecated
    public static ItemMarketCustomerFormAnnexesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The explicit cast narrows the result of inflateInternal to this type; it matches because
        // this layout id produces this binding.
        return (ItemMarketCustomerFormAnnexesBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.item_market_customer_form_annexes, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemMarketCustomerFormAnnexesBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attaching, so the caller adds the returned root view.
        return (ItemMarketCustomerFormAnnexesBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.item_market_customer_form_annexes, null, false, component);
    }

    /**
     * Attaches to a view that is already inflated, using the default component.
     */
    public static ItemMarketCustomerFormAnnexesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMarketCustomerFormAnnexesBinding bind(View view, Object component) {
        // The cast holds only for a view inflated from that same layout.
        return (ItemMarketCustomerFormAnnexesBinding)ViewDataBinding.bind(component, view, R.layout.item_market_customer_form_annexes);
    }

    public abstract void setViewModel(CustomerFormImageItemViewModel viewModel);

    /**
     * Null until setViewModel has assigned the field.
     */
    public CustomerFormImageItemViewModel getViewModel() {
        return viewModel;
    }
}
