/*
 * Binds one in/out log list entry, whose layout root is exposed as a single card view, to a
 * ProductScanNfcInOutLogItem object. Each inflate overload reduces to
 * ViewDataBinding.inflateInternal on the product log item layout, and each bind overload reduces
 * to ViewDataBinding.bind on it, with DataBindingUtil's default component used when none is
 * passed. Subclasses implement setViewModel; getViewModel returns the stored item.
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

import com.bratemex.wms.whse.ui.product.inoutlog.ProductScanNfcInOutLogItem;

public abstract class ProductInOutLogItemBinding extends ViewDataBinding {

    /**
     * The only view this binding exposes directly; it is final and set once by the constructor.
     */
    @NonNull
    public final CardView cardView;

    /**
     * Holds the list item object rather than a separate view model type; it is null until
     * assigned.
     */
    @Bindable
    protected ProductScanNfcInOutLogItem viewModel;

    /**
     * Takes just the card besides the base arguments, so other views in the layout are not
     * reachable as fields.
     */
    protected ProductInOutLogItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setViewModel(@Nullable ProductScanNfcInOutLogItem viewModel);

    @Nullable
    public ProductScanNfcInOutLogItem getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ProductInOutLogItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the item layout detached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductInOutLogItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductInOutLogItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, inflateInternal adds the card to root as well as returning
        // the binding.
        return (ProductInOutLogItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_whse_product_inout_log_product, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ProductInOutLogItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Parent is null and attachToRoot is false, so the item's root view gets no layout
        // parameters from a list container.
        return (ProductInOutLogItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_whse_product_inout_log_product, null, false, component);
    }

    public static ProductInOutLogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductInOutLogItemBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // Reuses a view already inflated from the item layout, for example a recycled row, instead
        // of inflating another.
        return (ProductInOutLogItemBinding)ViewDataBinding.bind(component, view, R.layout.item_whse_product_inout_log_product);
    }
}
