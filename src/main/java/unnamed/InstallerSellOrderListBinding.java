/*
 * Binds an installer sell-order list screen to its view model: a toolbar include, two search text
 * fields, a search button, a pull-to-refresh layout and a recycler list of order items. View-model
 * changes and observed fields set bits in mDirtyFlags, and executeBindings snapshots those bits to
 * decide which views to update. Edits typed into the two text fields travel back to the view model
 * through the inverse-binding watchers. The included toolbar binding is invalidated,
 * lifecycle-linked and executed together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.ui.installer.InstallerSellOrderItemViewModel;
import com.bratemex.wms.market.ui.installer.InstallerSellOrderListViewModel;
import com.bratemex.wms.components.view.ClearEditText;
import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class InstallerSellOrderListBinding extends BaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs on each text change in orderNrEdit and copies the current text into viewModel.orderNr;
     * if the view model or its field is null, the edit is dropped and nothing is stored.
     */
    private InverseBindingListener orderNrWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String orderNr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(orderNrEdit);
            InstallerSellOrderListViewModel viewModel = InstallerSellOrderListBinding.this.viewModel;
            boolean viewModelNonNull8 = (viewModel) != (null);
            if (viewModelNonNull8) {
                ObservableField<String> viewModelOrderNr = viewModel.orderNr;

                boolean viewModelOrderNrNonNull9 = (viewModelOrderNr) != (null);
                if (viewModelOrderNrNonNull9) {
                    viewModelOrderNr.set(orderNr);
                }
            }
        }
    };
    /**
     * Mirrors orderNrWatcher for businessNameEdit: the typed text goes into
     * viewModel.businessName, only when both the view model and that field are non-null.
     */
    private InverseBindingListener businessNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String businessName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(businessNameEdit);
            InstallerSellOrderListViewModel viewModel = InstallerSellOrderListBinding.this.viewModel;
            boolean viewModelNonNull8 = (viewModel) != (null);
            if (viewModelNonNull8) {
                ObservableField<String> viewModelBusinessName = viewModel.businessName;

                boolean viewModelBusinessNameNonNull9 = (viewModelBusinessName) != (null);
                if (viewModelBusinessNameNonNull9) {
                    viewModelBusinessName.set(businessName);
                }
            }
        }
    };
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ClearEditText orderNrEdit;
    @NonNull
    private final ClearEditText businessNameEdit;
    @NonNull
    private final Button searchButton;
    @NonNull
    private final ImageView clearIcon;

    static {
        // Nine view slots are mapped; slot 0 (the root) includes layout_toolbar, whose binding
        // lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{7}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The tab layout has no binding expressions, so it is found by id and placed in slot 8.
        sViewsWithIds.put(R.id.sell_order_tabs, 8);
    }

    // dirty bits: 0x1 toolbar include, 0x2 order number, 0x4 business name, 0x8 item list,
    // 0x10 view model, 0x20 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a nine-element array whose indexes match the
     * casts in the private constructor.
     */
    public InstallerSellOrderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private InstallerSellOrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four observable slots (0 to 3) that onFieldChange dispatches on.
        super(bindingComponent, root, 4
                , (ToolbarBinding) bindings[7]
                , (RecyclerView) bindings[5]
                , (TabLayout) bindings[8]
                , (TwinklingRefreshLayout) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each bound view has its binding tag cleared once mapped, leaving the view tag free for
        // other uses.
        this.rootLayout.setTag(null);
        this.orderNrEdit = (ClearEditText) bindings[1];
        this.orderNrEdit.setTag(null);
        this.businessNameEdit = (ClearEditText) bindings[2];
        this.businessNameEdit.setTag(null);
        this.searchButton = (Button) bindings[3];
        this.searchButton.setTag(null);
        this.clearIcon = (ImageView) bindings[6];
        this.clearIcon.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        // Queues the first full bind; mDirtyFlags already starts at -1L, which has every bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any partial flags with only the full-rebind bit, because every mask in
            // executeBindings includes 0x20 and so every block runs.
            mDirtyFlags = 0x20L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar can still have pending work when this binding's flags are clear, so
        // both are checked.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match those passed to updateRegistration; for example, a change to the
        // sellOrders list arrives as id 3 and sets bit 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModelOrderNrField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelBusinessNameField((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelObservableList((ObservableList<InstallerSellOrderItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // Only BR._all marks the include dirty; a change to a single field of the toolbar binding
        // returns false and triggers no rebind here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrderNrField(ObservableField<String> viewModelOrderNr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBusinessNameField(ObservableField<String> viewModelBusinessName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any structural change to the order list reports BR._all, so the adapter and the empty-state
     * icon are refreshed together.
     */
    private boolean onChangeViewModelObservableList(ObservableList<InstallerSellOrderItemViewModel> viewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData-based expressions in the toolbar layout follow the same
        // lifecycle.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a change that arrives while views are
        // updating sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding viewModelItemBinding = null;
        ObservableField<String> viewModelOrderNr = null;
        ActionCommand viewModelRefreshCommand = null;
        InstallerSellOrderListViewModel viewModel = this.viewModel;
        ObservableList<InstallerSellOrderItemViewModel> viewModelObservableList = null;
        ActionCommand viewModelLoadMoreCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        String viewModelOrderNrGet = null;
        ObservableField<String> viewModelBusinessName = null;
        boolean viewModelObservableListSizeEquals0 = false;
        String viewModelBusinessNameGet = null;
        int viewModelObservableListSize = 0;

        // 0x38 covers a list change, a new view model or a full rebind; a null view model leaves
        // the list null, so its size stays 0.
        if ((dirtyFlags & 0x38L) != 0) {
            boolean viewModelNonNull13 = (viewModel) != (null);
            if (viewModelNonNull13) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;

                // read viewModel.observableList
                viewModelObservableList = viewModel.sellOrders;
            }

            // Moves the list listener to the current list (or removes it when null) so later
            // insertions or removals set 0x8.
            updateRegistration(3, viewModelObservableList);

            if (viewModelObservableList != null) {
                // read viewModel.observableList.size()
                viewModelObservableListSize = viewModelObservableList.size();
            }

            // read viewModel.observableList.size() == 0
            viewModelObservableListSizeEquals0 = (viewModelObservableListSize) == (0);
        }
        // The commands and toolbar model are plain fields, re-read only when the view model itself
        // changes (0x10) or on a full rebind (0x20).
        if ((dirtyFlags & 0x30L) != 0) {
            boolean viewModelNonNull14 = (viewModel) != (null);
            if (viewModelNonNull14) {
                viewModelRefreshCommand = viewModel.onRefreshCommand;
                viewModelLoadMoreCommand = viewModel.onLoadMoreCommand;
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }
        // Example: an orderNr change sets only 0x2; 0x2 & 0x32 is non-zero while 0x2 & 0x38, 0x30
        // and 0x34 are zero, so only the order-number text is re-read and reapplied.
        if ((dirtyFlags & 0x32L) != 0) {
            boolean viewModelNonNull2 = (viewModel) != (null);
            if (viewModelNonNull2) {
                // read viewModel.orderNr
                viewModelOrderNr = viewModel.orderNr;
            }

            // Re-registering on slot 1 means a new ObservableField instance from a replaced view
            // model is watched and the old one is dropped.
            updateRegistration(1, viewModelOrderNr);

            if (viewModelOrderNr != null) {
                // read viewModel.orderNr.get()
                viewModelOrderNrGet = viewModelOrderNr.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            boolean viewModelNonNull5 = (viewModel) != (null);
            if (viewModelNonNull5) {
                // read viewModel.businessName
                viewModelBusinessName = viewModel.businessName;
            }

            // Same re-registration as for orderNr, on slot 2 for the business-name field.
            updateRegistration(2, viewModelBusinessName);

            if (viewModelBusinessName != null) {
                // read viewModel.businessName.get()
                viewModelBusinessNameGet = viewModelBusinessName.get();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The search button and the pull-to-refresh gesture both receive onRefreshCommand, so
            // a search and a pull-down go through the same command.
            this.includedBinding.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.searchButton, viewModelRefreshCommand, false);
            RefreshBindingAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // stops the watcher's own write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNrEdit, viewModelOrderNrGet);
        }
        // Text watchers and the linear layout manager are attached only on a full rebind, because
        // none of them depend on the view model.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.orderNrEdit, null, null, null, orderNrWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.businessNameEdit, null, null, null, businessNameWatcher);
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessNameEdit, viewModelBusinessNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The empty-state icon gets true when the list is empty, null, or when there is no
            // view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.clearIcon, viewModelObservableListSizeEquals0);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        // Runs the toolbar include's own pending bindings after this binding's views are set.
        executeBindingsOn(includedBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((InstallerSellOrderListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InstallerSellOrderListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Setting 0x10 makes the next pass re-read every view-model field; the 0x20-only block
            // (watchers and layout manager) is not repeated.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
