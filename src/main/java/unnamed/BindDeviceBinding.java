/*
 * Binds a device-binding screen's view model to four text views, two buttons and an included
 * toolbar, using the androidx data-binding dirty-flag scheme. Observable changes and setViewModel
 * set bits in mDirtyFlags, and requestRebind schedules a pass. executeBindings then takes and
 * clears those bits, re-reads only the affected view-model members, re-registers listeners on them
 * and pushes the values into the views. The included toolbar binding is kept in step throughout:
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.sys.ui.setting.BindDeviceViewModel;

public class BindDeviceBinding extends BindDeviceBindingBase {

    /**
     * Eight binding slots: the toolbar layout is included under the root (slot 0) and lands in
     * slot 7, which the private constructor casts to ToolbarBinding.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{7},
                new int[]{R.layout.layout_toolbar
                });
        // No views are looked up by id, so every bound view comes from the numbered slots 0 to 6.
        VIEWS_WITH_IDS = null;
    }

    // bit 0: brand/model, bit 1: phone, bit 2: toolbar include, bit 3: imei,
    // bit 4: bind state, bit 5: username, bit 6: view model, bit 7: invalidate all
    private long mDirtyFlags = -1L;

    private final LinearLayout mRoot;
    private final TextView brandModelText;
    private final TextView imeiText;
    private final TextView usernameText;
    private final TextView phoneText;
    private final Button bindButton;
    private final Button unbindButton;

    public BindDeviceBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor consumes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private BindDeviceBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // 6 is the number of local observable ids that onFieldChange handles, 0 to 5.
        super(bindingComponent, root, 6
                , (ToolbarBinding) bindings[7]
        );
        setContainedBinding(this.toolbarBinding);
        this.mRoot = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been captured in a field.
        this.mRoot.setTag(null);
        this.brandModelText = (TextView) bindings[1];
        this.brandModelText.setTag(null);
        this.imeiText = (TextView) bindings[2];
        this.imeiText.setTag(null);
        this.usernameText = (TextView) bindings[3];
        this.usernameText.setTag(null);
        this.phoneText = (TextView) bindings[4];
        this.phoneText.setTag(null);
        this.bindButton = (Button) bindings[5];
        this.bindButton.setTag(null);
        this.unbindButton = (Button) bindings[6];
        this.unbindButton.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass finds all the views in
        // place.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any of this binding's own bits is set, or if the included toolbar still has
        // work even when this binding is clean.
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
            // Replaces the flags with bit 7 alone rather than ORing it in; every mask in
            // executeBindings includes 0x80, so all reads and view updates run on the next pass.
            mDirtyFlags = 128L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, with 2 being
        // the toolbar include. Each handler accepts only fieldId 0, marks one bit and returns
        // true; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBuildBrandModelField((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelPhoneField((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 3:
                return onChangeViewModelImeiField((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelIsBind((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelUsernameField((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBuildBrandModelField(ObservableField<java.lang.String> ViewModelBuildBrandModelField, int fieldId) {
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

    private boolean onChangeViewModelPhoneField(ObservableField<java.lang.String> ViewModelPhoneField, int fieldId) {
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

    private boolean onChangeInclude(ToolbarBinding toolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A toolbar change sets bit 2, which no mask in executeBindings tests, so its
                    // only effect is the executeBindingsOn flush of the include.
                    mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelImeiField(ObservableField<java.lang.String> ViewModelImeiField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsBind(ObservableBoolean ViewModelIsBind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelUsernameField(ObservableField<java.lang.String> ViewModelUsernameField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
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
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelBuildBrandModelField = null;
        ObservableField<java.lang.String> viewModelPhoneField = null;
        boolean viewModelIsBindGet = false;
        ActionCommand viewModelBindActionCommand = null;
        ObservableField<java.lang.String> viewModelImeiField = null;
        java.lang.String viewModelBuildBrandModelFieldGet = null;
        ActionCommand viewModelUnbindActionCommand = null;
        java.lang.String viewModelUsernameFieldGet = null;
        java.lang.String viewModelImeiFieldGet = null;
        BindDeviceViewModel viewModel = this.viewModel;
        ToolbarViewModel toolbarViewModel = null;
        java.lang.String viewModelPhoneFieldGet = null;
        ObservableBoolean viewModelIsBind = null;
        boolean viewModelIsBindGetInverse = false;
        ObservableField<java.lang.String> viewModelUsernameField = null;

        // 0xfb is every bit except bit 2, the toolbar include. Each inner mask pairs one field bit
        // with 0xc0 (view model replaced or full invalidation); for example, 0xc8 is imei bit 3
        // plus 0x40 plus 0x80.
        if ((dirtyFlags & 0xfbL) != 0) {
            if ((dirtyFlags & 0xc0L) != 0) {

                // Commands and the toolbar view model are plain members, not observables, so they
                // are re-read only when the view model is replaced or everything is invalidated.
                // The unbind button is wired to toggleDialogCommand.
                if (viewModel != null) {
                    // read viewModel.bindActionCommand
                    viewModelBindActionCommand = viewModel.bindCommand;
                    // read viewModel.toolbarViewModel
                    toolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.unbindActionCommand
                    viewModelUnbindActionCommand = viewModel.toggleDialogCommand;
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buildBrandModelField
                    viewModelBuildBrandModelField = viewModel.deviceModel;
                }
                // Registering slot 0 on the field just read moves the listener to the current view
                // model's observable. With a null view model the field stays null, no value is
                // read and the text is set to null.
                updateRegistration(0, viewModelBuildBrandModelField);

                if (viewModelBuildBrandModelField != null) {
                    // read viewModel.buildBrandModelField.get()
                    viewModelBuildBrandModelFieldGet = viewModelBuildBrandModelField.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneField
                    viewModelPhoneField = viewModel.phone;
                }
                updateRegistration(1, viewModelPhoneField);

                if (viewModelPhoneField != null) {
                    // read viewModel.phoneField.get()
                    viewModelPhoneFieldGet = viewModelPhoneField.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imeiField
                    viewModelImeiField = viewModel.imei;
                }
                updateRegistration(3, viewModelImeiField);

                if (viewModelImeiField != null) {
                    // read viewModel.imeiField.get()
                    viewModelImeiFieldGet = viewModelImeiField.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBind
                    viewModelIsBind = viewModel.deviceBound;
                }
                updateRegistration(4, viewModelIsBind);

                if (viewModelIsBind != null) {
                    // read viewModel.isBind.get()
                    viewModelIsBindGet = viewModelIsBind.get();
                }

                // Computed even when isBind is null; in that case viewModelIsBindGet stays false
                // and the inverse is true.
                viewModelIsBindGetInverse = !(viewModelIsBindGet);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.usernameField
                    viewModelUsernameField = viewModel.username;
                }
                updateRegistration(5, viewModelUsernameField);

                if (viewModelUsernameField != null) {
                    // read viewModel.usernameField.get()
                    viewModelUsernameFieldGet = viewModelUsernameField.get();
                }
            }
        }
        // The toolbar view model and click commands are applied under the same 0xc0 mask used to
        // read them, so a new view model's commands replace the old ones on the same pass.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.toolbarBinding.setToolbarViewModel(toolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.bindButton, viewModelBindActionCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.unbindButton, viewModelUnbindActionCommand, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandModelText, viewModelBuildBrandModelFieldGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imeiText, viewModelImeiFieldGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, viewModelUsernameFieldGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelPhoneFieldGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // bindButton gets the inverse of deviceBound and unbindButton gets the value itself;
            // for example, deviceBound true passes false to bindButton and true to unbindButton.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.bindButton, viewModelIsBindGetInverse);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.unbindButton, viewModelIsBindGet);
        }
        // Flushes the included toolbar after it has received its view model above, and also when
        // only bit 2 was set.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding follows the same lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and the variable is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((BindDeviceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BindDeviceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 6 (0x40) is ORed in, so field bits already pending survive, and every read block
            // in executeBindings matches 0x40.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
