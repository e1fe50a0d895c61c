/*
 * Data binding for a swipeable product row in an in/out batch form. It fills three text fields and
 * an image from the view model's observable entity, and wires edit and delete commands to the card
 * and the three action views. Four dirty bits drive rebinding: 0x1 when the ObservableField
 * notifies, 0x2 when the entity object notifies, 0x4 when setViewModel runs, and 0x8 on
 * invalidateAll. executeBindings re-registers listeners on the field and its current value each
 * pass, so later changes come back through onFieldChange and set bits 0x1 or 0x2.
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

import com.bratemex.wms.components.view.SwipeItemLayout;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchDetailEntity;
import com.bratemex.wms.whse.ui.product.inoutbatch.ProductInOutBatchFormItemViewModel;
import com.assistne.icondottextview.IconDotTextView;

public class ProductInOutBatchItemBinding extends ProductInOutBatchItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Filled by the static block so that mapBindings places these two ids at slots 9 and 10 of the
     * 11-slot array.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.productImage, 9);
        viewsWithIds.put(R.id.layoutView, 10);
    }

    private final SwipeItemLayout swipeLayout;
    private final TextView productTypeNameText;
    private final TextView productTypeNrText;
    private final TextView planQuantityText;
    private final IconDotTextView firstActionView;
    private final IconDotTextView secondActionView;
    private final IconDotTextView thirdActionView;
    /**
     * Starts at -1, with all bits set, so the row counts as pending until its first
     * executeBindings pass.
     */
    private long dirtyFlags = -1;

    public ProductInOutBatchItemBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots, indices 0 through 10, are all read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    /**
     * Reached through onFieldChange for slot 0. Only BR._all marks the row dirty; other field ids
     * return false, so no rebind is requested for them.
     */
    private boolean onChangeViewModelEntity(ObservableField<ProductInOutBatchDetailEntity> viewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 listens on the entity object itself and uses bit 0x2; as with slot 0, only BR._all is
     * acted on.
     */
    private boolean onChangeViewModelEntityGet(ProductInOutBatchDetailEntity viewModelEntityGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x8, which lies in both the 0xf and 0xc masks, so texts,
            // image and commands are all redone.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes arriving during the pass
            // set new bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ProductInOutBatchFormItemViewModel viewModel = this.viewModel;
        // viewModel.entity.get().planQuantity
        java.lang.String viewModelEntityGetPlanQuantity = null;
        // viewModel.entity != null
        boolean viewModelEntityJavaLangObjectNull = false;
        // viewModel.entity.get().productImgUrl
        java.lang.String viewModelEntityGetProductImgUrl = null;
        // viewModel.entity
        ObservableField<ProductInOutBatchDetailEntity> viewModelEntity = null;
        // viewModel.entity.get()
        ProductInOutBatchDetailEntity viewModelEntityGet = null;
        java.lang.String stringValueOfPlanQuantityViewModelEntityGetPlanQuantity = null;
        // viewModel.entity.get() != null
        boolean viewModelEntityGetJavaLangObjectNull = false;
        java.lang.String utilsGetImgUrlViewModelEntityGetProductImgUrl = null;
        java.lang.String stringValueOfProductTypeNameViewModelEntityGetProductTypeName = null;
        // viewModel.actionClickCommand
        ActionCommand viewModelCmd1 = null;
        // viewModel.entity.get().productTypeName
        java.lang.String viewModelEntityGetProductTypeName = null;
        // viewModel.entity.get().productTypeNr
        java.lang.String viewModelEntityGetProductTypeNr = null;
        // viewModel.itemClickCommand
        ActionCommand viewModelCmd = null;
        java.lang.String stringValueOfProductTypeNrViewModelEntityGetProductTypeNr = null;

        // 0xf covers all four bits. For example, flags of 0x1 (the entity field changed) recompute
        // the texts and image, but 0x1 & 0xc = 0, so the commands are not re-read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Moves the slot 0 listener to the current ObservableField, or drops it when that
                // is null. This runs every pass because a new view model brings a new field.
                updateRegistration(0, viewModelEntity);


                // viewModel.entity != null
                viewModelEntityJavaLangObjectNull = (viewModelEntity != null ? true : false);
                if (viewModelEntityJavaLangObjectNull) {


                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                // Moves the slot 1 listener to the entity now held by the field; passing null
                // removes the listener from the previous entity.
                updateRegistration(1, viewModelEntityGet);


                // viewModel.entity.get() != null
                viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet == null ? 0 : 1) != 0;
                // With no entity, the four values stay null and still flow into the string and URL
                // calls below, so the row shows the resource text with null values rather than
                // being skipped.
                if (viewModelEntityGetJavaLangObjectNull) {


                    // read viewModel.entity.get().planQuantity
                    viewModelEntityGetPlanQuantity = viewModelEntityGet.getPlanQuantity();
                    // read viewModel.entity.get().productImgUrl
                    viewModelEntityGetProductImgUrl = viewModelEntityGet.getProductImgUrl();
                    // read viewModel.entity.get().productTypeName
                    viewModelEntityGetProductTypeName = viewModelEntityGet.getProductTypeName();
                    // read viewModel.entity.get().productTypeNr
                    viewModelEntityGetProductTypeNr = viewModelEntityGet.getProductTypeNr();
                }
                // formatted string resource with viewModel.entity.get().planQuantity
                stringValueOfPlanQuantityViewModelEntityGetPlanQuantity = com.tamsiree.rxkit.y.getString(R.string.item_actual_quantity, viewModelEntityGetPlanQuantity);
                // read ProductDataUtils.getImgUrl(viewModel.entity.get().productImgUrl)
                utilsGetImgUrlViewModelEntityGetProductImgUrl = ProductDataUtils.getImgUrl(viewModelEntityGetProductImgUrl);
                // formatted string resource with viewModel.entity.get().productTypeName
                stringValueOfProductTypeNameViewModelEntityGetProductTypeName = com.tamsiree.rxkit.y.getString(R.string.item_product_type_name, viewModelEntityGetProductTypeName);
                // formatted string resource with viewModel.entity.get().productTypeNr
                stringValueOfProductTypeNrViewModelEntityGetProductTypeNr = com.tamsiree.rxkit.y.getString(R.string.item_product_type_nr, viewModelEntityGetProductTypeNr);
            }
            // 0xc is 0x4 (view model set) or 0x8 (invalidate); the commands come from the view
            // model, so entity-only changes leave the click handlers alone.
            if ((dirtyFlags & 0xcL) != 0) {


                // deleteCommand feeds all three action views and editCommand feeds the card; both
                // stay null when there is no view model.
                if (viewModel != null) {
                    // read viewModel.actionClickCommand
                    viewModelCmd1 = viewModel.deleteCommand;
                    // read viewModel.itemClickCommand
                    viewModelCmd = viewModel.editCommand;
                }
            }
        }
        // Checked outside the outer block because the handlers are applied here, after all values
        // have been gathered.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cardView, viewModelCmd, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstActionView, viewModelCmd1, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondActionView, viewModelCmd1, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.thirdActionView, viewModelCmd1, false);
        }
        // Any dirty bit reapplies all three texts and the image, using the values computed in the
        // first block, which are null if no entity was present.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTypeNameText, stringValueOfProductTypeNameViewModelEntityGetProductTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTypeNrText, stringValueOfProductTypeNrViewModelEntityGetProductTypeNr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planQuantityText, stringValueOfPlanQuantityViewModelEntityGetPlanQuantity);
            ImageLoader.setImageUri(this.productImage, utilsGetImgUrlViewModelEntityGetProductImgUrl, 0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot number passed to updateRegistration: 0 is the
        // ObservableField and 1 is its entity. Other ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<ProductInOutBatchDetailEntity>) object, fieldId);
            case 1:
                return onChangeViewModelEntityGet((ProductInOutBatchDetailEntity) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProductInOutBatchFormItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProductInOutBatchFormItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies inside both masks, so a new view model re-reads the entity and both
            // commands.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private ProductInOutBatchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots registered in executeBindings; the four views that
        // follow become inherited fields, including cardView and productImage, which are used
        // below.
        super(bindingComponent, root, 2
                , (CardView) bindings[9]
                , (IconDotTextView) bindings[8]
                , (RelativeLayout) bindings[10]
                , (ImageView) bindings[1]
        );
        // Each mapped view's tag is reset to null once the view sits in its field.
        this.cardView.setTag(null);
        this.swipeLayout = (SwipeItemLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.productTypeNameText = (TextView) bindings[2];
        this.productTypeNameText.setTag(null);
        this.productTypeNrText = (TextView) bindings[3];
        this.productTypeNrText.setTag(null);
        this.planQuantityText = (TextView) bindings[4];
        this.planQuantityText.setTag(null);
        this.firstActionView = (IconDotTextView) bindings[5];
        this.firstActionView.setTag(null);
        this.secondActionView = (IconDotTextView) bindings[6];
        this.secondActionView.setTag(null);
        this.thirdActionView = (IconDotTextView) bindings[7];
        this.thirdActionView.setTag(null);
        this.productImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first full bind, so the row is filled even
        // before any setViewModel call.
        invalidateAll();
    }

}
