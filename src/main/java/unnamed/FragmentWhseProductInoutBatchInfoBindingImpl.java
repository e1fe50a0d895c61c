/*
 * Binds the product batch detail screen: four header texts built from the batch entity, a total
 * quantity text, a detail list and an included toolbar. Changes arrive through onFieldChange or
 * setViewModel, set bits in dirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, rereads only the matching view model fields and re-registers listeners on what it
 * read. It writes the affected views and then runs the toolbar's own pending bindings. The entity
 * is watched at two levels, so both giving the field a new entity and changing the entity's own
 * contents refresh the header texts.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchEntity;
import com.bratemex.wms.whse.ui.product.inoutbatch.ProductInOutBatchInfoItemViewModel;
import com.bratemex.wms.whse.ui.product.inoutbatch.ProductInOutBatchInfoViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds a batch's header texts, its total quantity and its detail list, plus an included toolbar.
 * Dirty bits: 0x1 toolbar include, 0x2 properties of the current batch entity, 0x4 detailItems,
 * 0x8 batchEntity field given a new value, 0x10 totalPlanActualQuantity, 0x20 view model replaced,
 * 0x40 full rebind.
 */
public class FragmentWhseProductInoutBatchInfoBindingImpl extends ProductInOutBatchInfoBinding
{
    /**
     * Built at its declaration, so it already exists when the static block below fills it in.
     * Static initializers run in text order.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Set to null, so mapBindings finds views only through their binding tags and the toolbar
     * include.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views held only by this class. The toolbar binding and the list are passed to the superclass
     * constructor.
     */
    private final LinearLayout rootLayout;
    private final TextView batchNrText;
    private final TextView referenceNrText;
    private final TextView outDeptNameText;
    private final TextView inDeptNameText;
    private final TextView totalQuantityText;
    /**
     * Every change after construction happens inside synchronized (this).
     */
    private long dirtyFlags;

    public FragmentWhseProductInoutBatchInfoBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // The 8 covers view indexes 0 to 7, with the toolbar include at 7 and the list at 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, FragmentWhseProductInoutBatchInfoBindingImpl.sIncludes, FragmentWhseProductInoutBatchInfoBindingImpl.sViewsWithIds));
    }

    private FragmentWhseProductInoutBatchInfoBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Five observable slots, 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, view, 5, (ToolbarBinding)array[7], (RecyclerView)array[6]);
        // Overwritten by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        // Registers the included toolbar as a child binding of this one.
        this.setContainedBinding(this.includeToolbar);
        (this.rootLayout = (LinearLayout)array[0]).setTag(null);
        (this.batchNrText = (TextView)array[1]).setTag(null);
        (this.referenceNrText = (TextView)array[2]).setTag(null);
        (this.outDeptNameText = (TextView)array[3]).setTag(null);
        (this.inDeptNameText = (TextView)array[4]).setTag(null);
        (this.totalQuantityText = (TextView)array[5]).setTag(null);
        // The list comes from the superclass, but its tag is cleared here like the others.
        this.recyclerView.setTag(null);
        this.setRootTag(view);
        // Sets 0x40 and schedules the first full pass.
        this.invalidateAll();
    }

    /**
     * Only fieldId 0 marks the toolbar bit. Other ids return false and request no rebind.
     */
    private boolean onChangeInclude(final ToolbarBinding include, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Slot 3 watches the batchEntity field. Bit 0x8 is in mask 0x6A, so the entity is reread and
     * slot 1 moves onto the new entity.
     */
    private boolean onChangeViewModelBatchEntityObservable(final ObservableField<ProductInOutBatchEntity> observableField, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }

    /**
     * Fires when the entity object itself reports a change. Giving the field a new entity sets 0x8
     * instead.
     */
    private boolean onChangeViewModelBatchEntityObservableGet(final ProductInOutBatchEntity productInOutBatchEntity, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Slot 2, detailItems. Bit 0x4 is in mask 0x64, so the adapter is set again.
     */
    private boolean onChangeViewModelObservableList(final ObservableList<ProductInOutBatchInfoItemViewModel> list, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }

    /**
     * Slot 4, quantityText. Bit 0x10 is in mask 0x70, which rewrites only the total text.
     */
    private boolean onChangeViewModelTotalPlanActualQuantity(final ObservableField<String> observableField, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
        }
    }

    /**
     * Pending when this binding has any bit set, or when the toolbar has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.includeToolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone drives every branch, because every mask in executeBindings contains it.
            this.dirtyFlags = 64L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated on its own.
        this.includeToolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * For example, a change only to the entity's properties leaves 0x2. That passes 0x7E and 0x6A,
     * so the four header texts are rebuilt, while 0x64, 0x60 and 0x70 fail, leaving the list, the
     * toolbar and the total as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so changes made during binding are kept
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Copied once, so the whole pass uses a single view model.
        final ProductInOutBatchInfoViewModel viewModel = this.viewModel;
        // Starts as null, so the total text is cleared when the view model or its field is null.
        String totalQuantityString = null;
        ToolbarViewModel toolbarViewModel;
        String inDeptNameString;
        String outDeptNameString;
        String referenceNrString;
        String batchNrString;
        ItemBinding<ProductInOutBatchInfoItemViewModel> itemBinding;
        ObservableList<ProductInOutBatchInfoItemViewModel> detailItems;
        // 0x7E is every bit except 0x1. A toolbar-only change goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x7EL) != 0x0L) {
            // 0x64 = full rebind, view model replaced, or detailItems changed.
            if ((dirtyFlags & 0x64L) != 0x0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    detailItems = viewModel.detailItems;
                }
                else {
                    itemBinding = null;
                    detailItems = null;
                }
                // Also called with null, which removes the listener from a previous list.
                this.updateRegistration(2, detailItems);
            }
            else {
                itemBinding = null;
                detailItems = null;
            }
            // The toolbar view model is a plain field, so only 0x60 (full rebind or new view
            // model) rereads it. Otherwise it stays null and is never written, because the write
            // below uses the same mask.
            toolbarViewModel = (dirtyFlags & 0x60L) != 0x0L && viewModel != null ? viewModel.toolbarViewModel : null;
            // 0x6A joins both entity bits, 0x2 and 0x8, with view model and full rebind. The four
            // header texts therefore refresh on either kind of entity change.
            if ((dirtyFlags & 0x6AL) != 0x0L) {
                final ObservableField<ProductInOutBatchEntity> batchEntityField;
                if (viewModel != null) {
                    batchEntityField = viewModel.batchEntity;
                }
                else {
                    batchEntityField = null;
                }
                // Two registrations: slot 3 watches the field for a new entity, and slot 1 watches
                // that entity's own properties. Re-registering slot 1 on each pass moves the
                // listener to whatever entity the field holds now, or drops it when that is null.
                this.updateRegistration(3, batchEntityField);
                final ProductInOutBatchEntity entity;
                if (batchEntityField != null) {
                    entity = batchEntityField.get();
                }
                else {
                    entity = null;
                }
                this.updateRegistration(1, entity);
                String inDeptName;
                String outDeptName;
                String referenceNr;
                String batchNr;
                if (entity != null) {
                    inDeptName = entity.getInDeptName();
                    outDeptName = entity.getOutDeptName();
                    referenceNr = entity.getReferenceNr();
                    batchNr = entity.getBatchNr();
                }
                else {
                    // With no entity every name is null, and null is still passed on to build the
                    // four label strings.
                    batchNr = null;
                    inDeptName = null;
                    outDeptName = null;
                    referenceNr = null;
                }
                inDeptNameString = com.tamsiree.rxkit.y.getString(R.string.item_whse_inout_batch_in_dept_name, inDeptName);
                outDeptNameString = com.tamsiree.rxkit.y.getString(R.string.item_whse_inout_batch_out_dept_name, outDeptName);
                referenceNrString = com.tamsiree.rxkit.y.getString(R.string.item_whse_inout_batch_reference_nr, referenceNr);
                batchNrString = com.tamsiree.rxkit.y.getString(R.string.whse_inout_batch_info_batchnr, batchNr);
            }
            else {
                referenceNrString = null;
                batchNrString = null;
                inDeptNameString = null;
                outDeptNameString = null;
            }
            // 0x70 = full rebind, view model replaced, or quantityText changed.
            if ((dirtyFlags & 0x70L) != 0x0L) {
                final ObservableField<String> totalQuantityField;
                if (viewModel != null) {
                    totalQuantityField = viewModel.quantityText;
                }
                else {
                    totalQuantityField = null;
                }
                this.updateRegistration(4, totalQuantityField);
                if (totalQuantityField != null) {
                    totalQuantityString = totalQuantityField.get();
                }
            }
        }
        else {
            // Toolbar-only pass: every local is null, and every write mask below falls inside
            // 0x7E, so no view of this screen is touched.
            totalQuantityString = null;
            referenceNrString = null;
            batchNrString = null;
            toolbarViewModel = null;
            inDeptNameString = null;
            outDeptNameString = null;
            itemBinding = null;
            detailItems = null;
        }
        // Same 0x60 mask as the read, so the header never receives a null left by a skipped read.
        if ((dirtyFlags & 0x60L) != 0x0L) {
            this.includeToolbar.setToolbarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x6AL) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batchNrText, batchNrString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceNrText, referenceNrString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outDeptNameText, outDeptNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inDeptNameText, inDeptNameString);
        }
        if ((dirtyFlags & 0x70L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalQuantityText, totalQuantityString);
        }
        // The linear layout manager is set only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0x0L) {
            ViewAdapter.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x64L) != 0x0L) {
            // Gets the item binding and list read together under 0x64. Both are null when there is
            // no view model.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, detailItems, null, null, null, null);
        }
        // Runs the toolbar's pending work after its toolbar view model was handed over above.
        ViewDataBinding.executeBindingsOn(this.includeToolbar);
    }

    @Override
    protected boolean onFieldChange(final int n, final Object observable, final int n2) {
        // Cases follow the slots registered in executeBindings: 4 total, 3 entity field, 2 list, 1
        // entity, 0 toolbar.
        switch (n) {
            // An unknown slot reports no change, so no rebind is requested.
            default: {
                return false;
            }
            case 4: {
                return this.onChangeViewModelTotalPlanActualQuantity((ObservableField<String>)observable, n2);
            }
            case 3: {
                return this.onChangeViewModelBatchEntityObservable((ObservableField<ProductInOutBatchEntity>)observable, n2);
            }
            case 2: {
                return this.onChangeViewModelObservableList((ObservableList)observable, n2);
            }
            case 1: {
                return this.onChangeViewModelBatchEntityObservableGet((ProductInOutBatchEntity)observable, n2);
            }
            case 0: {
                return this.onChangeInclude((ToolbarBinding)observable, n2);
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this screen.
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Id 2 is the same id that setViewModel sends to notifyPropertyChanged. Other ids return
        // false.
        if (2 == n) {
            this.setViewModel((ProductInOutBatchInfoViewModel)o);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(final ProductInOutBatchInfoViewModel viewModel) {
        // Set before the dirty bit and the rebind request, so the next pass reads the new view
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the view model variable changed, before the rebind
        // is scheduled.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    static {
        // The toolbar include sits at view index 7 under the root at index 0, matching the cast in
        // the constructor.
        FragmentWhseProductInoutBatchInfoBindingImpl.sIncludes.setIncludes(0, new String[] { "layout_toolbar" }, new int[] { 7 }, new int[] { R.layout.layout_toolbar });
        sViewsWithIds = null;
    }
}
