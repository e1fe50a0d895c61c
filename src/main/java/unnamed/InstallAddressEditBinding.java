/*
 * Binds an installer address-editing form: two editable address fields, a region label and icon, a
 * save button, a three-column grid list and an included toolbar. Values flow from the view model
 * into the views through the dirty-flag pass in executeBindings. Edits flow back through two
 * inverse listeners that write the typed text into the current BussinessAddressEntity. The entity
 * itself is registered as well as the ObservableField holding it and the item list, so a change
 * notified on either the holder or the entity refreshes the three text views. setViewModel and
 * invalidateAll mark bits, requestRebind schedules the pass, and the included toolbar is kept in
 * step throughout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.data.entity.BussinessAddressEntity;
import com.bratemex.wms.market.ui.installer.address.InstallAddressEditViewModel;
import com.assistne.icondottextview.IconDotTextView;
import com.bratemex.wms.R;
import com.bratemex.wms.components.view.ClearEditText;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class InstallAddressEditBinding extends InstallAddressBindingBase {

    /**
     * Nine slots: 0 is the root, 1 to 6 are tagged views, 7 is the included toolbar and 8 is the
     * content layout found by id.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{7},
                new int[]{R.layout.layout_toolbar
                });
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.content, 8);
    }

    // bit 0: toolbar include, bit 1: address field, bit 2: item list,
    // bit 3: address entity, bit 4: view model, bit 5: invalidate all
    private long mDirtyFlags = -1L;

    private final LinearLayout mRoot;
    private final ClearEditText addressNameEdit;
    private final TextView bussinessRegionText;
    private final IconDotTextView bussinessRegionIcon;
    private final ClearEditText detailAddressEdit;
    private final RecyclerView recyclerView;
    private final Button saveButton;

    public InstallAddressEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private InstallAddressEditBinding(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Four local observable ids: 0 is the toolbar include, 1 the address field, 2 the item
        // list and 3 the address entity.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[8]
                , (ToolbarBinding) bindings[7]
        );
        setContainedBinding(this.toolbarBinding);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.addressNameEdit = (ClearEditText) bindings[1];
        this.addressNameEdit.setTag(null);
        this.bussinessRegionText = (TextView) bindings[2];
        this.bussinessRegionText.setTag(null);
        this.bussinessRegionIcon = (IconDotTextView) bindings[3];
        this.bussinessRegionIcon.setTag(null);
        this.detailAddressEdit = (ClearEditText) bindings[4];
        this.detailAddressEdit.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.saveButton = (Button) bindings[6];
        this.saveButton.setTag(null);
        setRootTag(root);
        // Must run after every view field is assigned; it sets bit 5, which is the only trigger
        // for installing the text watchers and the layout manager.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x20, which is contained in every mask in executeBindings,
            // so the first pass performs all reads and view setup.
            mDirtyFlags = 32L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case routes the slot registered by updateRegistration to a handler that marks one
        // bit when fieldId is 0 and otherwise returns false.
        switch (localFieldId) {
            case 0:
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModelBussinessAddressObservable((ObservableField<BussinessAddressEntity>) object, fieldId);
            case 2:
                return onChangeViewModelObservableList((ObservableList<me.goldze.mvvmhabit.base.f>) object, fieldId);
            case 3:
                return onChangeViewModelBussinessAddressObservableGet((BussinessAddressEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(ToolbarBinding toolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Toolbar changes set bit 0, which no mask in executeBindings tests, so their
                    // only effect is the final executeBindingsOn flush.
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelBussinessAddressObservable(ObservableField<BussinessAddressEntity> ViewModelBussinessAddressObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<me.goldze.mvvmhabit.base.f> ViewModelObservableList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelBussinessAddressObservableGet(BussinessAddressEntity ViewModelBussinessAddressObservableGet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // An entity-level change sets bit 3, which mask 0x3a catches, so the three
                    // text views are refreshed even though the ObservableField itself has not
                    // changed.
                    mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so any bits set during the pass remain
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBussinessAddressObservableGetAddressName = null;
        BussinessAddressEntity viewModelBussinessAddressObservableGet = null;
        ItemBinding viewModelItemViewBinding = null;
        ActionCommand viewModelToggleCCommand = null;
        ActionCommand viewModelToggleBCommand = null;
        ObservableList viewModelObservableList = null;
        ActionCommand viewModelSaveActionCommand = null;
        java.lang.String viewModelBussinessAddressObservableGetDetailAddress = null;
        java.lang.String viewModelBussinessAddressObservableGetBussinessRegion = null;
        InstallAddressEditViewModel viewModel = this.viewModel;
        ToolbarViewModel toolbarViewModel = null;
        ObservableField<BussinessAddressEntity> viewModelBussinessAddressObservable = null;

        // 0x3e is every bit except bit 0, the toolbar include, which needs only the final flush.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {

                // Commands and the toolbar view model are read only when the view model is
                // replaced or everything is invalidated (0x30), because they are not observables.
                if (viewModel != null) {
                    // read viewModel.toggleCCommand
                    viewModelToggleCCommand = viewModel.toggleCCommand;
                    // read viewModel.toggleBCommand
                    viewModelToggleBCommand = viewModel.toggleBCommand;
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.saveActionCommand
                    viewModelSaveActionCommand = viewModel.saveCommand;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemViewBinding
                    viewModelItemViewBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.fileItems;
                }
                // Slot 2 follows the current list, so a change reported for it marks bit 2 and
                // re-runs setAdapter under mask 0x34.
                updateRegistration(2, viewModelObservableList);
            }
            if ((dirtyFlags & 0x3aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.bussinessAddress
                    viewModelBussinessAddressObservable = viewModel.bussinessAddress;
                }
                updateRegistration(1, viewModelBussinessAddressObservable);

                if (viewModelBussinessAddressObservable != null) {
                    // read viewModel.bussinessAddress.get()
                    viewModelBussinessAddressObservableGet = viewModelBussinessAddressObservable.get();
                }
                // The entity is registered after the holder is read, so replacing the entity in
                // the field moves the listener from the old entity to the new one. A null entity
                // leaves all three strings null.
                updateRegistration(3, viewModelBussinessAddressObservableGet);

                if (viewModelBussinessAddressObservableGet != null) {
                    // read viewModel.bussinessAddress.get().detailAddress
                    viewModelBussinessAddressObservableGetDetailAddress = viewModelBussinessAddressObservableGet.getDetailAddress();
                    // read viewModel.bussinessAddress.get().addressName
                    viewModelBussinessAddressObservableGetAddressName = viewModelBussinessAddressObservableGet.getAddressName();
                    // read viewModel.bussinessAddress.get().bussinessRegion
                    viewModelBussinessAddressObservableGetBussinessRegion = viewModelBussinessAddressObservableGet.getBussinessRegion();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.toolbarBinding.setToolbarViewModel(toolbarViewModel);
            // The region text and its icon are wired to separate commands, toggleBCommand and
            // toggleCCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.bussinessRegionText, viewModelToggleBCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.bussinessRegionIcon, viewModelToggleCCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.saveButton, viewModelSaveActionCommand, false);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Mask 0x3a is field bit 1, entity bit 3, view model bit 4 and full bit 5; for
            // example, a new entity set into bussinessAddress (bit 1) refreshes all three texts at
            // once.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressNameEdit, viewModelBussinessAddressObservableGetAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bussinessRegionText, viewModelBussinessAddressObservableGetBussinessRegion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailAddressEdit, viewModelBussinessAddressObservableGetDetailAddress);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watchers and the three-column grid layout manager are installed only on full
            // invalidation (0x20), not on a view-model swap. The listeners read the view model at
            // call time, so they still reach a replaced view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressNameEdit, null, null, null, mAddressNameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.detailAddressEdit, null, null, null, mDetailAddressAttrChanged);
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Runs on list bit 2, view model bit 4 or full bit 5; a null item binding or list from
            // a null view model is passed through as it is.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemViewBinding, viewModelObservableList, null, null, null, null);
        }
        // Flushes the include after it has received its toolbar view model above.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other variable ids return false and are ignored.
        if (BR.viewModel == variableId) {
            setViewModel((InstallAddressEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(InstallAddressEditViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 (0x10) lies in masks 0x30, 0x34 and 0x3a, so every read block and view update
            // runs except the watcher setup.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // writes the edited address name back to viewModel.bussinessAddress.get()
    private InverseBindingListener mAddressNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of addressNameEdit as a String. It is stored only when the
            // view model, its bussinessAddress field and that field's value are all non-null;
            // otherwise the edit is dropped.
            java.lang.String addressNameEditandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressNameEdit);

            InstallAddressEditViewModel viewModel = InstallAddressEditBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bussinessAddress.get() != null
            boolean viewModelBussinessAddressObservableGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                ObservableField<BussinessAddressEntity> viewModelBussinessAddressObservable = viewModel.bussinessAddress;

                viewModelBussinessAddressObservableGetJavaLangObjectNull = (viewModelBussinessAddressObservable) != (null);
                if (viewModelBussinessAddressObservableGetJavaLangObjectNull) {

                    BussinessAddressEntity viewModelBussinessAddressObservableGet = viewModelBussinessAddressObservable.get();

                    viewModelBussinessAddressObservableGetJavaLangObjectNull = (viewModelBussinessAddressObservableGet) != (null);
                    if (viewModelBussinessAddressObservableGetJavaLangObjectNull) {

                        // Writes into the entity held by the field. Nothing here sets a dirty bit,
                        // so the views refresh only if the entity notifies its own change.
                        viewModelBussinessAddressObservableGet.setAddressName(addressNameEditandroidTextAttrChanged);
                    }
                }
            }
        }
    };
    // writes the edited detail address back to viewModel.bussinessAddress.get()
    private InverseBindingListener mDetailAddressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Uses the same chain of null checks as the address-name listener, reusing one flag
            // for both the field and its value.
            java.lang.String detailAddressEditandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(detailAddressEdit);

            InstallAddressEditViewModel viewModel = InstallAddressEditBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bussinessAddress != null
            boolean viewModelBussinessAddressJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                ObservableField<BussinessAddressEntity> viewModelBussinessAddressObservable = viewModel.bussinessAddress;

                viewModelBussinessAddressJavaLangObjectNull = (viewModelBussinessAddressObservable) != (null);
                if (viewModelBussinessAddressJavaLangObjectNull) {

                    BussinessAddressEntity viewModelBussinessAddressObservableGet = viewModelBussinessAddressObservable.get();

                    viewModelBussinessAddressJavaLangObjectNull = (viewModelBussinessAddressObservableGet) != (null);
                    if (viewModelBussinessAddressJavaLangObjectNull) {

                        // Updates the same entity the address-name listener writes to, read fresh
                        // from bussinessAddress on each change.
                        viewModelBussinessAddressObservableGet.setDetailAddress(detailAddressEditandroidTextAttrChanged);
                    }
                }
            }
        }
    };
}
