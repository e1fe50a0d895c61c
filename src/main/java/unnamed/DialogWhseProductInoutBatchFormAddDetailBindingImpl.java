/*
 * Binds a dialog for adding one batch detail: a product-type spinner, a plan-quantity field and
 * two clickable text views wired to cancel and confirm commands. Change callbacks from the view
 * model's product list, its entity holder and the entity itself set dirty bits, and setViewModel
 * and invalidateAll add their own. executeBindings takes those bits once and pushes only the
 * affected values into the views. Text typed into the quantity field flows the other way, through
 * a watcher that writes it into the current entity. Each bind pass registers the listeners again,
 * so the observed objects follow the current view model.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.whse.data.entity.ProductInOutBatchDetailEntity;

/**
 * Binds the add-detail dialog layout. Each bit of mDirtyFlags marks one input as stale (see the
 * flag mapping), and executeBindings redoes only the reads and view updates whose masks hit a set
 * bit.
 */
public class DialogWhseProductInoutBatchFormAddDetailBindingImpl extends ProductInOutBatchFormAddDetailDialogBinding  {

    /**
     * Both are null: there are no included layouts and no id-only views, so mapBindings fills only
     * the tagged slots 0 to 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set so nothing is skipped before the constructor's invalidateAll
     * replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bound in executeBindings to the product-type list, the entity's productTypeId and the select
     * command.
     */
    private final android.widget.Spinner productTypeSpinner;
    /**
     * A two-way field: executeBindings writes planQuantity into it, and planQuantityWatcher writes
     * edits back into the entity.
     */
    private final android.widget.EditText planQuantityEdit;

