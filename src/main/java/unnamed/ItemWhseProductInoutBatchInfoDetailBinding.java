/*
 * Declares the public face of the in/out batch info detail item binding: the card and image views,
 * a viewModel slot that a subclass fills through setViewModel, and static factories that inflate
 * or bind the layout. Every factory without a component argument forwards to a deprecated overload
 * with DataBindingUtil's default component. Those overloads go through ViewDataBinding with the
 * same layout id, so the result can be treated as this type.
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

import com.bratemex.wms.whse.ui.product.inoutbatch.ProductInOutBatchInfoItemViewModel;

/**
 * Item binding that exposes the card and its image.
 */
public abstract class ItemWhseProductInoutBatchInfoDetailBinding extends ViewDataBinding {
  /**
   * Root view of the row, passed in at binding index 0.
   */
  public final CardView cardView;

  /**
   * Receives the product image; the subclass loads it from the entity's image URL.
   */
  public final ImageView imageView;

  /**
   * Set by the subclass's setViewModel and read back by getViewModel.
   */
  protected ProductInOutBatchInfoItemViewModel viewModel;

  /**
   * Arguments arrive by position, and only cardView and imageView are kept as fields.
   */
  protected ItemWhseProductInoutBatchInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RelativeLayout relativeLayout, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(ProductInOutBatchInfoItemViewModel viewModel);

  public ProductInOutBatchInfoItemViewModel getViewModel() {
    // Returns null until something assigns the viewModel field.
    return viewModel;
  }

  public static ItemWhseProductInoutBatchInfoDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shortcut for the parentless inflate with the default component.
   */
  public static ItemWhseProductInoutBatchInfoDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWhseProductInoutBatchInfoDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // This id must match the one in the other inflate overload and in bind.
    return ViewDataBinding.<ItemWhseProductInoutBatchInfoDetailBinding>inflateInternal(inflater, R.layout.item_whse_product_inout_batch_info_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemWhseProductInoutBatchInfoDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // The view is inflated with no parent and is not attached; the caller adds it.
    return ViewDataBinding.<ItemWhseProductInoutBatchInfoDetailBinding>inflateInternal(inflater, R.layout.item_whse_product_inout_batch_info_detail, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static ItemWhseProductInoutBatchInfoDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWhseProductInoutBatchInfoDetailBinding bind(View view, Object component) {
    // The cast holds only if the id matches the inflate overloads.
    return (ItemWhseProductInoutBatchInfoDetailBinding)bind(component, view, R.layout.item_whse_product_inout_batch_info_detail);
  }
}
