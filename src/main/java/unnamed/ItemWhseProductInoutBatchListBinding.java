/*
 * Declares the in/out batch list item binding: the card and label views, a nullable viewModel that
 * a subclass sets, and static helpers that inflate or bind the item_whse_product_inout_batch_list
 * layout. The non-deprecated helpers add DataBindingUtil's default component and call the
 * deprecated overloads, which create the binding through ViewDataBinding and cast it to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.whse.ui.product.inoutbatch.ProductInOutBatchListItemViewModel;

/**
 * Binding for the in/out batch list item layout. It exposes only card and label.
 */
public abstract class ItemWhseProductInoutBatchListBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView label;

  /**
   * Filled by the subclass in setViewModel and null until then.
   */
  protected ProductInOutBatchListItemViewModel viewModel;

  /**
   * parent is accepted to keep the subclass's argument order but is not stored.
   */
  protected ItemWhseProductInoutBatchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView parent, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.label = label;
  }

  /**
   * Subclasses store the model, set its dirty bit and schedule a rebind. null is allowed.
   */
  public abstract void setViewModel(@Nullable ProductInOutBatchListItemViewModel viewModel);

  @Nullable
  public ProductInOutBatchListItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemWhseProductInoutBatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fall back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWhseProductInoutBatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component; the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWhseProductInoutBatchListBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWhseProductInoutBatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must stay identical across both inflate overloads and bind, or the returned
    // binding cannot be cast to this class.
    return (ItemWhseProductInoutBatchListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_whse_product_inout_batch_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWhseProductInoutBatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attach is false, so the caller must add the root to a container
    // itself.
    return (ItemWhseProductInoutBatchListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_whse_product_inout_batch_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemWhseProductInoutBatchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout id.
    return (ItemWhseProductInoutBatchListBinding)bind(component, view, R.layout.item_whse_product_inout_batch_list);
  }
}
