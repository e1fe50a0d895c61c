/*
 * Binds the settings screen to SettingViewModel. Eight rows get click commands, the toolbar
 * include gets the toolbar model, and five text views show strings from the SysConfigEntity held
 * in the view model's sysConfig field. Two listeners write edits in the MAC address views back
 * into that entity. The field and the entity are observed in slots 1 and 2 and re-registered on
 * each entity pass, so replacing the entity, or a whole-object change inside it, sets bits that
 * executeBindings turns into text updates. Setters and callbacks only set bits, and each pass
 * takes and clears them under the lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.sys.data.entity.SysConfigEntity;
import com.bratemex.wms.sys.ui.setting.SettingViewModel;

/**
 * Binds the settings screen. Eight clickable rows are wired to view-model commands, and five text
 * views are filled from the SysConfigEntity held in viewModel.entity. Two of those text views
 * write the printer MAC address back.
 */
public class ActivitySysSettingBindingImpl extends SettingBinding {

    /**
     * Set once in the static block. sViewsWithIds stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Writes macAddressText into the entity's bluetooth printer MAC address. The view model, the
     * entity field and the entity must all be non-null; otherwise the edit is dropped. The setter
     * is called directly, so whether a rebind follows depends on that setter.
     */
    private InverseBindingListener macAddressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String macAddress = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(macAddressText);
            // The view model, the sysConfig field and the entity are each checked for null in turn
            // before the write.
            SettingViewModel viewModel = ActivitySysSettingBindingImpl.this.viewModel;
            boolean viewModelNonNull7 = (viewModel) != (null);
            if (viewModelNonNull7) {
                ObservableField<SysConfigEntity> viewModelEntity = viewModel.sysConfig;

                boolean viewModelEntityNonNull8 = (viewModelEntity) != (null);
                if (viewModelEntityNonNull8) {
                    // get() is read at edit time, so the write goes to whichever entity the field
                    // holds now, not to the one last bound.
                    SysConfigEntity viewModelEntityGet = viewModelEntity.get();

                    boolean viewModelEntityGetNonNull9 = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetNonNull9) {
                        viewModelEntityGet.setBluetoothPrinterMacAddress(macAddress);
                    }
                }
            }
        }
    };
    /**
     * Same target as macAddressWatcher, but fed from macAddressValue. Both views show one
     * property, so an edit in either one is what both display after the next entity rebind.
     */
    private InverseBindingListener secondMacAddressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String macAddress = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(macAddressValue);
            SettingViewModel viewModel = ActivitySysSettingBindingImpl.this.viewModel;
            boolean viewModelNonNull7 = (viewModel) != (null);
            if (viewModelNonNull7) {
                ObservableField<SysConfigEntity> viewModelEntity = viewModel.sysConfig;

                boolean viewModelEntityNonNull8 = (viewModelEntity) != (null);
                if (viewModelEntityNonNull8) {
                    SysConfigEntity viewModelEntityGet = viewModelEntity.get();

                    boolean viewModelEntityGetNonNull9 = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetNonNull9) {
                        viewModelEntityGet.setBluetoothPrinterMacAddress(macAddress);
                    }
                }
            }
        }
    };
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * clientRow is slot 1 and runs inputClientsCommand, the same command as row4.
     */
    @NonNull
    private final LinearLayout clientRow;
    /**
     * printerRow is slot 10 and runs bluetoothCommand.
     */
    @NonNull
    private final LinearLayout printerRow;
    /**
     * macAddressText is slot 11. It shows the printer MAC address and writes edits back through
     * macAddressWatcher.
     */
    @NonNull
    private final TextView macAddressText;
    /**
     * row3 is slot 12 and runs bindDeviceCommand.
     */
    @NonNull
    private final LinearLayout row3;
    @NonNull
    private final LinearLayout row4;
    @NonNull
    private final LinearLayout row5;
    /**
     * inputClientNrText is slot 3 and shows inputClientNr. It has no watcher, so edits to it never
     * reach the entity.
     */
    @NonNull
    private final TextView inputClientNrText;
    @NonNull
    private final LinearLayout row7;
    /**
     * uniqueCodeText is slot 5 and shows uniqueCodeWriteTag. It is display only.
     */
    @NonNull
    private final TextView uniqueCodeText;
    @NonNull
    private final LinearLayout row9;
    /**
     * writeTagDataText is slot 7 and shows writeTagData. It is display only.
     */
    @NonNull
    private final TextView writeTagDataText;
    @NonNull
    private final LinearLayout row11;
    /**
     * macAddressValue is slot 9. It is the second view showing the MAC address and has its own
     * watcher.
     */
    @NonNull
    private final TextView macAddressValue;

    static {
        // Fifteen slots: 0 to 13 are the root, rows and text views, and 14 is the toolbar include.
        // Every view carries a binding tag, so no id map is needed.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The root view at slot 0 holds the include, whose view is placed at slot 14.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{14}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    // dirty bits: 0x1 toolbar include, 0x2 entity field, 0x4 entity, 0x8 view model, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public ActivitySysSettingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects fifteen slots. The private constructor then casts each one to its
        // view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivitySysSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 the toolbar include, 1 viewModel.entity, 2 the entity object
        // itself.
        super(bindingComponent, root, 3
                , (ToolbarBinding) bindings[14]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each mapped view's binding tag is cleared once it has been picked up.
        this.rootLayout.setTag(null);
        this.clientRow = (LinearLayout) bindings[1];
        this.clientRow.setTag(null);
        this.printerRow = (LinearLayout) bindings[10];
        this.printerRow.setTag(null);
        this.macAddressText = (TextView) bindings[11];
        this.macAddressText.setTag(null);
        this.row3 = (LinearLayout) bindings[12];
        this.row3.setTag(null);
        this.row4 = (LinearLayout) bindings[13];
        this.row4.setTag(null);
        this.row5 = (LinearLayout) bindings[2];
        this.row5.setTag(null);
        this.inputClientNrText = (TextView) bindings[3];
        this.inputClientNrText.setTag(null);
        this.row7 = (LinearLayout) bindings[4];
        this.row7.setTag(null);
        this.uniqueCodeText = (TextView) bindings[5];
        this.uniqueCodeText.setTag(null);
        this.row9 = (LinearLayout) bindings[6];
        this.row9.setTag(null);
        this.writeTagDataText = (TextView) bindings[7];
        this.writeTagDataText.setTag(null);
        this.row11 = (LinearLayout) bindings[8];
        this.row11.setTag(null);
        this.macAddressValue = (TextView) bindings[9];
        this.macAddressValue.setTag(null);
        // Marking the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        // The first pass then binds every row, text and watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 is in every mask tested in executeBindings.
            mDirtyFlags = 0x10l;
        }
        // The include is reset too. Its pass runs at the end of executeBindings.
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
        // Pending work in the include also counts as pending here.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the field holding the entity and slot 2 is the entity object. Both replacing
        // the entity and a change inside it therefore schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModelEntity((ObservableField<SysConfigEntity>) object, fieldId);
            case 2:
                return onChangeViewModelEntityGet((SysConfigEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // Bit 0x1 is in no mask in executeBindings. It only keeps hasPendingBindings true until
        // the include's own pass runs at the end of the next pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    /**
     * ObservableField.set reports BR._all, so replacing the entity sets 0x2.
     */
    private boolean onChangeViewModelEntity(ObservableField<SysConfigEntity> viewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntityGet(SysConfigEntity viewModelEntityGet, int fieldId) {
        // Only whole-object notifications mark the entity dirty. A change reported for one named
        // property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes with the same lifecycle owner.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so a change during the pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEntityGetBluetoothPrinterMacAddress = null;
        SysConfigEntity viewModelEntityGet = null;
        String viewModelEntityGetUniqueCodeWriteTag = null;
        String viewModelEntityGetWriteTagData = null;
        ActionCommand viewModelBindDeviceCommand3 = null;
        ActionCommand viewModelMaterialAttributeCommand = null;
        // The view model is read once into a local. A setViewModel during this pass is picked up
        // by the next pass through bit 0x8.
        SettingViewModel viewModel = this.viewModel;
        ActionCommand viewModelBindDeviceCommand2 = null;
        ObservableField<SysConfigEntity> viewModelEntity = null;
        ActionCommand viewModelWriteTagDataCommand2 = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        ActionCommand viewModelBindDeviceCommand1 = null;
        ActionCommand viewModelUniqueCodeWriteTagCommand2 = null;
        ActionCommand viewModelBluetoothCommand2 = null;
        String viewModelEntityGetInputClientNr = null;

        // 0x18 covers the view model (0x8) and a full rebind (0x10). The commands and toolbar
        // model are re-read only when the view model is replaced.
        if ((dirtyFlags & 0x18l) != 0) {
            boolean viewModelNonNull3 = (viewModel) != (null);
            if (viewModelNonNull3) {
                // Go by the fields read, not the local names: viewModelBluetoothCommand2 holds
                // bindDeviceCommand, viewModelBindDeviceCommand1 holds bluetoothCommand,
                // viewModelBindDeviceCommand2 holds inputClientsCommand and
                // viewModelBindDeviceCommand3 holds aboutCommand.
                viewModelMaterialAttributeCommand = viewModel.materialAttributeCommand;
                viewModelUniqueCodeWriteTagCommand2 = viewModel.uniqueCodeWriteTagCommand;
                viewModelWriteTagDataCommand2 = viewModel.writeTagDataCommand;
                viewModelBluetoothCommand2 = viewModel.bindDeviceCommand;
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                viewModelBindDeviceCommand2 = viewModel.inputClientsCommand;
                viewModelBindDeviceCommand3 = viewModel.aboutCommand;
                viewModelBindDeviceCommand1 = viewModel.bluetoothCommand;
            }
        }
        // 0x1e covers the entity field (0x2), the entity (0x4), the view model (0x8) and a full
        // rebind (0x10). Any of these re-reads all four entity strings.
        if ((dirtyFlags & 0x1el) != 0) {
            boolean viewModelNonNull6 = (viewModel) != (null);
            if (viewModelNonNull6) {
                // read viewModel.entity
                viewModelEntity = viewModel.sysConfig;
            }

            // Registering even a null field drops the listener on the previous one.
            updateRegistration(1, viewModelEntity);

            if (viewModelEntity != null) {
                // read viewModel.entity.get()
                viewModelEntityGet = viewModelEntity.get();
            }

            // Registered after get(), so the listener moves to whichever entity the field now
            // holds. A null entity only unregisters the old one.
            updateRegistration(2, viewModelEntityGet);

            // With no entity, all four strings stay null and the five text views receive null.
            if (viewModelEntityGet != null) {
                // read viewModel.entity.get().uniqueCodeWriteTag
                viewModelEntityGetUniqueCodeWriteTag = viewModelEntityGet.getUniqueCodeWriteTag();
                // read viewModel.entity.get().writeTagData
                viewModelEntityGetWriteTagData = viewModelEntityGet.getWriteTagData();
                // read viewModel.entity.get().bluetoothPrinterMacAddress
                viewModelEntityGetBluetoothPrinterMacAddress = viewModelEntityGet.getBluetoothPrinterMacAddress();
                // read viewModel.entity.get().inputClientNr
                viewModelEntityGetInputClientNr = viewModelEntityGet.getInputClientNr();
            }
        }
        if ((dirtyFlags & 0x18l) != 0) {
            // A null view model gives the include a null toolbar model and every row a null
            // command.
            this.includedBinding.setToolbarViewModel(viewModelToolbarViewModel);
            // clientRow and row4 both use bindDeviceCommand2, so replacing that command changes
            // what both rows do.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clientRow, viewModelBindDeviceCommand2, false);
            // printerRow runs bluetoothCommand, row3 runs bindDeviceCommand, row5 runs
            // uniqueCodeWriteTagCommand, row7 runs aboutCommand, row9 runs writeTagDataCommand and
            // row11 runs materialAttributeCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.printerRow, viewModelBindDeviceCommand1, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.row3, viewModelBluetoothCommand2, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.row4, viewModelBindDeviceCommand2, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.row5, viewModelUniqueCodeWriteTagCommand2, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.row7, viewModelBindDeviceCommand3, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.row9, viewModelWriteTagDataCommand2, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.row11, viewModelMaterialAttributeCommand, false);
        }
        if ((dirtyFlags & 0x1el) != 0) {
            // Example: set on sysConfig sets 0x2. Since 0x2 & 0x1e is nonzero, all five texts are
            // rewritten from the new entity. Since 0x2 & 0x18 is 0, the commands and toolbar are
            // left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.macAddressText, viewModelEntityGetBluetoothPrinterMacAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputClientNrText, viewModelEntityGetInputClientNr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uniqueCodeText, viewModelEntityGetUniqueCodeWriteTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.writeTagDataText, viewModelEntityGetWriteTagData);
            // macAddressValue shows the same MAC address string as macAddressText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.macAddressValue, viewModelEntityGetBluetoothPrinterMacAddress);
        }
        // Bit 0x10 is set only by invalidateAll, so the watchers are attached once per full
        // invalidation. They read the view model when text changes, so setViewModel needs no
        // re-attach.
        if ((dirtyFlags & 0x10l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.macAddressText, null, null, null, macAddressWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.macAddressValue, null, null, null, secondMacAddressWatcher);
        }
        // The toolbar include's pending bindings run at the end of this pass.
        executeBindingsOn(includedBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false, telling the caller it was
        // not applied.
        if (BR.viewModel == variableId) {
            // A value of another type makes the cast throw ClassCastException. Null is accepted,
            // and the next pass then clears the commands, the toolbar model and the texts.
            setViewModel((SettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in every mask except the 0x10-only watcher block. Every command and entity
            // value is re-read, while the watchers stay attached.
            mDirtyFlags |= 0x8l;
        }
        // Notifies observers of this binding that variable 2 changed.
        notifyPropertyChanged(BR.viewModel);
        // The rebind is requested after the notification, so the pass reads the new view model
        // from the field.
        super.requestRebind();
    }

}
