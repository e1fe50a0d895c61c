/*
 * Holds a MaterialScanInOutLogItemViewModel for the layout item_whse_material_inout_log and
 * exposes its CardView. The static factories differ in two ways: whether they inflate new views or
 * bind an existing view, and whether the caller supplies the component. The short forms fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated long forms. setViewModel is
 * left abstract for the concrete binding, while getViewModel reads the protected field, which
 * stays null until set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.whse.ui.material.inoutlog.MaterialScanInOutLogItemViewModel;

public abstract class MaterialInOutLogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @Bindable
  protected MaterialScanInOutLogItemViewModel viewModel;

  protected MaterialInOutLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setViewModel(@Nullable MaterialScanInOutLogItemViewModel viewModel);

  @Nullable
  public MaterialScanInOutLogItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MaterialInOutLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a null root with attachToRoot false inflates a detached view, the same result as the
    // single-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaterialInOutLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaterialInOutLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_whse_material_inout_log, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MaterialInOutLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_whse_material_inout_log, null, false, component);
  }

  public static MaterialInOutLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialInOutLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id, so the view passed in must be the root of that
    // layout.
    return (MaterialInOutLogBinding) ViewDataBinding.bind(component, view, R.layout.item_whse_material_inout_log);
  }
}
