/*
 * Gives a typed handle on one entry of the tag distribution order list, built from
 * item_whse_tag_distribution_order_list, with its card view and the TagDistributionOrderListModel
 * shown in it. Static inflate overloads create the layout and bind wraps an existing view. Each
 * path reaches the data binding library with the same layout id and casts the result. The concrete
 * subclass implements setViewModel, and getViewModel returns the stored model.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.whse.ui.tagdistributionorder.TagDistributionOrderListModel;

public abstract class TagDistributionOrderBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    protected TagDistributionOrderListModel viewModel;

    /**
     * cardView is the only view kept; it is final and set once here.
     */
    protected TagDistributionOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    public static TagDistributionOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TagDistributionOrderBinding bind(@NonNull View view, Object component) {
        // Casting fails with ClassCastException if the binding built for the view belongs to
        // another class.
        return (TagDistributionOrderBinding)ViewDataBinding.bind(component, view, R.layout.item_whse_tag_distribution_order_list);
    }

    public static TagDistributionOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TagDistributionOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root supplies layout parameters; when attachToRoot is true the view is also added to it.
        return (TagDistributionOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_whse_tag_distribution_order_list, root, attachToRoot, component);
    }

    public static TagDistributionOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TagDistributionOrderBinding inflate(LayoutInflater inflater, Object component) {
        // With a null root and no attaching, the caller decides where the item view goes.
        return (TagDistributionOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_whse_tag_distribution_order_list, null, false, component);
    }

    public abstract void setViewModel(@Nullable TagDistributionOrderListModel viewModel);

    @Nullable
    public TagDistributionOrderListModel getViewModel() {
        // Null until a model is stored.
        return this.viewModel;
    }
}
