/*
 * Binds the RFID code-binding list item layout item_production_product_code_binding_rfid to an
 * RfidEpcItemViewModel through Android data binding. inflate builds a new view tree from that
 * layout, and bind attaches to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component, while a concrete subclass implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.components.view.iconbutton.IconButton;

public abstract class CodeBindingBinding extends ViewDataBinding {
    /**
     * The IconButton from the layout is resolved once at construction, so callers reach it without
     * a view lookup.
     */
    public final IconButton iconButton;

    /**
     * Null until a subclass stores a model, and getViewModel returns it unchanged.
     */
    protected com.bratemex.wms.production.ui.codebinding.RfidEpcItemViewModel viewModel;

    protected CodeBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IconButton iconButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconButton = iconButton;
    }

    public abstract void setViewModel(
            com.bratemex.wms.production.ui.codebinding.RfidEpcItemViewModel viewModel);

    public com.bratemex.wms.production.ui.codebinding.RfidEpcItemViewModel getViewModel() {
        return viewModel;
    }

    public static CodeBindingBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CodeBindingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CodeBindingBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Giving root lets the item take its parent's layout params; attachToRoot decides whether
        // it is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_production_product_code_binding_rfid, root, attachToRoot, component);
    }

    @Deprecated
    public static CodeBindingBinding inflate(LayoutInflater inflater,
            Object component) {
        // Without a parent the returned view is detached, which suits list adapters that attach
        // rows themselves.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_production_product_code_binding_rfid, null, false, component);
    }

    public static CodeBindingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CodeBindingBinding bind(View view, Object component) {
        return (CodeBindingBinding)bind(component, view, R.layout.item_production_product_code_binding_rfid);
    }
}
