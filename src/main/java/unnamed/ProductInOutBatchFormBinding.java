/*
 * Drives a stock in/out batch form: a type spinner, in and out department spinners, reference and
 * batch number fields, a detail list, an add button and an included toolbar. Seven observables
 * from the view model are registered in slots, and a change in any of them reaches onFieldChange,
 * which sets that slot's dirty bit. executeBindings then redoes only the groups whose mask
 * overlaps the copied bits. Text typed into the two edit fields flows back into the entity through
 * inverse listeners, so the form is two-way. The toolbar binding is a child: invalidation, pending
 * checks, the lifecycle owner and each pass are all forwarded to it.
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
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bratemex.wms.whse.ui.product.inoutbatch.ProductInOutBatchFormItemViewModel;
import com.bratemex.wms.whse.ui.product.inoutbatch.ProductInOutBatchFormViewModel;
import com.assistne.icondottextview.IconDotTextView;

public class ProductInOutBatchFormBinding extends ProductInOutBatchFormBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final Spinner inoutTypeSpinner;
    private final EditText batchNrEdit;
    private final IconDotTextView iconDotTextView;
    private final LinearLayout outLayout;
    private final Spinner outDeptSpinner;
    private final TextView inoutTypeLabel;
    private final Spinner inDeptSpinner;
    private final LinearLayout inLayout;
    private final Spinner secondOutDeptSpinner;
    /**
     * Runs on every text change in referenceNrEdit once it is installed under bit 0x100. It reads
     * this.viewModel at that moment, and if the viewModel, its entity field or the entity is null,
     * the typed text is dropped.
     */
    private InverseBindingListener referenceNrEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String referenceNr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(referenceNrEdit);
            ProductInOutBatchFormViewModel viewModel = ProductInOutBatchFormBinding.this.viewModel;
            if (viewModel != null) {
                // read
                androidx.databinding.ObservableField<com.bratemex.wms.whse.data.entity.ProductInOutBatchEntity> entityObservable = viewModel.getEntity();
                if (entityObservable != null) {
                    com.bratemex.wms.whse.data.entity.ProductInOutBatchEntity entity = entityObservable.get();
                    if (entity != null) {
                        // write
                        entity.setReferenceNr(referenceNr);
                    }
                }
            }
        }
    };
    /**
     * Follows the same path for batchNrEdit, writing through setBatchNr.
     */
    private InverseBindingListener batchNrEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String batchNr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(batchNrEdit);
            ProductInOutBatchFormViewModel viewModel = ProductInOutBatchFormBinding.this.viewModel;
            if (viewModel != null) {
                // read
                androidx.databinding.ObservableField<com.bratemex.wms.whse.data.entity.ProductInOutBatchEntity> entityObservable = viewModel.getEntity();
                if (entityObservable != null) {
                    com.bratemex.wms.whse.data.entity.ProductInOutBatchEntity entity = entityObservable.get();
                    if (entity != null) {
                        // write
                        entity.setBatchNr(batchNr);
                    }
                }
            }
        }
    };
    /**
     * Bits: 0x1 inOutType, 0x2 toolbar, 0x4 entity field, 0x8 department list, 0x10 detail list,
     * 0x20 type list, 0x40 entity object, 0x80 new viewModel, 0x100 full invalidate.
     */
    private long dirtyFlags = -1L;

    static {
        // Slot 0, the root, includes layout_toolbar, and its binding is placed at index 12 of the
        // view array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{12}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = null;
    }

    public ProductInOutBatchFormBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the binding array, indices 0 through 12.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ProductInOutBatchFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots, one per case in onFieldChange. The reference field (index 9), the
        // toolbar binding (12) and the recycler view (10) go to the base constructor.
        super(bindingComponent, root, 7
                , (android.widget.EditText) bindings[9]
                , (ToolbarBinding) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        );
        this.referenceNrEdit
                .setTag(null);
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inoutTypeSpinner = (Spinner) bindings[1];
        this.inoutTypeSpinner.setTag(null);
        this.iconDotTextView = (IconDotTextView) bindings[11];
        this.iconDotTextView.setTag(null);
        this.outLayout = (LinearLayout) bindings[2];
        this.outLayout.setTag(null);
        this.outDeptSpinner = (Spinner) bindings[3];
        this.outDeptSpinner.setTag(null);
        this.inoutTypeLabel = (TextView) bindings[4];
        this.inoutTypeLabel.setTag(null);
        this.inDeptSpinner = (Spinner) bindings[5];
        this.inDeptSpinner.setTag(null);
        this.inLayout = (LinearLayout) bindings[6];
        this.inLayout.setTag(null);
        this.secondOutDeptSpinner = (Spinner) bindings[7];
        this.secondOutDeptSpinner.setTag(null);
        this.batchNrEdit = (EditText) bindings[8];
        this.batchNrEdit.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x100. Every mask in executeBindings() contains 0x100, so one full pass
            // rebuilds every view.
            dirtyFlags = 0x100L;
        }
        // The toolbar is invalidated together with the parent, so both redraw in full on the next
        // pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProductInOutBatchFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProductInOutBatchFormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x80 is also in every mask in executeBindings(), so a new viewModel rereads all fields and
            // commands.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings(); an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInoutTypeField((androidx.databinding.ObservableField<com.bratemex.wms.whse.data.enums.InOutTypeEnum>) object, fieldId);
            case 1:
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.bratemex.wms.whse.data.entity.ProductInOutBatchEntity>) object, fieldId);
            case 3:
                return onChangeViewModelInOutDeptList((ObservableList<KeyValueItem>) object, fieldId);
            case 4:
                return onChangeViewModelObservableList((ObservableList<ProductInOutBatchFormItemViewModel>) object, fieldId);
            case 5:
                return onChangeViewModelInOutTypeList((ObservableList<KeyValueItem>) object, fieldId);
            case 6:
                return onChangeViewModelEntityGet((com.bratemex.wms.whse.data.entity.ProductInOutBatchEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelInoutTypeField(androidx.databinding.ObservableField<com.bratemex.wms.whse.data.enums.InOutTypeEnum> ProductInOutBatchFormViewModelInoutTypeField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude(ToolbarBinding Includetoolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.bratemex.wms.whse.data.entity.ProductInOutBatchEntity> ProductInOutBatchFormViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInOutDeptList(ObservableList<KeyValueItem> ProductInOutBatchFormViewModelInOutDeptList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<ProductInOutBatchFormItemViewModel> ProductInOutBatchFormViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntityGet(com.bratemex.wms.whse.data.entity.ProductInOutBatchEntity ProductInOutBatchFormViewModelEntityGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x40 is in masks 0x1c4, 0x1cc and 0x1e4. A whole-object change on the entity
                // therefore rewrites both edit texts and all three spinner selections.
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInOutTypeList(ObservableList<KeyValueItem> ProductInOutBatchFormViewModelInOutTypeList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a listener firing during this
            // pass queues its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductInOutBatchFormViewModel viewModel = this.viewModel;
        java.lang.String viewModelEntityReferenceNr = null;
        com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        boolean viewModelInoutTypeEnumOUTViewModelInoutTypeGetViewModelInoutTypeEnumIN = false;
        java.lang.String viewModelEntityInDeptId = null;
        java.lang.String viewModelEntityBatchNr = null;
        java.lang.String viewModelEntityInoutTypeId = null;
        androidx.databinding.ObservableField<com.bratemex.wms.whse.data.entity.ProductInOutBatchEntity> viewModelEntity = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelDetailItemBinding = null;
        ActionCommand<KeyValueItem> viewModelInOutTypeSelectCommand = null;
        boolean viewModelInoutTypeEnumOUTViewModelInoutTypeGet = false;
        ActionCommand<KeyValueItem> viewModelInDeptSelectCommand = null;
        java.lang.String viewModelEntityOutDeptId = null;
        ObservableList<ProductInOutBatchFormItemViewModel> viewModelDetailItems = null;
        ActionCommand<KeyValueItem> viewModelOutDeptSelectCommand = null;
        androidx.databinding.ObservableField<com.bratemex.wms.whse.data.enums.InOutTypeEnum> viewModelInoutTypeField = null;
        com.bratemex.wms.whse.data.entity.ProductInOutBatchEntity viewModelEntityGet = null;
        com.bratemex.wms.whse.data.enums.InOutTypeEnum viewModelInoutTypeFieldGet = null;
        ActionCommand viewModelAddDetailCommand = null;
        ObservableList<KeyValueItem> viewModelInOutDeptList = null;
        ObservableList<KeyValueItem> viewModelInOutTypeList = null;

        if ((dirtyFlags & 0x1fdL) != 0) {


            // 0x181 covers inOutType's own bit, a new viewModel or a full invalidate.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inoutType
                    viewModelInoutTypeField = viewModel.inOutType;
                }
                // Slot 0 follows the current inOutType field, so a set on it arrives as case 0 and
                // sets 0x1.
                updateRegistration(0, viewModelInoutTypeField);


                if (viewModelInoutTypeField != null) {
                    // read viewModel.inoutType.get()
                    viewModelInoutTypeFieldGet = viewModelInoutTypeField.get();
                }

                // Both flags come from one read of inOutType. Example: with IN, the OUT flag is
                // false and the IN flag true. With null or any other value, both flags are false
                // and all three sections below are set not visible.
                viewModelInoutTypeEnumOUTViewModelInoutTypeGet = com.bratemex.wms.whse.data.enums.InOutTypeEnum.OUT
                        == viewModelInoutTypeFieldGet;
                viewModelInoutTypeEnumOUTViewModelInoutTypeGetViewModelInoutTypeEnumIN = com.bratemex.wms.whse.data.enums.InOutTypeEnum.IN
                        == viewModelInoutTypeFieldGet;
            }
            // 0x1cc covers the department list, either entity bit, a new viewModel or a full
            // invalidate, because the department spinners need both the list and the entity's ids.
            if ((dirtyFlags & 0x1ccL) != 0) {
                if (viewModel != null) {
                    // read viewModel.inDeptSelectCommand
                    viewModelInDeptSelectCommand = viewModel.inDeptSelectCommand;
                    // read viewModel.deptItems
                    viewModelInOutDeptList = viewModel.deptItems;
                    // read viewModel.outDeptSelectCommand
                    viewModelOutDeptSelectCommand = viewModel.outDeptSelectCommand;
                }

                // Slot 3 follows the current department list. Changes to the list set 0x8 and redo
                // the three department spinners.
                updateRegistration(3, viewModelInOutDeptList);


            }
            if ((dirtyFlags & 0x1e4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inOutTypeSelectCommand
                    viewModelInOutTypeSelectCommand = viewModel.inOutTypeSelectCommand;
                    // read viewModel.inOutTypeItems
                    viewModelInOutTypeList = viewModel.inOutTypeItems;
                }

                updateRegistration(5, viewModelInOutTypeList);


            }
            // 0x1ec is the union of the three entity-dependent masks, so the entity is read
            // whenever any of them fires. The inner checks then decide which fields to read.
            if ((dirtyFlags & 0x1ecL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEntity()
                    viewModelEntity = viewModel.getEntity();
                }
                // Slot 2 watches the entity field and slot 6 the entity it currently holds.
                // Replacing the entity sets 0x4, and a change inside it sets 0x40.
                updateRegistration(2, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.getEntity().get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                updateRegistration(6, viewModelEntityGet);


                // 0x1c4 leaves out the list bits 0x8 and 0x20. Example: when the department list
                // changes (0x8), the entity is reread for the spinners, but 0x8 & 0x1c4 is zero,
                // so the two edit texts are not reset and typed input stays.
                if ((dirtyFlags & 0x1c4L) != 0) {


                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().referenceNr
                        viewModelEntityReferenceNr = viewModelEntityGet.getReferenceNr();
                        // read viewModel.entity.get().batchNr
                        viewModelEntityBatchNr = viewModelEntityGet.getBatchNr();
                    }
                }
                if ((dirtyFlags & 0x1ccL) != 0) {


                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().outDeptId
                        viewModelEntityOutDeptId = viewModelEntityGet.getOutDeptId();
                        // read viewModel.entity.get().inDeptId
                        viewModelEntityInDeptId = viewModelEntityGet.getInDeptId();
                    }
                }
                if ((dirtyFlags & 0x1e4L) != 0) {


                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().inoutTypeId
                        viewModelEntityInoutTypeId = viewModelEntityGet.getInoutTypeId();
                    }
                }
            }
            // 0x190 covers the detail list bit, a new viewModel or a full invalidate.
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.detailItemBinding
                    viewModelDetailItemBinding = viewModel.detailItemBinding;
                    // read viewModel.detailItems
                    viewModelDetailItems = viewModel.detailItems;
                }

                // Slot 4 watches detailItems, so list changes set 0x10 and the adapter call below
                // runs again.
                updateRegistration(4, viewModelDetailItems);


            }
            // These two are read only on a new viewModel or a full invalidate, because neither has
            // an observable of its own.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addDetailCommand
                    viewModelAddDetailCommand = viewModel.addDetailCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
            }

        }

        if ((dirtyFlags & 0x1c4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceNrEdit, viewModelEntityReferenceNr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batchNrEdit, viewModelEntityBatchNr);
        }
        // Only bit 0x100 reaches here, so the watchers and the list layout manager are set on a
        // full invalidate and not on setViewModel. The listeners read this.viewModel on each edit,
        // so they follow a later viewModel without being reinstalled.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.referenceNrEdit, null, null, null, referenceNrEdittextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.batchNrEdit, null, null, null, batchNrEdittextandroidTextAttrChanged);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.c_2.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.a.linear());
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The toolbar receives the viewModel's toolbarViewModel, which is null when there is
            // no viewModel. The add view runs addDetailCommand.
            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconDotTextView, viewModelAddDetailCommand, false);
        }
        if ((dirtyFlags & 0x1e4L) != 0) {

            // The type spinner receives the type list, the entity's inoutTypeId as its selected
            // id, and inOutTypeSelectCommand.
            SpinnerBinder.onItemSelectedCommand(this.inoutTypeSpinner, viewModelInOutTypeList, viewModelEntityInoutTypeId, 0, 0, viewModelInOutTypeSelectCommand);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The out section shows only for OUT; the in section and its label only for IN.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.outLayout, viewModelInoutTypeEnumOUTViewModelInoutTypeGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.inoutTypeLabel, viewModelInoutTypeEnumOUTViewModelInoutTypeGetViewModelInoutTypeEnumIN);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.inLayout, viewModelInoutTypeEnumOUTViewModelInoutTypeGetViewModelInoutTypeEnumIN);
        }
        if ((dirtyFlags & 0x1ccL) != 0) {

            // outDeptSpinner and secondOutDeptSpinner share the department list, outDeptId and
            // outDeptSelectCommand, so both show the same selection. inDeptSpinner uses inDeptId
            // and its own command.
            SpinnerBinder.onItemSelectedCommand(this.outDeptSpinner, viewModelInOutDeptList, viewModelEntityOutDeptId, 0, 0, viewModelOutDeptSelectCommand);
            SpinnerBinder.onItemSelectedCommand(this.inDeptSpinner, viewModelInOutDeptList, viewModelEntityInDeptId, 0, 0, viewModelInDeptSelectCommand);
            SpinnerBinder.onItemSelectedCommand(this.secondOutDeptSpinner, viewModelInOutDeptList, viewModelEntityOutDeptId, 0, 0, viewModelOutDeptSelectCommand);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Detail rows come from detailItems and are laid out through detailItemBinding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelDetailItemBinding, viewModelDetailItems, null, null, null, null);
        }
        // Runs on every pass, whatever the flags, so any pending toolbar change is applied in the
        // same pass as the form.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
