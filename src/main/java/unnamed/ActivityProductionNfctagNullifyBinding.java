/*
 * Binds the nullify screen's toolbar include to this binding's viewModel. setViewModel and
 * invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings passes the view
 * model to the include when either bit is set, then runs the include's pending bindings. No
 * observables are registered, so only these setters cause passes.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bratemex.wms.R;
import com.bratemex.wms.production.ui.nullify.NfcTagNullifyViewModel;

/**
 * Data binding for layout/activity_production_nfctag_nullify (the data-binding compiler's binding
 * class): only the toolbar is bound. Dirty bits: 0x1 viewModel, 0x2 invalidateAll.
 */
public class ActivityProductionNfctagNullifyBinding extends NfcTagNullifyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

  static {
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
  }

  /**
   * Starts with all bits set. invalidateAll in the constructor narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityProductionNfctagNullifyBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private ActivityProductionNfctagNullifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observables are declared, so onFieldChange never has a slot to report and always
    // returns false.
    super(bindingComponent, root, 0, (ToolbarBinding) bindings[1]);
    setContainedBinding(this.include);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x2L; }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return include.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The variable id is compared with the literal 2. Other ids return false and change nothing.
    if (2 != variableId) return false;
    setViewModel((NfcTagNullifyViewModel) variable);
    return true;
  }

  @Override
  public void setViewModel(NfcTagNullifyViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) { mDirtyFlags |= 0x1L; }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x3 covers both bits, so a new view model or a full invalidation each hand this.viewModel
    // itself, not a field of it, to the include.
    if ((dirtyFlags & 0x3L) != 0) include.setToolbarViewModel(this.viewModel);
    // Runs unconditionally, so the include's own pending work completes in this pass.
    executeBindingsOn(include);
  }
}