    /**
     * Maps the tagged views under root into a five-slot array, then hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public DialogWhseProductInoutBatchFormAddDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the length of the bindings array; the constructor reads slots 0 to 4, so this count
        // must grow with any new bound view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogWhseProductInoutBatchFormAddDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields. It must match the registration slots 0 to 2
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, so it holds no lookup marker once
        // the view is bound.
        this.rootLayout.setTag(null);
        // Slot 1 is the spinner and slot 2 the quantity field. Slots 3 and 4 went to the
        // superclass, whose nameText and codeText are untagged below.
        this.productTypeSpinner = (android.widget.Spinner) bindings[1];
        this.productTypeSpinner.setTag(null);
        this.planQuantityEdit = (android.widget.EditText) bindings[2];
        this.planQuantityEdit.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        // Ties root to this binding, so the binding can be found again from the view.
        setRootTag(root);
        // Sets only bit 4. Every mask in executeBindings includes 0x10, so the first pass binds
        // everything, including the one-time text watcher.
        invalidateAll();
    }


    /**
     * Reads the flags under the same lock the writers take, so a bit set by a change callback or
     * by setViewModel on another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Dropping other pending bits loses nothing, because 0x10
                // alone passes every mask.
                mDirtyFlags = 0x10L;
        }
        // Schedules a bind pass outside the lock; that pass reads the 0x10 set above.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler accepts only fieldId
        // 0, a change to the whole object. Any other id returns false and triggers no rebind.
        switch (localFieldId) {
            // Slot 0 is the product list, slot 1 the entity holder and slot 2 the entity inside
            // it, as registered in executeBindings.
            case 0 :
                return onChangeViewModelProductTypeList((androidx.databinding.ObservableList<KeyValueItem>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((ObservableField<com.bratemex.wms.whse.data.entity.ProductInOutBatchDetailEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelEntityGet((com.bratemex.wms.whse.data.entity.ProductInOutBatchDetailEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0 alone rebinds the spinner but, through mask 0x1e, leaves the typed quantity untouched.
     */
    private boolean onChangeViewModelProductTypeList(androidx.databinding.ObservableList<KeyValueItem> ViewModelProductTypeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 means the holder may now point to another entity, so productTypeId and planQuantity
     * are both read again.
     */
    private boolean onChangeViewModelEntity(ObservableField<ProductInOutBatchDetailEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 comes from the entity object itself and has the same effect in executeBindings as bit
     * 1.
     */
    private boolean onChangeViewModelEntityGet(com.bratemex.wms.whse.data.entity.ProductInOutBatchDetailEntity ViewModelEntityGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the bits, reads the view-model values they call for, then writes the views block by
     * block with the same masks as the reads. Locals start null, and each write shares the mask of
     * its read, so a value skipped in the read step is never written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityGetPlanQuantity = null;
        ActionCommand viewModelCancelCommand = null;
        // One snapshot of mViewModel serves the whole pass. A setViewModel call during the pass
        // sets bit 3 and gets a pass of its own.
        com.bratemex.wms.whse.ui.product.inoutbatch.ProductInOutBatchFormAddDetailDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityGetProductTypeId = null;
        androidx.databinding.ObservableList<KeyValueItem> viewModelProductTypeList = null;
        ActionCommand viewModelProductTypeSelectCommand = null;
        ActionCommand viewModelConfirmCommand = null;
        ObservableField<ProductInOutBatchDetailEntity> viewModelEntity = null;
        com.bratemex.wms.whse.data.entity.ProductInOutBatchDetailEntity viewModelEntityGet = null;

        // 0x1f is any bit at all. The spinner needs the list, the select command and the entity
        // together, so they are re-read on every change.
        if ((dirtyFlags & 0x1fL) != 0) {



                // With no view model, the list, the command and the entity stay null, and the
                // views below are bound with those nulls.
                if (viewModel != null) {
                    // read viewModel.productTypeItems
                    viewModelProductTypeList = viewModel.productTypeItems;
                    // read viewModel.productTypeSelectCommand
                    viewModelProductTypeSelectCommand = viewModel.productTypeSelectCommand;
                    // read viewModel.detailEntity
                    viewModelEntity = viewModel.detailEntity;
                }


                // Moves the listener onto whichever list and holder are current, so replacing
                // either instance on the view model is still observed.
                updateRegistration(0, viewModelProductTypeList);
                updateRegistration(1, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.detailEntity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }

                // Observes the entity itself too, so a change notified on the entity sets bit 2
                // even when the holder still points to it.
                updateRegistration(2, viewModelEntityGet);


                // A null entity leaves productTypeId and planQuantity null, and those nulls are
                // what the spinner and the text field receive.
                if (viewModelEntityGet != null) {
                    // read viewModel.detailEntity.get().productTypeId
                    viewModelEntityGetProductTypeId = viewModelEntityGet.getProductTypeId();
                    // 0x1e leaves out bit 0. For example, dirty 0x1 (only the product list
                    // changed) gives 0x1 & 0x1e = 0, so planQuantity is not re-read and the
                    // EditText is not overwritten while the user types.
                    if ((dirtyFlags & 0x1eL) != 0) {
                        // read viewModel.detailEntity.get().planQuantity
                        viewModelEntityGetPlanQuantity = viewModelEntityGet.getPlanQuantity();
                    }
                }
        }
        // The commands are plain fields and are only re-read when the view model is replaced (0x8)
        // or everything is invalidated (0x10).
        if ((dirtyFlags & 0x18L) != 0) {



                // With no view model, both clickable texts get a null command.
                if (viewModel != null) {
                    // read viewModel.cancelCommand
                    viewModelCancelCommand = viewModel.cancelCommand;
                    // read viewModel.confirmCommand
                    viewModelConfirmCommand = viewModel.confirmCommand;
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // The list, the selected id and the select command arrive in one call, so the spinner
            // gets all three from the same pass.
            SpinnerBinder.onItemSelectedCommand(this.productTypeSpinner, viewModelProductTypeList, viewModelEntityGetProductTypeId, 0, 0, viewModelProductTypeSelectCommand);
        }
        // Uses the same mask as the planQuantity read above. When that read was skipped, this
        // setText is skipped too, so the null default never reaches the view.
        if ((dirtyFlags & 0x1eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planQuantityEdit, viewModelEntityGetPlanQuantity);
        }
        // Attached only on bit 4, that is at construction or on an explicit invalidateAll, so one
        // watcher stays on the EditText across later changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // The three nulls leave the before, on and after text callbacks unset. Only
            // planQuantityWatcher is attached, and it runs on each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(
this.planQuantityEdit
, null
, null
, null
, planQuantityWatcher);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // nameText is wired to the cancel command and codeText to the confirm command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nameText, viewModelCancelCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.codeText, viewModelConfirmCommand, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 2 is accepted. Any other id returns false so the caller knows the value
        // was not taken.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
                setViewModel((com.bratemex.wms.whse.ui.product.inoutbatch.ProductInOutBatchFormAddDetailDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 3, so the pass that requestRebind schedules reads the
     * new one through mViewModel.
     */
    @Override
    public void setViewModel(com.bratemex.wms.whse.ui.product.inoutbatch.ProductInOutBatchFormAddDetailDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // ORs bit 3. Every read mask includes 0x8, so a new view model has all its fields
                // read again.
                mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 2 changed before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.productTypeItems
        flag 1 (0x2L): viewModel.detailEntity
        flag 2 (0x4L): viewModel.detailEntity.get()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
    private androidx.databinding.InverseBindingListener planQuantityWatcher = new androidx.databinding.InverseBindingListener() {
        // Writes the edited text back into detailEntity's planQuantity. If the view model, the
        // holder or the entity is null, the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.detailEntity.get().planQuantity
            java.lang.String planQuantityString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(planQuantityEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.bratemex.wms.whse.ui.product.inoutbatch.ProductInOutBatchFormAddDetailDialogViewModel viewModel = mViewModel;
            // viewModel.detailEntity
            ObservableField<com.bratemex.wms.whse.data.entity.ProductInOutBatchDetailEntity> viewModelEntity = null;
            // viewModel.detailEntity.get()
            com.bratemex.wms.whse.data.entity.ProductInOutBatchDetailEntity viewModelEntityGet = null;
            // viewModel.detailEntity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.detailEntity.get() != null
            boolean viewModelEntityGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.detailEntity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {


                    // The entity is looked up at edit time, so the text goes into whatever entity
                    // the holder holds now, not necessarily the one last bound.
                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {




                        viewModelEntityGet.setPlanQuantity(planQuantityString);
                    }
                }
            }
        }
    };
}
