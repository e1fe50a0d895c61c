/*
 * Shows a read-only summary of one material in/out batch: four header texts formatted from the
 * batch entity, a quantity text, a detail list in a RecyclerView and an included toolbar.
 * Callbacks from the view model's observables set bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, rereads only the values whose masks match, re-registers
 * observers on what it read and then writes the views. A new view model or invalidateAll sets a
 * bit found in every data mask, so either rebinds the whole screen, and the toolbar's own pass
 * runs at the end of each pass.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.whse.data.entity.MaterialInOutBatchEntity;
import com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchInfoItemViewModel;

/**
 * Binds the batch-info screen. Bit 0 tracks the included toolbar, bits 1 to 4 the view-model
 * fields, bit 5 the view model itself and bit 6 invalidateAll.
 */
public class FragmentWhseMaterialInoutBatchInfoBindingImpl extends MaterialInOutBatchInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null, so mapBindings fills the array only from tagged views and the include.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 matches the bindings array length. The single include, "layout_toolbar", hangs off the
        // root (index 0) and lands in slot 7, which the constructor casts to ToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {7}
            , new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView batchNrText;
    private final android.widget.TextView referenceNrText;
    private final android.widget.TextView outDeptNameText;
    private final android.widget.TextView inDeptNameText;
    private final android.widget.TextView totalPlanActualText;

    /**
     * Maps the inflated root into an 8-slot array, and the private constructor then casts each
     * slot to its view type.
     */
    public FragmentWhseMaterialInoutBatchInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWhseMaterialInoutBatchInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields, slots 0 to 4. Slot 0 is the toolbar include, the rest are
        // view-model observables.
        super(bindingComponent, root, 5
            , (ToolbarBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Registers the toolbar as a contained binding of this one. The overrides below rely on
        // that link when they forward invalidation, pending checks and lifecycle owner.
        setContainedBinding(this.toolbar);
        // Each mapped view's tag is reset to null once the view is stored in a field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.batchNrText = (android.widget.TextView) bindings[1];
        this.batchNrText.setTag(null);
        this.referenceNrText = (android.widget.TextView) bindings[2];
        this.referenceNrText.setTag(null);
        this.outDeptNameText = (android.widget.TextView) bindings[3];
        this.outDeptNameText.setTag(null);
        this.inDeptNameText = (android.widget.TextView) bindings[4];
        this.inDeptNameText.setTag(null);
        this.totalPlanActualText = (android.widget.TextView) bindings[5];
        this.totalPlanActualText.setTag(null);
        this.recyclerView.setTag(null);
        // Ties this binding to the root view. invalidateAll must come after every field above is
        // assigned, because it schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending state also counts the toolbar's, so a caller waiting on this binding does not
        // miss toolbar updates.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 6, which every mask in executeBindings includes. The toolbar is
                // invalidated separately on the next line.
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases are the local field ids passed to updateRegistration in executeBindings, and
        // they must stay in step with the flag mapping at the end of the class. Unknown ids fall
        // through to false.
        switch (localFieldId) {
            case 0 :
                // Sets bit 0, which no mask in executeBindings tests. The toolbar's own changes
                // are applied by executeBindingsOn at the end of each pass.
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBatchEntityObservableGet((com.bratemex.wms.whse.data.entity.MaterialInOutBatchEntity) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchInfoItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelBatchEntityObservable((ObservableField<com.bratemex.wms.whse.data.entity.MaterialInOutBatchEntity>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalPlanActualQuantity((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-entity change sets bit 1, which lies only in mask 0x6a, so the four header texts are
     * rebuilt from the same entity object.
     */
    private boolean onChangeViewModelBatchEntityObservableGet(com.bratemex.wms.whse.data.entity.MaterialInOutBatchEntity ViewModelBatchEntityObservableGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 lies only in mask 0x64, so a list change re-sets the adapter and leaves the texts
     * untouched.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<MaterialInOutBatchInfoItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 means the holder now has another entity. The pass rereads it, moves id 1 onto the new
     * entity and rewrites the header texts.
     */
    private boolean onChangeViewModelBatchEntityObservable(ObservableField<MaterialInOutBatchEntity> ViewModelBatchEntityObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 lies only in mask 0x70, so a quantity change rewrites totalPlanActualText and nothing
     * else.
     */
    private boolean onChangeViewModelTotalPlanActualQuantity(ObservableField<java.lang.String> ViewModelTotalPlanActualQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bratemex.wms.whse.data.entity.MaterialInOutBatchEntity amBatchEntity = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchInfoItemViewModel> amItemBinding = null;
        // Read once for the whole pass. A null view model leaves every value below null, and those
        // nulls are still written to the views whose masks match.
        com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchInfoViewModel amViewModel = mViewModel;
        androidx.databinding.ObservableList<MaterialInOutBatchInfoItemViewModel> amDetailItems = null;
        com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel amToolbarViewModel = null;
        java.lang.String amBatchEntityInDeptName = null;
        java.lang.String amBatchEntityOutDeptName = null;
        java.lang.String amBatchEntityReferenceNr = null;
        androidx.databinding.ObservableField<java.lang.String> amQuantityText = null;
        java.lang.String amBatchEntityInDeptNameJavaLangObjectNullString = null;
        java.lang.String amBatchEntityBatchNr = null;
        java.lang.String amBatchEntityOutDeptNameJavaLangObjectNullString = null;
        java.lang.String amQuantityTextJavaLangObjectNullQuantityText = null;
        java.lang.String amBatchEntityReferenceNrJavaLangObjectNullString = null;
        androidx.databinding.ObservableField<com.bratemex.wms.whse.data.entity.MaterialInOutBatchEntity> amBatchEntityObservable = null;
        java.lang.String amBatchEntityBatchNrJavaLangObjectNullString = null;

        // 0x7e is every bit except bit 0, so a change reported only by the toolbar skips all reads
        // here.
        if ((dirtyFlags & 0x7eL) != 0) {


                // 0x64 covers the item list, the view model and invalidateAll. Changes to the
                // batch entity alone do not rebuild the adapter.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (amViewModel != null) {
                            // read amItemBinding
                            amItemBinding = amViewModel.itemBinding;
                            // read amDetailItems
                            amDetailItems = amViewModel.detailItems;
                        }


                        // Moves id 2 onto the current detail list. With a null view model or list,
                        // id 2 is left unobserved.
                        updateRegistration(2, amDetailItems);
                }
                // The toolbar view model is a plain field, re-read only when the view model is
                // replaced or everything is invalidated.
                if ((dirtyFlags & 0x60L) != 0) {
                        if (amViewModel != null) {
                            // read amToolbarViewModel
                            amToolbarViewModel = amViewModel.toolbarViewModel;
                        }
                }
                // 0x6a covers the entity (bit 1), its holder (bit 3), the view model and
                // invalidateAll. All four header texts refresh together.
                if ((dirtyFlags & 0x6aL) != 0) {
                        if (amViewModel != null) {
                            // read amBatchEntityObservable
                            amBatchEntityObservable = amViewModel.batchEntity;
                        }


                        // Id 3 watches the holder itself, so storing a new entity in it reports
                        // bit 3.
                        updateRegistration(3, amBatchEntityObservable);


                        if (amBatchEntityObservable != null) {
                            // read amBatchEntityObservable.get()
                            amBatchEntity = amBatchEntityObservable.get();
                        }

                        // Observes the entity object too, so a change notified on it sets bit 1
                        // without the holder changing.
                        updateRegistration(1, amBatchEntity);


                        if (amBatchEntity != null) {
                            // read amBatchEntity.inDeptName
                            amBatchEntityInDeptName = amBatchEntity.getInDeptName();
                            // read amBatchEntity.outDeptName
                            amBatchEntityOutDeptName = amBatchEntity.getOutDeptName();
                            // read amBatchEntity.referenceNr
                            amBatchEntityReferenceNr = amBatchEntity.getReferenceNr();
                            // read amBatchEntity.batchNr
                            amBatchEntityBatchNr = amBatchEntity.getBatchNr();
                        }


                        // Runs even when the entity is null, in which case each of the four calls
                        // receives a null field value.
                        amBatchEntityInDeptNameJavaLangObjectNullString = com.tamsiree.rxkit.y.getString(R.string.item_whse_inout_batch_in_dept_name, amBatchEntityInDeptName);
                        amBatchEntityOutDeptNameJavaLangObjectNullString = com.tamsiree.rxkit.y.getString(R.string.item_whse_inout_batch_out_dept_name, amBatchEntityOutDeptName);
                        amBatchEntityReferenceNrJavaLangObjectNullString = com.tamsiree.rxkit.y.getString(R.string.item_whse_inout_batch_reference_nr, amBatchEntityReferenceNr);
                        amBatchEntityBatchNrJavaLangObjectNullString = com.tamsiree.rxkit.y.getString(R.string.whse_inout_batch_info_batchnr, amBatchEntityBatchNr);
                }
                // 0x70 covers quantityText, the view model and invalidateAll. A null holder leaves
                // the text null.
                if ((dirtyFlags & 0x70L) != 0) {
                        if (amViewModel != null) {
                            // read amQuantityText
                            amQuantityText = amViewModel.quantityText;
                        }


                        updateRegistration(4, amQuantityText);

                        if (amQuantityText != null) {
                            // read amQuantityText.get()
                            amQuantityTextJavaLangObjectNullQuantityText = amQuantityText.get();
                        }
                }
        }
        // Mask 0x60 means a new view model or a full rebind. The toolbar model is passed on even
        // when it is null.
        if ((dirtyFlags & 0x60L) != 0) {

            this.toolbar.setToolbarViewModel(amToolbarViewModel);
        }
        // For example, an entity change sets 0x2, and 0x2 & 0x6a is non-zero, so all four header
        // texts are rewritten. 0x2 & 0x70 and 0x2 & 0x64 are both zero, so the quantity text and
        // adapter stay as they were.
        if ((dirtyFlags & 0x6aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batchNrText, amBatchEntityBatchNrJavaLangObjectNullString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceNrText, amBatchEntityReferenceNrJavaLangObjectNullString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outDeptNameText, amBatchEntityOutDeptNameJavaLangObjectNullString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inDeptNameText, amBatchEntityInDeptNameJavaLangObjectNullString);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPlanActualText, amQuantityTextJavaLangObjectNullQuantityText);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The layout manager is set once per full invalidation. Item changes only go through
            // setAdapter below.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The item binding and list were read in this same pass under the same mask. The
            // trailing nulls leave the optional adapter arguments to the library's defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, amItemBinding, amDetailItems, null, null, null, null);
        }
        // Runs on every pass, outside any mask, so the toolbar's pending bindings are applied even
        // when nothing here was dirty.
        executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData in the included toolbar is observed with the same
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
                setViewModel((com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchInfoViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding does not handle it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchInfoViewModel ViewModel) {
        // The field is stored before bit 5 is set, so the pass requested below reads the new
        // model. 0x20 lies in every mask except bit 0, so a new model refreshes every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): amViewModel.batchEntity.get()
        flag 2 (0x4L): amViewModel.detailItems
        flag 3 (0x8L): amViewModel.batchEntity
        flag 4 (0x10L): amViewModel.quantityText
        flag 5 (0x20L): amViewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
