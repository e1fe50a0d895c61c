/*
 * Binds a product type card. The entity's number and status go through y.getString with their
 * string resources, its name becomes the title, its image address goes through
 * ProductDataUtils.getImgUrl to ImageLoader, the selected flag toggles a tick icon, and a click on
 * the card runs the view model's command. Three observable slots follow the selected
 * ObservableBoolean, the entity holder and the entity, and their callbacks and setViewModel only
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits,
 * re-reads only the groups whose mask matches, registers again what it read, and writes the views
 * in the same groups.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.production.data.entity.ProductTypeEntity;
import com.bratemex.wms.production.ui.producttype.ProductTypeItemViewModel;
import com.tamsiree.rxkit.y;

/**
 * Binds one product-type row to a ProductTypeItemViewModel. Dirty bits: 0x1 selected flag, 0x2
 * entity holder, 0x4 the entity itself, 0x8 a new view model, 0x10 invalidateAll.
 */
public class ItemProductionProductTypeListBindingImpl extends ProductTypeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that carry no binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only rlContainer is located by id, at slot 6. Slots 0 to 5 of the seven-entry array come
        // from tagged views.
        sViewsWithIds.put(R.id.rlContainer, 6);
    }

    /**
     * These views are held only here; the card, the container, the icon image and the title text
     * are superclass fields filled through the super call.
     */
    private final ImageView ivSelectedIcon;
    private final TextView tvProductTypeNr;
    private final TextView tvProductTypeStatus;

    /**
     * All bits start set, so the first pass rebinds everything.
     */
    private long mDirtyFlags = -1L;

    public ItemProductionProductTypeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemProductionProductTypeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, 0 to 2, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3, (CardView) bindings[0]
                , (RelativeLayout) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]);
        // The binding tags are no longer needed once mapBindings has located the views, so each
        // one is cleared.
        this.cardView.setTag(null);
        // Slots 3, 4 and 5 are kept by this class; slots 0, 1, 2 and 6 went to the superclass.
        this.tvProductTypeNr = (TextView) bindings[3];
        this.tvProductTypeNr.setTag(null);
        this.tvProductTypeStatus = (TextView) bindings[4];
        this.tvProductTypeStatus.setTag(null);
        this.ivSelectedIcon = (ImageView) bindings[5];
        this.ivSelectedIcon.setTag(null);
        // The container at slot 6 was found by id rather than by tag, so its tag is not cleared.
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending; the initial -1 keeps this true until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so this bit alone rebinds all views.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 is selected, 1 the entity holder and 2 the
        // entity. Other slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelected(
                        (ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelEntity(
                        (ObservableField<ProductTypeEntity>) object, fieldId);
            case 2:
                return onChangeViewModelEntityGet(
                        (ProductTypeEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
        // Only a whole-object notification marks the row dirty. A change reported for a single
        // property returns false and leaves the views as they are. The same rule applies in the
        // two handlers below.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntity(
            ObservableField<ProductTypeEntity> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntityGet(ProductTypeEntity ViewModelEntityGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the same id announced by notifyPropertyChanged in setViewModel. Any other id is
        // refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((ProductTypeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProductTypeItemViewModel ViewModel) {
        // The new model is stored before 0x8 is set, so the pass that consumes the bit reads it.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that viewModel changed; requestRebind only schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock. A change that arrives during this pass sets
        // fresh bits and triggers the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelEntityGetProductTypeStatus = null;
        java.lang.String ViewModelEntityGetProductTypeNr = null;
        boolean ViewModelSelectedGet = false;
        ActionCommand ViewModelOnItemClicked = null;
        java.lang.String ViewModelEntityGetProductImgUrl = null;
        // Read once, so every group uses the same view model during this pass.
        ProductTypeItemViewModel viewModel = this.viewModel;
        ProductTypeEntity ViewModelEntityGet = null;
        java.lang.String ViewModelEntityGetProductTypeName = null;
        java.lang.String ViewModelEntityGetProductImgUrlImgUrl = null;
        ObservableBoolean ViewModelSelected = null;
        java.lang.String tvProductTypeNrAndroidStringProductTypeNameGetProductTypeNrXX = null;
        java.lang.String tvProductTypeStatusAndroidStringProductDataUtilsGetStatusByCodeStatusCodeXX = null;
        ObservableField<ProductTypeEntity> ViewModelEntity = null;
        java.lang.String tvProductTypeStatusAndroidStringProductTypeEntity = null;

        // 0x1f covers all five dirty bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means the selected flag, a new view model or invalidateAll.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selected
                    ViewModelSelected = viewModel.selected;
                }
                // Each pass re-registers slot 0 on the current ObservableBoolean. With no view
                // model, null is registered and the flag falls back to false.
                updateRegistration(0, ViewModelSelected);

                if (ViewModelSelected != null) {
                    // read viewModel.selected.get()
                    ViewModelSelectedGet = ViewModelSelected.get();
                }
            }
            // 0x1e means the entity holder, the entity, a new view model or invalidateAll.
            if ((dirtyFlags & 0x1eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    ViewModelEntity = viewModel.item;
                }
                // Slot 1 follows the holder. Putting a new entity into the ObservableField
                // notifies it with the whole-object id and marks 0x2.
                updateRegistration(1, ViewModelEntity);


                if (ViewModelEntity != null) {
                    // read viewModel.entity.get()
                    ViewModelEntityGet = ViewModelEntity.get();
                }
                // The entity is watched as well as its holder. Replacing it and notifying on it
                // both cause a rebind.
                updateRegistration(2, ViewModelEntityGet);


                // With a null entity the four fields stay null, and the helpers and formatting
                // below still run with null arguments.
                if (ViewModelEntityGet != null) {
                    // read viewModel.entity.get().productImgUrl
                    ViewModelEntityGetProductImgUrl = ViewModelEntityGet.getProductImgUrl();
                    // read viewModel.entity.get().productTypeName
                    ViewModelEntityGetProductTypeName = ViewModelEntityGet.getProductTypeName();
                    // read viewModel.entity.get().productTypeStatus
                    ViewModelEntityGetProductTypeStatus = ViewModelEntityGet.getProductTypeStatus();
                    // read viewModel.entity.get().productTypeNr
                    ViewModelEntityGetProductTypeNr = ViewModelEntityGet.getProductTypeNr();
                }
                // read ProductDataUtils.getImgUrl(viewModel.entity.get().productImgUrl)
                ViewModelEntityGetProductImgUrlImgUrl = ProductDataUtils.getImgUrl(ViewModelEntityGetProductImgUrl);
                // read ProductDataUtils.getStatusByCode(viewModel.entity.get().productTypeStatus)
                tvProductTypeStatusAndroidStringProductDataUtilsGetStatusByCodeStatusCodeXX = ProductDataUtils.getStatusByCode(ViewModelEntityGetProductTypeStatus);
                // format viewModel.entity.get().productTypeNr with its string resource
                tvProductTypeNrAndroidStringProductTypeNameGetProductTypeNrXX = y.getString(R.string.item_product_type_nr,
                        ViewModelEntityGetProductTypeNr);
                // format the status text with its string resource
                tvProductTypeStatusAndroidStringProductTypeEntity = y.getString(R.string.item_product_type_status,
                        tvProductTypeStatusAndroidStringProductDataUtilsGetStatusByCodeStatusCodeXX);
            }


            // 0x18: the click command only changes with the view model or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemClicked
                    ViewModelOnItemClicked = viewModel.clickCommand;
                }
            }
        }
        // For example, a whole-object notification from selected sets 0x1, which matches 0x1f and
        // 0x19, so only the tick icon visibility is rewritten. A new entity sets 0x2, which
        // matches 0x1e and refreshes the texts and the image, but not the click or the tick.
        if ((dirtyFlags & 0x18L) != 0) {

            // The click command goes on the card from slot 0, not on the container found by id.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cardView, ViewModelOnItemClicked, false);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductTypeNr, tvProductTypeNrAndroidStringProductTypeNameGetProductTypeNrXX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductTypeStatus, tvProductTypeStatusAndroidStringProductTypeEntity);
            ImageLoader.setImageUri(this.iconImage, ViewModelEntityGetProductImgUrlImgUrl, 0);
            // The title shows the entity name unformatted, so a null entity leaves it with null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelEntityGetProductTypeName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The selected flag drives ivSelectedIcon, which is this class's own view, not the
            // superclass icon image.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.ivSelectedIcon, ViewModelSelectedGet);
        }
    }

}
