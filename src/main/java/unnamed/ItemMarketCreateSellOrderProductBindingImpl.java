/*
 * Fills one sell-order detail row from a view model: the row's click command, and three texts plus
 * an image taken from the entity held in the view model's observable field. Setting the view
 * model, or a change reported by the field or by the entity, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings then copies and clears those bits, re-registers both observables on
 * the current objects and writes only the views the bits cover. Slot 1 watches the field and slot
 * 0 the entity it holds, and onFieldChange routes each notification by that slot number.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.market.data.entity.SellOrderDetailEntity;

/**
 * Binds one sell-order detail row: product type name, unit price, quantity and image from the view
 * model's entity, plus the row's click command.
 */
public class ItemMarketCreateSellOrderProductBindingImpl extends SellOrderDetailBindingBase {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * every bound view comes from a tag index in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;


    /**
     * The three text views come from bindings indices 2, 3 and 4; the layout at 0 and the image at
     * 1 are passed to the base class.
     */
    private final TextView productTypeNameText;

    private final TextView unitPriceText;

    private final TextView quantityText;
    /**
     * Dirty bits: 1 = the entity's properties changed (slot 0), 2 = the entity field itself
     * changed (slot 1), 4 = a new view model was set, 8 = full invalidate. Starting at -1 marks
     * everything pending until the constructor narrows it to 8.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings scans root for five tagged views and returns them in an array indexed by tag
     * number, which the private constructor unpacks.
     */
    public ItemMarketCreateSellOrderProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMarketCreateSellOrderProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots used by updateRegistration below, 0 and 1.
        super(bindingComponent, root, 2, (RelativeLayout) bindings[0], (ImageView) bindings[1]);
        this.itemLayout.setTag(null);
        this.productTypeNameText = (TextView) bindings[2];
        this.productTypeNameText.setTag(null);
        this.unitPriceText = (TextView) bindings[3];
        this.unitPriceText.setTag(null);
        this.quantityText = (TextView) bindings[4];
        this.quantityText.setTag(null);
        this.productImage.setTag(null);
        setRootTag(root);
        // Sets the dirty bits to 8 and schedules the first executeBindings, so the row is filled
        // even before setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits set earlier are replaced by 8, which still falls in
            // both masks below and rebinds everything.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Reached through onFieldChange for slot 1, the ObservableField, for example when it stores a
     * different entity. Only fieldId 0, the whole-object notification, sets bit 2; any other id
     * returns false and schedules nothing.
     */
    private boolean onChangeViewModelEntityObservable(ObservableField<SellOrderDetailEntity> valueObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Slot 0 is the entity itself, and only its whole-object notification (fieldId 0) counts.
     * Example: with mDirtyFlags 0 the entity notifies 0 and the flags become 1. The next pass then
     * refreshes the texts and image under mask 0xf and skips the click binding under 0xc.
     */
    private boolean onChangeViewModelEntityObservableGet(SellOrderDetailEntity valueObservableGet, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. The
        // casts hold because slot 0 only receives the entity and slot 1 the field.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntityObservableGet((SellOrderDetailEntity) value, fieldId);
            case 1:
                return onChangeViewModelEntityObservable((ObservableField<SellOrderDetailEntity>) value, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        // Any other id returns false, telling the caller this binding has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bratemex.wms.market.ui.sellorder.SellOrderDetailItemViewModel) viewModel);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.bratemex.wms.market.ui.sellorder.SellOrderDetailItemViewModel viewModel) {
        // The field is written before bit 4 is set and the rebind is requested, so the pass that
        // sees bit 4 reads the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        // Uses the same variable id 2 that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during binding sets
        // new bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.bratemex.wms.market.ui.sellorder.SellOrderDetailItemViewModel itemViewModel = this.viewModel;
        Object unitPrice = null;
        String price = null;
        String productTypeName = null;
        String quantityImgUrl = null;
        String quantity = null;
        String imgUri = null;
        ActionCommand actionCommand3 = null;
        ObservableField<SellOrderDetailEntity> entityObservable = null;
        SellOrderDetailEntity viewModelEntityObservableGet = null;

        // 0xf matches any of the four bits. With none set nothing is read, and since the later
        // blocks use masks inside 0xf, nothing is written either.
        if ((dirtyFlags & 0xfL) != 0) {


            // Commands are read only when the view model changed or all was invalidated (4|8 =
            // 0xc). On an entity-only change actionCommand3 stays null, and the click binding is
            // skipped under the same mask, so the existing handler is kept.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (itemViewModel != null) {
                        actionCommand3 = itemViewModel.selectCommand;
                    }
            }

                    if (itemViewModel != null) {
                        entityObservable = itemViewModel.entity;
                    }
            // Registering on every pass moves the listener to the current field; with a null view
            // model the slot is cleared.
            updateRegistration(1, entityObservable);


                    if (entityObservable != null) {
                        viewModelEntityObservableGet = entityObservable.get();
                    }
            // Watches the entity value, so an edit to its properties sets bit 1 without a new view
            // model.
            updateRegistration(0, viewModelEntityObservableGet);


                    if (viewModelEntityObservableGet != null) {
                        unitPrice = viewModelEntityObservableGet.getUnitPrice();
                        productTypeName = viewModelEntityObservableGet.getProductTypeName();
                        quantityImgUrl = viewModelEntityObservableGet.getProductTypeImgUrl();
                        quantity = viewModelEntityObservableGet.getQuantity();
                    }

                    // Runs even when there is no entity, so the format then gets null arguments;
                    // afterwards quantity holds formatted text, not the raw value.
                    price = com.tamsiree.rxkit.y.getString(R.string.item_product_unit_price, unitPrice);
                    // quantityImgUrl holds the product type image URL, not a quantity.
                    imgUri = ProductDataUtils.getImgUrl(quantityImgUrl);
                    quantity = com.tamsiree.rxkit.y.getString(R.string.item_sell_order_detail_product_quantity, quantity);
        }

        // Example: an entity-only change (bit 1) fails this mask. A new view model (bit 4) passes
        // it, and passes a null command when that view model is null.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemLayout, actionCommand3, false);
        }
        // The texts and the image are written on any dirty bit, including when there is no entity.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTypeNameText, productTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitPriceText, price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, quantity);
            ImageLoader.setImageUri(this.productImage, imgUri, 0);
        }
    }
}
