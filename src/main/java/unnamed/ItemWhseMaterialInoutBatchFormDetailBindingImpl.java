/*
 * Binds one swipeable material detail row. The view model supplies the edit, delete and background
 * commands plus an image text, and its observable material field supplies the name, number and
 * planned quantity labels. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, and the
 * masks 0xc and 0xf decide which views it touches. Observable slot 0 tracks the view model's
 * material field and slot 1 the entity it currently holds; both are re-registered on every pass so
 * the listeners follow replacements.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.R;
import com.bratemex.wms.components.view.SwipeItemLayout;
import com.bratemex.wms.whse.data.entity.MaterialInOutBatchDetailEntity;
import com.assistne.icondottextview.IconDotTextView;

/**
 * Binds a swipeable material row in an in/out batch: name, number, planned quantity, image text,
 * and edit and delete actions reachable from both icons and buttons.
 */
public class ItemWhseMaterialInoutBatchFormDetailBindingImpl extends MaterialInOutBatchDetailBindingBase {

    /**
     * No included layouts are mapped; mapBindings receives this value as is.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views 9 and 10 have ids but no binding expressions; listing them here places them at those
     * indices of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.background, 9);
        sViewsWithIds.put(R.id.content_layout, 10);
    }


    /**
     * Root view from bindings slot 0; it only has its tag cleared and is never bound with data.
     */
    private final SwipeItemLayout swipeLayout;


    private final TextView materialNameText;

    private final TextView materialNrText;

    private final TextView planQuantityText;


    /**
     * Shares editCommand with one of the icons; like all commands it is rebound only under mask
     * 0xc.
     */
    private final Button editButton;


    private final Button deleteButton;
    /**
     * Dirty bits: 1 = the material field changed (slot 0), 2 = the material entity's properties
     * changed (slot 1), 4 = a new view model, 8 = full invalidate.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and returns the view array that the private constructor unpacks.
     */
    public ItemWhseMaterialInoutBatchFormDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: indices 0 to 8 for views with expressions plus 9 and 10 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type, clears the tags used during mapping, and calls
     * invalidateAll last so that every field is assigned before the first pass runs.
     */
    private ItemWhseMaterialInoutBatchFormDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // deleteIcon, editIcon and imageTextView are fields set by this call, so their setTag
        // calls must follow it.
        super(bindingComponent, root, 2, (CardView) bindings[9], (IconDotTextView) bindings[8], (RelativeLayout) bindings[10], (IconDotTextView) bindings[7], (TextView) bindings[1]);
        this.deleteIcon.setTag(null);
        this.editIcon.setTag(null);
        this.swipeLayout = (SwipeItemLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.materialNameText = (TextView) bindings[2];
        this.materialNameText.setTag(null);
        this.materialNrText = (TextView) bindings[3];
        this.materialNrText.setTag(null);
        this.planQuantityText = (TextView) bindings[4];
        this.planQuantityText.setTag(null);
        this.editButton = (Button) bindings[5];
        this.editButton.setTag(null);
        this.deleteButton = (Button) bindings[6];
        this.deleteButton.setTag(null);
        this.imageTextView.setTag(null);
        // Marks root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Replaces the initial -1 with 8 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Pending bits are dropped because bit 8 alone
            // already selects every block.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind was requested and executeBindings has not yet consumed the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Slot 0 callback. fieldId 0 sets bit 1 and returns true so a rebind follows; any other
     * fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelEntity(ObservableField<MaterialInOutBatchDetailEntity> valueObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Slot 1 callback with the same rule on bit 2. A notification that names a single property id
     * on the entity does not mark this binding dirty.
     */
    private boolean onChangeViewModelEntityGet(MaterialInOutBatchDetailEntity valueObservableGet, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the field, 1 for the entity
        // inside it. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<MaterialInOutBatchDetailEntity>) o, fieldId);
            case 1:
                return onChangeViewModelEntityGet((MaterialInOutBatchDetailEntity) o, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object o) {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchFormItemViewModel) o);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchFormItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 lies in both 0xc and 0xf, so the next pass rereads the commands, the image
            // text and the entity.
            this.mDirtyFlags |= 4L;
        }
        // Observers of this binding hear about the new variable before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together, so bits set by callbacks during this pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works with a single view model even if
        // setViewModel runs meanwhile.
        com.bratemex.wms.whse.ui.material.inoutbatch.MaterialInOutBatchFormItemViewModel itemViewModel = this.viewModel;
        ActionCommand actionCommand2 = null;
        ActionCommand actionCommand3 = null;
        ActionCommand actionCommand4 = null;
        String planQuantity = null;
        String deleteTextValue = null;
        String materialNr = null;
        String materialName = null;
        ObservableField<MaterialInOutBatchDetailEntity> viewModelEntity = null;
        String text = null;
        MaterialInOutBatchDetailEntity viewModelEntityObservableGet = null;

        // Example: an entity property change sets only 0x2. This block runs, but its inner 0xc
        // part is skipped, so the commands stay null and are not applied below.
        if ((dirtyFlags & 0xfL) != 0) {


            // Commands and image text are read only under 0xc. getImageText is a plain getter, so
            // a changed image text appears only after a new view model or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (itemViewModel != null) {
                        // read viewModel.editCommand
                        actionCommand4 = itemViewModel.editCommand;
                        // read viewModel.backgroundCommand
                        actionCommand3 = itemViewModel.backgroundCommand;
                        // read viewModel.imageText
                        text = itemViewModel.getImageText();
                        // read viewModel.deleteCommand
                        actionCommand2 = itemViewModel.deleteCommand;
                    }
            }

