/*
 * Binding for the fragment_whse_product_inout_batch_list screen layout. It holds a toolbar
 * included as its own ToolbarBinding, a search field, a tab strip, a RecyclerView and a
 * TwinklingRefreshLayout, plus a ProductInOutBatchListViewModel slot. All five views are set once
 * in the constructor and are final. The static inflate and bind overloads supply DataBindingUtil's
 * default component when none is given, then cast what ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind returns for that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.whse.ui.product.inoutbatch.ProductInOutBatchListViewModel;
import com.bratemex.wms.components.view.ClearEditText;
import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ProductInOutBatchListBinding extends ViewDataBinding {

    /**
     * Binding of the included toolbar layout, so toolbar views are reached through it rather than
     * through this class's fields.
     */
    @NonNull
    public final ToolbarBinding includedBinding;

    @NonNull
    public final ClearEditText searchEdit;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Null until setViewModel in the subclass assigns it.
     */
    protected ProductInOutBatchListViewModel viewModel;

    @NonNull
    public final TwinklingRefreshLayout refreshLayout;

    protected ProductInOutBatchListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ToolbarBinding includedBinding, ClearEditText searchEdit,
        RecyclerView recyclerView, TabLayout tabLayout, TwinklingRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        this.searchEdit = searchEdit;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.refreshLayout = refreshLayout;
    }

    /**
     * A subclass implements this and stores the value in viewModel.
     */
    public abstract void setViewModel(@Nullable ProductInOutBatchListViewModel viewModel);

    @Nullable
    public ProductInOutBatchListViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ProductInOutBatchListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated screen is added to root
        // immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductInOutBatchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductInOutBatchListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the layout's binding is not a
        // ProductInOutBatchListBinding.
        return (ProductInOutBatchListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_whse_product_inout_batch_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ProductInOutBatchListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false return the view detached, for the caller to place.
        return (ProductInOutBatchListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_whse_product_inout_batch_list, null, false, component);
    }

    public static ProductInOutBatchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductInOutBatchListBinding bind(@NonNull View view, @Nullable Object component
    ) {
        // Works on a view that is already inflated; a view from a different layout makes the cast
        // fail.
        return (ProductInOutBatchListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_whse_product_inout_batch_list);
    }
}
