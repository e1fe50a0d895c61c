/*
 * Ties the fragment_whse_material_inout_batch_info layout to a MaterialInOutBatchInfoViewModel and
 * exposes a nested toolbar binding and a RecyclerView. The bind overloads attach to an already
 * inflated view. The inflate overloads create the view hierarchy. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchInfoViewModel;

public abstract class MaterialInOutBatchInfoBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, so the toolbar's own views are reached through this
   * object, not directly from the root.
   */
  public final ToolbarBinding toolbar;

  public final RecyclerView recyclerView;

  /**
   * Null until assigned, so getViewModel may return null before setViewModel is called on the
   * concrete subclass.
   */
  protected MaterialInOutBatchInfoViewModel mViewModel;

  protected MaterialInOutBatchInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding toolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(MaterialInOutBatchInfoViewModel viewModel);

  public MaterialInOutBatchInfoViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static MaterialInOutBatchInfoBinding bind(View view, Object component) {
    // Finds the binding for a view inflated from fragment_whse_material_inout_batch_info; the cast
    // relies on that layout.
    return (MaterialInOutBatchInfoBinding)bind(component, view, R.layout.fragment_whse_material_inout_batch_info);
  }

  public static MaterialInOutBatchInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialInOutBatchInfoBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToParent, Object component) {
    // When attachToParent is true the inflated root is added to viewGroup; either way viewGroup
    // supplies the layout params for the root.
    return (MaterialInOutBatchInfoBinding)inflateInternal(inflater, R.layout.fragment_whse_material_inout_batch_info, viewGroup, attachToParent, component);
  }

  public static MaterialInOutBatchInfoBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
      boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialInOutBatchInfoBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToParent false leaves the root detached and ignores root layout
    // params, so the caller must add it to a container.
    return (MaterialInOutBatchInfoBinding)inflateInternal(inflater, R.layout.fragment_whse_material_inout_batch_info, null, false, component);
  }

  public static MaterialInOutBatchInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
