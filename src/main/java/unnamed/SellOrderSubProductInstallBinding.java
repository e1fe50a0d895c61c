/*
 * Binds the installer sub-product screen layout activity_market_installer_sell_order_sub_product
 * to a SellOrderSubProductInstallViewModel through Android data binding. It exposes the toolbar
 * include and the product list as final fields set at construction. inflate builds the view tree
 * from the layout, and bind attaches to a view already inflated from it. Overloads without a
 * component use DataBindingUtil's default component, and setViewModel is left to a concrete
 * subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.market.ui.installer.SellOrderSubProductInstallViewModel;

public abstract class SellOrderSubProductInstallBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar layout, so its views are reached through this nested object.
     */
    public final ToolbarBinding includedBinding;

    /**
     * List view from the layout, kept so an adapter can be attached without a view lookup.
     */
    public final RecyclerView recyclerView;

    /**
     * Null until a subclass stores a model, and getViewModel returns it unchanged.
     */
    protected SellOrderSubProductInstallViewModel viewModel;

    protected SellOrderSubProductInstallBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ToolbarBinding includedBinding, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(SellOrderSubProductInstallViewModel viewModel);

    public SellOrderSubProductInstallViewModel getViewModel() {
        return viewModel;
    }

    public static SellOrderSubProductInstallBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SellOrderSubProductInstallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SellOrderSubProductInstallBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // root supplies layout params; attachToRoot decides whether the view is also added to it.
        return ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_market_installer_sell_order_sub_product, root, attachToRoot, component);
    }

    @Deprecated
    public static SellOrderSubProductInstallBinding inflate(LayoutInflater inflater,
        Object component) {
        // No parent is given, so the returned root is detached and the caller adds it.
        return ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_market_installer_sell_order_sub_product, null, false, component);
    }

    public static SellOrderSubProductInstallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SellOrderSubProductInstallBinding bind(View view,
        Object component) {
        return (SellOrderSubProductInstallBinding)bind(component, view, R.layout.activity_market_installer_sell_order_sub_product);
    }
}