                    // Read on every dirty bit, not just under 0xc, because the registrations below
                    // must track the current field.
                    if (itemViewModel != null) {
                        // read viewModel.materialEntity
                        viewModelEntity = itemViewModel.materialEntity;
                    }
            // Slot 0 follows the current material field; with a null view model the listener is
            // removed.
            updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.materialEntity.get()
                        viewModelEntityObservableGet = viewModelEntity.get();
                    }
            // Slot 1 follows the entity value, so edits to planQuantity, materialNr or
            // materialName rebind without a new view model.
            updateRegistration(1, viewModelEntityObservableGet);


                    if (viewModelEntityObservableGet != null) {
                        // read viewModel.materialEntity.get().planQuantity
                        planQuantity = viewModelEntityObservableGet.getPlanQuantity();
                        // read viewModel.materialEntity.get().materialNr
                        materialNr = viewModelEntityObservableGet.getMaterialNr();
                        // read viewModel.materialEntity.get().materialName
                        materialName = viewModelEntityObservableGet.getMaterialName();
                    }

                    // Formatting runs even without an entity, with null arguments; deleteTextValue
                    // ends up holding the formatted material name and is shown in
                    // materialNameText.
                    planQuantity = com.tamsiree.rxkit.y.getString(R.string.item_actual_quantity, planQuantity);
                    materialNr = com.tamsiree.rxkit.y.getString(R.string.item_material_nr, materialNr);
                    deleteTextValue = com.tamsiree.rxkit.y.getString(R.string.item_material_name, materialName);
        }

        // Uses the same mask as the reads above; otherwise the null locals would clear the
        // commands on an entity-only change.
        if ((dirtyFlags & 0xcL) != 0) {

            // The edit and delete commands each go to two views, icon and button, so both trigger
            // the same action.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deleteIcon, actionCommand2, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.editIcon, actionCommand4, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.editButton, actionCommand4, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.deleteButton, actionCommand2, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageTextView, text);
            // backgroundCommand is attached to the image text view and, like the clicks, is
            // rebound only under 0xc.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.imageTextView, actionCommand3);
        }
        // The label texts follow every dirty bit, matching the block where they were built.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialNameText, deleteTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialNrText, materialNr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planQuantityText, planQuantity);
        }
    }
}
