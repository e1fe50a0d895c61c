/*
 * Binds a screen with a toolbar, a title, a banner and a RecyclerView to a MainViewModel, filling
 * the list from the view model's items, item binding and layout manager. Setters and the list's
 * change callback record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and pushes only the affected values to the
 * RecyclerView. The list is re-registered on each pass, so the binding follows whichever list the
 * view model currently holds.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.R;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeBinding extends MainActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: the toolbar, title and banner take slots 2 to
     * 4. Slots 0 and 1 hold the root layout and the RecyclerView, which are located by tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.home_banner, 4);
    }
    private final android.widget.LinearLayout rootLayout;
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are collected, one more than the highest index used (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks; only id 0, the view
        // model's item list, is used.
        super(bindingComponent, root, 1
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate these views are cleared once the views are mapped.
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starting with a full invalidation makes the first executeBindings set both the layout
        // manager and the adapter. If no view model has been assigned yet, both get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh. Assigning rather than OR-ing drops other pending
                // bits, since a full pass covers them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bratemex.wms.sys.ui.home.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.bratemex.wms.sys.ui.home.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. Together with 0x4, it is the only bit that makes the
            // layout manager be reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the list registered in executeBindings; any other local id is
                // reported as not handled.
                return onChangeViewModelObservableList((ObservableList<com.bratemex.wms.components.ui.base.viewmodel.MenuItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<com.bratemex.wms.components.ui.base.viewmodel.MenuItemViewModel> ViewModelObservableList, int fieldId) {
        // Only field id 0 counts as a list change. It sets bit 0x1, so the next pass rebuilds the
        // adapter but leaves the layout manager alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so changes that arrive during the pass
        // set fresh bits and cause another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList viewModelObservableList = null;
        LayoutManagers.LayoutManagerFactory viewModelLayoutManager = null;
        ItemBinding viewModelItemBinding = null;
        com.bratemex.wms.sys.ui.home.MainViewModel viewModel = mViewModel;

        // 0x7 covers every bit: list change 0x1, new view model 0x2 and full refresh 0x4.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelObservableList = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
            // Registering on each pass moves the listener to the current list, or drops it when
            // the view model is null, so later edits to that list set bit 0x1.
            updateRegistration(0, viewModelObservableList);

                // Example: a list change alone gives 0x1 & 0x6 = 0, so the layout manager is
                // neither read nor reapplied.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.layoutManager;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.setLayoutManager(this.recyclerView, viewModelLayoutManager);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // After a setViewModel call that follows construction the flags are 0x6, so both this
            // call and the layout manager call run. A null view model passes a null item binding
            // and a null list.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
