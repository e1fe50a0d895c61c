/*
 * Binds one row of the material in/out batch list. Four read-only labels are derived from the
 * batch entity, the card gets the view model's click command, and textView shows the batch number
 * with two-way binding. Changes arrive through observable slot 0 (the entity field), slot 1 (the
 * entity) and setViewModel, each of which only sets bits in mDirtyFlags. executeBindings snapshots
 * and clears those bits and applies the 0xf, 0xc and 0x8 masks. The reverse path runs through
 * mboundView1androidTextAttrChanged, which copies textView's text into the entity without touching
 * the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.whse.data.entity.MaterialInOutBatchEntity;
import com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchListItemViewModel;

/**
 * Binds one material in/out batch row. Four labels are formatted from the entity, while textView
 * shows the batch number and writes edits back to the entity.
 */
public class ItemWhseMaterialInoutBatchListBindingImpl extends InOutBatchItemBinding  {

    /**
     * Both are assigned in the static block below, before any instance is built.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 6 holds the ImageView passed to the base class. It is found by id, not by tag, and
        // receives no data here.
        sViewsWithIds.put(R.id.image_view, 6);
    }
    // views
    private final TextView mboundView2;
    /**
     * Together with mboundView2, these hold the labels built from the reference number (2), the
     * in/out type (3), the out department (4) and the in department (5).
     */
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when textView's text changes. It walks the view model, its entity field and the
        // entity, stopping silently at the first null, so an edit made while no entity is bound is
        // dropped.
        @Override
        public void onChange() {
            // writes the text back via viewModel.entity.get().setBatchNr(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity.get()
            com.bratemex.wms.whse.data.entity.MaterialInOutBatchEntity viewModelEntityGet = null;
            // viewModel.entity
            androidx.databinding.ObservableField<com.bratemex.wms.whse.data.entity.MaterialInOutBatchEntity> viewModelEntity = null;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // Reads the outer binding's current viewModel at the time of the edit, not the copy
            // used in the last bind pass.
            com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchListItemViewModel viewModel = ItemWhseMaterialInoutBatchListBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelEntity = viewModel.entity;

                // The field itself may be present while holding null, so the value is checked
                // separately below.
                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntityGet = viewModelEntity.get();

                    // The same boolean is reused, now for the entity taken from the field.
                    viewModelEntityJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityJavaLangObjectNull) {




                        // Only the entity is updated and no dirty bit is set. The labels refresh
                        // only if the entity itself notifies a change.
                        viewModelEntityGet.setBatchNr(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * The constructor's invalidateAll replaces this with 0x8. The text watcher at the end of
     * executeBindings is attached only when that bit is set.
     */
    private long mDirtyFlags = -1L;
    /**
     * Maps 7 slots: tagged views 0 to 5 plus the image view at 6 from sViewsWithIds.
     */
    public ItemWhseMaterialInoutBatchListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * cardView and textView are superclass fields and are only assigned once super returns, so
     * their setTag calls follow it.
     */
    private ItemWhseMaterialInoutBatchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: 0 for the entity field, 1 for the entity it
        // holds.
        super(bindingComponent, root, 2
            , (CardView) bindings[0]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because the pass it schedules touches all of them.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        // True while unconsumed bits remain, which includes the time after construction until the
        // first pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        // Replaces rather than ORs, so any earlier bits are discarded.
        synchronized(this) {
                // 0x8 is the only bit that attaches the text watcher. Every other mask also
                // includes it, so a full invalidation redraws everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any other id leaves the state untouched and returns false.
        boolean variableSet = true;
        // Only variable id 2, the view model, is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((MaterialInOutBatchListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MaterialInOutBatchListItemViewModel ViewModel) {
        // 0x8 is not set here, so the text watcher is not reattached. The existing watcher reads
        // the new viewModel through the outer field.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 together with 0x8 forms mask 0xc, the only mask that re-reads clickCommand. The
            // 0xf groups include it as well.
            mDirtyFlags |= 0x4L;
        }
        // Listeners of this binding see the new variable before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls in executeBindings: 0 for the entity field,
        // 1 for its value. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<MaterialInOutBatchEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelEntityGet((MaterialInOutBatchEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<MaterialInOutBatchEntity> ViewModelEntity, int fieldId) {
        // fieldId 0 sets 0x1 and requests a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(MaterialInOutBatchEntity ViewModelEntityGet, int fieldId) {
        // fieldId 0 sets 0x2. A notification naming a single property id returns false, so the
        // labels are not refreshed for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change during binding is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityGetOutDeptName = null;
        java.lang.String outDeptNameJavaLangObjectToString = null;
        java.lang.String viewModelEntityGetInoutTypeName = null;
        java.lang.String inDeptNameJavaLangObjectToString = null;
        com.bratemex.wms.whse.data.entity.MaterialInOutBatchEntity viewModelEntityGet = null;
        ActionCommand viewModelClickCommand = null;
        // Snapshot of the view model for this pass. The inverse listener reads the field directly
        // instead.
        com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchListItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelEntityGetBatchNr = null;
        java.lang.String viewModelEntityGetReferenceNr = null;
        java.lang.String referenceNrJavaLangObjectToString = null;
        androidx.databinding.ObservableField<com.bratemex.wms.whse.data.entity.MaterialInOutBatchEntity> viewModelEntity = null;
        java.lang.String viewModelEntityGetInDeptName = null;
        java.lang.String inoutTypeNameJavaLangObjectToString = null;

        // Under mask 0xf, any entity change, a new view model or a full invalidation re-reads all
        // five values and re-formats the four labels.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // This runs even with null, keeping slot 0 on the current field. Slot 1 follows
                // the entity it holds.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                // Passing null removes the listener from a previous entity, so that entity's later
                // changes no longer mark this row dirty.
                updateRegistration(1, viewModelEntityGet);


                // A null entity leaves all five values null. The four labels are still formatted,
                // with null arguments.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().getOutDeptName()
                    viewModelEntityGetOutDeptName = viewModelEntityGet.getOutDeptName();
                    // read viewModel.entity.get().getInoutTypeName()
                    viewModelEntityGetInoutTypeName = viewModelEntityGet.getInoutTypeName();
                    // read viewModel.entity.get().getBatchNr()
                    viewModelEntityGetBatchNr = viewModelEntityGet.getBatchNr();
                    // read viewModel.entity.get().getReferenceNr()
                    viewModelEntityGetReferenceNr = viewModelEntityGet.getReferenceNr();
                    // read viewModel.entity.get().getInDeptName()
                    viewModelEntityGetInDeptName = viewModelEntityGet.getInDeptName();
                }


                // format viewModel.entity.get().getInDeptName() into its label string
                inDeptNameJavaLangObjectToString = com.tamsiree.rxkit.y.getString(R.string.item_whse_inout_batch_in_dept_name, viewModelEntityGetInDeptName);
                // format viewModel.entity.get().getInoutTypeName() into its label string
                inoutTypeNameJavaLangObjectToString = com.tamsiree.rxkit.y.getString(R.string.item_whse_inout_batch_inout_type_name, viewModelEntityGetInoutTypeName);
                // format viewModel.entity.get().getOutDeptName() into its label string
                outDeptNameJavaLangObjectToString = com.tamsiree.rxkit.y.getString(R.string.item_whse_inout_batch_out_dept_name, viewModelEntityGetOutDeptName);
                // format viewModel.entity.get().getReferenceNr() into its label string
                referenceNrJavaLangObjectToString = com.tamsiree.rxkit.y.getString(R.string.item_whse_inout_batch_reference_nr, viewModelEntityGetReferenceNr);
        }
        // clickCommand is a plain field, so only a new view model or a full invalidation re-reads
        // it.
        if ((dirtyFlags & 0xcL) != 0) {

                // With no view model this leaves the command null, and the card's click command is
                // then set to null below.
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        // A second 0xc check, separate from the read above. Both must keep the same mask, or the
        // null local would replace the command on entity-only changes.
        if ((dirtyFlags & 0xcL) != 0) {

            // With no view model, the command passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cardView, viewModelClickCommand, false);
        }
        // textView is rewritten from getBatchNr on any dirty bit, including a new view model; with
        // no entity it is set from null.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelEntityGetBatchNr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, referenceNrJavaLangObjectToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, inoutTypeNameJavaLangObjectToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, outDeptNameJavaLangObjectToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, inDeptNameJavaLangObjectToString);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only on a full invalidation. Later passes leave the existing
            // watcher in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textView, null, null, null, mboundView1androidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.entity.get()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
