/*
 * Binds the RFID product-code form layout to a ProductCodeBindingRfidFormViewModel and to the
 * static scanning and connected flags on RfidReader, so that the views and click handlers follow
 * those values. The constructors map the inflated layout into a 23-slot array and keep the views
 * that carry bindings. When a registered observable changes, onFieldChange sets one bit per source
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose sources changed. The included toolbar binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.production.data.entity.ProductTypeEntity;
import com.bratemex.wms.production.ui.codebinding.ProductCodeBindingRfidFormViewModel;
import com.bratemex.wms.production.ui.codebinding.RfidEpcItemViewModel;
import com.assistne.icondottextview.IconDotTextView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ProductCodeRfidFormBinding extends RfidFormBindingBase {

    /**
     * Describes the layout's one include: the root at slot 0 holds layout_toolbar, and the
     * toolbar's binding goes into slot 19 of the 23-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
    /**
     * Views that are found by resource id rather than by binding tag, each with its slot. Slots 20
     * to 22 supply the refresh layouts and the count text that the base class receives.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{19}, new int[]{R.layout.layout_toolbar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.twinkling_refresh_layout, 20);
        sViewsWithIds.put(R.id.tv_count, 21);
        sViewsWithIds.put(R.id.epc_refresh_layout, 22);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText productTypeEdit;
    @NonNull
    private final IconDotTextView showDeleteView;
    @NonNull
    private final IconDotTextView itemTypeView;
    @NonNull
    private final LinearLayout deleteContainer;
    @NonNull
    private final ImageButton scanImageButton;
    @NonNull
    private final LinearLayout deleteEmptyContainer;
    @NonNull
    private final IconDotTextView itemNrView;
    @NonNull
    private final CheckBox rfidScanCheckBox;
    @NonNull
    private final TextView deleteCountText;
    @NonNull
    private final LinearLayout emptyContainer;
    @NonNull
    private final LinearLayout rfidConnectView;
    @NonNull
    private final IconDotTextView clearView;
    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 23-entry array. It uses sIncludes for the
     * toolbar and sViewsWithIds for the views that are only known by id. The private constructor
     * then casts the entries.
     */
    public ProductCodeRfidFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ProductCodeRfidFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observable sources can be registered, matching local field ids 0 to 8 in
        // onFieldChange. Slots 14, 22, 19, 16, 17, 7, 8, 4, 21 and 20 become the shared views
        // declared by the base class, in that order.
        super(bindingComponent, root, 9
                , (RecyclerView) bindings[14]
                , (TwinklingRefreshLayout) bindings[22]
                , (ToolbarBinding) bindings[19]
                , (IconDotTextView) bindings[16]
                , (IconDotTextView) bindings[17]
                , (IconDotTextView) bindings[7]
                , (IconDotTextView) bindings[8]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[21]
                , (TwinklingRefreshLayout) bindings[20]
        );
        // Each bound view has its tag cleared once its slot has been read from the mapped array.
        this.selectedItemsView.setTag(null);
        // Registers the toolbar as a child binding so that its changes are tracked together with
        // this binding's.
        setContainedBinding(this.toolbar);
        this.startInventoryButton.setTag(null);
        this.stopInventoryButton.setTag(null);
        this.startInventoryButton2.setTag(null);
        this.stopInventoryButton2.setTag(null);
        // Slot 0 is the root LinearLayout. It has no expressions of its own and is kept only so
        // its tag can be cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productTypeEdit = (EditText) bindings[1];
        this.productTypeEdit.setTag(null);
        this.showDeleteView = (IconDotTextView) bindings[10];
        this.showDeleteView.setTag(null);
        this.itemTypeView = (IconDotTextView) bindings[11];
        this.itemTypeView.setTag(null);
        this.deleteContainer = (LinearLayout) bindings[12];
        this.deleteContainer.setTag(null);
        this.scanImageButton = (ImageButton) bindings[13];
        this.scanImageButton.setTag(null);
        this.deleteEmptyContainer = (LinearLayout) bindings[15];
        this.deleteEmptyContainer.setTag(null);
        this.itemNrView = (IconDotTextView) bindings[18];
        this.itemNrView.setTag(null);
        this.rfidScanCheckBox = (CheckBox) bindings[2];
        this.rfidScanCheckBox.setTag(null);
        this.deleteCountText = (TextView) bindings[3];
        this.deleteCountText.setTag(null);
        this.emptyContainer = (LinearLayout) bindings[5];
        this.emptyContainer.setTag(null);
        this.rfidConnectView = (LinearLayout) bindings[6];
        this.rfidConnectView.setTag(null);
        this.clearView = (IconDotTextView) bindings[9];
        this.clearView.setTag(null);
        this.rfidItemsView.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned here rather than combined with OR, because 0x400 on its own
            // passes every mask tested in executeBindings. Before this call the field starts at
            // -1, which has all bits set.
            mDirtyFlags = 0x400L;
        }
        // The included toolbar is invalidated as well, so both bindings refresh on the same
        // requested rebind.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending while any bit is still set here, or while the toolbar still has pending
        // bindings of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id that was passed
     * to updateRegistration in executeBindings: 0 is the product type field, 1
     * RfidReader.scanning, 2 the view model's scanning flag, 3 the selected items, 4 the toolbar,
     * 5 delete mode, 6 the RFID items, 7 the product type entity and 8 RfidReader.connected. Each
     * handler sets the matching bit, from 0x1 up to 0x100. An unknown id returns false and
     * schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProductTypeObservable((ObservableField<ProductTypeEntity>) object, fieldId);
            case 1:
                return onChangeRfidReaderScanObservable((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelEnableActiveTimeObservable((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelDeleteList((ObservableList<RfidEpcItemViewModel>) object, fieldId);
            case 4:
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 5:
                return onChangeViewModelDeleteModelObservable((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelObservableList((ObservableList<RfidEpcItemViewModel>) object, fieldId);
            case 7:
                return onChangeViewModelProductTypeObservableGet((ProductTypeEntity) object, fieldId);
            case 8:
                return onChangeRfidReaderConnectObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProductTypeObservable(ObservableField<ProductTypeEntity> ViewModelProductTypeObservable, int fieldId) {
        // Only a whole-object change (BR._all) marks the source dirty. A notification for a single
        // property id returns false and leaves the views as they are. The other handlers below
        // follow the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRfidReaderScanObservable(ObservableBoolean RfidReaderScanObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnableActiveTimeObservable(ObservableBoolean ViewModelEnableActiveTimeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDeleteList(ObservableList<RfidEpcItemViewModel> ViewModelDeleteList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 only records pending work here. The toolbar's own views are refreshed by its
     * binding through executeBindingsOn.
     */
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDeleteModelObservable(ObservableBoolean ViewModelDeleteModelObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<RfidEpcItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProductTypeObservableGet(ProductTypeEntity ViewModelProductTypeObservableGet, int fieldId) {
        // The entity itself is observed, so a full change notification from it sets 0x80. The
        // 0x681 mask includes that bit, so the displayed name is re-read.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRfidReaderConnectObservable(ObservableBoolean RfidReaderConnectObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included toolbar, so both bindings use one lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local and may be null. In that case commands, lists
        // and flags keep the defaults declared below, and the views are bound to those defaults.
        ProductCodeBindingRfidFormViewModel viewModel = mViewModel;
        boolean rfidReaderScanObservableGetValue = false;
        boolean rfidReaderNotScanning = false;
        ActionCommand viewModelShowDeleteCommand = null;
        ActionCommand viewModelRemoveEpcCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        ActionCommand viewModelHideDeleteCommand = null;
        ActionCommand<Boolean> viewModelEnableActiveTimeCommand = null;
        ActionCommand viewModelScanCommand = null;
        ActionCommand viewModelInventoryCommand = null;
        ActionCommand viewModelClearRfidCommand = null;
        ActionCommand viewModelSelectProductTypeCommand = null;
        String viewModelProductTypeShowName = null;
        boolean viewModelEnableActiveTimeObservableGetValue = false;
        ObservableList viewModelDeleteList = null;
        boolean viewModelDeleteListEmpty = false;
        ItemBinding viewModelItemBinding = null;
        boolean viewModelDeleteModelObservableGetValue = false;
        ObservableList viewModelObservableList = null;
        boolean viewModelObservableListNotEmpty = false;
        boolean viewModelObservableListEmpty = false;
        String viewModelObservableListCountText = null;
        boolean rfidReaderConnectObservableGetValue = false;

        // 0x402 matches the global scanning flag or a full refresh. A new view model alone (0x200)
        // does not re-read this value, since it lives on RfidReader rather than on the view model.
        if ((dirtyFlags & 0x402L) != 0) {
            ObservableBoolean rfidReaderScanObservable = RfidReader.scanning;
            // updateRegistration points slot 1 at the current observable, so later changes arrive
            // in onFieldChange with localFieldId 1.
            updateRegistration(1, rfidReaderScanObservable);
            if (rfidReaderScanObservable != null) {
                rfidReaderScanObservableGetValue = rfidReaderScanObservable.get();
            }
            rfidReaderNotScanning = !rfidReaderScanObservableGetValue;
        }

        // 0x6ed is the union of the view-model masks below (0x681, 0x604, 0x608, 0x648, 0x620,
        // 0x640) and already includes 0x600. This block is therefore skipped when only the reader
        // flags or the toolbar changed.
        if ((dirtyFlags & 0x6edL) != 0) {
            // Commands and the toolbar view model are plain fields. They are read only for a new
            // view model or a full refresh, and are never observed.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                viewModelShowDeleteCommand = viewModel.showDeleteDialogCommand;
                viewModelRemoveEpcCommand = viewModel.removeEpcCommand;
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                viewModelHideDeleteCommand = viewModel.hideDeleteDialogCommand;
                viewModelEnableActiveTimeCommand = viewModel.scanStateCommand;
                viewModelScanCommand = viewModel.submitRfidCommand;
                viewModelInventoryCommand = viewModel.startInventoryCommand;
                viewModelClearRfidCommand = viewModel.clearRfidCommand;
                viewModelSelectProductTypeCommand = viewModel.selectProductTypeCommand;
            }

            // Example: setting a new ProductTypeEntity on productType sets 0x1, and 0x681 & 0x1 is
            // non-zero. The entity is then re-read, re-registered on slot 7, and its number and
            // name are passed to ProductDataUtils.getShowName. When there is no entity, both
            // arguments are null.
            if ((dirtyFlags & 0x681L) != 0) {
                ObservableField<ProductTypeEntity> viewModelProductTypeObservable = null;
                if (viewModel != null) {
                    viewModelProductTypeObservable = viewModel.productType;
                }
                updateRegistration(0, viewModelProductTypeObservable);
                ProductTypeEntity viewModelProductTypeObservableGet = null;
                if (viewModelProductTypeObservable != null) {
                    viewModelProductTypeObservableGet = viewModelProductTypeObservable.get();
                }
                updateRegistration(7, viewModelProductTypeObservableGet);
                String viewModelProductTypeObservableGetProductTypeNr = null;
                String viewModelProductTypeObservableGetProductTypeName = null;
                if (viewModelProductTypeObservableGet != null) {
                    viewModelProductTypeObservableGetProductTypeNr = viewModelProductTypeObservableGet.getProductTypeNr();
                    viewModelProductTypeObservableGetProductTypeName = viewModelProductTypeObservableGet.getProductTypeName();
                }
                viewModelProductTypeShowName = ProductDataUtils.getShowName(viewModelProductTypeObservableGetProductTypeNr, viewModelProductTypeObservableGetProductTypeName);
            }

            if ((dirtyFlags & 0x604L) != 0) {
                ObservableBoolean viewModelEnableActiveTimeObservable = null;
                if (viewModel != null) {
                    viewModelEnableActiveTimeObservable = viewModel.scanning;
                }
                updateRegistration(2, viewModelEnableActiveTimeObservable);
                if (viewModelEnableActiveTimeObservable != null) {
                    viewModelEnableActiveTimeObservableGetValue = viewModelEnableActiveTimeObservable.get();
                }
            }

            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    viewModelDeleteList = viewModel.selectedItems;
                }
                updateRegistration(3, viewModelDeleteList);
                // A missing list counts as size 0, so the empty placeholder is shown rather than
                // hidden.
                viewModelDeleteListEmpty = (viewModelDeleteList != null ? viewModelDeleteList.size() : 0) == 0;
            }

            // Both lists use the same item binding. 0x648 reads it whenever either list's adapter
            // branch below will run, since 0x608 and 0x640 are both contained in it.
            if ((dirtyFlags & 0x648L) != 0 && viewModel != null) {
                viewModelItemBinding = viewModel.itemBinding;
            }

            if ((dirtyFlags & 0x620L) != 0) {
                ObservableBoolean viewModelDeleteModelObservable = null;
                if (viewModel != null) {
                    viewModelDeleteModelObservable = viewModel.deleteMode;
                }
                updateRegistration(5, viewModelDeleteModelObservable);
                if (viewModelDeleteModelObservable != null) {
                    viewModelDeleteModelObservableGetValue = viewModelDeleteModelObservable.get();
                }
            }

            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    viewModelObservableList = viewModel.rfidItems;
                }
                updateRegistration(6, viewModelObservableList);
                int viewModelObservableListSize = 0;
                if (viewModelObservableList != null) {
                    viewModelObservableListSize = viewModelObservableList.size();
                }
                // Example: 3 items make notEmpty true and empty false, and the count text is
                // formatted with 3. With 0 items the empty container shows and the count text is
                // hidden.
                viewModelObservableListNotEmpty = viewModelObservableListSize > 0;
                viewModelObservableListEmpty = viewModelObservableListSize == 0;
                // count text formatted from a string resource
                viewModelObservableListCountText = com.tamsiree.rxkit.y.getString(R.string.rfid_count, viewModelObservableListSize);
            }
        }

        // 0x500 matches the connected bit or a full refresh. Like scanning, this flag is static on
        // RfidReader, so a view model change does not revisit it.
        if ((dirtyFlags & 0x500L) != 0) {
            ObservableBoolean rfidReaderConnectObservable = RfidReader.connected;
            updateRegistration(8, rfidReaderConnectObservable);
            if (rfidReaderConnectObservable != null) {
                rfidReaderConnectObservableGetValue = rfidReaderConnectObservable.get();
            }
        }

        // Layout managers are installed only on a full refresh, so later passes keep the managers
        // already set.
        if ((dirtyFlags & 0x400L) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.selectedItemsView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rfidItemsView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        // The selected items list uses the same item binding as the RFID list. When the list or
        // the item binding is null, the adapter call receives null.
        if ((dirtyFlags & 0x608L) != 0) {
                BindingRecyclerViewAdapters.setAdapter(this.selectedItemsView, viewModelItemBinding, viewModelDeleteList, null, null, null, null);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.deleteEmptyContainer, viewModelDeleteListEmpty);
        }
        // Click handlers are rebound only when the view model is replaced or everything is
        // refreshed; with no view model they receive null commands. Both start buttons and both
        // stop buttons run the same inventory command, and visibility decides which pair the user
        // sees.
        if ((dirtyFlags & 0x600L) != 0) {
                this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.startInventoryButton, viewModelInventoryCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stopInventoryButton, viewModelInventoryCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.startInventoryButton2, viewModelInventoryCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stopInventoryButton2, viewModelInventoryCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.productTypeEdit, viewModelSelectProductTypeCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.showDeleteView, viewModelShowDeleteCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemTypeView, viewModelScanCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.scanImageButton, viewModelHideDeleteCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemNrView, viewModelRemoveEpcCommand, false);
                // The checkbox sends its checked state to the scan state command. The 0x604 branch
                // below sets the checked state from the view model's scanning flag.
                CheckBoxBindingAdapter.setCheckedChanged(this.rfidScanCheckBox, viewModelEnableActiveTimeCommand);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clearView, viewModelClearRfidCommand, false);
        }
        if ((dirtyFlags & 0x402L) != 0) {
                // The start and stop buttons are complementary. While RfidReader.scanning is true
                // only the stop buttons show; otherwise only the start buttons show.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.startInventoryButton, rfidReaderNotScanning);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.stopInventoryButton, rfidReaderScanObservableGetValue);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.startInventoryButton2, rfidReaderNotScanning);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.stopInventoryButton2, rfidReaderScanObservableGetValue);
        }
        if ((dirtyFlags & 0x681L) != 0) {
                // Changes to this text come from a selection command bound on click, not from
                // typing being read back into the view model.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTypeEdit, viewModelProductTypeShowName);
        }
        if ((dirtyFlags & 0x620L) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.deleteContainer, viewModelDeleteModelObservableGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rfidScanCheckBox, viewModelEnableActiveTimeObservableGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.deleteCountText, viewModelObservableListNotEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteCountText, viewModelObservableListCountText);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.emptyContainer, viewModelObservableListEmpty);
                BindingRecyclerViewAdapters.setAdapter(this.rfidItemsView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x500L) != 0) {
                // The reader connection view is visible only while RfidReader.connected is true,
                // and it is hidden while that observable is absent.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.rfidConnectView, rfidReaderConnectObservableGetValue);
        }
        // The included toolbar runs its own pending bindings last, after its view model has been
        // set above.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void setViewModel(@Nullable ProductCodeBindingRfidFormViewModel ViewModel) {
        // Setting the variable marks bit 0x200, which every mask except 0x400, 0x402 and 0x500
        // includes. The next pass therefore re-reads all view-model fields, re-registers their
        // observers and rebinds every command.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the state
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((ProductCodeBindingRfidFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
