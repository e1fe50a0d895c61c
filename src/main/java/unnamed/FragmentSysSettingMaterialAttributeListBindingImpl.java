/*
 * Binds the material attribute settings layout to a MaterialAttributeListViewModel. Four check
 * boxes show the visibility flags of the entity held in viewModel.attribute and pass their checked
 * changes to the view model's commands. A save text view runs saveCommand, and the included
 * toolbar gets the view model's toolbarViewModel. Setters and change callbacks only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later takes a snapshot of those bits and
 * updates only the views each bit affects. The toolbar include is invalidated, given the lifecycle
 * owner and executed together with this binding, so both always rebind as a pair.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.sys.ui.setting.MaterialAttributeListViewModel;
import com.bratemex.wms.whse.data.entity.MaterialAttributeEntity;
import com.assistne.icondottextview.IconDotTextView;

/**
 * Binds the material attribute settings screen. The dirty bits are: 0x1 toolbar include, 0x2
 * attribute field, 0x4 attribute entity, 0x8 view model and 0x10 full rebind.
 */
@SuppressWarnings("unchecked")
public class FragmentSysSettingMaterialAttributeListBindingImpl extends MaterialAttributeListBinding {

    /**
     * Tells mapBindings which slot of the bindings array receives the included toolbar's binding,
     * so the constructor can cast bindings[6] to ToolbarBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 7 view slots, and the toolbar layout is included into slot 6. Every other view
        // is found by its tag, so there is no id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] { 6 }, new int[] { R.layout.layout_toolbar });
        sViewsWithIds = null;
    }

    // one bit per observed expression; all bits set until the first binding pass
    private long mDirtyFlags = -1L;
    /**
     * Views held by slot of the bindings array; each is cast in the constructor, so a layout whose
     * slot holds another view type fails there with a ClassCastException.
     */
    private final LinearLayout containerLayout;
    private final CheckBox colorCheckBox;
    private final CheckBox weightCheckBox;
    private final CheckBox lengthCheckBox;
    private final CheckBox specCheckBox;
    private final IconDotTextView saveIconText;

    public FragmentSysSettingMaterialAttributeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root once and returns 7 slots: the tagged views in
        // slots 0 to 5 and the toolbar binding in slot 6, as sIncludes directs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSysSettingMaterialAttributeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, ids 0 to 2, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (ToolbarBinding) bindings[6]
            );
        // includedBinding is assigned by the super constructor from bindings[6], so this call can
        // only come after super; it registers the toolbar as contained in this binding.
        setContainedBinding(includedBinding);
        this.containerLayout = (LinearLayout) bindings[0];
        // The tag served only to find this view during mapBindings and is cleared once the view is
        // held in a field; every view below gets the same treatment.
        this.containerLayout.setTag(null);
        this.colorCheckBox = (CheckBox) bindings[1];
        this.colorCheckBox.setTag(null);
        this.weightCheckBox = (CheckBox) bindings[2];
        this.weightCheckBox.setTag(null);
        this.lengthCheckBox = (CheckBox) bindings[3];
        this.lengthCheckBox.setTag(null);
        this.specCheckBox = (CheckBox) bindings[4];
        this.specCheckBox.setTag(null);
        this.saveIconText = (IconDotTextView) bindings[5];
        this.saveIconText.setTag(null);
        // Stores this binding on the root view, so code holding only the view can look the binding
        // up.
        setRootTag(root);
        // Must stay last: the first pass it schedules reads every field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the pending bits. 0x10 is in both masks used by executeBindings,
                // so this one bit reruns everything.
                mDirtyFlags = 0x10L;
        }
        // The toolbar include keeps its own dirty state and has to be invalidated separately.
        this.includedBinding.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar include also counts as pending for this binding.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Variable id 2 is the view model; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((MaterialAttributeListViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MaterialAttributeListViewModel viewModel) {
        // The field is written before the bit is set, so any pass that sees 0x8 already reads the
        // new view model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORs in 0x8 so bits that are already pending survive.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding itself, such as an enclosing binding, that its viewModel
        // variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 are the slots that executeBindings passes to updateRegistration; an unknown
        // id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAttributeObservable((ObservableField<MaterialAttributeEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelAttributeObservableGet((MaterialAttributeEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // Only field id 0, a whole-object change, sets the bit; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change as relevant, which makes the framework request a
            // rebind; false leaves the dirty bits and the views untouched.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttributeObservable(ObservableField<MaterialAttributeEntity> ViewModelAttributeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttributeObservableGet(MaterialAttributeEntity ViewModelAttributeObservableGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar needs the same owner for its own observers.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and triggers another pass.
        synchronized(this) {
            // Example: an entity change alone leaves 0x4 here. 0x1e matches but 0x18 does not, so
            // the commands stay null yet are never applied, and only the four boxes are set again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay false or null when the view model, field or entity is missing, which
        // leaves all four boxes unchecked.
        boolean viewModelAttributeObservableGetIsMaterialWeightVisible = false;
        boolean viewModelAttributeObservableGetIsMaterialColorVisible = false;
        // Read once into a local, so a setViewModel call during the pass cannot mix two view
        // models; that call sets 0x8 and gets its own pass.
        com.bratemex.wms.sys.ui.setting.MaterialAttributeListViewModel viewModel = mViewModel;
        com.bratemex.wms.whse.data.entity.MaterialAttributeEntity viewModelAttributeObservableGet = null;
        boolean viewModelAttributeObservableGetIsMaterialSpecVisible = false;
        boolean viewModelAttributeObservableGetIsMaterialLengthVisible = false;
        androidx.databinding.ObservableField<com.bratemex.wms.whse.data.entity.MaterialAttributeEntity> viewModelAttributeObservable = null;
        ToolbarViewModel toolbarViewModel = null;
        ActionCommand<Boolean> colorCommand = null;
        ActionCommand<Boolean> lengthCommand = null;
        ActionCommand<Boolean> weightCommand = null;
        ActionCommand<Boolean> specCommand = null;
        ActionCommand saveCommand = null;

        // 0x1e covers every bit except the toolbar include, which rebinds itself.
        if ((dirtyFlags & 0x1eL) != 0) {
            // Commands and the toolbar model are plain fields, read only on a view model swap or a
            // full rebind.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        colorCommand = viewModel.colorVisibleCommand;
                        toolbarViewModel = viewModel.toolbarViewModel;
                        saveCommand = viewModel.saveCommand;
                        weightCommand = viewModel.weightVisibleCommand;
                        specCommand = viewModel.specVisibleCommand;
                        lengthCommand = viewModel.lengthVisibleCommand;
                    }
            }

            // Unlike the commands, the attribute field is reread on any of these bits, so a new
            // view model also re-registers it.
            if (viewModel != null) {
                viewModelAttributeObservable = viewModel.attribute;
            }
            // Registering null drops the listener on the previous field.
            updateRegistration(1, viewModelAttributeObservable);


            if (viewModelAttributeObservable != null) {
                // get() may return null; the entity slot is then unregistered below and all four
                // boxes are unchecked.
                viewModelAttributeObservableGet = viewModelAttributeObservable.get();
            }
            // The entity is observed as well. A change it reports itself (bit 0x4) rechecks the
            // boxes even when the field still holds the same object.
            updateRegistration(2, viewModelAttributeObservableGet);


            if (viewModelAttributeObservableGet != null) {
                viewModelAttributeObservableGetIsMaterialSpecVisible = viewModelAttributeObservableGet.isMaterialSpecVisible();
                viewModelAttributeObservableGetIsMaterialWeightVisible = viewModelAttributeObservableGet.isMaterialWeightVisible();
                viewModelAttributeObservableGetIsMaterialColorVisible = viewModelAttributeObservableGet.isMaterialColorVisible();
                viewModelAttributeObservableGetIsMaterialLengthVisible = viewModelAttributeObservableGet.isMaterialLengthVisible();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model, toolbarViewModel is null here and the toolbar's model is cleared
            // rather than kept from the previous view model.
            this.includedBinding.setToolbarViewModel(toolbarViewModel);
                // Each box takes its checked-change command from the view model, paired as color,
                // weight, length and spec.
                CheckBoxBindingAdapter.setCheckedChanged(this.colorCheckBox, colorCommand);
                CheckBoxBindingAdapter.setCheckedChanged(this.weightCheckBox, weightCommand);
                CheckBoxBindingAdapter.setCheckedChanged(this.lengthCheckBox, lengthCommand);
                CheckBoxBindingAdapter.setCheckedChanged(this.specCheckBox, specCommand);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.saveIconText, saveCommand, false);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // CompoundButtonBindingAdapter.setChecked does nothing when the box already has that
            // state, so repeating a pass with unchanged flags leaves the boxes as they are.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.colorCheckBox, viewModelAttributeObservableGetIsMaterialColorVisible);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.lengthCheckBox, viewModelAttributeObservableGetIsMaterialLengthVisible);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.specCheckBox, viewModelAttributeObservableGetIsMaterialSpecVisible);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.weightCheckBox, viewModelAttributeObservableGetIsMaterialWeightVisible);
        }
        // Pending work in the toolbar include runs after this binding's own updates.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }
}
