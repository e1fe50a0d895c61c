/*
 * Ties the list-item layout for a material in/out batch to its view model. The static inflate and
 * bind methods create the binding from item_whse_material_inout_batch_list. The constructor keeps
 * the card and text views, and subclasses implement setViewModel to store and apply the model.
 * Every convenience overload funnels into ViewDataBinding with the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchListItemViewModel;

public abstract class InOutBatchItemBinding extends ViewDataBinding {
  /**
   * Read back by getViewModel; nothing in this class assigns it, so it stays null until a subclass
   * stores a model.
   */
  protected MaterialInOutBatchListItemViewModel viewModel;

  public final CardView cardView;

  public final TextView textView;

  protected InOutBatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.textView = textView;
  }

  public abstract void setViewModel(MaterialInOutBatchListItemViewModel viewModel);

  public MaterialInOutBatchListItemViewModel getViewModel() {
    return viewModel;
  }

  public static InOutBatchItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with a null parent and attachToRoot false, so the returned root view is detached and
   * its layout params are not taken from any container.
   */
  public static InOutBatchItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InOutBatchItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_whse_material_inout_batch_list, root, attachToRoot, component);
  }

  @Deprecated
  public static InOutBatchItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_whse_material_inout_batch_list, null, false, component);
  }

  public static InOutBatchItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InOutBatchItemBinding bind(View view, Object component) {
    return (InOutBatchItemBinding) ViewDataBinding.bind(component, view, R.layout.item_whse_material_inout_batch_list);
  }
}
