/*
 * Binds the dealer list fragment layout fragment_sys_dealer_list to a DealerListViewModel through
 * Android data binding. It exposes the toolbar include, the list and the refresh container as
 * final fields, which are filled once at construction. inflate builds a new view tree from the
 * layout, and bind attaches to a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.sys.ui.dealer.DealerListViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class DealerListBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar layout, so its own views are reached through this nested
     * object.
     */
    public final ToolbarBinding includedBinding;

    public final RecyclerView recyclerView;

    /**
     * Container wrapping the list, kept here so the fragment can drive its refresh state.
     */
    public final TwinklingRefreshLayout refreshLayout;

    /**
     * Null until a subclass stores a model through setViewModel.
     */
    protected DealerListViewModel viewModel;

    protected DealerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ToolbarBinding includedBinding, RecyclerView recyclerView,
        TwinklingRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(DealerListViewModel viewModel);

    public DealerListViewModel getViewModel() {
        return viewModel;
    }

    public static DealerListBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DealerListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DealerListBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // root supplies layout params; attachToRoot decides whether the view is also added to it.
        return ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_sys_dealer_list, root, attachToRoot, component);
    }

    @Deprecated
    public static DealerListBinding inflate(LayoutInflater inflater,
        Object component) {
        // No parent is given, so the returned root view is detached.
        return ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_sys_dealer_list, null, false, component);
    }

    public static DealerListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DealerListBinding bind(View view, Object component) {
        return (DealerListBinding)bind(component, view, R.layout.fragment_sys_dealer_list);
    }
}
