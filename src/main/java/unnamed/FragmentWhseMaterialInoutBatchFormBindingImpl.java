/*
 * Connects a MaterialInOutBatchFormViewModel to the views of the in/out batch form, and the form's
 * edits back to the model. The constructor maps the inflated tree into view fields, attaches the
 * toolbar include and schedules a first full pass. Observable callbacks from the view model's
 * fields, lists and current entity only OR a bit into dirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock, rereads only the groups whose
 * masks match, moves each observer registration to the objects it just read, and writes spinners,
 * texts, row visibility and the detail adapter. Two inverse listeners copy typed batch and
 * reference numbers into the entity, and the toolbar binding is invalidated, checked and executed
 * with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.whse.data.entity.MaterialInOutBatchEntity;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;
import com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchFormItemViewModel;
import com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchFormViewModel;
import com.assistne.icondottextview.IconDotTextView;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds the in/out batch form: the type and department spinners, the batch and reference number
 * fields, the detail list and the included toolbar. Dirty bits are 1 type field, 2 toolbar, 4
 * entity field, 8 department list, 16 detail list, 32 type list, 64 entity object, 128 view model
 * and 256 full rebind.
 */
public class FragmentWhseMaterialInoutBatchFormBindingImpl extends MaterialInOutBatchFormBinding {

    /**
     * The 13 is the length of the bindings array: slots 0 to 11 hold this layout's own views and
     * slot 12 holds the toolbar include, so any view added to the layout changes this count and
     * every slot number below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    /**
     * Left null, so mapBindings fills the array only from tagged views and the include, never from
     * plain view ids.
     */
    private static final SparseIntArray sViews;

    static {
        // The root view (index 0) includes the toolbar layout, whose binding is placed in slot 12
        // of the 13 mapped views.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{12}, new int[]{R.layout.layout_toolbar});
        sViews = null;
    }

    /**
     * Each view field is assigned once in the constructor from a fixed slot of the bindings array,
     * which is why they can be final and need no null checks in executeBindings.
     */
    private final LinearLayout rootLayout;
    private final Spinner inOutTypeSpinner;
    private final IconDotTextView openNewDetailButton;
    private final LinearLayout outDeptLayout;
    private final Spinner outDeptSpinner;
    private final TextView inDeptLabel;
    private final Spinner inDeptSpinner;
    private final LinearLayout inDeptLayout;
    private final Spinner batchOutDeptSpinner;
    private final EditText batchNrEdit;
    private final EditText referenceNrEdit;
    /**
     * Kept as fields so the same listener instances are handed to setTextWatcher on every full
     * rebind instead of new ones being created each pass.
     */
    private InverseBindingListener batchNrWatcher;
    private InverseBindingListener referenceNrWatcher;
    // each bit marks one observed field or variable as changed; 256 rebinds everything
    private long dirtyFlags;

