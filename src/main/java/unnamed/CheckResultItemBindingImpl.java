/*
 * Fills a check-result card from an RfidSuccessItemViewModel: the EPC text, product type, query
 * count, product image, and a circulate status line shown only when its text is non-empty. Six
 * observed values each own one bit of mDirtyFlags, from 0x1 to 0x20; 0x40 marks a new view model
 * and 0x80 a full rebind. The observed values are three observable fields on the view model, plus
 * the entity, product and product type reached through them. onFieldChange and setViewModel only
 * set bits. executeBindings later snapshots the bits, re-reads only the chains whose bits are set,
 * moves listeners to the newly read objects and writes only the affected views.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.aftersale.data.entity.VerifyResultEntity;
import com.bratemex.wms.aftersale.ui.check.RfidSuccessItemViewModel;
import com.bratemex.wms.production.data.entity.ProductEntity;
import com.bratemex.wms.production.data.entity.ProductTypeEntity;

public class CheckResultItemBindingImpl extends ItemAftersaleAuthenticityCheckRfidSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the status index layout is looked up by id, at slot 7; slots 0 to 6 are the tagged
     * views wired in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.statusIndexLayout, 7);
    }

    private final TextView epcIdText;
    private final TextView productTypeText;
    private final TextView queryCountText;
    private final LinearLayout statusLayout;
    private final TextView statusText;

    // one dirty bit per observed value, one for the view model and one for a full rebind
    private long mDirtyFlags = -1L;

    public CheckResultItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eight slots: tagged views 0 to 6 plus the id-mapped layout at 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private CheckResultItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 6 is the number of local observable ids, 0 to 5, shared by onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, view, 6, (CardView) bindings[0], (RelativeLayout) bindings[7], (ImageView) bindings[1]);
        this.cardView.setTag(null);
        this.epcIdText = (TextView) bindings[2];
        this.epcIdText.setTag(null);
        this.productTypeText = (TextView) bindings[3];
        this.productTypeText.setTag(null);
        this.queryCountText = (TextView) bindings[4];
        this.queryCountText.setTag(null);
        this.statusLayout = (LinearLayout) bindings[5];
        this.statusLayout.setTag(null);
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        this.imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone matches every mask in executeBindings, since each mask includes that bit,
            // so every view is recomputed and rewritten.
            mDirtyFlags = 0x80L;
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
        // These local ids are the ones passed to updateRegistration in executeBindings; id 0 maps
        // to bit 0x1 and so on up to id 5, which maps to 0x20.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntityObservableProduct((ProductEntity) object, fieldId);
            case 1:
                return onChangeViewModelEntityObservableProductType((ProductTypeEntity) object, fieldId);
            case 2:
                return onChangeViewModelCirculateObservable((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelEntityObservableGet((VerifyResultEntity) object, fieldId);
            case 4:
                return onChangeViewModelEntityObservable((ObservableField<VerifyResultEntity>) object, fieldId);
            case 5:
                return onChangeViewModelEpcIdObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntityObservableProduct(ProductEntity viewModelEntityObservableProduct, int fieldId) {
        // Only a whole-object notice (BR._all) marks the bit and returns true; a single-property
        // notice returns false and causes no rebind. The other five handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntityObservableProductType(ProductTypeEntity viewModelEntityObservableProductType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCirculateObservable(ObservableField<String> viewModelCirculateObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntityObservableGet(VerifyResultEntity viewModelEntityObservableGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntityObservable(ObservableField<VerifyResultEntity> viewModelEntityObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEpcIdObservable(ObservableField<String> viewModelEpcIdObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.viewModel is refused by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((RfidSuccessItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RfidSuccessItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 is part of every per-view mask, so a new view model refreshes every view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings; the bit set above tells it what to recompute.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the same lock the change handlers use. A
            // change that lands while binding runs therefore sets fresh bits for the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RfidSuccessItemViewModel viewModel = this.viewModel;
        String viewModelCirculateObservableGet = null;
        boolean viewModelCirculateObservableNotEmpty = false;
        String viewModelEntityProductImgUrl = null;
        String viewModelEntityProductTypeString = null;
        String viewModelEntityQueryCountString = null;
        String viewModelEpcIdString = null;

        // 0xff covers all eight bits, so the reads are skipped only when nothing is dirty; each
        // view write at the end is guarded again by its own mask.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc4 matches a full rebind, a new view model or a circulate field change (0x4).
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> viewModelCirculateObservable = null;
                if (viewModel != null) {
                    // read viewModel.circulateObservable
                    viewModelCirculateObservable = viewModel.circulateInfo;
                }
                // Moves the id-2 listener onto the field just read; with a null field nothing
                // stays registered under that id.
                updateRegistration(2, viewModelCirculateObservable);

                if (viewModelCirculateObservable != null) {
                    // read viewModel.circulateObservable.get()
                    viewModelCirculateObservableGet = viewModelCirculateObservable.get();
                }
                // Null and empty text both give false, and this result drives the status layout's
                // visibility below.
                viewModelCirculateObservableNotEmpty = !TextUtils.isEmpty(viewModelCirculateObservableGet);
            }

            // 0xdb gathers every bit that can alter a value read through the verify result: the
            // field (0x10), the entity itself (0x8), its product (0x1), its product type (0x2),
            // 0x40 and 0x80.
            if ((dirtyFlags & 0xdbL) != 0) {
                ObservableField<VerifyResultEntity> viewModelEntityObservable = null;
                VerifyResultEntity viewModelEntityObservableGet = null;
                if (viewModel != null) {
                    // read viewModel.entityObservable
                    viewModelEntityObservable = viewModel.verifyResult;
                }
                updateRegistration(4, viewModelEntityObservable);

                if (viewModelEntityObservable != null) {
                    // read viewModel.entityObservable.get()
                    viewModelEntityObservableGet = viewModelEntityObservable.get();
                }
                // The entity is observed too (id 3), so its own change notices re-run this block
                // even while the field still holds the same object.
                updateRegistration(3, viewModelEntityObservableGet);

                // Example: a product change sets only 0x1. 0x1 & 0xd9 is non-zero while 0x1 & 0xda
                // and 0x1 & 0xd8 are zero, so only the image is reloaded.
                if ((dirtyFlags & 0xd9L) != 0) {
                    ProductEntity viewModelEntityGetProduct = null;
                    if (viewModelEntityObservableGet != null) {
                        // read viewModel.entityObservable.get().product
                        viewModelEntityGetProduct = viewModelEntityObservableGet.getProduct();
                    }
                    updateRegistration(0, viewModelEntityGetProduct);

                    // getImgUrl receives null when the entity or its product is missing.
                    viewModelEntityProductImgUrl = ProductDataUtils.getImgUrl(
                            viewModelEntityGetProduct != null ? viewModelEntityGetProduct.getProductImgUrl() : null);
                }
                // Same as 0xd9, but with the product type bit 0x2 in place of the product bit.
                if ((dirtyFlags & 0xdaL) != 0) {
                    ProductTypeEntity viewModelEntityGetProductType = null;
                    if (viewModelEntityObservableGet != null) {
                        // read viewModel.entityObservable.get().productType
                        viewModelEntityGetProductType = viewModelEntityObservableGet.getProductType();
                    }
                    updateRegistration(1, viewModelEntityGetProductType);

                    viewModelEntityProductTypeString = com.tamsiree.rxkit.y.getString(R.string.productType,
                            viewModelEntityGetProductType != null ? viewModelEntityGetProductType.getProductTypeName() : null);
                }
                // The query count is read from the entity itself, so only 0x8, 0x10, 0x40 and 0x80
                // affect it; a null entity passes null.
                if ((dirtyFlags & 0xd8L) != 0) {
                    viewModelEntityQueryCountString = com.tamsiree.rxkit.y.getString(R.string.check_query_count,
                            viewModelEntityObservableGet != null ? viewModelEntityObservableGet.getQueryCount() : null);
                }
            }

            // 0xe0 matches a full rebind, a new view model or an epc field change (0x20); the epc
            // text does not depend on the verify result.
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> viewModelEpcIdObservable = null;
                if (viewModel != null) {
                    // read viewModel.epcIdObservable
                    viewModelEpcIdObservable = viewModel.epc;
                }
                updateRegistration(5, viewModelEpcIdObservable);

                viewModelEpcIdString = com.tamsiree.rxkit.y.getString(R.string.check_epc_id_text,
                        viewModelEpcIdObservable != null ? viewModelEpcIdObservable.get() : null);
            }
        }
        // Each write repeats the mask of the value it uses, so a view is touched only when that
        // value was recomputed. Without the guard, the still-null local would blank the view.
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epcIdText, viewModelEpcIdString);
        }
        if ((dirtyFlags & 0xdaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTypeText, viewModelEntityProductTypeString);
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.queryCountText, viewModelEntityQueryCountString);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.statusLayout, Boolean.valueOf(viewModelCirculateObservableNotEmpty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelCirculateObservableGet);
        }
        if ((dirtyFlags & 0xd9L) != 0) {
            ImageLoader.setImageUri(this.imageView, viewModelEntityProductImgUrl, 0);
        }
    }
}
