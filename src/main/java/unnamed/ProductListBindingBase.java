/*
 * Abstract data binding for the production product list layout. It holds the toolbar binding, a
 * list inside a pull-to-refresh wrapper, and the list view model. The static inflate and bind
 * methods create instances for this layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.R;
import com.bratemex.wms.production.ui.product.ProductListViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Base class of the data binding for layout/activity_production_product_list (the data-binding
 * compiler's abstract binding).
 */
public abstract class ProductListBindingBase extends ViewDataBinding {

  /**
   * Nested binding of the included toolbar layout.
   */
  public final ToolbarBinding includeToolbar;
  /**
   * List view of the products.
   */
  public final RecyclerView recyclerView;
  /**
   * Pull-to-refresh wrapper around the list. It can receive its commands through
   * RefreshBindingAdapter.
   */
  public final TwinklingRefreshLayout refreshLayout;

  /**
   * Null until a subclass's setViewModel assigns it.
   */
  protected ProductListViewModel viewModel;

  /**
   * _localFieldCount is the number of observed local fields handed to ViewDataBinding, and each
   * view argument sets the field of the same name.
   */
  protected ProductListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding includeToolbar, RecyclerView recyclerView, TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(ProductListViewModel viewModel);

  /**
   * Returns the field as it stands, which is null before a view model is set.
   */
  public ProductListViewModel getViewModel() {
    return viewModel;
  }

  /**
   * A null root with attachToRoot false leaves attaching the root view to the caller.
   */
  public static ProductListBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates this layout with DataBindingUtil's default component.
   */
  public static ProductListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_production_product_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout for the cast to hold.
   */
  public static ProductListBindingBase bind(View view) {
    return (ProductListBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_production_product_list);
  }
}
