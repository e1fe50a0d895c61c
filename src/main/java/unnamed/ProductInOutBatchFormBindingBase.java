/*
 * Abstract data binding for the warehouse product in/out batch form fragment layout. It exposes a
 * reference number input, the toolbar binding and the item list, alongside the form view model.
 * The static inflate and bind methods create instances for this layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.R;
import com.bratemex.wms.whse.ui.product.inoutbatch.ProductInOutBatchFormViewModel;

/**
 * Base class of the data binding for layout/fragment_whse_product_inout_batch_form (the
 * data-binding compiler's abstract binding).
 */
public abstract class ProductInOutBatchFormBindingBase extends ViewDataBinding {

  /**
   * Edit text for the reference number, set once by the constructor.
   */
  public final EditText referenceNrEdit;
  /**
   * Nested binding of the included toolbar layout.
   */
  public final ToolbarBinding toolbarBinding;
  /**
   * List view for the batch form items.
   */
  public final RecyclerView recyclerView;

  /**
   * Assigned only through a subclass's setViewModel, and read by getViewModel.
   */
  protected ProductInOutBatchFormViewModel viewModel;

  /**
   * _localFieldCount is the number of observed local fields passed to ViewDataBinding.
   */
  protected ProductInOutBatchFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EditText referenceNrEdit, ToolbarBinding toolbarBinding, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.referenceNrEdit = referenceNrEdit;
    this.toolbarBinding = toolbarBinding;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(ProductInOutBatchFormViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  public ProductInOutBatchFormViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller attaches the root view itself.
   */
  public static ProductInOutBatchFormBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the default binding component, the same one bind uses.
   */
  public static ProductInOutBatchFormBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_whse_product_inout_batch_form, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given view has to be the root of this layout for the cast to hold.
   */
  public static ProductInOutBatchFormBindingBase bind(View view) {
    return (ProductInOutBatchFormBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_whse_product_inout_batch_form);
  }
}
