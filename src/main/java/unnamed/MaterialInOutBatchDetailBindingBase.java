/*
 * Gives an item card of the material in-out batch form typed access to its card, content area,
 * edit and delete icons and image text, and holds the item's MaterialInOutBatchFormItemViewModel;
 * inflate and bind build the binding, and a subclass supplies setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.assistne.icondottextview.IconDotTextView;
import com.bratemex.wms.R;
import com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchFormItemViewModel;

/**
 * Base class of the data binding for layout/item_whse_material_inout_batch_form_detail (the
 * data-binding compiler's abstract binding).
 */
public abstract class MaterialInOutBatchDetailBindingBase extends ViewDataBinding {

  /**
   * All five views are final and set once by the constructor from what the subclass passes in.
   */
  public final CardView cardView;
  public final IconDotTextView deleteIcon;
  public final RelativeLayout contentLayout;
  public final IconDotTextView editIcon;
  public final TextView imageTextView;

  /**
   * Null until setViewModel runs; reading it earlier gives null.
   */
  protected MaterialInOutBatchFormItemViewModel viewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
   * registers.
   */
  protected MaterialInOutBatchDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, IconDotTextView deleteIcon, RelativeLayout contentLayout, IconDotTextView editIcon, TextView imageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.deleteIcon = deleteIcon;
    this.contentLayout = contentLayout;
    this.editIcon = editIcon;
    this.imageTextView = imageTextView;
  }

  public abstract void setViewModel(MaterialInOutBatchFormItemViewModel viewModel);

  public MaterialInOutBatchFormItemViewModel getViewModel() {
    return viewModel;
  }

  public static MaterialInOutBatchDetailBindingBase inflate(LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and not attached.
    return inflate(inflater, null, false);
  }

  public static MaterialInOutBatchDetailBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_whse_material_inout_batch_form_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static MaterialInOutBatchDetailBindingBase bind(View view) {
    return (MaterialInOutBatchDetailBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_whse_material_inout_batch_form_detail);
  }
}
