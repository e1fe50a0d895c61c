/*
 * Binds the RFID authenticity-check screen's views to a view model and to the shared
 * RfidReader.scanning flag. It keeps a bit mask of what changed so each rebind updates only the
 * affected views. Change listeners and setViewModel set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears the mask, reads only the inputs whose bits are set,
 * and pushes the values to the views and the included toolbar binding. The bits are 0x1 toolbar
 * include, 0x2 item list, 0x4 scanning flag, 0x8 view model and 0x10 full refresh, and every
 * access to the mask is synchronized on the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.aftersale.ui.check.RfidAuthenticityCheckViewMode;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tamsiree.rxui.view.progressing.SpinKitView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityAftersaleAuthenticityCheckRfidBinding extends RfidAuthenticityCheckBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots: slot 6 of the root layout (index 0) holds the included toolbar, and
        // slot 7 is the refresh layout found by its id, matching the constructor's casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        String[] includeLayouts = new String[]{"layout_toolbar"};
        int[] includeIndexes = new int[]{6};
        int[] includeLayoutIds = new int[]{R.layout.layout_toolbar};
        sIncludes.setIncludes(0, includeLayouts, includeIndexes, includeLayoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.twinkling_refresh_layout, 7);
    }

    /**
     * Pending-change mask described above; a nonzero value means a rebind is still owed.
     */
    private long mDirtyFlags;
    private final LinearLayout llRoot;
    private final TextView tvCount;
    private final CardView cardView;
    private final TextView tvTitle;

    public ActivityAftersaleAuthenticityCheckRfidBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0, a change of the whole included binding, marks bit 0x1; other field ids
     * report no change. No mask in executeBindings tests 0x1, so the include is refreshed only by
     * the executeBindingsOn call at the end of that method.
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
     * Reacts to the scanning flag changing by marking bit 0x4, which makes the next pass recompute
     * the title and spinner visibility.
     */
    private boolean onChangeRfidReaderScanObservable(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x2 when the item list reports a change, which reruns the count text, the
     * empty-state card and the adapter.
     */
    private boolean onChangeViewModelObservableList(ObservableList<me.goldze.mvvmhabit.base.f> observableList, int fieldId) {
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
     * Also reports a pending rebind while the included toolbar has changes of its own, even if
     * this mask is clear.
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
        // Replaces the mask with 0x10 rather than ORing into it; every mask tested in
        // executeBindings contains 0x10, so this alone refreshes every view, including the layout
        // manager.
        synchronized (this) {
            mDirtyFlags = 16;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during the update set fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringInteger2131821008CountTvIntFpT = null;
        boolean viewModelObservableListSizeEq0ToolbarViewMode = false;
        boolean rfidReaderScanObservableGetJavaLangObjectNullR = false;
        ItemBinding viewModelBindingItem = null;
        ObservableList viewModelObservabl = null;
        ToolbarViewModel viewModelToolbarV = null;
        int viewModelObservableListSize = 0;
        ObservableBoolean rfidReaderScanObservab = null;
        RfidAuthenticityCheckViewMode viewModel = mViewModel;

        // 0x14 means the scanning flag changed or a full refresh is due.
        if ((dirtyFlags & 0x14) != 0) {

                // read RfidReader.scanning
                rfidReaderScanObservab = RfidReader.scanning;
                // Registers the static flag under local id 2, so its changes reach
                // onChangeRfidReaderScanObservable through onFieldChange.
                updateRegistration(2, rfidReaderScanObservab);


                if (rfidReaderScanObservab != null) {
                    // read RfidReader.scanning.get()
                    rfidReaderScanObservableGetJavaLangObjectNullR = rfidReaderScanObservab.get();
                }
        }
        // 0x1a means list, view model or full refresh; a list change alone (0x2) enters here but
        // skips the scanning block, because 0x2 & 0x14 is 0.
        if ((dirtyFlags & 0x1a) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelBindingItem = viewModel.itemBinding;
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
                viewModelObservableListSizeEq0ToolbarViewMode = (viewModelObservableListSize) == (0);


                    // read com.tamsiree.rxkit.y.getString(R.string.rfid_count, viewModel.observableList.size())
                    javaLangStringInteger2131821008CountTvIntFpT = com.tamsiree.rxkit.y.getString(R.string.rfid_count, viewModelObservableListSize);

                // 0x18 means view model or full refresh; a list-only change does not reread the
                // toolbar model, and setToolbarViewModel below is skipped under the same mask.
                if ((dirtyFlags & 0x18) != 0) {

                        if (viewModel != null) {
                            // read viewModel.toolbarViewModel
                            viewModelToolbarV = viewModel.toolbarViewModel;
                        }
                }

        }
        if ((dirtyFlags & 0x18) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarV);
        }
        if ((dirtyFlags & 0x14) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tvTitle, rfidReaderScanObservableGetJavaLangObjectNullR);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.spinKitView, rfidReaderScanObservableGetJavaLangObjectNullR);
        }
        if ((dirtyFlags & 0x1a) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, javaLangStringInteger2131821008CountTvIntFpT);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.cardView, viewModelObservableListSizeEq0ToolbarViewMode);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelBindingItem, viewModelObservabl, null, null, null, null);
        }
        // Only a full refresh (0x10) installs the linear layout manager, so it is set once per
        // invalidateAll and not on every list change.
        if ((dirtyFlags & 0x10) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView,
                    me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        // Runs the included toolbar's pending bindings after this binding's own.
        ViewDataBinding.executeBindingsOn(this.include);
    }

    /**
     * Routes a listener callback by the local id used in updateRegistration: 0 is the toolbar, 1
     * the item list and 2 the scanning flag; unknown ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((ObservableList<me.goldze.mvvmhabit.base.f>) object, fieldId);
            case 2 :
                return onChangeRfidReaderScanObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Forwards the owner so the toolbar binding shares this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only the viewModel variable; any other id returns false and leaves the state
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RfidAuthenticityCheckViewMode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x8, so the next pass rereads the item binding, the list and the toolbar model, but
     * not the scanning flag.
     */
    @Override
    public void setViewModel(RfidAuthenticityCheckViewMode viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The superclass gets three observable local fields and the views at slots 6, 4, 1 and 7; the
     * remaining slots become the private fields here.
     */
    private ActivityAftersaleAuthenticityCheckRfidBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ToolbarBinding) bindings[6], (RecyclerView) bindings[4]
            , (SpinKitView) bindings[1], (TwinklingRefreshLayout) bindings[7]
            );
        // Starts with all bits set; invalidateAll at the end then narrows the mask to 0x10.
        this.mDirtyFlags = -1;
        setContainedBinding(this.include);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvCount = (TextView) bindings[3];
        this.tvCount.setTag(null);
        this.cardView = (CardView) bindings[5];
        this.cardView.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.recyclerView.setTag(null);
        this.spinKitView.setTag(null);
        setRootTag(root);
        // Queues the first full bind.
        invalidateAll();
    }

}
