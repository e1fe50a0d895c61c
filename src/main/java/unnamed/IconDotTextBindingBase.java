/*
 * Abstract data binding for item_whse_material_inout_batch_form_add that holds a
 * ClickableViewModel; the inflate and bind entry points all go through the default
 * DataBindingComponent and the same layout resource, and subclasses supply setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.viewmodel.ClickableViewModel;

/**
 * Base class of the data binding for layout/item_whse_material_inout_batch_form_add (the
 * data-binding compiler's abstract binding).
 */
public abstract class IconDotTextBindingBase extends ViewDataBinding {


  protected ClickableViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables a subclass may register.
   */
  protected IconDotTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(ClickableViewModel viewModel);

  public ClickableViewModel getViewModel() {
    return viewModel;
  }

  public static IconDotTextBindingBase inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return inflate(inflater, null, false);
  }

  public static IconDotTextBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_whse_material_inout_batch_form_add, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IconDotTextBindingBase bind(View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (IconDotTextBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_whse_material_inout_batch_form_add);
  }
}
