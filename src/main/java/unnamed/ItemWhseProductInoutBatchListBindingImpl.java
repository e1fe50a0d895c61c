/*
 * Connects a ProductInOutBatchListItemViewModel to a batch list card in both directions. Going
 * forward, executeBindings reads the entity from viewModel.entity, fills four formatted lines and
 * the label with the raw batch number, and wires the card and icon clicks to the view model's
 * commands. Going backward, batchNrWatcher copies label's text into the entity's batch number on
 * each edit. Listeners in slot 0 (the field) and slot 1 (the entity), plus setViewModel and
 * invalidateAll, only set bits and request a rebind. executeBindings takes those bits under the
 * object's lock and uses them to pick which views to touch.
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

import com.bratemex.wms.whse.data.entity.ProductInOutBatchEntity;
import com.bratemex.wms.whse.ui.product.inoutbatch.ProductInOutBatchListItemViewModel;
import com.assistne.icondottextview.IconDotTextView;

/**
 * Binds a ProductInOutBatchListItemViewModel to a batch card: four formatted text lines, an
 * editable batch number in label, and two click commands. In this class bit 1 is the
 * ObservableField and bit 2 is the entity.
 */
public class ItemWhseProductInoutBatchListBindingImpl extends ItemWhseProductInoutBatchListBinding {

