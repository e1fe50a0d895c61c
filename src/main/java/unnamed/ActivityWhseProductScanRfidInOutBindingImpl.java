/*
 * Binds the RFID in/out log screen: batch and reference labels, a plan/actual total, a delete list
 * and a scanned EPC list each paired with a visibility-controlled view, four scan/inventory
 * buttons whose visibility follows RfidReader.scanning, click commands, a delete-mode footer and
 * an included toolbar. executeBindings registers nine observables in local slots 0 to 8. Each
 * change handler ORs in one dirty bit, and the next pass recomputes and writes only the steps
 * whose masks meet the set bits. setViewModel sets 0x200 and invalidateAll sets 0x400; together
 * they reach every view-model step, while the scanning step reacts only to 0x4 and 0x400. The
 * toolbar include is invalidated alongside this binding and executed at the end of every pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchEntity;
import com.bratemex.wms.whse.ui.product.inoutlog.ProductScanRfidInOutLogItem;
import com.bratemex.wms.whse.ui.product.inoutlog.ProductScanRfidInOutLogViewModel;
import com.assistne.icondottextview.IconDotTextView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds the RFID in/out log screen to its view model. The dirty bits are: 0x1 batch entity, 0x2
 * plan/actual total, 0x4 RfidReader.scanning, 0x8 delete list, 0x10 toolbar include, 0x20
 * delete-mode flag, 0x40 scanned list, 0x80 batch entity field, 0x100 submitting flag, 0x200 view
 * model and 0x400 full rebind.
 */
@SuppressWarnings("unchecked")
public class ActivityWhseProductScanRfidInOutBindingImpl extends ProductScanRfidInOutLogBinding {

    /**
     * Passed to mapBindings so the toolbar layout included in the root gets its own binding, which
     * the super constructor receives as slot 18.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 22 view slots, and the toolbar layout is included into slot 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Index 0 is the root view that holds the include. The include's binding is built from
        // R.layout.layout_toolbar.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] { 18 }, new int[] { R.layout.layout_toolbar });
        // These views are found by id instead of by tag and fill slots 19 to 21, which have no
        // expressions bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.twinkling_refresh_layout, 19);
        sViewsWithIds.put(R.id.tv_count, 20);
        sViewsWithIds.put(R.id.epc_refresh_layout, 21);
    }

    // one bit per observed expression; all bits set until the first binding pass
    private long mDirtyFlags = -1L;
    /**
     * Views held only by this class. recyclerView, secondRecyclerView, the four dotText views,
     * footerLayout and includedBinding are superclass fields filled by the super call below.
     */
    private final LinearLayout containerLayout;
    private final IconDotTextView batchIconText;
    private final ImageButton cancelButton;
    private final LinearLayout listEmptyView;
    private final IconDotTextView scanIconText;
    private final TextView titleText;
    private final TextView referenceText;
    private final TextView planActualText;
    private final LinearLayout deleteContainer;
    private final IconDotTextView clearIconText;
    private final IconDotTextView submitIconText;

    public ActivityWhseProductScanRfidInOutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 22-element array in one walk of the view tree. Every cast in the
        // private constructor throws ClassCastException if a slot holds a view of another type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityWhseProductScanRfidInOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observed local fields, ids 0 to 8, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (RecyclerView) bindings[13]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[21]
            , (ToolbarBinding) bindings[18]
            , (IconDotTextView) bindings[15]
            , (IconDotTextView) bindings[16]
            , (com.assistne.icondottextview.IconDotTextView) bindings[6]
            , (com.assistne.icondottextview.IconDotTextView) bindings[7]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[20]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[19]
            );
        // Each bound view's tag is cleared once the view has been taken from its slot.
        this.recyclerView.setTag(null);
        // Makes this binding the include's container, so the toolbar's rebind requests are routed
        // through this binding.
        setContainedBinding(includedBinding);
        this.dotTextOne.setTag(null);
        this.dotTextTwo.setTag(null);
        this.dotTextThree.setTag(null);
        this.dotTextFour.setTag(null);
        this.footerLayout.setTag(null);
        // Slot 0 is the root layout. Slots 1 to 17 are tagged views bound by expressions, and
        // slots 18 to 21 are the include and the views found by id.
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.batchIconText = (IconDotTextView) bindings[10];
        this.batchIconText.setTag(null);
        this.cancelButton = (ImageButton) bindings[12];
        this.cancelButton.setTag(null);
        this.listEmptyView = (LinearLayout) bindings[14];
        this.listEmptyView.setTag(null);
        this.scanIconText = (IconDotTextView) bindings[17];
        this.scanIconText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.referenceText = (TextView) bindings[2];
        this.referenceText.setTag(null);
        this.planActualText = (TextView) bindings[3];
        this.planActualText.setTag(null);
        this.deleteContainer = (LinearLayout) bindings[5];
        this.deleteContainer.setTag(null);
        this.clearIconText = (IconDotTextView) bindings[8];
        this.clearIconText.setTag(null);
        this.submitIconText = (IconDotTextView) bindings[9];
        this.submitIconText.setTag(null);
        this.secondRecyclerView.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first pass so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the pending bits rather than ORing them in. 0x400 is part of every
                // mask in executeBindings, so this single bit reruns each step.
                mDirtyFlags = 1024L;
        }
        // The toolbar include keeps its own dirty state and has to be invalidated separately.
        this.includedBinding.invalidateAll();
        // Schedules a pass instead of running executeBindings now, so repeated invalidations
        // before the next frame merge into one.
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
        // Variable id 2 is the view model; any other id is reported as not handled.
        if (BR.viewModel == variableId) {
            // A value of another type passed with this id throws ClassCastException at the cast.
            setViewModel((ProductScanRfidInOutLogViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProductScanRfidInOutLogViewModel viewModel) {
        // The field is written outside the lock, and only the dirty bit is guarded.
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORs in 0x200 so changes that are already pending are kept.
            mDirtyFlags |= 0x200L;
        }
        // Lets anything observing this binding's viewModel property see the replacement.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass that re-reads every view-model step and re-points slots 0, 1, 3 and 5
        // to 8 to the new model's fields.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. Returning true
        // marks the binding for a rebind.
        switch (localFieldId) {
            // Slot 2 holds RfidReader.scanning, which is read directly rather than through the
            // view model. A view model swap therefore leaves that registration as it was.
            case 0 :
                return onChangeViewModelBatchEntityObservableGet((ProductInOutBatchEntity) object, fieldId);
            case 1 :
                return onChangeViewModelTotalPlanActualQuantity((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeRfidReaderScanObservable((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDeleteList((ObservableList<ProductScanRfidInOutLogItem>) object, fieldId);
            case 4 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelDeleteModelObservable((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelObservableList((ObservableList<ProductScanRfidInOutLogItem>) object, fieldId);
            case 7 :
                return onChangeViewModelBatchEntityObservable((ObservableField<ProductInOutBatchEntity>) object, fieldId);
            case 8 :
                return onChangeViewModelSubmittingObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBatchEntityObservableGet(ProductInOutBatchEntity ViewModelBatchEntityObservableGet, int fieldId) {
        // Only field id 0, a change of the whole object, sets the bit; a notification for a single
        // property is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the 0x602 step, which re-reads totalText and rewrites planActualText.
     */
    private boolean onChangeViewModelTotalPlanActualQuantity(ObservableField<String> ViewModelTotalPlanActualQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the scanning step through mask 0x404, which re-reads the flag and toggles
     * the four dotText views.
     */
    private boolean onChangeRfidReaderScanObservable(ObservableBoolean RfidReaderScanObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects mask 0x608, which re-sets the delete list's adapter and listEmptyView's
     * visibility.
     */
    private boolean onChangeViewModelDeleteList(ObservableList<ProductScanRfidInOutLogItem> ViewModelDeleteList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears in no mask. It only keeps hasPendingBindings true until the next pass, and
     * the toolbar itself is updated through executeBindingsOn.
     */
    private boolean onChangeInclude(ToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects mask 0x620, which sets footerLayout's visibility from deleteDialogShowing.
     */
    private boolean onChangeViewModelDeleteModelObservable(ObservableBoolean ViewModelDeleteModelObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects mask 0x640, which re-sets secondRecyclerView's adapter and
     * deleteContainer's visibility.
     */
    private boolean onChangeViewModelObservableList(ObservableList<ProductScanRfidInOutLogItem> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 selects mask 0x681. That step reads the field's new entity, re-points slot 0 to it
     * and rewrites both labels.
     */
    private boolean onChangeViewModelBatchEntityObservable(ObservableField<ProductInOutBatchEntity> ViewModelBatchEntityObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 selects mask 0x700, which sets whether batchIconText is clickable and enabled.
     */
    private boolean onChangeViewModelSubmittingObservable(ObservableBoolean ViewModelSubmittingObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included toolbar needs the same owner for its own observers.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local. A swap during this pass sets 0x200 again and
        // is applied by the following pass.
        ProductScanRfidInOutLogViewModel viewModel = mViewModel;
        // the RFID scanning state or everything changed
        long scanningDirtyFlags = 0x404L & dirtyFlags;
        boolean notScanning;
        boolean scanning;
        if (scanningDirtyFlags != 0) {
            // Read on a full rebind or when slot 2 reports a change. A view model swap alone does
            // not re-read it.
            ObservableBoolean rfidReaderScanObservable = RfidReader.scanning;
            updateRegistration(2, rfidReaderScanObservable);
            // A null observable counts as not scanning, so dotTextOne and dotTextThree show.
            if (rfidReaderScanObservable != null) {
                scanning = rfidReaderScanObservable.get();
            } else {
                scanning = false;
            }
            notScanning = !scanning;
        } else {
            // These defaults are never applied, because the step that would show them uses the
            // same mask.
            scanning = false;
            notScanning = false;
        }
        ActionCommand removeEpcCommand;
        ToolbarViewModel toolbarViewModel;
        ActionCommand hideDeleteDialogCommand;
        ActionCommand inventoryCommand;
        ActionCommand clearCommand;
        ObservableList<ProductScanRfidInOutLogItem> scannedList;
        ItemBinding<ProductScanRfidInOutLogItem> scannedItemBinding;
        String referenceLabel;
        String batchLabel;
        ActionCommand showDeleteDialogCommand;
        ItemBinding<ProductScanRfidInOutLogItem> deleteItemBinding;
        ObservableList<ProductScanRfidInOutLogItem> deleteList;
        boolean deleteListIsEmpty;
        String totalPlanActualQuantity;
        ActionCommand submitCommand;
        ActionCommand getPictureCommand;
        boolean scannedListIsEmpty;
        boolean deleteModel;
        boolean notSubmitting;

        // 0x7eb covers every bit except 0x4 and 0x10. Scanning is handled above, and the toolbar
        // include rebinds itself.
        if ((dirtyFlags & 0x7ebL) != 0) {
            // Commands and the toolbar model are plain fields, read only on a view model swap or a
            // full rebind. Replacing one on the same view model does not reach the views.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                // rescanCommand is bound to both dotTextOne and dotTextTwo, and inventoryCommand
                // to both dotTextThree and dotTextFour. Each pair shares one command while the
                // scanning state decides which member is visible.
                getPictureCommand = viewModel.rescanCommand;
                removeEpcCommand = viewModel.removeEpcCommand;
                toolbarViewModel = viewModel.toolbarViewModel;
                hideDeleteDialogCommand = viewModel.hideDeleteCommand;
                submitCommand = viewModel.submitCommand;
                inventoryCommand = viewModel.inventoryCommand;
                clearCommand = viewModel.clearCommand;
                showDeleteDialogCommand = viewModel.showDeleteCommand;
            } else {
                // With no view model, every command and the toolbar model are null. These nulls
                // are still passed to the views and the include by the 0x600 step.
                showDeleteDialogCommand = null;
                submitCommand = null;
                getPictureCommand = null;
                removeEpcCommand = null;
                toolbarViewModel = null;
                hideDeleteDialogCommand = null;
                inventoryCommand = null;
                clearCommand = null;
            }
            // Mask 0x608 covers the delete list, a view model swap and a full rebind.
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    deleteItemBinding = viewModel.deleteItemBinding;
                    deleteList = viewModel.deleteList;
                } else {
                    deleteList = null;
                    deleteItemBinding = null;
                }
                // Registering null drops the listener on the previous list, so a replaced view
                // model stops driving this binding.
                updateRegistration(3, deleteList);
                // A null list counts as empty. For example, 0 items shows listEmptyView and 3
                // items hides it.
                deleteListIsEmpty = (deleteList != null ? deleteList.size() : 0) == 0;
            } else {
                deleteList = null;
                deleteItemBinding = null;
                deleteListIsEmpty = false;
            }
            // Mask 0x602 covers the total field, a view model swap and a full rebind. A null field
            // leaves planActualText set to null.
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> totalPlanActualQuantityObservable;
                if (viewModel != null) {
                    totalPlanActualQuantityObservable = viewModel.totalText;
                } else {
                    totalPlanActualQuantityObservable = null;
                }
                updateRegistration(1, totalPlanActualQuantityObservable);
                if (totalPlanActualQuantityObservable != null) {
                    totalPlanActualQuantity = totalPlanActualQuantityObservable.get();
                } else {
                    totalPlanActualQuantity = null;
                }
            } else {
                totalPlanActualQuantity = null;
            }
            // Mask 0x640 covers the scanned EPC list, a view model swap and a full rebind.
            // epcItemBinding is not observed and is re-read only here.
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    scannedItemBinding = viewModel.epcItemBinding;
                    scannedList = viewModel.epcList;
                } else {
                    scannedList = null;
                    scannedItemBinding = null;
                }
                updateRegistration(6, scannedList);
                // Example: an epcList of 5 items gives false, so deleteContainer is hidden. A null
                // or empty list gives true, so it is shown.
                scannedListIsEmpty = (scannedList != null ? scannedList.size() : 0) == 0;
            } else {
                scannedList = null;
                scannedItemBinding = null;
                scannedListIsEmpty = false;
            }
            // Mask 0x620 covers deleteDialogShowing, a swap and a full rebind. A null observable
            // counts as false, which hides footerLayout.
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableBoolean deleteModelObservable;
                if (viewModel != null) {
                    deleteModelObservable = viewModel.deleteDialogShowing;
                } else {
                    deleteModelObservable = null;
                }
                updateRegistration(5, deleteModelObservable);
                if (deleteModelObservable != null) {
                    deleteModel = deleteModelObservable.get();
                } else {
                    deleteModel = false;
                }
            } else {
                deleteModel = false;
            }
            if ((dirtyFlags & 0x681L) != 0) {
                ObservableField<ProductInOutBatchEntity> batchEntityObservable;
                if (viewModel != null) {
                    // viewModel.batch is the field observed in slot 7. Its current value is then
                    // observed in slot 0.
                    batchEntityObservable = viewModel.batch;
                } else {
                    batchEntityObservable = null;
                }
                updateRegistration(7, batchEntityObservable);
                ProductInOutBatchEntity batchEntity;
                if (batchEntityObservable != null) {
                    batchEntity = batchEntityObservable.get();
                } else {
                    batchEntity = null;
                }
                // Both the entity (id 0) and the field holding it (id 7) are observed. Mask 0x681
                // therefore reruns when the field is set to a new entity or when the entity
                // reports a change of its own.
                updateRegistration(0, batchEntity);
                String batchNr;
                String referenceNr;
                if (batchEntity != null) {
                    batchNr = batchEntity.getBatchNr();
                    referenceNr = batchEntity.getReferenceNr();
                } else {
                    referenceNr = null;
                    batchNr = null;
                }
                // The labels are still formatted when there is no entity, with null passed as the
                // argument.
                batchLabel = com.tamsiree.rxkit.y.getString(R.string.whse_inout_batch_info_batchnr, batchNr);
                referenceLabel = com.tamsiree.rxkit.y.getString(R.string.item_whse_inout_batch_reference_nr, referenceNr);
            } else {
                referenceLabel = null;
                batchLabel = null;
            }
            // Mask 0x700 covers the submitting flag, a swap and a full rebind.
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableBoolean submittingObservable;
                if (viewModel != null) {
                    submittingObservable = viewModel.submitting;
                } else {
                    submittingObservable = null;
                }
                updateRegistration(8, submittingObservable);
                // A missing submitting flag counts as not submitting, which leaves batchIconText
                // enabled.
                notSubmitting = !(submittingObservable != null ? submittingObservable.get() : false);
            } else {
                notSubmitting = false;
            }
        } else {
            // No view-model step ran, so every local takes a default. Every write below uses a
            // mask contained in 0x7eb or the scanning mask, so none of these defaults is written.
            showDeleteDialogCommand = null;
            getPictureCommand = null;
            submitCommand = null;
            removeEpcCommand = null;
            toolbarViewModel = null;
            hideDeleteDialogCommand = null;
            inventoryCommand = null;
            clearCommand = null;
            deleteItemBinding = null;
            deleteList = null;
            scannedList = null;
            scannedItemBinding = null;
            batchLabel = null;
            referenceLabel = null;
            totalPlanActualQuantity = null;
            deleteModel = false;
            deleteListIsEmpty = false;
            notSubmitting = false;
            scannedListIsEmpty = false;
        }
        // Layout managers are set only on a full rebind, never on a view model swap.
        if ((dirtyFlags & 0x400L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.c_2.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.a.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.c_2.setLayoutManager(this.secondRecyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.a.linear());
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // recyclerView shows the delete list, and secondRecyclerView shows the scanned EPC
            // list. The four trailing nulls leave the optional adapter arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, deleteItemBinding, deleteList, null, null, null, null);
                // Example: 0 delete items shows listEmptyView, and any non-zero count hides it.
                // The list view itself is not hidden here.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.listEmptyView, deleteListIsEmpty);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // The toolbar model is set before the included binding runs at the end of this method,
            // so it shows within the same pass.
            this.includedBinding.setToolbarViewModel(toolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.dotTextOne, getPictureCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.dotTextTwo, getPictureCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.dotTextThree, inventoryCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.dotTextFour, inventoryCommand, false);
            // batchIconText runs submitCommand and is also disabled by the 0x700 step while
            // submitting. submitIconText runs showDeleteCommand instead.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.batchIconText, submitCommand, false);
            // cancelButton runs hideDeleteCommand, which pairs with the delete-mode footer shown
            // by the 0x620 step.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cancelButton, hideDeleteDialogCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.scanIconText, removeEpcCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clearIconText, clearCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitIconText, showDeleteDialogCommand, false);
        }
        if (scanningDirtyFlags != 0) {
            // dotTextOne and dotTextThree follow notScanning, and dotTextTwo and dotTextFour
            // follow scanning. Exactly one view of each command pair is shown at a time.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.dotTextOne, notScanning);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.dotTextTwo, scanning);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.dotTextThree, notScanning);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.dotTextFour, scanning);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // footerLayout shows only in delete mode.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.footerLayout, Boolean.valueOf(deleteModel));
        }
        if ((dirtyFlags & 0x681L) != 0) {

                // Both labels come from the 0x681 step and are rewritten together, including with
                // null-based text when no batch entity is set.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, batchLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceText, referenceLabel);
        }
        if ((dirtyFlags & 0x700L) != 0) {

                // Example: submitting true gives notSubmitting false, so batchIconText ignores
                // taps and is disabled until the flag returns to false.
                this.batchIconText.setClickable(notSubmitting);

                this.batchIconText.setEnabled(notSubmitting);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Written only when the 0x602 step ran, so its value always comes from the current
            // totalText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planActualText, totalPlanActualQuantity);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // deleteContainer's visibility follows whether the scanned list is empty, not the
            // delete list.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.deleteContainer, scannedListIsEmpty);

            // Re-set whenever the scanned list reports a change (0x40), as well as on a swap or a
            // full rebind.
            BindingRecyclerViewAdapters.setAdapter(this.secondRecyclerView, scannedItemBinding, scannedList, null, null, null, null);
        }
        // Pending work in the toolbar include runs after this binding's own updates.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }
}
