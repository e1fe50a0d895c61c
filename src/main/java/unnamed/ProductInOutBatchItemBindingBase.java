/*
 * Abstract data binding for one row of the warehouse product in/out batch form. It exposes the
 * card, a delete icon, the content layout and the product image, alongside the row's item view
 * model. The static inflate and bind methods create instances for this layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.assistne.icondottextview.IconDotTextView;
import com.bratemex.wms.R;
import com.bratemex.wms.whse.ui.product.inoutbatch.ProductInOutBatchFormItemViewModel;

/**
 * Base class of the data binding for layout/item_whse_product_inout_batch_form_detail (the
 * data-binding compiler's abstract binding).
 */
public abstract class ProductInOutBatchItemBindingBase extends ViewDataBinding {

  /**
   * Card view that wraps the row, set once by the constructor.
   */
  public final CardView cardView;
  /**
   * Delete icon, an IconDotTextView.
   */
  public final IconDotTextView deleteIcon;
  /**
   * Relative layout that holds the row's content.
   */
  public final RelativeLayout contentLayout;
  /**
   * Image view for the product picture.
   */
  public final ImageView productImage;

  /**
   * The item view model of this row, assigned through a subclass's setViewModel.
   */
  protected ProductInOutBatchFormItemViewModel viewModel;

  /**
   * The view arguments follow the order the fields are declared. _localFieldCount is the number of
   * observed local fields passed to ViewDataBinding.
   */
  protected ProductInOutBatchItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, IconDotTextView deleteIcon, RelativeLayout contentLayout, ImageView productImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.deleteIcon = deleteIcon;
    this.contentLayout = contentLayout;
    this.productImage = productImage;
  }

  public abstract void setViewModel(ProductInOutBatchFormItemViewModel viewModel);

  /**
   * Returns null until a row's view model has been set.
   */
  public ProductInOutBatchFormItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates without a parent and without attaching, so the caller attaches the row itself.
   */
  public static ProductInOutBatchItemBindingBase inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the default binding component, the same one bind uses.
   */
  public static ProductInOutBatchItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_whse_product_inout_batch_form_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for the root view of this row layout.
   */
  public static ProductInOutBatchItemBindingBase bind(View view) {
    return (ProductInOutBatchItemBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_whse_product_inout_batch_form_detail);
  }
}
