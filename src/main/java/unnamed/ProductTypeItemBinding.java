/*
 * Exposes a card, an icon and a title from one product-type list row and carries its
 * ProductTypeItemViewModel. Inflation and binding of the row layout both go through
 * ViewDataBinding, with the DataBindingUtil default component filled in whenever the caller omits
 * one. The abstract setViewModel is left to subclasses, and getViewModel returns the current field
 * value.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.production.ui.producttype.ProductTypeItemViewModel;

public abstract class ProductTypeItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    /**
     * Final reference to the row's icon image.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * Final reference to the row's title label.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Not assigned by the constructor, so reads return null until a model is set.
     */
    @Bindable
    protected ProductTypeItemViewModel viewModel;

    /**
     * Receives four views but keeps only the card, icon and title as fields; the relativeLayout1
     * argument is passed in yet no field holds it.
     */
    protected ProductTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, RelativeLayout relativeLayout1, ImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable ProductTypeItemViewModel viewModel);

    @Nullable
    public ProductTypeItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ProductTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Entry point with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductTypeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the caller's parent and attach flag along with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductTypeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Parent-aware inflation of the product type row, cast from the general ViewDataBinding
        // result.
        return (ProductTypeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_production_product_type_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ProductTypeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Inflates the row detached, with no parent and attachToRoot false.
        return (ProductTypeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_production_product_type_list, null, false, component);
    }

    public static ProductTypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from the product type row layout.
        return (ProductTypeItemBinding)ViewDataBinding.bind(component, view, R.layout.item_production_product_type_list);
    }
}
