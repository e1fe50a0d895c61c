/*
 * Binds the sell-order list screen to a SellOrderListViewModel. The item list feeds a
 * RecyclerView, an empty-state image shows while the list has no items, and refresh and load-more
 * commands go to the TwinklingRefreshLayout. setViewModel and the list observer set bits in
 * mDirtyFlags, and executeBindings snapshots and clears them to update only the affected views.
 * The included toolbar receives its view model and has invalidation, pending checks, the lifecycle
 * owner and execution forwarded to it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.ui.sellorder.SellOrderItemViewModel;
import com.bratemex.wms.market.ui.sellorder.SellOrderListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SellOrderListBindingImpl extends AbstractSellOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root in slot 0 holds the toolbar include in slot 4, and slots 5 to 9 are
        // views known only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {com.bratemex.wms.mobile.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bratemex.wms.mobile.R.id.toolbar, 5);
        sViewsWithIds.put(com.bratemex.wms.mobile.R.id.itemAdd, 6);
        sViewsWithIds.put(com.bratemex.wms.mobile.R.id.backButton, 7);
        sViewsWithIds.put(com.bratemex.wms.mobile.R.id.toolbarTitle, 8);
        sViewsWithIds.put(com.bratemex.wms.mobile.R.id.itemMore, 9);
    }
    /**
     * Bits follow the flag map at the end of the class. The start value -1 marks every bit dirty.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ImageView emptyImage;
    @NonNull
    private final LinearLayout layoutTop;

    public SellOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SellOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observable ids: 0 for the toolbar binding and 1 for the item
        // list. The other slots hand the id-only views and the refresh layout to the parent class.
        super(bindingComponent, root, 2
            , (ToolbarBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        this.setContainedBinding(include);
        this.layoutTop = (android.widget.LinearLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.emptyImage = (android.widget.ImageView) bindings[3];
        this.emptyImage.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 8 overlaps the masks 0xe, 0xc and 0x8, so a full pass rebinds every group,
                // including the one-time layout manager.
                mDirtyFlags = 8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts too, since executeBindings ends by running it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bratemex.wms.market.ui.sellorder.SellOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bratemex.wms.market.ui.sellorder.SellOrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in 0xe and 0xc. A new view model refreshes the list, the empty image, the
            // toolbar model and the refresh commands, but not the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match those given to updateRegistration and the contained binding. Returning true
        // requests a rebind.
        switch (localFieldId) {
            case 1 :
                return onChangeViewModelObservableList((ObservableList<SellOrderItemViewModel>) object, fieldId);
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A list change sets 0x2, which falls only in 0xe. Example: a list that drops from 3 items to
     * none recomputes the empty flag as true, shows emptyImage and sets the adapter again, without
     * touching the refresh commands.
     */
    private boolean onChangeViewModelObservableList(ObservableList<SellOrderItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x1 is in no mask below, so it only leads to the final executeBindingsOn(include).
     */
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed together under the lock, so changes arriving mid-pass wait for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellOrderListViewModel viewModel = mViewModel;
        ActionCommand loadMoreCommand = null;
        boolean viewModelObservableListIsEmpty = false;
        ActionCommand refreshCommand = null;
        ToolbarViewModel toolbarViewModel = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList<SellOrderItemViewModel> viewModelObservableList = null;

        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.items;
                }
                // Re-registers local id 1 on the current list, or unregisters when there is none.
                // This way later list changes reach onChangeViewModelObservableList.
                updateRegistration(1, viewModelObservableList);


                // a missing list counts as empty
                viewModelObservableListIsEmpty = ((viewModelObservableList != null) ? viewModelObservableList.size() : 0) == 0;
            // Commands and the toolbar model are re-read only for a new view model or a full pass,
            // not for list changes.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {

                    // read viewModel.refreshCommand
                    refreshCommand = viewModel.refreshCommand;
                    // read viewModel.loadMoreCommand
                    loadMoreCommand = viewModel.loadMoreCommand;
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            include.setToolbarViewModel(toolbarViewModel);
            // Both commands go to the refresh layout together. With no view model, both are null.
            RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, refreshCommand, loadMoreCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.emptyImage, viewModelObservableListIsEmpty);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full pass sets the layout manager.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.c_2.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.a.linear());
        }
        // Toolbar bindings run last, after the toolbar model was handed over above.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