    /**
     * There are no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the id-only view to binding index 7.
     */
    private static final SparseIntArray viewsWithIds;
    // writes the edited batch number back into the entity
    private InverseBindingListener batchNrWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes label's current text, which is stored unchanged, with no parsing or trimming.
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ItemWhseProductInoutBatchListBindingImpl.this.label);
            ProductInOutBatchEntity productInOutBatchEntity = null;
            ProductInOutBatchListItemViewModel productInOutBatchListItemViewModel = ItemWhseProductInoutBatchListBindingImpl.this.viewModel;
            // The chain of view model, field and entity is checked step by step. If any link is
            // null, the edit is dropped and nothing is written.
            boolean present = true;
            if (productInOutBatchListItemViewModel == null) {
                present = false;
            }
            if (present) {
                ObservableField<ProductInOutBatchEntity> observableField = productInOutBatchListItemViewModel.entity;
                if (observableField == null) {
                    present = false;
                }
                if (present) {
                    productInOutBatchEntity = observableField.get();
                    if (productInOutBatchEntity == null) {
                        present = false;
                    }
                    if (present) {
                        // Only the entity changes here; this listener sets no dirty bit itself.
                        productInOutBatchEntity.setBatchNr(textString);
                    }
                }
            }
        }
    };
    /**
     * Form button; its click runs formCommand.
     */
    private final IconDotTextView iconDotText;
    private final TextView inDeptText;
    private final TextView inoutTypeText;
    // bit 1: entity field, bit 2: entity, bit 4: view model, bit 8: invalidate all
    private long dirtyFlags;
    private final TextView outDeptText;
    private final TextView referenceNrText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Index 7 has an id but no expression. The constructor passes it to the superclass as an
        // ImageView.
        sparseIntArray.put(R.id.file_load_animateview, 7);
    }

    public ItemWhseProductInoutBatchListBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eight slots: indexes 0 to 6 are bound views, and index 7 is the id-only view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    /**
     * Local field 0. Only a whole-object change (field id 0) sets bit 1.
     */
    private boolean onChangeViewModelEntity(ObservableField<ProductInOutBatchEntity> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local field 1. Only a whole-object change sets bit 2.
     */
    private boolean onChangeViewModelEntityGet(ProductInOutBatchEntity productInOutBatchEntity, int fieldId) {
        // A property-specific change on the entity, reported with a nonzero id, therefore leaves
        // the card as it is.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that the setters and listeners use.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls in every mask in executeBindings and is the only bit that attaches the
            // text watcher.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids must match updateRegistration in executeBindings: 0 is the ObservableField and
        // 1 is the entity.
        if (localFieldId == 0) {
            // The raw cast holds because slot 0 is registered only with the view model's
            // ObservableField.
            return onChangeViewModelEntity((ObservableField) object, fieldId);
        }
        // Slots other than 0 and 1 are never registered, so their changes are ignored.
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelEntityGet((ProductInOutBatchEntity) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2, the view model, is accepted. Other ids return false.
        if (2 != variableId) {
            return false;
        }
        setViewModel((com.bratemex.wms.whse.ui.product.inoutbatch.ProductInOutBatchListItemViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(ProductInOutBatchListItemViewModel productInOutBatchListItemViewModel) {
        // The model is stored before its bit is set, so the pass that consumes the bit reads the
        // new model.
        this.viewModel = productInOutBatchListItemViewModel;
        synchronized (this) {
            // Bit 4 selects the texts (mask 15) and the commands (mask 12), but not the watcher
            // (mask 8).
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        // Requests a rebind; the bits are consumed in executeBindings.
        super.requestRebind();
    }

    private ItemWhseProductInoutBatchListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index 0 is the card root and index 1 is the batch number view. The superclass holds them
        // as card and label, which later lines use.
        super(bindingComponent, view, 2, (CardView) bindings[0], (ImageView) bindings[7], (TextView) bindings[1]);
        // invalidateAll below replaces this with bit 8, so the first pass binds everything,
        // including the text watcher.
        this.dirtyFlags = -1;
        // Tags on the captured views are cleared once their fields are set.
        this.card.setTag(null);
        TextView referenceNrView = (TextView) bindings[2];
        this.referenceNrText = referenceNrView;
        referenceNrView.setTag(null);
        TextView inoutTypeView = (TextView) bindings[3];
        this.inoutTypeText = inoutTypeView;
        inoutTypeView.setTag(null);
        TextView outDeptView = (TextView) bindings[4];
        this.outDeptText = outDeptView;
        outDeptView.setTag(null);
        TextView inDeptView = (TextView) bindings[5];
        this.inDeptText = inDeptView;
        inDeptView.setTag(null);
        IconDotTextView iconDotTextView = (IconDotTextView) bindings[6];
        this.iconDotText = iconDotTextView;
        iconDotTextView.setTag(null);
        // label was assigned by the superclass from index 1, so its tag is cleared here.
        this.label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // The flags are snapshotted and cleared under the lock, so a change during this pass
        // triggers another pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass.
        ProductInOutBatchListItemViewModel productInOutBatchListItemViewModel = this.viewModel;
        String inDeptString;
        String outDeptString;
        String referenceNrString;
        String inoutTypeString;
        ActionCommand formCommand;
        ActionCommand itemClickCommand;
        String batchNr;
        // 15 = 1 | 2 | 4 | 8, so any pending bit reads the entity and refreshes the texts. With no
        // bits set, nothing is touched.
        if ((dirty & 15) != 0) {
            ObservableField<ProductInOutBatchEntity> observableField;
            if (productInOutBatchListItemViewModel != null) {
                observableField = productInOutBatchListItemViewModel.entity;
            } else {
                observableField = null;
            }
            // The listeners follow the current holder and entity. A null view model or entity
            // drops them.
            updateRegistration(0, observableField);
            ProductInOutBatchEntity productInOutBatchEntity;
            if (observableField != null) {
                productInOutBatchEntity = observableField.get();
            } else {
                productInOutBatchEntity = null;
            }
            // Example: setViewModel(null) arrives here with a null field, so both slots are
            // unregistered and every text below is formatted from null.
            updateRegistration(1, productInOutBatchEntity);
            String inDeptName;
            String outDeptName;
            String referenceNr;
            String inoutTypeName;
            if (productInOutBatchEntity != null) {
                inDeptName = productInOutBatchEntity.getInDeptName();
                outDeptName = productInOutBatchEntity.getOutDeptName();
                referenceNr = productInOutBatchEntity.getReferenceNr();
                batchNr = productInOutBatchEntity.getBatchNr();
                inoutTypeName = productInOutBatchEntity.getInoutTypeName();
            } else {
                inoutTypeName = null;
                inDeptName = null;
                outDeptName = null;
                referenceNr = null;
                batchNr = null;
            }
            // Each line fills one string resource with one entity value, and null values are
            // passed on as they are.
            inDeptString = com.tamsiree.rxkit.y.getString(R.string.item_whse_inout_batch_in_dept_name, inDeptName);
            outDeptString = com.tamsiree.rxkit.y.getString(R.string.item_whse_inout_batch_out_dept_name, outDeptName);
            referenceNrString = com.tamsiree.rxkit.y.getString(R.string.item_whse_inout_batch_reference_nr, referenceNr);
            inoutTypeString = com.tamsiree.rxkit.y.getString(R.string.item_whse_inout_batch_inout_type_name, inoutTypeName);
            // The commands are view model fields, so they are read only when bit 4 or 8 is set.
            // After an entity-only change they stay null here but are not applied, because of the
            // check against 12 below.
            if ((dirty & 12) != 0 && productInOutBatchListItemViewModel != null) {
                formCommand = productInOutBatchListItemViewModel.formCommand;
                itemClickCommand = productInOutBatchListItemViewModel.itemClickCommand;
            } else {
                itemClickCommand = null;
                formCommand = null;
            }
        } else {
            itemClickCommand = null;
            inDeptString = null;
            outDeptString = null;
            inoutTypeString = null;
            formCommand = null;
            referenceNrString = null;
            batchNr = null;
        }
        // Example: an entity replaced in the field sets only bit 1, and 1 & 12 = 0, so the click
        // commands stay as they were.
        if ((12 & dirty) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.card, itemClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.iconDotText, formCommand, false);
        }
        // This is the same mask as the read above, so these views always get values read in this
        // pass.
        if ((15 & dirty) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceNrText, referenceNrString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inoutTypeText, inoutTypeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outDeptText, outDeptString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inDeptText, inDeptString);
            // batchNr goes in unformatted. The watcher stores label's whole text as the batch
            // number, so any added prefix would be saved with it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, batchNr);
        }
        if ((8 & dirty) != 0) {
            // The watcher is attached only on a full invalidation (bit 8), not on every entity or
            // view model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.label, null, null, null, this.batchNrWatcher);
        }
    }
}
