/*
 * Binds the customer list screen to its view model. It covers a recycler of business items, an
 * empty-state image, refresh and load-more commands on the refresh layout, and the included
 * toolbar. Changes set bits in mDirtyFlags (0x1 toolbar include, 0x2 item list, 0x4 view model,
 * 0x8 full refresh) and request a rebind. executeBindings takes and clears the mask under the
 * lock, then updates only the views whose masks match. The filter toggles and panels are only
 * located by id and handed to the superclass; no binding logic touches them here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.ui.business.BusinessItemViewModel;
import com.bratemex.wms.market.ui.business.CustomerListViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityMarketCustomerListBinding extends ActivityCustomerListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: the toolbar include sits at slot 4 of the root layout, and ids fill slots
        // 5 to 10 with the toggles, the filter icon, the filter text and the two panels.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        String[] includeLayouts = new String[]{"layout_toolbar"};
        int[] includeIndexes = new int[]{4};
        int[] includeLayoutIds = new int[]{R.layout.layout_toolbar};
        sIncludes.setIncludes(0, includeLayouts, includeIndexes, includeLayoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toggle_fade, 5);
        sViewsWithIds.put(R.id.iv_filter, 6);
        sViewsWithIds.put(R.id.toggle_slide, 7);
        sViewsWithIds.put(R.id.tv_filter, 8);
        sViewsWithIds.put(R.id.panel_slide, 9);
        sViewsWithIds.put(R.id.panel_fade, 10);
    }

    /**
     * Pending-change mask; every read and write of it happens under this object's lock.
     */
    private long mDirtyFlags;
    private final LinearLayout llRoot;
    private final ImageView ivImage;

    public ActivityMarketCustomerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 marks bit 0x1; nothing in executeBindings tests that bit, so the include is
     * refreshed through executeBindingsOn.
     */
    private boolean onChangeInclude(ToolbarBinding include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A change to the item list sets 0x2, which reruns the empty-image visibility and the adapter
     * but not the commands or the toolbar.
     */
    private boolean onChangeViewModelObservableList(ObservableList<BusinessItemViewModel> observableList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * True while either this mask or the toolbar include still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Overwrites the mask with 0x8; every mask tested in executeBindings contains 0x8, so this
        // reapplies everything.
        synchronized (this) {
            mDirtyFlags = 8;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock keeps changes made during the pass for the
        // next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModelToolbarV = null;
        boolean viewModelObservableListSizeEq0VisibleTrueV = false;
        int viewModelObservableListSize = 0;
        ActionCommand viewModelOnLoadMoreCommand = null;
        CustomerListViewModel viewModel = mViewModel;
        ObservableList viewModelObservabl = null;
        ItemBinding viewModelViewModelItem = null;
        ActionCommand viewModelOnRefreshCommand = null;

        // 0xe means list, view model or full refresh.
        if ((dirtyFlags & 0xe) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelViewModelItem = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservabl = viewModel.items;
                }
                // Local id 1 links list changes to onChangeViewModelObservableList; with no view
                // model or no list, the size stays 0 and the screen counts as empty.
                updateRegistration(1, viewModelObservabl);


                if (viewModelObservabl != null) {
                    // read viewModel.observableList.size()
                    viewModelObservableListSize = viewModelObservabl.size();
                }


                // read viewModel.observableList.size() == 0
                viewModelObservableListSizeEq0VisibleTrueV = (viewModelObservableListSize) == (0);
                // 0xc means view model or full refresh; a list-only change (0x2) leaves the
                // commands and toolbar untouched, because 0x2 & 0xc is 0.
                if ((dirtyFlags & 0xc) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onRefreshCommand
                            viewModelOnRefreshCommand = viewModel.refreshCommand;
                            // read viewModel.onLoadMoreCommand
                            viewModelOnLoadMoreCommand = viewModel.loadMoreCommand;
                            // read viewModel.toolbarViewModel
                            viewModelToolbarV = viewModel.toolbarViewModel;
                        }
                }
        }
        if ((dirtyFlags & 0xc) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarV);
            // The refresh and load-more commands are rebound together, so a null view model passes
            // null for both.
            RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0xe) != 0) {

            // isVisible receives true only when the list has no items, which ties the image to the
            // empty state.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.ivImage, viewModelObservableListSizeEq0VisibleTrueV);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelViewModelItem, viewModelObservabl, null, null, null, null);
        }
        // Only a full refresh installs the linear layout manager.
        if ((dirtyFlags & 0x8) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        // Flushes the toolbar include's own pending bindings last.
        ViewDataBinding.executeBindingsOn(this.include);
    }

    /**
     * Dispatches by local field id: 0 is the toolbar include and 1 the item list; any other id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((ObservableList<BusinessItemViewModel>) object, fieldId);
        }
        return false;
    }

    /**
     * Shares the lifecycle owner with the included toolbar binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only BR.viewModel is accepted; the cast throws ClassCastException if the value is not a
     * CustomerListViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CustomerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x4, which on the next pass reruns both the list block and the commands-and-toolbar
     * block.
     */
    @Override
    public void setViewModel(CustomerListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes two observable local fields and the views at slots 4, 6, 10, 9, 2, 5, 7, 8 and 1 to
     * the superclass; slots 0 and 3 become the root and the empty-state image here.
     */
    private ActivityMarketCustomerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ToolbarBinding) bindings[4], (ImageView) bindings[6]
            , (LinearLayout) bindings[10], (LinearLayout) bindings[9]
            , (RecyclerView) bindings[2]
            , (RelativeLayout) bindings[5], (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            , (TwinklingRefreshLayout) bindings[1]);
        // All bits stay set until invalidateAll narrows the mask to 0x8 and schedules the first
        // bind.
        this.mDirtyFlags = -1;
        setContainedBinding(this.include);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivImage = (ImageView) bindings[3];
        this.ivImage.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
