/*
 * Connects a layout made of a root LinearLayout, an included toolbar and a ListView to a
 * BlueToothDeviceViewModel, and passes only the view model's toolbarViewModel on to the toolbar
 * binding. setViewModel, the toolbar change callback and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and uses them to decide whether to hand the toolbar a new view model. Lifecycle owner,
 * invalidation and pending checks are forwarded to the included toolbar binding, so it stays in
 * step with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds the Bluetooth device layout to BlueToothDeviceViewModel. Only the included toolbar
 * receives bound values here.
 */
public class ActivitySysSettingBluetoothListBindingImpl extends BlueToothDeviceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar include is at slot 1 of 3, and the view with the listView id is at slot 2.
        // Slot 0 is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {1}
            , new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bratemex.wms.sys.R.id.listView, 2);
    }
    /**
     * The root view comes from slot 0. Its tag is cleared in the private constructor before
     * setRootTag is called on the root.
     */
    private final android.widget.LinearLayout rootLayout;

    public ActivitySysSettingBluetoothListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns a 3-element array indexed by the slots
        // set in the static block. The private constructor then casts each entry by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySysSettingBluetoothListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single registration slot, 0, used for the included toolbar.
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (android.widget.ListView) bindings[2]
            );
        // includedBar is the toolbar binding passed to super from slot 1. Marking it as contained
        // makes this binding its containing binding.
        setContainedBinding(includedBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag associates this binding with the root view, so the data binding library can
        // find it from that view later.
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x4, so the first executeBindings reads
        // the toolbar view model even when no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4 covers the 0x2 work because both sit in
                // the 0x6 mask, and 0x1 work needs no bit because executeBindingsOn runs on every
                // pass.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated too, so a full rebind also rebinds it.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar rebind counts as pending, because this binding runs it through
        // executeBindingsOn.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that the variable does not belong to
        // this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.bratemex.wms.sys.ui.setting.BlueToothDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.bratemex.wms.sys.ui.setting.BlueToothDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model. It is in the 0x6 mask, so the toolbar view model is read
            // again.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told about the new view model. requestRebind then
        // schedules executeBindings, which sees the 0x2 bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Any other slot returns false, so no rebind is
        // requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding IncludedBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside the 0x6 mask, so a toolbar change does not re-read the view
                    // model. It only triggers executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set while binding is
            // running are picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel includedBarToolbarViewModel = null;
        com.bratemex.wms.sys.ui.setting.BlueToothDeviceViewModel viewModel = mViewModel;

        // 0x6 = full rebind 0x4 or new view model 0x2. With no view model, the toolbar receives
        // null.
        if ((dirtyFlags & 0x6L) != 0) {




                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    includedBarToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        // The second check uses the same mask. setToolbarViewModel also runs when viewModel is
        // null, which passes null to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includedBar.setToolbarViewModel(includedBarToolbarViewModel);
        }
        // This runs on every pass, after setToolbarViewModel, so the toolbar binds the value set
        // above.
        executeBindingsOn(includedBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
