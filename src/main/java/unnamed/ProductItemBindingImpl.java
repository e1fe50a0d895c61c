/*
 * Fills a swipeable product list item from a ProductItemViewModel. It shows the creation time,
 * product type, uid and unique code texts and the product image, wires three click commands, and
 * sets a divider whose visibility follows the view model's editable flag. Three observed values
 * own dirty bits: 0x1 for the entity field, 0x2 for the editable flag and 0x4 for the entity
 * itself; 0x8 marks a new view model and 0x10 a full rebind. Change callbacks and setViewModel
 * only set bits. executeBindings snapshots them, re-reads the entity chain, the commands or the
 * flag according to the bits set, and writes only those views.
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

import com.bratemex.wms.components.view.SwipeItemLayout;
import com.bratemex.wms.production.data.entity.ProductEntity;
import com.bratemex.wms.production.ui.product.ProductItemViewModel;
import com.assistne.icondottextview.IconDotTextView;

public class ProductItemBindingImpl extends ProductBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the card and the status index layout are found by id, at slots 10 and 11; slots 0 to 9
     * are tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardView, 10);
        sViewsWithIds.put(R.id.statusIndexLayout, 11);
    }

    private final SwipeItemLayout swipeLayout;
    private final IconDotTextView statusIcon;
    private final TextView typeText;
    private final TextView uidText;
    private final TextView codeText;
    private final View dividerView;
    private final TextView createTimeText;

    // one dirty bit per observed value, one for the view model and one for a full rebind
    private long mDirtyFlags = -1L;

    public ProductItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Twelve slots: tagged views 0 to 9 plus the two id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private ProductItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // There are three local observable ids: 0 for the entity field, 1 for the editable flag
        // and 2 for the entity. Slots 9 and 8 become the superclass's codeView and statusView, and
        // slot 3 its imageView.
        super(bindingComponent, view, 3, (CardView) bindings[10], (IconDotTextView) bindings[9],
                (RelativeLayout) bindings[11], (IconDotTextView) bindings[8], (ImageView) bindings[3]);
        this.codeView.setTag(null);
        this.statusView.setTag(null);
        this.swipeLayout = (SwipeItemLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.createTimeText = (TextView) bindings[1];
        this.createTimeText.setTag(null);
        this.statusIcon = (IconDotTextView) bindings[2];
        this.statusIcon.setTag(null);
        this.typeText = (TextView) bindings[4];
        this.typeText.setTag(null);
        this.uidText = (TextView) bindings[5];
        this.uidText.setTag(null);
        this.codeText = (TextView) bindings[6];
        this.codeText.setTag(null);
        this.dividerView = (View) bindings[7];
        this.dividerView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask in executeBindings, so invalidateAll rewrites every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings; each handler reacts only
        // to BR._all and sets its own bit, otherwise returning false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<ProductEntity>) object, fieldId);
            case 1:
                return onChangeViewModelEdit((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelEntityGet((ProductEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<ProductEntity> viewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEdit(ObservableBoolean viewModelEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntityGet(ProductEntity viewModelEntityGet, int fieldId) {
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
        if (BR.viewModel == variableId) {
            setViewModel((ProductItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProductItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is also in every mask, so a new view model refreshes all views, including the
            // click commands, which nothing else refreshes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared under the lock shared with the change handlers, so a change
            // arriving mid-pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductItemViewModel viewModel = this.viewModel;
        String viewModelEntityImgUrl = null;
        String stringProductUid = null;
        String viewModelEntityGetCreateTime = null;
        String stringProductUniqueCode = null;
        String stringProductTypeProductTypeName = null;
        ActionCommand viewModelDeleteCommand = null;
        ActionCommand viewModelEditCommand = null;
        ActionCommand viewModelShowCommand = null;
        boolean viewModelEditGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1d matches a full rebind, a new view model, an entity field change (0x1) or an
            // entity change (0x4); the edit bit 0x2 is left out, so toggling it does not re-read
            // the entity.
            if ((dirtyFlags & 0x1dL) != 0) {
                ObservableField<ProductEntity> viewModelEntity = null;
                ProductEntity viewModelEntityGet = null;
                String viewModelEntityGetProductImgUrl = null;
                String viewModelEntityGetUniqueCode = null;
                String viewModelEntityGetUid = null;
                String viewModelEntityGetProductTypeName = null;

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                // Listening to the entity itself (id 2) lets its own BR._all notices refresh the
                // texts even while the field keeps the same object.
                updateRegistration(2, viewModelEntityGet);

                // With no entity, every extracted string stays null, and those nulls are passed on
                // to getImgUrl and the getString calls below.
                if (viewModelEntityGet != null) {
                    viewModelEntityGetProductImgUrl = viewModelEntityGet.getProductImgUrl();
                    viewModelEntityGetUniqueCode = viewModelEntityGet.getUniqueCode();
                    viewModelEntityGetUid = viewModelEntityGet.getUid();
                    viewModelEntityGetProductTypeName = viewModelEntityGet.getProductTypeName();
                    viewModelEntityGetCreateTime = viewModelEntityGet.getCreateTime();
                }

                viewModelEntityImgUrl = ProductDataUtils.getImgUrl(viewModelEntityGetProductImgUrl);
                stringProductUniqueCode = com.tamsiree.rxkit.y.getString(R.string.uniqueCode, viewModelEntityGetUniqueCode);
                stringProductUid = com.tamsiree.rxkit.y.getString(R.string.uid, viewModelEntityGetUid);
                stringProductTypeProductTypeName = com.tamsiree.rxkit.y.getString(R.string.productType, viewModelEntityGetProductTypeName);
            }
            // Commands are read only for a new view model or a full rebind, because they are plain
            // fields with no listener; a null view model leaves all three null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelEditCommand = viewModel.editCommand;
                viewModelShowCommand = viewModel.showCommand;
                viewModelDeleteCommand = viewModel.deleteCommand;
            }
            // Example: toggling editable sets 0x2. 0x2 & 0x1d = 0 and 0x2 & 0x18 = 0, but 0x2 &
            // 0x1a = 0x2, so only the divider is updated.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean viewModelEdit = null;
                if (viewModel != null) {
                    // read viewModel.edit
                    viewModelEdit = viewModel.editable;
                }
                updateRegistration(1, viewModelEdit);

                if (viewModelEdit != null) {
                    // read viewModel.edit.get()
                    viewModelEditGet = viewModelEdit.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Delete is bound to codeView, edit to statusView and show to statusIcon.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.codeView, viewModelDeleteCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.statusView, viewModelEditCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.statusIcon, viewModelShowCommand, false);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, viewModelEntityGetCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, stringProductTypeProductTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uidText, stringProductUid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, stringProductUniqueCode);
            ImageLoader.setImageUri(this.imageView, viewModelEntityImgUrl, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // viewModelEditGet stays false when the view model or its flag is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.dividerView, viewModelEditGet);
        }
    }
}
