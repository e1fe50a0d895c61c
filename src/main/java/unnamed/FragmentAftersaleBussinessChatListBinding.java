/*
 * Binds the chat list fragment: an included toolbar, a refresh layout with refresh and load-more
 * commands, a clickable search bar and a recycler view fed by the view model's observable items.
 * setViewModel, invalidateAll and changes to the items list set dirty bits. executeBindings pushes
 * the affected values and then runs the toolbar's own bindings. The toolbar binding is kept in
 * step throughout, because invalidation, pending checks and the lifecycle owner are all forwarded
 * to it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.R;
import com.bratemex.wms.aftersale.ui.bussinesschat.BussinessChatListViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Data binding for layout/fragment_aftersale_bussiness_chat_list (the data-binding compiler's
 * binding class): the search bar and the refreshable chat list under the toolbar. Dirty bits: 0x1
 * viewModel.items, 0x2 viewModel, 0x4 invalidateAll.
 */
public class FragmentAftersaleBussinessChatListBinding extends BussinessChatListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  static {
    // Slot 3 of the bindings array receives the toolbar include, attached under the root at index
    // 0.
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {3}, new int[] {R.layout.layout_toolbar});
  }

  private final View searchBar;
  private long mDirtyFlags = -1L;

  public FragmentAftersaleBussinessChatListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
  }

  private FragmentAftersaleBussinessChatListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: only the items list is observed, under id 0.
    super(bindingComponent, root, 1, (ToolbarBinding) bindings[3], (TwinklingRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
    // Makes the toolbar binding a child of this one, so it is rebound through this binding.
    setContainedBinding(this.include);
    this.refreshLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.searchBar = (View) bindings[4];
    this.searchBar.setTag(null);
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
    // Pending work in the toolbar counts too, since executeBindingsOn runs it at the end of this
    // binding's pass.
    return include.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (2 != variableId) return false;
    setViewModel((BussinessChatListViewModel) variable);
    return true;
  }

  @Override
  public void setViewModel(BussinessChatListViewModel viewModel) {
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
    // Only a whole-object change to the items list (id 0) sets bit 0. Everything else is ignored.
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
    BussinessChatListViewModel viewModel = this.viewModel;
    // Read on every pass whatever the bits, so the items registration always follows the current
    // view model.
    ObservableList items = viewModel == null ? null : viewModel.items;
    updateRegistration(0, items);
    // 0x6 is the view-model bit or the full-rebind bit; the toolbar model and the commands change
    // only then.
    if ((dirtyFlags & 0x6L) != 0) {
      include.setToolbarViewModel(viewModel);
      RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModel == null ? null : viewModel.refreshCommand,
          viewModel == null ? null : viewModel.loadMoreCommand);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.searchBar, viewModel == null ? null : viewModel.searchCommand, false);
    }
    // The layout manager is set only on a full rebind, so a later view-model change keeps the
    // existing one.
    if ((dirtyFlags & 0x4L) != 0) {
      me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
    }
    // Any bit, including a change to the items list alone (0x1), sets the adapter again with the
    // current item binding and list.
    if ((dirtyFlags & 0x7L) != 0) {
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel == null ? null : viewModel.itemBinding, items, null, null, null, null);
    }
    executeBindingsOn(include);
  }
}
