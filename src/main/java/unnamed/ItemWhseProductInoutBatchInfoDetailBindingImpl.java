/*
 * Fills one batch detail card from a ProductInOutBatchInfoItemViewModel. Three formatted text
 * lines and an image come from the entity held in viewModel.entity. Three IconDotTextView buttons
 * take their texts, RFID visibility and click commands straight from the view model. Listeners sit
 * in two slots: 0 on the ObservableField and 1 on the entity inside it. Their callbacks and
 * setViewModel only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits, re-registers both slots, then updates the entity views on any bit and the buttons only
 * on bits 4 and 8.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.whse.data.entity.ProductInOutBatchDetailEntity;
import com.bratemex.wms.whse.ui.product.inoutbatch.ProductInOutBatchInfoItemViewModel;
import com.assistne.icondottextview.IconDotTextView;

/**
 * Card row for one in/out batch detail. Dirty bits: 1 entity field, 2 entity contents, 4 view
 * model replaced, 8 full rebind.
 */
public class ItemWhseProductInoutBatchInfoDetailBindingImpl extends ItemWhseProductInoutBatchInfoDetailBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the item_root view id to binding index 8, so mapBindings captures the view even though
     * it has no expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final IconDotTextView mboundView5;
    private final IconDotTextView mboundView6;
    private final IconDotTextView mboundView7;
    /**
     * Starts with all bits set. invalidateAll in the constructor narrows it to 8 before the first
     * pass.
     */
    private long mDirtyFlags = -1;

    static {
        // The id-only view gets index 8, after the bound views 0 to 7, and is passed to the base
        // class.
        sViewsWithIds.put(R.id.item_root, 8);
    }

    public ItemWhseProductInoutBatchInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: bound views 0 to 7 plus the id-only view at index 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemWhseProductInoutBatchInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card at index 0 is the root. The image at 1 and the id-only view at 8 become
        // base-class fields.
        super(bindingComponent, root, 2, (CardView) bindings[0], (RelativeLayout) bindings[8], (ImageView) bindings[1]);
        // Each captured view's tag is cleared once its field is set. setRootTag then links the
        // root to this binding.
        this.cardView.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (IconDotTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (IconDotTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (IconDotTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Sets bit 8 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is inside both masks, 15 and 12, so a full invalidation refreshes every view.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings. Any other slot
        // is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<ProductInOutBatchDetailEntity>) object, fieldId);
            case 1:
                return onChangeViewModelEntityGet((ProductInOutBatchDetailEntity) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEntity(ObservableField<ProductInOutBatchDetailEntity> ViewModelEntity, int fieldId) {
        // Only a whole-object notification counts; a change reported with a specific property id
        // causes no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 1: a different entity was put into the field.
            mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelEntityGet(ProductInOutBatchDetailEntity ViewModelEntity2, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 2: the entity itself reported a change.
            mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model.
        ProductInOutBatchInfoItemViewModel viewModel = this.viewModel;
        // 15 covers every bit, so the entity texts and image refresh on any change.
        long entityDirtyFlags = 15 & dirtyFlags;
        ActionCommand ActionCommandNfcCommand;
        String viewModelGetNfcButtonText;
        String viewModelGetRfidButtonText;
        ActionCommand ActionCommandRfidCommand;
        boolean viewModelIsVisibilityRfidButton;
        ActionCommand ActionCommandDeleteCommand;
        String getImgUrl;
        String getString;
        String getString2;
        String getString3;
        // entityDirtyFlags already holds every bit, so this branch runs whenever anything is
        // pending.
        if (entityDirtyFlags != 0) {
            // Button texts, the RFID flag and the commands come from view model methods and fields
            // with no listener. They refresh only when the view model is set or everything is
            // invalidated (mask 12 = 8 + 4).
            if ((12 & dirtyFlags) != 0 && viewModel != null) {
                ActionCommandNfcCommand = viewModel.nfcCommand;
                viewModelGetNfcButtonText = viewModel.getNfcButtonText();
                viewModelGetRfidButtonText = viewModel.getRfidButtonText();
                ActionCommandRfidCommand = viewModel.rfidCommand;
                // When the view model is null, false is used instead, and Boolean.FALSE then
                // reaches isVisible below.
                viewModelIsVisibilityRfidButton = viewModel.isVisibilityRfidButton();
                ActionCommandDeleteCommand = viewModel.deleteCommand;
            } else {
                ActionCommandNfcCommand = null;
                viewModelGetNfcButtonText = null;
                ActionCommandDeleteCommand = null;
                viewModelGetRfidButtonText = null;
                ActionCommandRfidCommand = null;
                viewModelIsVisibilityRfidButton = false;
            }
            // A null view model leaves this null. That unregisters slot 0 and, through a null
            // entity, slot 1.
            ObservableField<ProductInOutBatchDetailEntity> ViewModelEntity = null;
            if (viewModel != null) {
                ViewModelEntity = viewModel.entity;
            }
            // The field is registered before it is read, and slot 1 then follows the entity it
            // holds. Both replacing and editing the entity trigger a rebind.
            updateRegistration(0, ViewModelEntity);
            ProductInOutBatchDetailEntity viewModelEntity = null;
            if (ViewModelEntity != null) {
                viewModelEntity = ViewModelEntity.get();
            }
            updateRegistration(1, viewModelEntity);
            String viewModelEntityGetPlanQuantity;
            String viewModelEntityGetProductImgUrl;
            String viewModelEntityGetProductTypeName;
            String viewModelEntityGetActualQuantity;
            String viewModelEntityGetProductTypeNr;
            // A null entity leaves all five sources null, and the formatters still run with them.
            if (viewModelEntity != null) {
                viewModelEntityGetPlanQuantity = viewModelEntity.getPlanQuantity();
                viewModelEntityGetProductImgUrl = viewModelEntity.getProductImgUrl();
                viewModelEntityGetProductTypeName = viewModelEntity.getProductTypeName();
                viewModelEntityGetActualQuantity = viewModelEntity.getActualQuantity();
                viewModelEntityGetProductTypeNr = viewModelEntity.getProductTypeNr();
            } else {
                viewModelEntityGetProductTypeNr = null;
                viewModelEntityGetPlanQuantity = null;
                viewModelEntityGetProductImgUrl = null;
                viewModelEntityGetProductTypeName = null;
                viewModelEntityGetActualQuantity = null;
            }
            // The image URL passes through ProductDataUtils before it reaches ImageLoader below.
            getImgUrl = ProductDataUtils.getImgUrl(viewModelEntityGetProductImgUrl);
            // Each label fills the placeholder in one string resource with one entity value.
            getString = com.tamsiree.rxkit.y.getString(R.string.item_product_type_name, viewModelEntityGetProductTypeName);
            // The plan and actual quantities are combined into a single label.
            getString3 = com.tamsiree.rxkit.y.getString(R.string.item_plan_actual_quantity, viewModelEntityGetPlanQuantity, viewModelEntityGetActualQuantity);
            getString2 = com.tamsiree.rxkit.y.getString(R.string.item_product_type_nr, viewModelEntityGetProductTypeNr);
        } else {
            getString2 = null;
            getImgUrl = null;
            getString3 = null;
            ActionCommandNfcCommand = null;
            viewModelGetNfcButtonText = null;
            ActionCommandDeleteCommand = null;
            getString = null;
            viewModelGetRfidButtonText = null;
            ActionCommandRfidCommand = null;
            viewModelIsVisibilityRfidButton = false;
        }
        // This uses the same all-bits mask, so the entity views refresh on every pass, including
        // one caused only by a new view model.
        if (entityDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, getString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, getString2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, getString3);
            ImageLoader.setImageUri(this.imageView, getImgUrl, 0);
        }
        // Mask 12 matches the branch that read the button values. After an entity-only change
        // those locals are null, and this check keeps them from clearing the buttons.
        if ((dirtyFlags & 12) != 0) {
            this.mboundView5.setText(viewModelGetRfidButtonText);
            // The RFID flag shows or hides this button.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, Boolean.valueOf(viewModelIsVisibilityRfidButton));
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, ActionCommandRfidCommand, false);
            // The NFC button gets a text and a command, but its visibility is not bound here.
            this.mboundView6.setText(viewModelGetNfcButtonText);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, ActionCommandNfcCommand, false);
            // The delete button has only a command; its text is not bound.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, ActionCommandDeleteCommand, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false and changes nothing.
        if (2 != variableId) {
            return false;
        }
        setViewModel((ProductInOutBatchInfoItemViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(ProductInOutBatchInfoItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in both masks, so a new view model refreshes every view.
            this.mDirtyFlags |= 4;
        }
        // Notifies observers of this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
