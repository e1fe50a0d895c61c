/*
 * Abstract data binding for the warehouse product in/out batch info fragment layout. It holds the
 * toolbar binding, a list and the info view model, and its static inflate and bind methods create
 * instances for this layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.R;
import com.bratemex.wms.whse.ui.product.inoutbatch.ProductInOutBatchInfoViewModel;

/**
 * Base class of the data binding for layout/fragment_whse_product_inout_batch_info (the
 * data-binding compiler's abstract binding).
 */
public abstract class ProductInOutBatchInfoBinding extends ViewDataBinding {

  /**
   * Nested binding of the included toolbar layout, set once by the constructor.
   */
  public final ToolbarBinding includeToolbar;
  /**
   * List view of the batch info, fixed when the binding is built.
   */
  public final RecyclerView recyclerView;

  /**
   * Assigned by a subclass's setViewModel. Before that it is null.
   */
  protected ProductInOutBatchInfoViewModel viewModel;

  /**
   * _localFieldCount is the number of observed local fields handed on to ViewDataBinding.
   */
  protected ProductInOutBatchInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding includeToolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(ProductInOutBatchInfoViewModel viewModel);

  /**
   * Returns the field as it is, so the result is null before setViewModel has run.
   */
  public ProductInOutBatchInfoViewModel getViewModel() {
    return viewModel;
  }

  /**
   * No parent and no attaching, so layout params from a container are not applied.
   */
  public static ProductInOutBatchInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout resource and the default component here match the ones bind uses.
   */
  public static ProductInOutBatchInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_whse_product_inout_batch_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only when view is the root of a view inflated from this layout.
   */
  public static ProductInOutBatchInfoBinding bind(View view) {
    return (ProductInOutBatchInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_whse_product_inout_batch_info);
  }
}
