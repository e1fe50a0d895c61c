/*
 * Abstract data-binding class for the dialog_whse_material_inout_affirm layout, holding its two
 * text views and a MaterialInOutAffirmDialogViewModel variable. Static inflate methods create the
 * layout, and bind attaches to an existing root view. All of them go through ViewDataBinding with
 * either the default or a given binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.whse.ui.material.inoutlog.MaterialInOutAffirmDialogViewModel;

public abstract class MaterialInOutAffirmDialogBinding extends ViewDataBinding {

  public final TextView titleText;

  public final TextView messageText;

  protected MaterialInOutAffirmDialogViewModel viewModel;

  /**
   * The concrete binding passes the two TextViews it found in the layout, and they are stored
   * unchanged.
   */
  protected MaterialInOutAffirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * getViewModel returns viewModel, which only the concrete binding assigns.
   */
  public abstract void setViewModel(MaterialInOutAffirmDialogViewModel viewModel);

  public MaterialInOutAffirmDialogViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  public static MaterialInOutAffirmDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MaterialInOutAffirmDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialInOutAffirmDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the caller must add
    // the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_whse_material_inout_affirm, root, attachToRoot, component);
  }

  @Deprecated
  public static MaterialInOutAffirmDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_whse_material_inout_affirm, null, false, component);
  }

  /**
   * Binds views that were already inflated from this layout, using the default component.
   */
  public static MaterialInOutAffirmDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialInOutAffirmDialogBinding bind(View view,
      Object component) {
    return (MaterialInOutAffirmDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_whse_material_inout_affirm);
  }
}
