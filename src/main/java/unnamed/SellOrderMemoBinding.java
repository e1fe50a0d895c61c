/*
 * Binds one order-remark item view model to a card holding three text views: the memo text, its
 * creator and its creation time. Changes are tracked as bits in mDirtyFlags: 1 for the view
 * model's memo ObservableField, 2 for the entity stored in it, 4 for a new view model and 8 for a
 * full invalidation. Listener callbacks and setters only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, walks from view model to field
 * to entity, re-registers both observables and writes all three texts.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.market.data.entity.SellOrderMemoEntity;

public class SellOrderMemoBinding extends SellOrderMemoBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;


    private final TextView memoText;

    private final TextView createByText;

    private final TextView createTimeText;
    private long mDirtyFlags = -1L;

    public SellOrderMemoBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 covers the card at index 0 and the three text views at indices 1 to 3,
        // matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SellOrderMemoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: local field id 0 is the ObservableField and 1 is the
        // entity, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2, (CardView) bindings[0]);
        this.cardView.setTag(null);
        this.memoText = (TextView) bindings[1];
        this.memoText.setTag(null);
        this.createByText = (TextView) bindings[2];
        this.createByText.setTag(null);
        this.createTimeText = (TextView) bindings[3];
        this.createTimeText.setTag(null);
        setRootTag(root);
        // Starts from a full invalidation, so the first executeBindings fills every view even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    private boolean onChangeViewModelEntity(ObservableField<SellOrderMemoEntity> valueObservableField, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other property id is ignored and reports no
        // change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelEntityGet(SellOrderMemoEntity valueObservableGet, int fieldId) {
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
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<SellOrderMemoEntity>) o, fieldId);
            case 1:
                return onChangeViewModelEntityGet((SellOrderMemoEntity) o, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object o) {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.bratemex.wms.market.ui.installer.remark.OrderRemarkItemViewModel) o);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.bratemex.wms.market.ui.installer.remark.OrderRemarkItemViewModel v) {
        this.viewModel = v;
        synchronized (this) {
            // Bit 4 is set before notifying and requesting a rebind, so the pending pass sees the
            // new model.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one synchronized block means a change that arrives
            // during binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.bratemex.wms.market.ui.installer.remark.OrderRemarkItemViewModel itemViewModel = this.viewModel;
        String v = null;
        String memo = null;
        String formatArgs = null;
        ObservableField<SellOrderMemoEntity> entityObservable = null;
        SellOrderMemoEntity viewModelEntityObservableGet = null;

        // The mask 0xf covers all four bits, so any change re-reads the whole chain and rewrites
        // all three views.
        if ((dirtyFlags & 0xfL) != 0) {


                    if (itemViewModel != null) {
                        entityObservable = itemViewModel.memo;
                    }
            // Registration is redone on each pass so the listener follows the current field; a
            // null view model registers null for slot 0.
            updateRegistration(0, entityObservable);


                    if (entityObservable != null) {
                        viewModelEntityObservableGet = entityObservable.get();
                    }
            updateRegistration(1, viewModelEntityObservableGet);


                    // With a null entity all three strings stay null, so createByText and
                    // createTimeText receive null.
                    if (viewModelEntityObservableGet != null) {
                        // read viewModelEntityObservableGet.memo
                        memo = viewModelEntityObservableGet.getMemo();
                        // read viewModelEntityObservableGet.createTime
                        v = viewModelEntityObservableGet.getCreateTime();
                        // read viewModelEntityObservableGet.createBy
                        formatArgs = viewModelEntityObservableGet.getCreateBy();
                    }


                    // memoText shows this call's result for the resource id and the raw memo, not
                    // the raw memo itself; the call runs even when memo is null.
                    memo = com.tamsiree.rxkit.y.getString(R.string.item_sell_order_remark_content, memo);
        }

        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memoText, memo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createByText, formatArgs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, v);
        }
    }
}
