/*
 * Binds a dialog layout for adding a batch detail row to its view model: a spinner of materials,
 * an editable plan quantity and two clickable text views. Observable changes from the view model's
 * detail field, the entity in it or the material list set bits in mDirtyFlags. executeBindings
 * later consumes those bits and refreshes only the affected views. The plan quantity runs both
 * ways: executeBindings writes the entity value into the EditText, and mPlanQuantityWatcher copies
 * edits back into the entity.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.whse.data.entity.MaterialInOutBatchDetailEntity;
import com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchFormAddDetailDialogViewModel;

/**
 * Concrete binding for a layout with five mapped views; nameText and codeText come from the
 * superclass, which this constructor fills from binding slots 3 and 4.
 */
public class MaterialInOutBatchDetailBinding extends MaterialInOutBatchFormAddDetailDialogBinding  {

    /**
     * Stays null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null because no views are mapped by id alone; every view is reached through the
     * tag-based bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final Spinner spinner;
    @NonNull
    private final EditText planQuantityEdit;
    /**
     * Reverse half of the two-way plan quantity binding: reads the EditText text and stores it on
     * the current entity, doing nothing if the view model, its detailEntity field or the entity
     * inside is null.
     */
    private InverseBindingListener mPlanQuantityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detailEntity.planQuantity
            String databindingentityPlanQuantityGetString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(planQuantityEdit);
            // viewModel
            MaterialInOutBatchFormAddDetailDialogViewModel viewModel = MaterialInOutBatchDetailBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.detailEntity
            ObservableField<MaterialInOutBatchDetailEntity> viewModelEntity = null;
            // viewModel.detailEntity.get()
            MaterialInOutBatchDetailEntity viewModelEntityGet = null;
            // viewModel.detailEntity != null
            boolean viewModelEntityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.detailEntity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityJavaLangObjectNull) {




                        // The entity may then report a change that sets dirty bit 2, so the next
                        // pass writes this value back into the EditText.
                        viewModelEntityGet.setPlanQuantity(databindingentityPlanQuantityGetString);
                    }
                }
            }
        }
    };
    // 1: entity field, 2: entity, 4: material list, 8: view model, 16: invalidate all
    private long mDirtyFlags = -1L;

    static {
        // Both are fixed to null here, so mapBindings gets no include or id tables.
        sIncludes = (ViewDataBinding.IncludedLayouts) null;
        sViewsWithIds = (SparseIntArray) null;
    }

    public MaterialInOutBatchDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of views mapBindings collects: root, spinner, quantity edit and the
        // two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MaterialInOutBatchDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.mRoot = (LinearLayout) bindings[0];
        // Tags are cleared after mapBindings has used them, so they no longer hold binding
        // markers.
        this.mRoot.setTag(null);
        this.spinner = (Spinner) bindings[1];
        this.spinner.setTag(null);
        this.planQuantityEdit = (EditText) bindings[2];
        this.planQuantityEdit.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.setRootTag(root);

        // Sets bit 16 so the first executeBindings runs every branch, including the one-time text
        // watcher setup.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 16 rather than ORing it in, because bit 16 already selects every branch, so
            // pending bits add nothing.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if(BR.viewModel == variableId) {
            setViewModel(((MaterialInOutBatchFormAddDetailDialogViewModel) variable));
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MaterialInOutBatchFormAddDetailDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is inside the masks 31, 27 and 24, so a new view model refreshes the spinner,
            // the quantity text and both click commands.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelEntity((ObservableField<MaterialInOutBatchDetailEntity>) object, fieldId);
            case 1:
                return this.onChangeViewModelEntityGet((MaterialInOutBatchDetailEntity) object, fieldId);
            case 2:
                return this.onChangeViewModelMaterialList((ObservableList<KeyValueItem>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEntity(ObservableField<MaterialInOutBatchDetailEntity> object, int fieldId) {
        switch(fieldId) {
            // Only fieldId 0 counts, the id data binding uses for a change of the whole observed
            // object; other ids return false and schedule nothing.
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:

        }
        return false;
    }

    private boolean onChangeViewModelEntityGet(MaterialInOutBatchDetailEntity object, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            default:

        }
        return false;
    }

    private boolean onChangeViewModelMaterialList(ObservableList<KeyValueItem> object, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            default:

        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }


        MaterialInOutBatchFormAddDetailDialogViewModel viewModel = this.viewModel;
        ObservableField<MaterialInOutBatchDetailEntity> viewModelEntity = null;
        MaterialInOutBatchDetailEntity entityGet = null;
        ObservableList<KeyValueItem> materialList = null;
        String entityMaterialId = null;
        String entityPlanQuantity = null;
        ActionCommand<KeyValueItem> viewModelMaterialSelectCommand = null;
        ActionCommand onFinishCommand = null;
        ActionCommand confirmCommand = null;

        // 31 covers every bit, so any recorded change reads the view model's fields and refreshes
        // the observer registrations.
        long viewModelDirtyFlags = dirtyFlags & 31L;
        if(viewModelDirtyFlags != 0L) {
            if(viewModel != null) {
                viewModelEntity = viewModel.detailEntity;
                viewModelMaterialSelectCommand = viewModel.materialSelectCommand;
                materialList = viewModel.materialList;
            }

            // Re-registering against the current objects moves the listeners when the view model
            // or its field changes; a null here drops the old registration.
            this.updateRegistration(0, viewModelEntity);
            this.updateRegistration(2, materialList);
            if(viewModelEntity != null) {
                entityGet = viewModelEntity.get();
            }

            // The entity itself is observed as slot 1, so property changes on it set bit 2.
            this.updateRegistration(1, entityGet);
            if(entityGet != null) {
                entityMaterialId = entityGet.getMaterialId();
            }

            // 27 is bits 1, 2, 8 and 16 but not 4. A change to the material list alone gives 4 &
            // 27 = 0, so the EditText keeps what the user typed.
            if((dirtyFlags & 27L) != 0L) {
                if(entityGet != null) {
                    entityPlanQuantity = entityGet.getPlanQuantity();
                }
            }

            // 24 is bits 8 and 16, so the commands are read again only for a new view model or a
            // full invalidation.
            if((dirtyFlags & 24L) != 0L) {
                if(viewModel != null) {
                    onFinishCommand = viewModel.closeCommand;
                    confirmCommand = viewModel.confirmCommand;
                }
            }
        }

        if(viewModelDirtyFlags != 0L) {
            // Runs for any dirty bit, so the spinner gets the current list, the selected material
            // id and the select command together.
            SpinnerBinder.onItemSelectedCommand(this.spinner, materialList, entityMaterialId, 0, 0, viewModelMaterialSelectCommand);
        }

        if((dirtyFlags & 27L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planQuantityEdit, entityPlanQuantity);
        }

        if((dirtyFlags & 16L) != 0L) {
            // Attached only under bit 16, so the same watcher object is set once per full
            // invalidation and not on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.planQuantityEdit, null, null, null, this.mPlanQuantityWatcher);
        }

        if((dirtyFlags & 24L) != 0L) {
            // Tapping nameText runs closeCommand and tapping codeText runs confirmCommand.
            // Replacing either command on an unchanged view model has no effect until setViewModel
            // or invalidateAll runs.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nameText, onFinishCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.codeText, confirmCommand, false);
        }
    }

}