    /**
     * Maps the inflated root into a 13-slot array and passes it to the private constructor, which
     * casts each slot to its view type.
     */
    public FragmentWhseMaterialInoutBatchFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViews));
    }

    /**
     * The order matters: super receives the toolbar and RecyclerView from slots 12 and 10, the
     * listeners must exist before any pass can attach them, and invalidateAll comes last so the
     * first pass sees every view field assigned.
     */
    private FragmentWhseMaterialInoutBatchFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of observed local fields. It must cover ids 0 to 6,
        // which are used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7, (ToolbarBinding) bindings[12], (RecyclerView) bindings[10]);
        // Writes the edited batch number back into the current entity. If the view model, its
        // entity field or the entity itself is null, the edit is dropped.
        this.batchNrWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String get_this = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentWhseMaterialInoutBatchFormBindingImpl.this.batchNrEdit);
                MaterialInOutBatchFormViewModel specificViewModel = FragmentWhseMaterialInoutBatchFormBindingImpl.this.viewModel;
                boolean isNotNull = true;
                boolean equalViewModel = specificViewModel != null;
                if (equalViewModel) {
                    ObservableField<MaterialInOutBatchEntity> attrEntity = specificViewModel.getEntity();
                    boolean notNullEntityGet = attrEntity != null;
                    if (notNullEntityGet) {
                        MaterialInOutBatchEntity entityGetEntity = attrEntity.get();
                        if (entityGetEntity == null) isNotNull = false;
                        if (isNotNull) {
                            // The setter runs on whichever entity the holder has at the moment of
                            // the edit. If that entity then sends a change notification, id 6 sets
                            // bit 64 and the next pass writes its values back to the views.
                            entityGetEntity.setBatchNr(get_this);
                        }
                    }
                }
            }
        };
        // Same write-back for the reference number, with the same null rules.
        this.referenceNrWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String get_this = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentWhseMaterialInoutBatchFormBindingImpl.this.referenceNrEdit);
                MaterialInOutBatchFormViewModel specificViewModel = FragmentWhseMaterialInoutBatchFormBindingImpl.this.viewModel;
                boolean isNotNull = true;
                boolean equalViewModel = specificViewModel != null;
                if (equalViewModel) {
                    ObservableField<MaterialInOutBatchEntity> attrEntity = specificViewModel.getEntity();
                    boolean notNullEntityGet = attrEntity != null;
                    if (notNullEntityGet) {
                        MaterialInOutBatchEntity entityGetEntity = attrEntity.get();
                        if (entityGetEntity == null) isNotNull = false;
                        if (isNotNull) {
                            entityGetEntity.setReferenceNr(get_this);
                        }
                    }
                }
            }
        };
        // All bits stay set until invalidateAll below narrows them to the full-rebind bit.
        this.dirtyFlags = -1L;
        // Makes the toolbar a child of this binding, so its rebinds run from this binding's passes
        // through executeBindingsOn.
        setContainedBinding(this.includedToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags used to find views during mapping are cleared once the views are held in
        // fields.
        this.rootLayout.setTag(null);
        this.inOutTypeSpinner = (Spinner) bindings[1];
        this.inOutTypeSpinner.setTag(null);
        this.openNewDetailButton = (IconDotTextView) bindings[11];
        this.openNewDetailButton.setTag(null);
        this.outDeptLayout = (LinearLayout) bindings[2];
        this.outDeptLayout.setTag(null);
        this.outDeptSpinner = (Spinner) bindings[3];
        this.outDeptSpinner.setTag(null);
        this.inDeptLabel = (TextView) bindings[4];
        this.inDeptLabel.setTag(null);
        this.inDeptSpinner = (Spinner) bindings[5];
        this.inDeptSpinner.setTag(null);
        this.inDeptLayout = (LinearLayout) bindings[6];
        this.inDeptLayout.setTag(null);
        this.batchOutDeptSpinner = (Spinner) bindings[7];
        this.batchOutDeptSpinner.setTag(null);
        this.batchNrEdit = (EditText) bindings[8];
        this.batchNrEdit.setTag(null);
        this.referenceNrEdit = (EditText) bindings[9];
        this.referenceNrEdit.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass. No view is written until
        // executeBindings actually runs.
        invalidateAll();
    }

    /**
     * Also reports pending work when only the included toolbar is dirty, so a flush is not
     * skipped.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 alone drives every branch of executeBindings, because every mask there
            // includes it.
            this.dirtyFlags = 256L;
        }
        // The toolbar is invalidated here as well, because this binding's own flags do not cover
        // the toolbar's views. Its bindings then run at the end of this binding's next pass.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case only marks a dirty bit and reports whether a rebind is needed. An id outside 0
        // to 6 returns false, so no pass is scheduled for it.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInoutTypeField((ObservableField) object, fieldId);
            case 1:
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelEntity((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelInOutDeptList((ObservableList) object, fieldId);
            case 4:
                return onChangeViewModelObservableList((ObservableList) object, fieldId);
            case 5:
                return onChangeViewModelInOutTypeList((ObservableList) object, fieldId);
            case 6:
                return onChangeViewModelEntityGet((MaterialInOutBatchEntity) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Toolbar changes set bit 2, which no branch tests on its own. It only schedules a pass, and
     * executeBindingsOn at the end of every pass rebinds the toolbar.
     */
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        // Only fieldId 0, the id for a whole-object change, is handled here. Notifications for a
        // single property return false and leave the flags untouched, and the handlers below
        // follow the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 1 is only in masks 385 and 509, so a type change rereads the type and updates only the
     * visibility of the department rows.
     */
    private boolean onChangeViewModelInoutTypeField(ObservableField<InOutTypeEnum> viewModelInoutTypeField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 4 means the holder has a new entity. It is in masks 460, 452 and 484, so the pass
     * re-registers id 6 on the new entity and rewrites the spinners and both text fields from it.
     */
    private boolean onChangeViewModelEntity(ObservableField<MaterialInOutBatchEntity> viewModelEntity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 16 falls only under mask 400, so a change to the detail list re-sets the RecyclerView
     * adapter and leaves every other view alone.
     */
    private boolean onChangeViewModelObservableList(ObservableList<MaterialInOutBatchFormItemViewModel> viewModelObservableList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Besides rebinding the type spinner, the pass re-registers id 5 on the list it reads, so a
     * list replaced in the view model is observed from then on.
     */
    private boolean onChangeViewModelInOutTypeList(ObservableList<KeyValueItem> viewModelInOutTypeList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 lies in masks 460, 452 and 484, so one change to the entity refreshes all three
     * department spinners, both text fields and the type spinner in the same pass.
     */
    private boolean onChangeViewModelEntityGet(MaterialInOutBatchEntity viewModelEntityGet, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 8 lies in mask 460 only. A department list change rebinds the three department spinners,
     * while the text fields and type spinner keep their values.
     */
    private boolean onChangeViewModelInOutDeptList(ObservableList<KeyValueItem> viewModelInOutDeptList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included toolbar binding observes with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2, the view model, is accepted. Returning false tells the caller that
        // the id is not handled here.
        if (2 != variableId) {
            return false;
        }
        setViewModel((MaterialInOutBatchFormViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel( MaterialInOutBatchFormViewModel ViewModel) {
        // The field is assigned before the flag is set, so the pass requested below reads the new
        // model. Bit 128 lies in every mask except the toolbar bit, so replacing the model rebinds
        // all views.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        // Lets anything observing this binding's viewModel property see the replacement.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. Changes that arrive during binding set
        // fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Every value starts as null or false. A group skipped by its mask is also skipped when
        // views are written, so these defaults reach a view only when the view model or entity is
        // null.
        ActionCommand<KeyValueItem> inOutTypeChangeCommand= null;
        String inoutTypeEntityInoutTypeId= null;
        boolean viewModelInOutTypeEqualInOut= false;
        String viewModelEntityGetOutDeptId= null;
        ActionCommand openNewDetailCommand= null;
        ToolbarViewModel viewModelToolbarViewModel= null;
        ActionCommand<KeyValueItem> viewModelInDeptChangeCommand= null;
        String viewModelEntityGetInDeptId= null;
        ItemBinding viewModelItemBinding= null;
        ObservableList<KeyValueItem> viewModelInOutTypeList= null;
        String viewModelEntityGetReferenceNr= null;
        ObservableList<KeyValueItem> viewModelInOutDeptList= null;
        // Read once, so the whole pass works on one view model. If setViewModel runs meanwhile, it
        // sets bit 128 again and a later pass picks up the new one.
        MaterialInOutBatchFormViewModel specificViewModel = this.viewModel;
        String viewModelEntityGetBatchNr= null;
        ActionCommand<KeyValueItem> viewModelOutDeptChangeCommand= null;
        boolean viewModelInOutTypeEqualIn= false;
        ObservableList viewModelObservableList= null;
        ObservableField<InOutTypeEnum> viewModelInoutTypeField= null;
        InOutTypeEnum viewModelInoutTypeFieldGet= null;
        ObservableField<MaterialInOutBatchEntity> viewModelEntity= null;
        MaterialInOutBatchEntity viewModelEntityGet= null;



        // 509 is every bit except 2, so a change to the toolbar alone skips all reads.
        if ((dirtyFlags & 509) != 0) {


            // Mask 385 is the type field (1), the view model (128) and the full rebind (256).
            if ((dirtyFlags & 385) != 0) {
                //read viewModel.inoutTypeField
                if (specificViewModel != null) {
                    viewModelInoutTypeField = specificViewModel.inOutTypeField;
                }
                // Moves the id 0 listener to the current field; a null field leaves id 0
                // unobserved.
                updateRegistration(0, viewModelInoutTypeField);


                if (viewModelInoutTypeField != null) {
                    //read viewModel.inoutTypeField.get()
                    viewModelInoutTypeFieldGet = viewModelInoutTypeField.get();
                }
                // Both stay false when the type is null or is neither value, and then both
                // department rows are hidden.
                viewModelInOutTypeEqualInOut = InOutTypeEnum.OUT.equals(viewModelInoutTypeFieldGet);
                viewModelInOutTypeEqualIn = InOutTypeEnum.IN.equals(viewModelInoutTypeFieldGet);

            }

            // Mask 460 is the department list (8), entity holder (4), entity (64), view model and
            // full rebind. The in and out commands are read together with the list because all
            // three spinners need both.
            if ((dirtyFlags & 460) != 0) {
                if (specificViewModel != null) {
                    //read viewModel.inDeptChangeCommand
                    viewModelInDeptChangeCommand = specificViewModel.inDeptChangeCommand;

                    //read viewModel.inOutDeptList
                    viewModelInOutDeptList = specificViewModel.inOutDeptList;

                    //read viewModel.outDeptChangeCommand
                    viewModelOutDeptChangeCommand = specificViewModel.outDeptChangeCommand;

                }
                // Moves the id 3 listener onto the department list just read. A null list leaves
                // id 3 unobserved.
                updateRegistration(3, viewModelInOutDeptList);
            }

            if ((dirtyFlags & 484) != 0) {
                if (specificViewModel != null) {
                    //read viewModel.inOutTypeChangeCommand
                    inOutTypeChangeCommand = specificViewModel.inOutTypeChangeCommand;
                    //read viewModel.inOutTypeList
                    viewModelInOutTypeList = specificViewModel.inOutTypeList;
                }
                updateRegistration(5, viewModelInOutTypeList);

            }

            // 492 is the union of the three inner masks below. For example, a type list change
            // (32) passes 484 but not 460 or 452, so only inoutTypeId is read and only the type
            // spinner rebinds.
            if ((dirtyFlags & 492) != 0) {
                // Entered when any of the masks 460, 452 or 484 would match. The holder and entity
                // are reread each time, even if only one of those groups needs them.
                if (specificViewModel != null) {
                    viewModelEntity = specificViewModel.getEntity();
                }

                // Id 2 watches the holder itself, so storing another entity in it sets bit 4.
                updateRegistration(2, viewModelEntity);

                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }

                // The entity object itself is observed as id 6, so its own change notifications
                // (bit 64) refresh the spinners and text fields without the field being replaced.
                updateRegistration(6, viewModelEntityGet);

                if ((dirtyFlags & 460) != 0) {
                    // With a null entity both department ids stay null and are passed to the
                    // spinners as null.
                    if (viewModelEntityGet != null) {
                        //read viewModel.entity.get().outDeptId
                        viewModelEntityGetOutDeptId = viewModelEntityGet.getOutDeptId();
                        //read viewModel.entity.get().inDeptId
                        viewModelEntityGetInDeptId = viewModelEntityGet.getInDeptId();
                    }

                }
                if ((dirtyFlags & 452) != 0) {
                    //read viewModel.entity.get().referenceNr
                    if (viewModelEntityGet != null) {
                        viewModelEntityGetReferenceNr = viewModelEntityGet.getReferenceNr();
                        //read viewModel.entity.get().batchNr
                        viewModelEntityGetBatchNr = viewModelEntityGet.getBatchNr();
                    }

                }
                if ((dirtyFlags & 484) != 0) {
                    //read viewModel.entity.get().inoutTypeId
                    if (viewModelEntityGet != null) {
                        inoutTypeEntityInoutTypeId = viewModelEntityGet.getInoutTypeId();
                    }

                }

            }

            // Mask 400 is the detail list (16), the view model and the full rebind.
            if ((dirtyFlags & 400) != 0) {
                if (specificViewModel != null) {
                    //read viewModel.itemBinding
                    viewModelItemBinding = specificViewModel.itemBinding;
                    //read viewModel.observableList
                    viewModelObservableList = specificViewModel.detailItems;
                }
                updateRegistration(4, viewModelObservableList);
            }

            if ((dirtyFlags & 384) != 0 && specificViewModel != null) {
                //read viewModel.openNewDetailCommand
                openNewDetailCommand = specificViewModel.openNewDetailCommand;
                //read viewModel.toolbarViewModel
                viewModelToolbarViewModel = specificViewModel.toolbarViewModel;
            }

        }
        // 384 fires only on a new view model or a full rebind. The toolbar model and the button
        // command are not observed otherwise.
        if ((dirtyFlags & 384) != 0) {
            // With a null view model, null is still passed for both the toolbar model and the
            // click command.
            this.includedToolbar.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.openNewDetailButton, openNewDetailCommand, false);
        }

        if ((dirtyFlags & 484) != 0) {
            // The type spinner receives the type list, the entity's inoutTypeId and the type
            // change command, all read earlier in this same pass.
            SpinnerBinder.onItemSelectedCommand(this.inOutTypeSpinner, viewModelInOutTypeList, inoutTypeEntityInoutTypeId, 0, 0, inOutTypeChangeCommand);
        }
        if ((dirtyFlags & 385) != 0) {
            // The out-department row shows only for OUT. The in-department row and its label
            // show only for IN.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.outDeptLayout, viewModelInOutTypeEqualInOut);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.inDeptLabel, viewModelInOutTypeEqualIn);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.inDeptLayout, viewModelInOutTypeEqualIn);
        }

        if ((dirtyFlags & 460) != 0) {
            SpinnerBinder.onItemSelectedCommand(this.outDeptSpinner, viewModelInOutDeptList, viewModelEntityGetOutDeptId, 0, 0, viewModelOutDeptChangeCommand);
            SpinnerBinder.onItemSelectedCommand(this.inDeptSpinner, viewModelInOutDeptList, viewModelEntityGetInDeptId, 0, 0, viewModelInDeptChangeCommand);
            // The batch out-department spinner mirrors the out-department spinner: same list, same
            // outDeptId and same change command.
            SpinnerBinder.onItemSelectedCommand(this.batchOutDeptSpinner, viewModelInOutDeptList, viewModelEntityGetOutDeptId, 0, 0, viewModelOutDeptChangeCommand);

        }

        if ((dirtyFlags & 452) != 0) {
            // On the first pass this text is set before the watchers below are attached, so the
            // initial values are not written back into the entity through the listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batchNrEdit, viewModelEntityGetBatchNr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceNrEdit, viewModelEntityGetReferenceNr);
        }

        // The text watchers and the layout manager are attached only on a full rebind, not on each
        // data change.
        if ((dirtyFlags & 256) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.batchNrEdit, null, null, null, this.batchNrWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.referenceNrEdit, null, null, null, this.referenceNrWatcher);
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }

        if ((dirtyFlags & 400) != 0) {
            // Receives the item binding and the detail list read in this pass. The four trailing
            // nulls leave the remaining adapter options to the library's defaults.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        // Runs the toolbar's pending bindings in this same pass.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }
}
