/*
 * Data-binding class for a screen holding a toolbar include, a ClearEditText and a RecyclerView,
 * driven by a SellOrderSubProductInstallViewModel. Changes arrive as bits in pendingFlags:
 * setViewModel, invalidateAll and the onChange handlers (reached through onFieldChange for
 * registered observables) set bits under the object lock. executeBindings then takes and clears
 * them and refreshes only the views whose masks match. The view model's item list, item binding,
 * remark field and toolbar view model feed the adapter, the text and the include. The included
 * toolbar binding is invalidated, given the lifecycle owner and executed alongside this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.ui.installer.SellOrderSubProductInstallItemViewModel;
import com.bratemex.wms.market.ui.installer.SellOrderSubProductInstallViewModel;
import com.bratemex.wms.components.view.ClearEditText;

public class InstallProductBinding extends SellOrderSubProductInstallBinding {

  /**
   * Four bound views are mapped, and only index 3 is an include.
   */
  private static final ViewDataBinding.IncludedLayouts includes =
      new ViewDataBinding.IncludedLayouts(4);
  private static final SparseIntArray viewIdMap = null;
  private final LinearLayout root;
  private final ClearEditText editText;
  /**
   * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x10, which
   * still matches every mask in executeBindings, so the first pass refreshes all views.
   */
  private long pendingFlags = -1L;

  static {
    // The toolbar layout is included at index 3 of the bindings array
    includes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {3}, new int[] {R.layout.layout_toolbar});
  }

  public InstallProductBinding(
      androidx.databinding.DataBindingComponent databindingComponent, View root) {
    // mapBindings walks the root view and fills a four-slot array by tag and include position: 0
    // root layout, 1 edit text, 2 recycler, 3 toolbar binding.
    this(
        databindingComponent,
        root,
        ViewDataBinding.mapBindings(
            databindingComponent, root, 4, includes, viewIdMap)
    );
  }

  private InstallProductBinding(
      androidx.databinding.DataBindingComponent databindingComponent,
      View root,
      Object[] bindingObjs) {
    // The 3 passed up matches the three local field ids that onFieldChange dispatches.
    super(
        databindingComponent,
        root,
        3,
        ((ToolbarBinding) bindingObjs[3]),
        ((RecyclerView) bindingObjs[2]));
    // Registers this binding as the container of the toolbar include.
    setContainedBinding(this.includedBinding);
    this.root = ((LinearLayout) bindingObjs[0]);

    // The tags used to locate views during mapping are cleared once the views are held.
    this.root.setTag(null);
    this.editText = ((ClearEditText) bindingObjs[1]);
    this.editText.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are read under the lock, and the include's state is checked afterwards, outside
    // it.
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    if (includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 0x10 alone covers every refresh branch and older bits add
      // nothing.
      pendingFlags = 16L;
    }
    this.includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id is reported as not consumed by returning false.
    if (2 != variableId) return false;
    setViewModel((SellOrderSubProductInstallViewModel) variable);
    return true;
  }

  @Override
  public void setViewModel(SellOrderSubProductInstallViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x8 is in every mask, so a new view model re-reads the list, the item binding, the
      // toolbar view model and the remark.
      this.pendingFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange (int localFieldId, Object object, int branchId) {
    // These ids match the registration slots: 0 is the item list and 2 the remark field in
    // executeBindings, and 1 is the toolbar include.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelObservableList(
            (androidx.databinding.ObservableList<SellOrderSubProductInstallItemViewModel>) object, branchId);
      }
      case 1: {
        return onChangeInclude((ToolbarBinding) object, branchId);
      }
      case 2: {
        return onChangeViewModelProductTypeNrField((ObservableField<String>) object, branchId);
      }
    }
    return false;
  }

  /**
   * Dirty bits: 0x1 item list, 0x2 toolbar include, 0x4 remark field, 0x8 view model, 0x10 full
   * rebind.
   */
  private boolean onChangeViewModelObservableList(
      androidx.databinding.ObservableList<SellOrderSubProductInstallItemViewModel> viewModelObservableList,
      int fieldId) {
    // Only property id 0 marks the list dirty; any other id is ignored and returns false.
    switch (fieldId) {
      case 0:
        {
          synchronized (this) {
            this.pendingFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }

  private boolean onChangeViewModelProductTypeNrField(
      ObservableField<String> viewModelProductTypeNrField,
      int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (this) {
            this.pendingFlags |= 0x4L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangeInclude(ToolbarBinding includedBinding, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized (this) {
            this.pendingFlags |= 0x2L;
          }
          return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;

    // Flags are taken and cleared in one step, so changes that arrive while views are updated set
    // fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.pendingFlags;
      this.pendingFlags = 0;
    }

    // field declarations
    SellOrderSubProductInstallViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableList<SellOrderSubProductInstallItemViewModel> viewModelObservableList = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<SellOrderSubProductInstallItemViewModel>
        viewModelItemBinding = null;
    ObservableField<String> viewModelProductTypeNrField = null;
    java.lang.String viewModelProductTypeNrFieldGet = null;
    ToolbarViewModel viewModelToolbarViewModel = null;

    // Example: a remark-only change leaves 0x4. It passes 0x1d here but fails 0x19 below, so the
    // list registration and the adapter are left alone.
    if ((0x1dL & dirtyFlags) != 0) {

      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.subProductItems
          viewModelObservableList = viewModel.subProductItems;
          // read viewModel.itemBinding
          viewModelItemBinding = viewModel.itemBinding;
        }
        // With no view model this registers null, dropping any listener on a previous list.
        updateRegistration(0, viewModelObservableList);
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {

      if (viewModel != null) {
        // read viewModel.toolbarViewModel
        viewModelToolbarViewModel = viewModel.toolbarViewModel;
      }
    }

    if ((dirtyFlags & 0x1cL) != 0) {

      if (viewModel != null) {
        // read viewModel.remark
        viewModelProductTypeNrField = viewModel.remark;
      }
      // Re-registers slot 2 so later set calls on the remark field raise bit 0x4.
      updateRegistration(2, viewModelProductTypeNrField);

      if (viewModelProductTypeNrField != null) {
        // read viewModel.remark.get()
        viewModelProductTypeNrFieldGet = viewModelProductTypeNrField.get();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x18L) != 0) {
      // Bit 0x2 alone never reaches this. The include's own changes are applied by
      // executeBindingsOn at the end.
      this.includedBinding.setToolbarViewModel(viewModelToolbarViewModel);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // Null text is passed through when there is no view model or remark field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(editText, viewModelProductTypeNrFieldGet);
    }

      // The layout manager is set only on a full rebind, bit 0x10, not on view model or list
      // changes.
      if ((dirtyFlags & 0x10L) != 0) {
       me.goldze.mvvmhabit.binding.viewadapter.recyclerview.
          c_2.setLayoutManager(this.recyclerView,
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.a.linear());

     }

    if ((dirtyFlags & 0x19L) != 0) {
      // The item binding and the list are replaced together on any list, view model or full-rebind
      // bit.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(
          this.recyclerView,
          viewModelItemBinding,
          viewModelObservableList,
          null,
          null,
          null,
          null);
    }
    // Runs the toolbar include's pending bindings after this one's, so a toolbar view model set
    // above is applied in the same pass.
    ViewDataBinding.executeBindingsOn(this.includedBinding);
  }
}
