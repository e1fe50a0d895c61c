/*
 * Data binding for the item_whse_product_inout_batch_form_add layout that exposes no views, only a
 * ClickableViewModel slot. The static inflate and bind factories create the concrete binding
 * through ViewDataBinding and cast it to this type. setViewModel is left abstract for that
 * concrete binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.components.ui.base.viewmodel.ClickableViewModel;

public abstract class ViewModelBinding extends ViewDataBinding {

    protected ClickableViewModel viewModel;

    /**
     * Only passes the binding component, root view and local field count to the base class.
     */
    protected ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewModelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ViewModelBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.item_whse_product_inout_batch_form_add, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewModelBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached, with no parent and attachToRoot false.
        return (ViewModelBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.item_whse_product_inout_batch_form_add, null, false, component);
    }

    public static ViewModelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewModelBinding bind(View view, Object component) {
        return (ViewModelBinding)ViewDataBinding.bind(component, view, R.layout.item_whse_product_inout_batch_form_add);
    }

    public abstract void setViewModel(ClickableViewModel viewModel);

    /**
     * Null until the viewModel field is assigned.
     */
    public ClickableViewModel getViewModel() {
        return viewModel;
    }
}
