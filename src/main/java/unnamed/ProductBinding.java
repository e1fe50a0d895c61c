/*
 * Data binding for the item_production_product_code_binding_history layout, giving public access
 * to two IconDotTextView views and an ImageView. Instances come from the static inflate and bind
 * factories via ViewDataBinding. The ProductItemViewModel is passed in through the abstract
 * setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.production.ui.product.ProductItemViewModel;
import com.assistne.icondottextview.IconDotTextView;

public abstract class ProductBinding extends ViewDataBinding {

    public final IconDotTextView codeView;

    public final IconDotTextView statusView;

    /**
     * Set from the statusImage constructor argument.
     */
    public final ImageView imageView;

    protected ProductItemViewModel viewModel;

    /**
     * Keeps codeView, statusView and statusImage; the base constructor receives the binding
     * component, root and local field count first.
     */
    protected ProductBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, IconDotTextView codeView, RelativeLayout contentLayout, IconDotTextView statusView, ImageView statusImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeView = codeView;
        this.statusView = statusView;
        this.imageView = statusImage;
    }

    public static ProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Passing a parent as root with attachToRoot false lets the inflated view take layout
        // parameters from that parent without being added to it.
        return (ProductBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.item_production_product_code_binding_history, root, attachToRoot, component);
    }

    @Deprecated
    public static ProductBinding inflate(LayoutInflater inflater, Object component) {
        return (ProductBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.item_production_product_code_binding_history, null, false, component);
    }

    public static ProductBinding bind(View view) {
        // Binds an already inflated view with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductBinding bind(View view, Object component) {
        return (ProductBinding)ViewDataBinding.bind(component, view, R.layout.item_production_product_code_binding_history);
    }

    public abstract void setViewModel(ProductItemViewModel viewModel);

    /**
     * Null until the viewModel field is assigned.
     */
    public ProductItemViewModel getViewModel() {
        return viewModel;
    }
}
