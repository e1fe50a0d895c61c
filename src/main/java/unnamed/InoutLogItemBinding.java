/*
 * Binds one in/out log list item by filling six TextViews inside a CardView from a
 * ProductScanNfcInOutLogItem view model, using the AndroidX data binding runtime. Each observable
 * the view model exposes is registered under a local id, and a change reported for it sets one bit
 * in mDirtyFlags; setViewModel and invalidateAll set bits of their own. requestRebind then leads
 * the runtime to call executeBindings, which takes and clears the bits and re-reads only the
 * groups whose mask they hit. Department, position and time texts are copied as they are, while
 * box number, product uid and unique code are formatted and hidden when empty.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.BR;
import com.bratemex.wms.whse.data.entity.ProductInOutLogEntity;
import com.bratemex.wms.whse.ui.product.inoutlog.ProductScanNfcInOutLogItem;
import com.tamsiree.rxkit.y;

public class InoutLogItemBinding extends ProductInOutLogItemBinding {

    /**
     * Both are null because the layout has no included layouts and no views that are looked up
     * only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView tvProductUid;
    private final TextView tvProductUniqueCode;
    private final TextView tvBoxNr;
    private final TextView tvDeptName;
    private final TextView tvPositionName;
    private final TextView tvInoutTime;
    /**
     * Dirty bits: 0x1 dept text, 0x2 position text, 0x4 time text, 0x8 entity value, 0x10 entity
     * holder, 0x20 view model, 0x40 full invalidation. The starting -1 is replaced by 0x40 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public InoutLogItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven views are mapped from the inflated layout: the root CardView at index 0 and the
        // six TextViews at indexes 1 to 6, in the order the next constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private InoutLogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable ids, 0 to 4, that onFieldChange and
        // updateRegistration share.
        super(bindingComponent, root, 5, (CardView) bindings[0]);
        // Each view's tag is cleared once the view is captured, removing the binding markers that
        // mapBindings matched on.
        this.cardView.setTag(null);
        this.tvProductUid = (TextView) bindings[1];
        this.tvProductUid.setTag(null);
        this.tvProductUniqueCode = (TextView) bindings[2];
        this.tvProductUniqueCode.setTag(null);
        this.tvBoxNr = (TextView) bindings[3];
        this.tvBoxNr.setTag(null);
        this.tvDeptName = (TextView) bindings[4];
        this.tvDeptName.setTag(null);
        this.tvPositionName = (TextView) bindings[5];
        this.tvPositionName.setTag(null);
        this.tvInoutTime = (TextView) bindings[6];
        this.tvInoutTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x40 from invalidateAll, means executeBindings still has
            // views to write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 dept, 1 position, 2
        // time, 3 entity value, 4 entity holder. An unknown id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDeptNameObservable(
                        (ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelPositionNameObservable(
                        (ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelInoutTimeObservable(
                        (ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelEntityObservableGet(
                        (ProductInOutLogEntity) object, fieldId);
            case 4:
                return onChangeViewModelEntityObservable(
                        (ObservableField<ProductInOutLogEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDeptNameObservable(
            ObservableField<String> ViewModelDeptNameObservable, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. A notification that names a single
        // property returns false and leaves the views untouched; the four handlers below follow
        // the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPositionNameObservable(
            ObservableField<String> ViewModelPositionNameObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInoutTimeObservable(
            ObservableField<String> ViewModelInoutTimeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntityObservableGet(
            ProductInOutLogEntity ViewModelEntityObservableGet, int fieldId) {
        // The entity value itself is watched under id 3, so its own BR._all notification sets 0x8
        // and refreshes the three entity-backed views.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntityObservable(
            ObservableField<ProductInOutLogEntity> ViewModelEntityObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false, telling the caller
        // this layout does not use it.
        if (BR.viewModel == variableId) {
            setViewModel((ProductScanNfcInOutLogItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProductScanNfcInOutLogItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every group mask (0x61, 0x62, 0x64, 0x78), so a new view model makes the
            // next pass re-read all four groups.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // written sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelEntityObservableGetBoxNr = null;
        java.lang.String StringFormatTvBoxNrAndroidStringBoxNrAndroidDatabindingInRangeTvBoxNrAndroidStringBoxNr = null;
        java.lang.String StringFormatTvProductUniqueCodeAndroidStringProductUniqueCodeAndroidDatabindingInRangeTvProductUniqueCodeAndroidStringProductUniqueCodeValueA = null;
        java.lang.String StringFormatTvProductUidAndroidStringProductUidAndroidDatabindingInRangeTvProductUidAndroidStringProductUidValueA = null;
        ObservableField<ProductInOutLogEntity> ViewModelEntityObservable = null;
        ObservableField<String> ViewModelDeptNameObservable = null;
        ObservableField<String> ViewModelInoutTimeObservable = null;
        ProductScanNfcInOutLogItem viewModel = this.viewModel;
        ProductInOutLogEntity ViewModelEntityObservableGet = null;
        ObservableField<String> ViewModelPositionNameObservable = null;
        boolean ViewModelEntityObservableGetBoxNrBoolean = false;
        java.lang.String ViewModelDeptNameObservableGet = null;
        boolean ViewModelEntityObservableGetProductUidBoolean = false;
        java.lang.String ViewModelPositionNameObservableGet = null;
        java.lang.String ViewModelInoutTimeObservableGet = null;
        boolean ViewModelEntityObservableGetProductUniqueCodeBoolean = false;
        java.lang.String ViewModelEntityObservableGetProductUid = null;
        java.lang.String ViewModelEntityObservableGetProductUniqueCode = null;

        // 0x7f covers every bit, so all reading is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 means dept text (0x1), view model (0x20) or full invalidation (0x40). For
            // example, a dept text change leaves flags at 0x1, so only this group and the
            // tvDeptName write below run.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deptNameObservable
                    ViewModelDeptNameObservable = viewModel.deptText;
                }
                // Re-registers id 0 on the current holder. With a null view model the holder is
                // null, which drops the old listener and leaves the dept text null.
                updateRegistration(0, ViewModelDeptNameObservable);


                if (ViewModelDeptNameObservable != null) {
                    // read viewModel.deptNameObservable.get()
                    ViewModelDeptNameObservableGet = ViewModelDeptNameObservable.get();
                }
            }
            // Same pattern for position text: 0x62 is bit 0x2 plus the view model and invalidation
            // bits.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.positionNameObservable
                    ViewModelPositionNameObservable = viewModel.positionText;
                }
                updateRegistration(1, ViewModelPositionNameObservable);


                if (ViewModelPositionNameObservable != null) {
                    // read viewModel.positionNameObservable.get()
                    ViewModelPositionNameObservableGet = ViewModelPositionNameObservable.get();
                }
            }
            // Same pattern for time text: 0x64 is bit 0x4 plus the view model and invalidation
            // bits.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inoutTimeObservable
                    ViewModelInoutTimeObservable = viewModel.timeText;
                }
                updateRegistration(2, ViewModelInoutTimeObservable);


                if (ViewModelInoutTimeObservable != null) {
                    // read viewModel.inoutTimeObservable.get()
                    ViewModelInoutTimeObservableGet = ViewModelInoutTimeObservable.get();
                }
            }
            // 0x78 combines entity value, entity holder, view model and invalidation. Swapping the
            // value inside the holder (0x10) re-reads all three entity fields.
            if ((dirtyFlags & 0x78L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entityObservable
                    ViewModelEntityObservable = viewModel.logEntity;
                }
                // The holder is watched under id 4 and the value it holds under id 3, so both
                // replacing the value and the value's own change reach this group.
                updateRegistration(4, ViewModelEntityObservable);


                if (ViewModelEntityObservable != null) {
                    // read viewModel.entityObservable.get()
                    ViewModelEntityObservableGet = ViewModelEntityObservable.get();
                }
                // Registering after reading the holder moves the id 3 listener onto whatever
                // entity is current, or removes it when the holder is empty.
                updateRegistration(3, ViewModelEntityObservableGet);


                // With no entity the three raw strings stay null, and TextUtils.isEmpty(null) is
                // true. Each visibility flag computed below therefore ends false and hides its
                // view, while the formatting calls still receive null.
                if (ViewModelEntityObservableGet != null) {
                    // read viewModel.entityObservable.get().boxNr
                    ViewModelEntityObservableGetBoxNr = ViewModelEntityObservableGet.getBoxNr();
                    // read viewModel.entityObservable.get().productUid
                    ViewModelEntityObservableGetProductUid = ViewModelEntityObservableGet.getProductUid();
                    // read viewModel.entityObservable.get().productUniqueCode
                    ViewModelEntityObservableGetProductUniqueCode = ViewModelEntityObservableGet.getProductUniqueCode();
                }
                // read !TextUtils.isEmpty(viewModel.entityObservable.get().boxNr)
                ViewModelEntityObservableGetBoxNrBoolean = !TextUtils.isEmpty(ViewModelEntityObservableGetBoxNr);
                // format viewModel.entityObservable.get().boxNr with its string resource
                StringFormatTvBoxNrAndroidStringBoxNrAndroidDatabindingInRangeTvBoxNrAndroidStringBoxNr = y.getString(R.string.item_product_boxnr,
                        ViewModelEntityObservableGetBoxNr);
                // read !TextUtils.isEmpty(viewModel.entityObservable.get().productUniqueCode)
                ViewModelEntityObservableGetProductUniqueCodeBoolean = !TextUtils.isEmpty(ViewModelEntityObservableGetProductUniqueCode);
                // read !TextUtils.isEmpty(viewModel.entityObservable.get().productUid)
                ViewModelEntityObservableGetProductUidBoolean = !TextUtils.isEmpty(ViewModelEntityObservableGetProductUid);
                // format viewModel.entityObservable.get().productUid with its string resource
                StringFormatTvProductUidAndroidStringProductUidAndroidDatabindingInRangeTvProductUidAndroidStringProductUidValueA = y.getString(R.string.item_product_code_uid,
                        ViewModelEntityObservableGetProductUid);
                // format viewModel.entityObservable.get().productUniqueCode with its string resource
                StringFormatTvProductUniqueCodeAndroidStringProductUniqueCodeAndroidDatabindingInRangeTvProductUniqueCodeAndroidStringProductUniqueCodeValueA = y.getString(R.string.item_product_code_uniquecode,
                        ViewModelEntityObservableGetProductUniqueCode);
            }
        }
        // The three entity-backed views are written together. Each visibility comes from its raw
        // value being non-empty, while its text is the formatted resource string.
        if ((dirtyFlags & 0x78L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tvProductUid, ViewModelEntityObservableGetProductUidBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductUid, StringFormatTvProductUidAndroidStringProductUidAndroidDatabindingInRangeTvProductUidAndroidStringProductUidValueA);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tvProductUniqueCode, ViewModelEntityObservableGetProductUniqueCodeBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductUniqueCode, StringFormatTvProductUniqueCodeAndroidStringProductUniqueCodeAndroidDatabindingInRangeTvProductUniqueCodeAndroidStringProductUniqueCodeValueA);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.tvBoxNr, ViewModelEntityObservableGetBoxNrBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBoxNr, StringFormatTvBoxNrAndroidStringBoxNrAndroidDatabindingInRangeTvBoxNrAndroidStringBoxNr);
        }
        // Plain text copy, run only when the dept bit, the view model bit or the invalidation bit
        // is set.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeptName, ViewModelDeptNameObservableGet);
        }
        // Position text is written under the same rule, with bit 0x2 in place of the dept bit.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPositionName, ViewModelPositionNameObservableGet);
        }
        // Time text is written under the same rule, with bit 0x4 in place of the dept bit.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInoutTime, ViewModelInoutTimeObservableGet);
        }
    }

}
