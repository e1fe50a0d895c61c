/*
 * Binds a production menu view model to a layout made of an included toolbar and a RecyclerView of
 * menu items. setViewModel and the observable callbacks only OR bits into mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits, reads the
 * view model's fields, re-registers the menu list, passes the toolbar view model to the include,
 * sets the adapter and finally rebinds the include. The private constructor must call
 * invalidateAll after every view field is assigned, so the first pass has all views and binds
 * everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.components.ui.base.viewmodel.MenuItemViewModel;
import com.bratemex.wms.production.ui.menu.ProductionMenuViewMoel;

/**
 * Binds ProductionMenuViewMoel to a toolbar include and a two-column RecyclerView. Dirty bits: 0x1
 * observable list, 0x2 included toolbar binding, 0x4 view model, 0x8 full invalidation.
 */
public class FragmentProductionMenuBindingImpl extends ProductionMenuBinding {

    /**
     * Tells mapBindings where the toolbar include sits. No view is looked up by id alone, so
     * sViewsWithIds is null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root LinearLayout from slot 0; it is held only so its tag can be cleared.
     */
    private final LinearLayout container;
    /**
     * Slot 1; it receives the layout manager and the adapter in executeBindings.
     */
    private final RecyclerView recyclerView;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x8, and every mask
     * in executeBindings contains 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root container (slot 0) holds one include, which is mapped into binding slot 2.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    public FragmentProductionMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns a three-slot array: 0 the container, 1 the
        // RecyclerView, 2 the include's binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is asked only when this binding's own flags are clear, and it is asked
        // outside the lock.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough for a full rebind because every mask below contains it. It is
            // also the only bit that sets up the layout manager.
            mDirtyFlags = 8;
        }
        // The include is invalidated too, so its own first pass binds its whole layout.
        includedBinding.invalidateAll();
        requestRebind();
    }

    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<MenuItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a whole-object change (field id 0) marks the list dirty. Any other field id returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Nothing in executeBindings tests 0x2. Setting it only makes this binding
                // pending, so executeBindingsOn reaches the include.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local field ids passed to updateRegistration: 0 is the list and 1
        // is the included toolbar binding.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<MenuItemViewModel>) object, fieldId);
            case 1:
                return onChangeInclude((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the view model's variable id. Any other id is reported as not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((ProductionMenuViewMoel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives mid-bind
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once per pass. When it is null, the list, item binding and toolbar view model all
        // stay null, and those nulls are what setAdapter and the include receive.
        ProductionMenuViewMoel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<MenuItemViewModel> ViewModelMenuItemBinding = null;
        androidx.databinding.ObservableList<MenuItemViewModel> ViewModelObservableList = null;
        ToolbarViewModel ToolbarViewModel = null;
        // 0xd is 1|4|8: a list change, a new view model or a full invalidation. A list change
        // alone gives dirty 1, so 0xd & 1 is nonzero while 0xc & 1 is zero, and only the list and
        // adapter are redone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                ViewModelObservableList = viewModel.menuItems;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    ToolbarViewModel = viewModel.toolbarViewModel;
                }
            }
            // Registration is redone whenever the view model changes, so the listener follows
            // whichever list the current view model holds.
            updateRegistration(0, ViewModelObservableList);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                ViewModelMenuItemBinding = viewModel.itemBinding;
            }
        }
        // 0xc is 4|8, so the toolbar view model is pushed only when the view model is replaced or
        // on full invalidation, never for a change in the list's contents.
        if ((dirtyFlags & 0xcL) != 0) {
            includedBinding.setToolbarViewModel(ToolbarViewModel);
        }
        // The two-column grid is set only on full invalidation. Replacing the view model leaves
        // the layout manager as it is.
        if ((dirtyFlags & 8) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.c_2.setLayoutManager(this.recyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelMenuItemBinding, ViewModelObservableList, null, null, null, null);
        }
        // This runs last so the toolbar binds the view model that was set just above in the same
        // pass.
        executeBindingsOn(includedBinding);
    }

    @Override
    public void setViewModel(ProductionMenuViewMoel viewModel) {
        // The field is written outside the lock before the bit is set; the pass that handles bit 4
        // reads mViewModel again, so it sees this value.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls in a row end in one pass.
        super.requestRebind();
    }

    private FragmentProductionMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields (ids 0 and 1).
        super(bindingComponent, root, 2
                , (ToolbarBinding) bindings[2]
        );
        // The included binding arrives from slot 2 through the superclass constructor and is
        // handed back as a contained binding before anything invalidates it.
        this.setContainedBinding(this.includedBinding);
        this.container = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.container.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Must stay last: invalidateAll uses includedBinding and requestRebind, which need the
        // fields assigned above.
        invalidateAll();
    }

}
