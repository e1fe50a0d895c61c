/*
 * Ties the dialog_whse_product_inout_batch_form_add_detail layout to a
 * ProductInOutBatchFormAddDetailDialogViewModel and exposes its name and code TextViews. The bind
 * overloads attach to a view that already exists. The inflate overloads create the view hierarchy.
 * Each overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.whse.ui.product.inoutbatch.ProductInOutBatchFormAddDetailDialogViewModel;

public abstract class ProductInOutBatchFormAddDetailDialogBinding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView codeText;

  /**
   * Null until assigned, so getViewModel can return null before a view model is bound.
   */
  protected ProductInOutBatchFormAddDetailDialogViewModel mViewModel;

  protected ProductInOutBatchFormAddDetailDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView codeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.codeText = codeText;
  }

  public abstract void setViewModel(ProductInOutBatchFormAddDetailDialogViewModel viewModel);

  public ProductInOutBatchFormAddDetailDialogViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static ProductInOutBatchFormAddDetailDialogBinding bind(View view, Object component) {
    // Looks up the binding for a view inflated from
    // dialog_whse_product_inout_batch_form_add_detail; the cast depends on that layout.
    return (ProductInOutBatchFormAddDetailDialogBinding)bind(component, view, R.layout.dialog_whse_product_inout_batch_form_add_detail);
  }

  public static ProductInOutBatchFormAddDetailDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductInOutBatchFormAddDetailDialogBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent, Object component) {
    // When attachToParent is true the root is added to viewGroup; in both cases viewGroup supplies
    // the root's layout params.
    return (ProductInOutBatchFormAddDetailDialogBinding)inflateInternal(inflater, R.layout.dialog_whse_product_inout_batch_form_add_detail, viewGroup, attachToParent, component);
  }

  public static ProductInOutBatchFormAddDetailDialogBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductInOutBatchFormAddDetailDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and attachToParent false leave the root detached, with its declared layout
    // params unapplied until it is placed in a container.
    return (ProductInOutBatchFormAddDetailDialogBinding)inflateInternal(inflater, R.layout.dialog_whse_product_inout_batch_form_add_detail, null, false, component);
  }

  public static ProductInOutBatchFormAddDetailDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
