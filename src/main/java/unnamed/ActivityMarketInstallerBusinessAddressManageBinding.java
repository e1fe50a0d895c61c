/*
 * Binds an installer address management screen: an included toolbar, a RecyclerView over the view
 * model's addressItems and an add button bound to addAddressCommand. setViewModel sets 0x2 and
 * list mutations on local field 0 set 0x1. executeBindings uses those bits to choose which views
 * to refresh, then flushes the toolbar include.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.R;
import com.bratemex.wms.market.ui.installer.address.InstallAddressManageViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Data binding for layout/activity_market_installer_business_address_manage (the data-binding
 * compiler's binding class): the address list and its add button. Dirty bits: 0x1
 * viewModel.addressItems, 0x2 viewModel, 0x4 invalidateAll.
 */
public class ActivityMarketInstallerBusinessAddressManageBinding extends InstallAddressManageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

  static {
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {3}, new int[] {R.layout.layout_toolbar});
  }

  private final Button addButton;
  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityMarketInstallerBusinessAddressManageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  private ActivityMarketInstallerBusinessAddressManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only one local field is observed, the address list, so onFieldChange handles slot 0 alone.
    super(bindingComponent, root, 1, (ToolbarBinding) bindings[3], (RecyclerView) bindings[1]);
    setContainedBinding(this.include);
    this.recyclerView.setTag(null);
    this.addButton = (Button) bindings[2];
    this.addButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x4L; }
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
    // Any id other than 2 returns false without touching the stored view model.
    if (2 != variableId) return false;
    setViewModel((InstallAddressManageViewModel) variable);
    return true;
  }

  @Override
  public void setViewModel(InstallAddressManageViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) { mDirtyFlags |= 0x2L; }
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
    // Both ids must be 0; any other change to the list is ignored and sets no bit.
    if (localFieldId != 0 || fieldId != 0) return false;
    synchronized (this) { mDirtyFlags |= 0x1L; }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InstallAddressManageViewModel viewModel = this.viewModel;
    ObservableList items = viewModel == null ? null : viewModel.addressItems;
    // Unlike the masked blocks below, this registration runs on every pass. It moves the list
    // listener to the current addressItems, or drops it when there is no view model.
    updateRegistration(0, items);
    if ((dirtyFlags & 0x6L) != 0) {
      // The screen view model itself is passed as the toolbar model.
      include.setToolbarViewModel(viewModel);
      ViewAdapter.onClickCommand(this.addButton, viewModel == null ? null : viewModel.addAddressCommand, false);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
    }
    // 0x7 covers every bit, so a list-only change (0x1) refreshes just the adapter. Because 0x1 &
    // 0x6 is 0, the toolbar and the button are left alone.
    if ((dirtyFlags & 0x7L) != 0) {
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel == null ? null : viewModel.addressItemBinding, items, null, null, null, null);
    }
    // Runs after setToolbarViewModel, so the include applies the model set in this pass.
    executeBindingsOn(include);
  }
}
