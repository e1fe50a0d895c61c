/*
 * Data binding for the activity_market_installer_sell_order_remark_list layout that exposes its
 * floating action button, toolbar binding, RecyclerView and TwinklingRefreshLayout as public
 * fields. The static inflate and bind factories create instances through ViewDataBinding. The
 * OrderRemarkListViewModel goes in through the abstract setViewModel and is read back from the
 * mViewModel field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.market.ui.installer.remark.OrderRemarkListViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class OrderRemarkListBinding extends ViewDataBinding {

    public final FloatingActionButton fab;

    public final ToolbarBinding toolbar;

    public final RecyclerView recyclerView;

    public final TwinklingRefreshLayout refreshLayout;

    protected OrderRemarkListViewModel mViewModel;

    /**
     * Stores each passed view in its field after the base constructor has recorded the binding
     * component, root and local field count.
     */
    protected OrderRemarkListBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fab, ToolbarBinding toolbar, RecyclerView recyclerView, TwinklingRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static OrderRemarkListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Defaults the binding component to the one registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderRemarkListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderRemarkListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root as part
        // of inflation.
        return (OrderRemarkListBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_installer_sell_order_remark_list, root, attachToRoot, component);
    }

    @Deprecated
    public static OrderRemarkListBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and a false attach flag return a detached root.
        return (OrderRemarkListBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_installer_sell_order_remark_list, null, false, component);
    }

    public static OrderRemarkListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderRemarkListBinding bind(View view, Object component) {
        return (OrderRemarkListBinding)ViewDataBinding.bind(component, view, R.layout.activity_market_installer_sell_order_remark_list);
    }

    public abstract void setViewModel(OrderRemarkListViewModel viewModel);

    /**
     * Returns mViewModel, which is null until assigned.
     */
    public OrderRemarkListViewModel getViewModel() {
        return mViewModel;
    }
}
