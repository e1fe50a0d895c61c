/*
 * Binds a warehouse menu layout to a WhseMenuViewMoel: a root LinearLayout holding a RecyclerView,
 * plus an included toolbar. Setters and observable callbacks only set bits in a dirty mask and
 * request a rebind. executeBindings later reads and clears that mask, copies the menu items, item
 * binding and toolbar view model into the views, and then runs the toolbar's own pending bindings.
 * Bit 0x1 marks a list change, 0x2 a toolbar change, 0x4 a new view model and 0x8 a full
 * invalidation.
 */
package unnamed;

import android.view.View;

public class AftersaleMenuBinding extends AftersaleMenuBindingBase {

    /**
     * Tells mapBindings that view slot 2 is the included toolbar layout, attached under the root
     * at slot 0.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    
    private final android.widget.LinearLayout rootLayout;
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    
    
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with
     * 0x8.
     */
    private long mDirtyFlags = -1L;
    
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.bratemex.wms.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    public AftersaleMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout into an array of 3 slots: 0 is the root layout, 1 the
        // RecyclerView and 2 the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AftersaleMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the menu list and slot 1 for
        // the toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ToolbarBinding) bindings[2]
            );
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so every view is bound once before display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed in, because 0x8 alone lies inside both the
                // 0xd and 0xc masks, so every branch of executeBindings runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this mask or the contained toolbar binding has anything
            // queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than BR.viewModel returns false, so a caller can tell the variable was not
        // taken here.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bratemex.wms.aftersale.ui.menu.AftersaleMenuViewMoel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.bratemex.wms.aftersale.ui.menu.AftersaleMenuViewMoel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xc, so a new view model re-reads the list, the item
            // binding and the toolbar view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the list registered in executeBindings and 1
        // is the contained toolbar; unknown slots return false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.bratemex.wms.components.ui.base.viewmodel.MenuItemViewModel>) object, fieldId);
            case 1 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.bratemex.wms.components.ui.base.viewmodel.MenuItemViewModel> ViewModelObservableList, int fieldId) {
        // Only field id 0 counts as a change; returning true lets the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in neither mask, so a toolbar change only leads to
                    // executeBindingsOn(toolbar) at the end of the pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included toolbar observes with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableList<com.bratemex.wms.components.ui.base.viewmodel.MenuItemViewModel> viewModelMenuItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.bratemex.wms.aftersale.ui.menu.AftersaleMenuViewMoel viewModel = this.viewModel;

        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.menuItems
                    viewModelMenuItems = viewModel.menuItems;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Runs even with a null view model, so slot 0 follows whatever list is current.
                // Example: a list change alone gives 0x1, which hits 0xd, so the list is re-read
                // and re-registered while the 0xc toolbar branch is skipped.
                updateRegistration(0, viewModelMenuItems);

                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes null when the view model is null.
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when bit 0x8 is set, so once per invalidateAll and not on list or view
            // model changes.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.c_2.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.a.grid(2));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter is reset with the current item binding and list on any of bits 0x1, 0x4
            // or 0x8.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelMenuItems, null, null,
                null, null);
        }
        // Runs after the toolbar view model is assigned above, so the toolbar binds with it.
        executeBindingsOn(toolbar);
    }
        /* flag mapping
        flag 0 (0x1L): viewModel.menuItems
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
