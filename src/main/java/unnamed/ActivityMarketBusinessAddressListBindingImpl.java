/*
 * Binds a customer address list screen: a root LinearLayout holding an included toolbar binding, a
 * RecyclerView whose adapter is fed from the view model's observable items, and a button wired to
 * the view model's add-address command. Changes reach the binding in three ways: setViewModel sets
 * bit 4, list mutations arrive through onFieldChange for local field 0 and set bit 1, and toolbar
 * changes arrive for local field 1 and set bit 2. executeBindings snapshots those bits under the
 * object lock, rebinds only the views whose masks they hit, then flushes the toolbar's own pending
 * bindings. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.ui.business.BusinessAddressItemViewModel;
import com.bratemex.wms.market.ui.business.CustomerAddressListViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binding for the customer address list screen: a toolbar include, a RecyclerView of address items
 * and a confirm button, all driven by one CustomerAddressListViewModel.
 */
public class ActivityMarketBusinessAddressListBindingImpl extends CustomerAddressListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view from slot 0; nothing is bound to it, and only its tag is cleared.
     */
    @NonNull
    private final LinearLayout mRoot;
    /**
     * Slot 2; its click command is the only thing bound to it, and it is replaced only when bit 4
     * or 8 is set.
     */
    @NonNull
    private final Button confirmButton;

    // 1: items list, 2: toolbar include, 4: view model, 8: invalidate all
    private long mDirtyFlags = -1L;

    static {
        // Four bound views: 0 is the root, 1 the RecyclerView, 2 the button and 3 the
        // layout_toolbar include placed inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The first argument 0 places the include inside the view in slot 0, the root, and its
        // binding is returned in slot 3 of the mapped array.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
        // No views are looked up by id, so all four slots come from the include table and the
        // layout's binding tags.
        sViewsWithIds = null;
    }

    public ActivityMarketBusinessAddressListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 must match IncludedLayouts(4) and the highest index the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMarketBusinessAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: id 0 is the items list and id 1 is the toolbar
        // include.
        super(bindingComponent, root, 2,
                (ToolbarBinding) bindings[3]
                , (RecyclerView) bindings[1]
        );
        // Registering the toolbar as a contained binding lets it rebind together with this one.
        this.setContainedBinding(this.toolbar);
        // Each bound view's tag is cleared after the cast, so the tag used to locate it during
        // mapping does not stay on the view.
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.confirmButton = (Button) bindings[2];
        this.confirmButton.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);

        // Replaces the initial all-ones flags with only the invalidate-all bit, so the first pass
        // binds every view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR; bit 8 is in every mask below, so any other bits
            // would add nothing.
            this.mDirtyFlags = 8;
        }

        // Invalidating the toolbar as well means its executeBindingsOn call at the end of this
        // class's pass rebinds it fully.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The toolbar is checked outside the lock, and its pending work counts as pending here.
        if(this.toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 matches notifyPropertyChanged(BR.viewModel) in setViewModel; any other id is reported as not
        // set.
        if(BR.viewModel == variableId) {
            // A null variable passes the cast and clears the view model, while an object of
            // another type throws ClassCastException here.
            setViewModel(((CustomerAddressListViewModel) variable));
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomerAddressListViewModel ViewModel) {
        // The field is written before the dirty bit and the rebind request, so the pass scheduled
        // below reads the new value.
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }
        // Notifies observers of this binding's viewModel property, and requestRebind then
        // schedules executeBindings.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the observed slots: slot 0 is the list registered in
        // executeBindings, and slot 1 is the toolbar include.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelObservableList((ObservableList<BusinessAddressItemViewModel>) object, fieldId);
            case 1:
                return this.onChangeInclude((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks the list dirty; other ids return false and cause no rebind.
     */
    private boolean onChangeViewModelObservableList(ObservableList<BusinessAddressItemViewModel> object, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1;
                    return true;
                }
            default:

        }
        // Reached for any list field id other than 0, so such notifications never set bit 1.
        return false;
    }

    /**
     * A toolbar change with field id 0 sets bit 2, which leads only to the toolbar's own rebind at
     * the end of executeBindings.
     */
    private boolean onChangeInclude(ToolbarBinding object, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2;

                    return true;
                }
            default:

                return false;
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Snapshot and clear under the lock so that changes arriving during this pass set
            // fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObservableList items = null;
        ItemBinding itemBinding = null;
        ToolbarViewModel toolbarViewModel = null;
        // The view model is read once, so the whole pass uses one instance even if setViewModel
        // runs in the meantime.
        CustomerAddressListViewModel viewModel = this.viewModel;
        ActionCommand addAddressCommand = null;

        // 13 = 1|4|8: items, view model or invalidate-all. Toolbar bit 2 is in no mask, because
        // the toolbar rebinds itself at the end.
        long listDirtyFlags = dirtyFlags & 13L;
        // For example, adding an address sets only bit 1. Because 1 & 13 is 1, this block runs and
        // the adapter is reset, but 1 & 12 is 0, so the toolbar model and the button command stay
        // as they were.
        if(listDirtyFlags != 0L) {
            items = viewModel != null ? viewModel.items : null;
            // Moves the list listener to the current items; with a null view model it registers
            // null and stops watching the old list.
            this.updateRegistration(0, items);
            if(viewModel != null) {
                itemBinding = viewModel.itemBinding;
            }

            // 12 = 4|8: the toolbar model and the add command change only with the view model.
            if((dirtyFlags & 12L) != 0L && viewModel != null) {
                toolbarViewModel = viewModel.toolbarViewModel;
                addAddressCommand = viewModel.addAddressCommand;
            }
        }

        if((dirtyFlags & 12L) != 0L) {
            // With a null view model both values stay null, so the toolbar gets a null model and
            // the button gets a null command.
            this.toolbar.setToolbarViewModel(toolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.confirmButton, addAddressCommand, false);
        }

        if((dirtyFlags & 8L) != 0L) {
            // The layout manager is set only on invalidate-all, never on a plain list or view
            // model change.
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }

        if(listDirtyFlags != 0L) {
            // The item binding and the list always come from the same view model, and both are
            // null when there is none.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
        }

        // Runs last so the toolbar sees the view model set above in the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
