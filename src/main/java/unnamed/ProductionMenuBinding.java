/*
 * Binds fragment_production_menu to a ProductionMenuViewMoel and exposes the included toolbar's
 * own binding. The inflate and bind overloads default the component through DataBindingUtil, then
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast
 * the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.production.ui.menu.ProductionMenuViewMoel;

public abstract class ProductionMenuBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding includedBinding;

    /**
     * getViewModel returns this field; it is null unless a subclass assigns it.
     */
    protected ProductionMenuViewMoel mViewModel;

    protected ProductionMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ToolbarBinding includedBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
    }

    /**
     * Abstract, so only a concrete subclass can accept a view model.
     */
    public abstract void setViewModel(@Nullable ProductionMenuViewMoel viewModel);

    @Nullable
    public ProductionMenuViewMoel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ProductionMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductionMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductionMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the binding inflated for fragment_production_menu is not a
        // ProductionMenuBinding.
        return (ProductionMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_production_menu, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ProductionMenuBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the returned view is detached.
        return (ProductionMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_production_menu, null, false, component);
    }

    public static ProductionMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductionMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view, which must be the root of fragment_production_menu for the cast
        // to hold.
        return (ProductionMenuBinding) ViewDataBinding.bind(component, view, R.layout.fragment_production_menu);
    }
}
