/*
 * Binds a ProductItemViewModel to a swipeable product card. It shows the entity's create time,
 * type name, uid, unique code and image, wires the edit and delete click commands, and controls
 * whether the edit controls are visible. The entity's ObservableField, the entity object itself,
 * editable, and the view model each own a bit in mDirtyFlags. Field callbacks and setViewModel set
 * bits; executeBindings snapshots them, recomputes only the affected values, re-registers
 * listeners and applies the results. The constructor hands five views to the superclass and keeps
 * the rest before invalidateAll schedules the first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.components.view.SwipeItemLayout;
import com.bratemex.wms.production.data.entity.ProductEntity;
import com.bratemex.wms.production.ui.product.ProductItemViewModel;
import com.assistne.icondottextview.IconDotTextView;

public class ProductItemBinding extends ProductCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * card_view and item_root have ids but no bindings. Putting them at indices 12 and 13 lets
     * mapBindings place them in the 14-slot array so they can be passed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final SwipeItemLayout swipeLayout;
    private final TextView uniqueCodeText;
    private final IconDotTextView mboundView8;
    private final TextView mboundView1;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final View mboundView6;
    private final LinearLayout mboundView7;
    private final IconDotTextView mboundView9;
    /**
     * Bits are 1 entity field, 2 editable, 4 entity object, 8 view model replaced and 16 full
     * refresh. The value is -1 until the constructor's invalidateAll sets it to 16.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.card_view, 12);
        sViewsWithIds.put(R.id.item_root, 13);
    }

    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the card at 12, the root layout at 13, two dot texts at 11 and
        // 10, and the image at 2, and declares 3 observable slots (0 to 2).
        super(bindingComponent, root, 3, (CardView) bindings[12], (IconDotTextView) bindings[11], (RelativeLayout) bindings[13], (IconDotTextView) bindings[10], (ImageView) bindings[2]);
        this.topDotText.setTag(null);
        this.bottomDotText.setTag(null);
        this.swipeLayout = (SwipeItemLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.uniqueCodeText = (TextView) bindings[5];
        this.uniqueCodeText.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (IconDotTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (IconDotTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot: 0 the entity field, 1 editable, 2 the
        // entity object read out of that field.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<ProductEntity>) object, fieldId);
            case 1:
                return onChangeViewModelEdit((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelEntityGet((ProductEntity) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEntity(ObservableField<ProductEntity> ViewModelEntity, int fieldId) {
        // Only BR._all counts; any other property id leaves the flags unchanged and returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelEdit(ObservableBoolean ViewModelEdit, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 is set when the ProductEntity registered in slot 2 reports a change, so changes to the
     * current entity refresh the texts even though the field still holds the same object.
     */
    private boolean onChangeViewModelEntityGet(ProductEntity ViewModelEntity2, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductItemViewModel viewModel = this.viewModel;
        String viewModelEntityGetCreateTime;
        String getImgUrl;
        String getString;
        String getString2;
        String getString3;
        ActionCommand viewModelEditCommand;
        boolean viewModelEditGet;
        ActionCommand viewModelDeleteCommand;
        if ((31 & dirtyFlags) != 0) {
            // 29 = 16|8|4|1, so entity-derived values are recomputed on a full refresh, a new view
            // model, or a change to the entity field or the entity. A change to editable alone
            // (bit 2) skips this block.
            if ((29 & dirtyFlags) != 0) {
                ObservableField<ProductEntity> ViewModelEntity = null;
                if (viewModel != null) {
                    ViewModelEntity = viewModel.entity;
                }
                updateRegistration(0, ViewModelEntity);
                ProductEntity viewModelEntity = null;
                if (ViewModelEntity != null) {
                    viewModelEntity = ViewModelEntity.get();
                }
                // The entity is registered after the field is read, so slot 2 follows whichever
                // entity the field currently holds and is dropped when that entity is null.
                updateRegistration(2, viewModelEntity);
                String viewModelEntityGetProductImgUrl;
                String viewModelEntityGetUniqueCode;
                String viewModelEntityGetUid;
                String viewModelEntityGetProductTypeName;
                if (viewModelEntity != null) {
                    viewModelEntityGetProductImgUrl = viewModelEntity.getProductImgUrl();
                    viewModelEntityGetUniqueCode = viewModelEntity.getUniqueCode();
                    viewModelEntityGetUid = viewModelEntity.getUid();
                    viewModelEntityGetProductTypeName = viewModelEntity.getProductTypeName();
                    viewModelEntityGetCreateTime = viewModelEntity.getCreateTime();
                } else {
                    // With no entity every raw value is null, yet the image URL and the three
                    // formatted strings are still built from those null arguments.
                    viewModelEntityGetCreateTime = null;
                    viewModelEntityGetProductImgUrl = null;
                    viewModelEntityGetUniqueCode = null;
                    viewModelEntityGetUid = null;
                    viewModelEntityGetProductTypeName = null;
                }
                getImgUrl = ProductDataUtils.getImgUrl(viewModelEntityGetProductImgUrl);
                getString = com.tamsiree.rxkit.y.getString(R.string.item_product_code_uniquecode, viewModelEntityGetUniqueCode);
                getString2 = com.tamsiree.rxkit.y.getString(R.string.item_product_code_uid, viewModelEntityGetUid);
                getString3 = com.tamsiree.rxkit.y.getString(R.string.item_product_type_name, viewModelEntityGetProductTypeName);
            } else {
                viewModelEntityGetCreateTime = null;
                getImgUrl = null;
                getString2 = null;
                getString3 = null;
                getString = null;
            }
            // The commands are plain fields, not observables, so they are re-read only on a full
            // refresh or a new view model (24 = 16|8).
            if ((24 & dirtyFlags) != 0 && viewModel != null) {
                viewModelEditCommand = viewModel.editCommand;
                viewModelDeleteCommand = viewModel.deleteCommand;
            } else {
                viewModelEditCommand = null;
                viewModelDeleteCommand = null;
            }
            // 26 = 16|8|2; a null view model or a null editable field reads as false.
            if ((26 & dirtyFlags) != 0) {
                ObservableBoolean ViewModelEdit = null;
                if (viewModel != null) {
                    ViewModelEdit = viewModel.editable;
                }
                updateRegistration(1, ViewModelEdit);
                if (ViewModelEdit != null) {
                    viewModelEditGet = ViewModelEdit.get();
                } else {
                    viewModelEditGet = false;
                }
            } else {
                viewModelEditGet = false;
            }
        } else {
            // These are defaults for a pass with no bits set; no setter below runs in that case.
            viewModelEditGet = false;
            viewModelEntityGetCreateTime = null;
            getImgUrl = null;
            getString2 = null;
            getString3 = null;
            getString = null;
            viewModelEditCommand = null;
            viewModelDeleteCommand = null;
        }
        if ((24 & dirtyFlags) != 0) {
            // Delete is wired to topDotText and mboundView9, and edit is wired to bottomDotText
            // and mboundView8.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.topDotText, viewModelDeleteCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.bottomDotText, viewModelEditCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelEditCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelDeleteCommand, false);
        }
        // All four texts and the image share mask 29 because they come from the same entity
        // snapshot.
        if ((29 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityGetCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, getString3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, getString2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uniqueCodeText, getString);
            ImageLoader.setImageUri(this.imageView, getImgUrl, 0);
        }
        if ((dirtyFlags & 26) != 0) {
            // mboundView6 and mboundView7 are shown only while editable is true, and are hidden
            // whenever the view model or the field is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, viewModelEditGet);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, viewModelEditGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is taken as the view model; any other id returns false.
        if (2 != variableId) {
            return false;
        }
        setViewModel((ProductItemViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(ProductItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is part of masks 24, 26 and 29, so a new view model rebinds every value.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
