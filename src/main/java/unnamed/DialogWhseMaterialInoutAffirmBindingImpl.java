/*
 * Binds the confirm dialog for one material in/out log entry to
 * MaterialInOutAffirmDialogViewModel. Changes come in through four observed slots (the logEntity
 * field and its value, the materialAttribute field and its value) and through setViewModel. Each
 * one sets a bit in dirtyFlags and asks for a rebind. executeBindings later takes those bits,
 * re-reads only the groups they touch, and writes the texts, container visibility and the two
 * click commands. Edits go the other way through five InverseBindingListeners that copy a view's
 * text into the current log entity.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.whse.data.entity.MaterialAttributeEntity;
import com.bratemex.wms.whse.data.entity.MaterialInOutLogEntity;
import com.bratemex.wms.whse.ui.material.inoutlog.MaterialInOutAffirmDialogViewModel;

/**
 * Binds the in/out confirm dialog. Five text views show fields of the current log entity, four
 * containers follow the material attribute's visibility flags, and two base-class views run the
 * view model's commands.
 */
public class DialogWhseMaterialInoutAffirmBindingImpl extends MaterialInOutAffirmDialogBinding {

    /**
     * Slot 0. Only its mapping tag is cleared; nothing else uses it.
     */
    private final LinearLayout rootLayout;
    /**
     * Slot 1. This is a TextView rather than an EditText, but it still gets a watcher and writes
     * materialUniqueCode back.
     */
    private final TextView uniqueCodeText;
    /**
     * Each container wraps one edit field and is shown or hidden by one flag of the material
     * attribute: color by isMaterialColorVisible, and likewise length, weight and spec by theirs.
     */
    private final LinearLayout colorContainer;

    /**
     * Filled from materialColor, and colorWatcher copies its text back into materialColor.
     */
    private final EditText colorText;

    private final LinearLayout lengthContainer;

    private final EditText lengthText;

    private final LinearLayout weightContainer;

    private final EditText weightText;

    private final LinearLayout specContainer;

    private final EditText specText;

