/*
 * Binds a sell-order list row to a CustomerInfoSellOrderItemViewModel. It shows the entity's
 * create time, a formatted order number and a formatted total amount in three text views, and
 * attaches the view model's create-sell-order command as the root layout's click handler. Changes
 * arrive through setViewModel, invalidateAll or the observable callbacks, and each sets a bit in
 * mDirtyFlags. executeBindings later takes and clears those bits under the object lock and
 * refreshes only the views whose inputs a set bit covers, following the flag mapping at the end.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.market.data.entity.SellOrderEntity;
import com.bratemex.wms.market.ui.business.CustomerInfoSellOrderItemViewModel;

public class SellOrderItemBinding extends BusinessInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout rootLayout;

    public SellOrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Expects four views under root, which mapBindings collects into an array indexed 0 to 3
        // for the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SellOrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed on is the number of observable slots, matching the two localFieldId values
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each view's tag and tags the root with this binding before invalidateAll
        // schedules the first full bind.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing earlier bits with the invalidateAll bit; both
                // masks 0xf and 0xc in executeBindings accept it, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the entity, 1 for the
        // ObservableField holding it; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntityObservableGet((com.bratemex.wms.market.data.entity.SellOrderEntity) object, fieldId);
            case 1 :
                return onChangeViewModelEntityObservable((ObservableField<com.bratemex.wms.market.data.entity.SellOrderEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntityObservableGet(com.bratemex.wms.market.data.entity.SellOrderEntity ViewModelEntityObservableGet, int fieldId) {
        // Only a change with fieldId 0 marks bit 0x1; any other fieldId returns false and leaves
        // the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityObservable(ObservableField<SellOrderEntity> ViewModelEntityObservable, int fieldId) {
        // Same rule for the ObservableField itself, setting bit 0x2 when the entity it holds is
        // replaced.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and clears them under the lock, so changes arriving during this
            // bind set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTotalAmountStrStringEntityOrderNr = null;
        java.lang.String entityCreateTime = null;
        java.lang.String entityOrderNr = null;
        java.lang.String stringEntityOrderNr = null;
        com.bratemex.wms.market.data.entity.SellOrderEntity entityGet = null;
        ActionCommand viewModelCreateSellOrderCommand = null;
        java.lang.String entityTotalAmountStr = null;
        CustomerInfoSellOrderItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.bratemex.wms.market.data.entity.SellOrderEntity> viewModelEntityObservable = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // The click command is read only when the view model changed or everything was
                // invalidated (0x4 or 0x8); an entity change alone keeps the old handler.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.createSellOrderCommand
                            viewModelCreateSellOrderCommand = viewModel.createSellOrderCommand;
                        }
                }
                if (viewModel != null) {
                    // read viewModel.sellOrder
                    viewModelEntityObservable = viewModel.sellOrder;
                }


                // Re-registering slot 1 on each pass moves the listener to the current
                // ObservableField, or drops it when the view model is null.
                updateRegistration(1, viewModelEntityObservable);


                if (viewModelEntityObservable != null) {
                    // read viewModel.sellOrder.get()
                    entityGet = viewModelEntityObservable.get();
                }

                // Slot 0 follows the entity now held, so a replaced entity stops triggering
                // onFieldChange and the new one starts.
                updateRegistration(0, entityGet);


                // With no view model or no entity, the three values stay null and the text views
                // receive null.
                if (entityGet != null) {
                    // read viewModel.sellOrder.get().orderNr
                    entityOrderNr = entityGet.getOrderNr();
                    // read viewModel.sellOrder.get().totalAmountStr
                    entityTotalAmountStr = entityGet.getTotalAmountStr();
                    // read viewModel.sellOrder.get().createTime
                    entityCreateTime = entityGet.getCreateTime();
                }


                // Both resource strings are formatted even when the values are null, with null
                // passed as the format argument.
                stringEntityOrderNr = com.tamsiree.rxkit.y.getString(R.string.item_sell_order_ordernr, entityOrderNr);
                entityTotalAmountStrStringEntityOrderNr = com.tamsiree.rxkit.y.getString(R.string.item_sell_order_total_amountr, entityTotalAmountStr);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, entityCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, stringEntityOrderNr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, entityTotalAmountStrStringEntityOrderNr);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When the view model is null, a null command is passed here; false is always the
            // third argument.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelCreateSellOrderCommand, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
                // A variable of the wrong type makes this cast throw ClassCastException.
                setViewModel((com.bratemex.wms.market.ui.business.CustomerInfoSellOrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.bratemex.wms.market.ui.business.CustomerInfoSellOrderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // Sets bit 0x4 so the next executeBindings refreshes both the texts and the click
                // command, then notifies observers of this binding and schedules the rebind.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.sellOrder.get()
        flag 1 (0x2L): viewModel.sellOrder
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
