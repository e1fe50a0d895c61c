/*
 * Gives typed access to the product type list layout: the included toolbar binding, a RecyclerView
 * and a pull-to-refresh container, plus the view model bound to the layout. The static factories
 * either inflate the layout or bind a view that is already inflated. The overloads without a
 * component pass the data binding library's default component to the deprecated overloads that
 * take one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.production.ui.producttype.ProductTypeListViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ProductTypeListBinding extends ViewDataBinding {
    /**
     * This is the binding of the included toolbar layout, so the toolbar's views are reached
     * through it rather than directly.
     */
    @NonNull public final ToolbarBinding includedBar;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TwinklingRefreshLayout refreshLayout;

    /**
     * Unlike the other bindings in this package, this field is named viewModel. A subclass must
     * assign this name for getViewModel to return the model.
     */
    @Nullable protected ProductTypeListViewModel viewModel;

    protected ProductTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBinding includedBar, RecyclerView recyclerView, TwinklingRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBar = includedBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ProductTypeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // Delegates with the library's default binding component.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductTypeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The cast is needed because inflateInternal returns the general ViewDataBinding. When
      // attachToRoot is true, the layout is added to root.
      return (ProductTypeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_production_product_type_list, root, attachToRoot, component);
    }

    @NonNull
    public static ProductTypeListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductTypeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
      // Inflates with no parent and without attaching, so the caller must add the returned root
      // view itself.
      return (ProductTypeListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_production_product_type_list, null, false, component);
    }

    @Nullable
    public static ProductTypeListBinding bind(View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ProductTypeListBinding bind(View view, Object component) {
      // Casts the general binding for this layout to this type. The result is nullable, so callers
      // should check it.
      return (ProductTypeListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_production_product_type_list);
    }

    public abstract void setViewModel(@Nullable ProductTypeListViewModel viewModel);

    @Nullable
    public ProductTypeListViewModel getViewModel() {
      // Returns null unless a subclass has assigned viewModel.
      return viewModel;
    }
}