    /**
     * There are no included layouts and no views mapped by id alone, so mapBindings fills the
     * slots from binding tags only.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Pushes edits of uniqueCodeText back into the current log entity. Each link of
     * viewModel.logEntity.get() is checked, and if any link is null the edit is dropped without
     * error.
     */
    private androidx.databinding.InverseBindingListener uniqueCodeWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change once the watcher is attached during a full rebind, so the
        // entity field follows each keystroke.
        @Override
        public void onChange() {
            // Inverse of viewModel.logEntity.materialUniqueCode
            String materialUniqueCodeViewModelLogEntityMaterialUniqueCode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(uniqueCodeText);
            // viewModel
            MaterialInOutAffirmDialogViewModel viewModel = DialogWhseMaterialInoutAffirmBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.logEntity
            ObservableField<MaterialInOutLogEntity> viewModelLogEntity = null;
            // viewModel.logEntity != null
            boolean viewModelLogEntityJavaLangObjectNull = false;
            // viewModel.logEntity.get()
            MaterialInOutLogEntity viewModelLogEntityGet = null;
            // viewModel.logEntity.get() != null
            boolean viewModelLogEntityGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLogEntity = viewModel.logEntity;
                viewModelLogEntityJavaLangObjectNull = (viewModelLogEntity) != (null);
                if (viewModelLogEntityJavaLangObjectNull) {

                    viewModelLogEntityGet = viewModelLogEntity.get();
                    viewModelLogEntityGetJavaLangObjectNull = (viewModelLogEntityGet) != (null);
                    if (viewModelLogEntityGetJavaLangObjectNull) {

                        // Nothing here marks dirtyFlags. A pass follows only if the entity itself
                        // reports a change with field id 0 through slot 3.
                        viewModelLogEntityGet.setMaterialUniqueCode(materialUniqueCodeViewModelLogEntityMaterialUniqueCode);
                    }
                }
            }
        }
    };
    /**
     * Same write-back as uniqueCodeText, from colorText into materialColor. A null link drops the
     * edit.
     */
    private androidx.databinding.InverseBindingListener colorWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.logEntity.materialColor
            String materialColorViewModelLogEntityMaterialColor = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(colorText);
            // viewModel
            MaterialInOutAffirmDialogViewModel viewModel = DialogWhseMaterialInoutAffirmBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.logEntity
            ObservableField<MaterialInOutLogEntity> viewModelLogEntity = null;
            // viewModel.logEntity != null
            boolean viewModelLogEntityJavaLangObjectNull = false;
            // viewModel.logEntity.get()
            MaterialInOutLogEntity viewModelLogEntityGet = null;
            // viewModel.logEntity.get() != null
            boolean viewModelLogEntityGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLogEntity = viewModel.logEntity;
                viewModelLogEntityJavaLangObjectNull = (viewModelLogEntity) != (null);
                if (viewModelLogEntityJavaLangObjectNull) {

                    viewModelLogEntityGet = viewModelLogEntity.get();
                    viewModelLogEntityGetJavaLangObjectNull = (viewModelLogEntityGet) != (null);
                    if (viewModelLogEntityGetJavaLangObjectNull) {

                        viewModelLogEntityGet.setMaterialColor(materialColorViewModelLogEntityMaterialColor);
                    }
                }
            }
        }
    };
    /**
     * Same write-back, from weightText into materialWeight. A null link drops the edit.
     */
    private androidx.databinding.InverseBindingListener weightWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.logEntity.materialWeight
            String materialWeightViewModelLogEntityMaterialWeight = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(weightText);
            // viewModel
            MaterialInOutAffirmDialogViewModel viewModel = DialogWhseMaterialInoutAffirmBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.logEntity
            ObservableField<MaterialInOutLogEntity> viewModelLogEntity = null;
            // viewModel.logEntity != null
            boolean viewModelLogEntityJavaLangObjectNull = false;
            // viewModel.logEntity.get()
            MaterialInOutLogEntity viewModelLogEntityGet = null;
            // viewModel.logEntity.get() != null
            boolean viewModelLogEntityGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLogEntity = viewModel.logEntity;
                viewModelLogEntityJavaLangObjectNull = (viewModelLogEntity) != (null);
                if (viewModelLogEntityJavaLangObjectNull) {

                    viewModelLogEntityGet = viewModelLogEntity.get();
                    viewModelLogEntityGetJavaLangObjectNull = (viewModelLogEntityGet) != (null);
                    if (viewModelLogEntityGetJavaLangObjectNull) {

                        // The weight is stored as the raw String; nothing on this path parses it,
                        // so any typed text reaches the entity.
                        viewModelLogEntityGet.setMaterialWeight(materialWeightViewModelLogEntityMaterialWeight);
                    }
                }
            }
        }
    };
    /**
     * Same write-back, from lengthText into materialLength. A null link drops the edit.
     */
    private androidx.databinding.InverseBindingListener lengthWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.logEntity.materialLength
            String materialLengthViewModelLogEntityMaterialLength = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lengthText);
            // viewModel
            MaterialInOutAffirmDialogViewModel viewModel = DialogWhseMaterialInoutAffirmBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.logEntity
            ObservableField<MaterialInOutLogEntity> viewModelLogEntity = null;
            // viewModel.logEntity != null
            boolean viewModelLogEntityJavaLangObjectNull = false;
            // viewModel.logEntity.get()
            MaterialInOutLogEntity viewModelLogEntityGet = null;
            // viewModel.logEntity.get() != null
            boolean viewModelLogEntityGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLogEntity = viewModel.logEntity;
                viewModelLogEntityJavaLangObjectNull = (viewModelLogEntity) != (null);
                if (viewModelLogEntityJavaLangObjectNull) {

                    viewModelLogEntityGet = viewModelLogEntity.get();
                    viewModelLogEntityGetJavaLangObjectNull = (viewModelLogEntityGet) != (null);
                    if (viewModelLogEntityGetJavaLangObjectNull) {

                        // The length, like the weight, is stored unparsed.
                        viewModelLogEntityGet.setMaterialLength(materialLengthViewModelLogEntityMaterialLength);
                    }
                }
            }
        }
    };
    /**
     * Same write-back, from specText into materialSpec. A null link drops the edit.
     */
    private androidx.databinding.InverseBindingListener specWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.logEntity.materialSpec
            String materialSpecViewModelLogEntityMaterialSpec = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(specText);
            // viewModel
            MaterialInOutAffirmDialogViewModel viewModel = DialogWhseMaterialInoutAffirmBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.logEntity
            ObservableField<MaterialInOutLogEntity> viewModelLogEntity = null;
            // viewModel.logEntity != null
            boolean viewModelLogEntityJavaLangObjectNull = false;
            // viewModel.logEntity.get()
            MaterialInOutLogEntity viewModelLogEntityGet = null;
            // viewModel.logEntity.get() != null
            boolean viewModelLogEntityGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLogEntity = viewModel.logEntity;
                viewModelLogEntityJavaLangObjectNull = (viewModelLogEntity) != (null);
                if (viewModelLogEntityJavaLangObjectNull) {

                    viewModelLogEntityGet = viewModelLogEntity.get();
                    viewModelLogEntityGetJavaLangObjectNull = (viewModelLogEntityGet) != (null);
                    if (viewModelLogEntityGetJavaLangObjectNull) {

                        viewModelLogEntityGet.setMaterialSpec(materialSpecViewModelLogEntityMaterialSpec);
                    }
                }
            }
        }
    };
    // Dirty bits: 0x1 logEntity, 0x2 attribute value, 0x4 attribute field,
    // 0x8 logEntity value, 0x10 viewModel, 0x20 full rebind
    private long dirtyFlags = -1L;

    public DialogWhseMaterialInoutAffirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve view slots are mapped. Slots 0 to 9 are held here, and 10 and 11 go to the base
        // class as titleText and messageText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private DialogWhseMaterialInoutAffirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots: 0 is the logEntity field, 1 the attribute value,
        // 2 the attribute field and 3 the logEntity value.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Indices and types must match the mapped layout; a wrong index fails here with a
        // ClassCastException or binds the wrong view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag only located this view for mapBindings; clearing it leaves the tag free for
        // other code.
        this.rootLayout.setTag(null);
        this.uniqueCodeText = (android.widget.TextView) bindings[1];
        this.uniqueCodeText.setTag(null);
        this.colorContainer = (android.widget.LinearLayout) bindings[2];
        this.colorContainer.setTag(null);

        this.colorText = (android.widget.EditText) bindings[3];
        this.colorText.setTag(null);
        this.weightContainer = (android.widget.LinearLayout) bindings[4];
        this.weightContainer.setTag(null);

        this.weightText = (android.widget.EditText) bindings[5];
        this.weightText.setTag(null);
        this.lengthContainer = (android.widget.LinearLayout) bindings[6];
        this.lengthContainer.setTag(null);

        this.lengthText = (android.widget.EditText) bindings[7];
        this.lengthText.setTag(null);
        this.specContainer = (android.widget.LinearLayout) bindings[8];
        this.specContainer.setTag(null);

        this.specText = (android.widget.EditText) bindings[9];
        this.specText.setTag(null);
        // These two fields were set by the base constructor from slots 10 and 11, so they can be
        // cleared here.
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        // Stores this binding on the root view, so a later lookup on that root finds this instance
        // instead of binding again.
        setRootTag(root);
        // Starts with a full rebind, so the first pass fills every view and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because bit 0x20 is part of every
                // mask tested in executeBindings, so a full rebind redoes all the work.
                dirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it, so several changes before the next
        // frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. This includes the initial -1 value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this layout accepts. Any other id returns false so the caller
        // can tell the value was not applied.
        if (BR.viewModel == variableId) {
            // A value of another type passed under the viewModel id throws ClassCastException
            // here.
            setViewModel((com.bratemex.wms.whse.ui.material.inoutlog.MaterialInOutAffirmDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MaterialInOutAffirmDialogViewModel viewModel) {
        // executeBindings copies this field into a local once, so a whole pass works with a single
        // view model even if this setter runs again during it.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except the watcher one, so a new view model rereads the
            // entity, the attribute and both commands.
            dirtyFlags |= 0x10L;
        }
        // Tells callbacks registered on this binding, such as an enclosing binding, that the
        // viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings. Returning
     * true makes the base class request a rebind; false ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.bratemex.wms.whse.data.entity.MaterialInOutLogEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelAttributeObservableGet((com.bratemex.wms.whse.data.entity.MaterialAttributeEntity) object, fieldId);
            case 2 :
                return onChangeViewModelAttributeObservable((androidx.databinding.ObservableField<com.bratemex.wms.whse.data.entity.MaterialAttributeEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelEntityGet((com.bratemex.wms.whse.data.entity.MaterialInOutLogEntity) object, fieldId);
        }
        // An unknown slot returns false, so nothing is marked.
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.bratemex.wms.whse.data.entity.MaterialInOutLogEntity> ViewModelEntity, int fieldId) {
        // Only id 0, the whole-object change that ObservableField.set reports, counts. A change
        // reported for one named property is ignored and never refreshes the views.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: logEntity.set(other) marks 0x1. The next pass matches 0x39, reads
                    // the new entity, moves slot 3 to it and rewrites all five texts.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: materialAttribute.set(other) arrives as slot 2 with id 0 and marks 0x4. In the next
     * pass 0x39 and 0x30 miss it and 0x36 matches, so only the attribute is re-read, slot 1 moves
     * to the new attribute and the four containers are updated, while texts and commands stay as
     * they were.
     */
    private boolean onChangeViewModelAttributeObservable(androidx.databinding.ObservableField<com.bratemex.wms.whse.data.entity.MaterialAttributeEntity> ViewModelAttributeObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(com.bratemex.wms.whse.data.entity.MaterialInOutLogEntity ViewModelEntityGet, int fieldId) {
        // The entity must report changes with id 0 to mark 0x8; setters that report named property
        // ids do not refresh the texts.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttributeObservableGet(com.bratemex.wms.whse.data.entity.MaterialAttributeEntity ViewModelAttributeObservableGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // This local shadows the field; every test below uses the snapshot, not this.dirtyFlags.
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while this pass runs sets its
        // bit on the cleared field and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every value starts as null or false, so a group whose source is missing writes these
        // defaults to its views.
        java.lang.String viewModelEntityMaterialSpec = null;
        com.bratemex.wms.whse.data.entity.MaterialAttributeEntity viewModelAttributeObservableGet = null;
        java.lang.String viewModelEntityGetMaterialUniqueCode = null;
        androidx.databinding.ObservableField<com.bratemex.wms.whse.data.entity.MaterialAttributeEntity> viewModelAttributeObservable = null;
        ActionCommand viewModelConfirmCommand = null;
        boolean viewModelAttributeObservableGetIsMaterialLengthVisible = false;
        boolean viewModelAttributeObservableGetIsMaterialSpecVisible = false;
        com.bratemex.wms.whse.ui.material.inoutlog.MaterialInOutAffirmDialogViewModel viewModel = this.viewModel;
        java.lang.String viewModelEntityGetMaterialWeight = null;
        java.lang.String viewModelEntityGetMaterialColor = null;
        boolean viewModelAttributeObservableGetIsMaterialColorVisible = false;
        boolean viewModelAttributeObservableGetIsMaterialWeightVisible = false;
        java.lang.String viewModelEntityGetMaterialLength = null;
        androidx.databinding.ObservableField<com.bratemex.wms.whse.data.entity.MaterialInOutLogEntity> viewModelEntity = null;
        com.bratemex.wms.whse.data.entity.MaterialInOutLogEntity viewModelEntityGet = null;
        ActionCommand viewModelCancelCommand = null;

        // 0x3f covers every bit. With a zero snapshot nothing is read, and because every later
        // mask is part of 0x3f, no view is touched either.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x39 covers full rebind, view model, logEntity value and logEntity field. A
                // change to the attribute alone skips reading the entity.
                if ((dirtyFlags & 0x39L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.logEntity
                            viewModelEntity = viewModel.logEntity;
                        }
                        // Registering a null field drops the listener on the previous one, so the
                        // fields of a replaced view model stop queuing passes.
                        updateRegistration(0, viewModelEntity);

                        if (viewModelEntity != null) {
                            // read viewModel.logEntity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }
                        // The value's listener is re-registered from the field's current content.
                        // After logEntity is set to another entity, changes on the old entity no
                        // longer mark bit 0x8, and changes on the new one do.
                        updateRegistration(3, viewModelEntityGet);

                        // All five strings come from one read of the entity, so a pass never mixes
                        // values from two entities.
                        if (viewModelEntityGet != null) {
                            // read viewModel.logEntity.get().getMaterialSpec()
                            viewModelEntityMaterialSpec = viewModelEntityGet.getMaterialSpec();
                            // read viewModel.logEntity.get().getMaterialUniqueCode()
                            viewModelEntityGetMaterialUniqueCode = viewModelEntityGet.getMaterialUniqueCode();
                            // read viewModel.logEntity.get().getMaterialWeight()
                            viewModelEntityGetMaterialWeight = viewModelEntityGet.getMaterialWeight();
                            // read viewModel.logEntity.get().getMaterialColor()
                            viewModelEntityGetMaterialColor = viewModelEntityGet.getMaterialColor();
                            // read viewModel.logEntity.get().getMaterialLength()
                            viewModelEntityGetMaterialLength = viewModelEntityGet.getMaterialLength();
                        }
                }

            // The commands depend only on the view model reference, since 0x30 is full rebind or
            // view model. Replacing a command on the same view model is not picked up until
            // setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cancelCommand
                            viewModelCancelCommand = viewModel.cancelCommand;
                            // read viewModel.confirmCommand
                            viewModelConfirmCommand = viewModel.confirmCommand;
                        }
                }

            // 0x36 covers full rebind, view model, attribute field and attribute value.
            if ((dirtyFlags & 0x36L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.materialAttribute
                            viewModelAttributeObservable = viewModel.materialAttribute;
                        }
                        // Slot 2 follows viewModel.materialAttribute the same way slot 0 follows
                        // logEntity; a null field clears the registration.
                        updateRegistration(2, viewModelAttributeObservable);

                        if (viewModelAttributeObservable != null) {
                            // read viewModel.materialAttribute.get()
                            viewModelAttributeObservableGet = viewModelAttributeObservable.get();
                        }
                        // Slot 1 listens on the attribute value itself, so a whole-object change
                        // on the current attribute marks 0x2 and reruns this block.
                        updateRegistration(1, viewModelAttributeObservableGet);

                        // With no view model, field or attribute, all four flags stay false and
                        // every container is given false.
                        if (viewModelAttributeObservableGet != null) {
                            // read viewModel.materialAttribute.get().isMaterialLengthVisible()
                            viewModelAttributeObservableGetIsMaterialLengthVisible = viewModelAttributeObservableGet.isMaterialLengthVisible();
                            // read viewModel.materialAttribute.get().isMaterialSpecVisible()
                            viewModelAttributeObservableGetIsMaterialSpecVisible = viewModelAttributeObservableGet.isMaterialSpecVisible();
                            // read viewModel.materialAttribute.get().isMaterialWeightVisible()
                            viewModelAttributeObservableGetIsMaterialWeightVisible = viewModelAttributeObservableGet.isMaterialWeightVisible();
                            // read viewModel.materialAttribute.get().isMaterialColorVisible()
                            viewModelAttributeObservableGetIsMaterialColorVisible = viewModelAttributeObservableGet.isMaterialColorVisible();
                        }
                }
        }
        // With no view model or entity, every text view is set to null here.
        if ((dirtyFlags & 0x39L) != 0) {

            // On the first pass these run before the watchers below are attached, so the initial
            // fill is not written back into the entity. TextViewBindingAdapter.setText leaves a
            // view alone when its content is unchanged. On later passes, a changed text fires the
            // watcher, which writes the same value into the entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uniqueCodeText, viewModelEntityGetMaterialUniqueCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorText, viewModelEntityGetMaterialColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightText, viewModelEntityGetMaterialWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lengthText, viewModelEntityGetMaterialLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specText, viewModelEntityMaterialSpec);
        }
        // The watchers are fixed objects, so they are attached only on a full rebind and not on
        // every pass.
        if ((dirtyFlags & 0x20L) != 0) {

            // Passing null for the before, on and after listeners attaches only the inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.uniqueCodeText, null, null, null, uniqueCodeWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.colorText, null, null, null, colorWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weightText, null, null, null, weightWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lengthText, null, null, null, lengthWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.specText, null, null, null, specWatcher);
        }
        // Changes to the attribute alone (0x2, 0x4) reach only this block and the reads for it.
        // The texts keep their current content, including text typed but not yet re-read.
        if ((dirtyFlags & 0x36L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.colorContainer, viewModelAttributeObservableGetIsMaterialColorVisible);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.weightContainer, viewModelAttributeObservableGetIsMaterialWeightVisible);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.lengthContainer, viewModelAttributeObservableGetIsMaterialLengthVisible);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.specContainer, viewModelAttributeObservableGetIsMaterialSpecVisible);
        }
        // Commands are bound only on 0x30, so a change of entity or attribute leaves the click
        // handlers as they are.
        if ((dirtyFlags & 0x30L) != 0) {

            // titleText gets cancelCommand and messageText gets confirmCommand. Both get null when
            // there is no view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, viewModelCancelCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.messageText, viewModelConfirmCommand, false);
        }
    }
}
