/*
 * Concrete binding for the sell order row: it records what changed in a bit mask, and
 * executeBindings then reads the view model and its entity and writes the three texts and the
 * click handler. setViewModel and the two observable callbacks only set bits and request a rebind,
 * and the view writes happen later in executeBindings, which takes and clears the mask under the
 * object's lock. Slot 1 follows the view model's entity ObservableField and slot 0 follows the
 * entity held in it. Both are registered again on each pass, so the listeners move with the
 * current objects.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.market.data.entity.SellOrderEntity;
import com.bratemex.wms.market.ui.sellorder.SellOrderItemViewModel;

/**
 * Binds a sell order row. The order number and total amount are formatted through y.getString, the
 * sell date is shown as read, and a click on the row runs createCommand.
 */
public class ItemMarketProductSellOrderBindingImpl extends ItemMarketProductSellOrderBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_INCLUDES = null;
    // Dirty bits: 0 entity value, 1 entity field, 2 view model, 3 everything
    private long dirtyFlags = -1;

    public ItemMarketProductSellOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are four slots: the row layout at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, SPARSE_INCLUDES));
    }

    /**
     * The superclass takes tvModifyDate, tvProductNo, tvTeamName and layout in that order, so
     * slots 3, 1, 2 and 0 are passed in that sequence; 2 is the number of observable slots.
     */
    private ItemMarketProductSellOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[0]
        );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.tvModifyDate.setTag(null);
        this.tvProductNo.setTag(null);
        this.tvTeamName.setTag(null);
        this.layout.setTag(null);
        // Marks the root with this binding so the runtime can find the binding again from the
        // view.
        setRootTag(root);
        // Invalidating here sets bit 3, so the first pass fills every view even before a view
        // model is set; with none, the date text is null and the other two get whatever
        // y.getString returns for a null argument.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the -1 the field starts with.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 3 alone is enough, because it lies in both masks used
            // below, 0xf and 0xc.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the entity object and slot 1 is the ObservableField holding it;
        // executeBindings registers both.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntityObservableGet((com.bratemex.wms.market.data.entity.SellOrderEntity) object, fieldId);
            case 1:
                return onChangeViewModelEntityObservable((ObservableField<com.bratemex.wms.market.data.entity.SellOrderEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntityObservableGet(com.bratemex.wms.market.data.entity.SellOrderEntity viewModelEntityObservableGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0 means the current entity reported a whole change, so its getters are read
                // again.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntityObservable(ObservableField<com.bratemex.wms.market.data.entity.SellOrderEntity> viewModelEntityObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 means the field now holds another entity or null, so slot 0 is registered
                // again to follow it.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; false tells the caller that this layout has no
        // variable with that id.
        if (BR.viewModel == variableId) {
            setViewModel((SellOrderItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SellOrderItemViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that consumes bit 2 reads the
        // new view model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Announces the bindable change to observers of this binding; requestRebind schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the mask, so callbacks that fire while the views are being
        // written set bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.bratemex.wms.market.data.entity.SellOrderEntity viewModelEntityObservableGet = null;
        String viewModelEntityObservableGetGetOrderTime = null;
        String viewModelEntityObservableGetGetTotalAmount = null;
        String viewModelEntityObservableGetViewModelEntityObservableGet = null;
        ActionCommand viewModelCreateCommand = null;
        ObservableField<com.bratemex.wms.market.data.entity.SellOrderEntity> viewModelEntityObservable = null;
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        SellOrderItemViewModel viewModel = this.viewModel;
        String viewModelEntityObservableGetGetOrderNr = null;

        // Every dirty bit is in 0xf, so any change re-reads the entity. Only 0xc (view model, all)
        // refreshes the click command.
        long dirtyFlagsAndxf = dirtyFlags & 0xfL;
        // For example, setViewModel sets 0x4: both 0x4 & 0xf and 0x4 & 0xc are nonzero, so the
        // entity, the texts and the click command are all refreshed. An entity notification sets
        // 0x1, which passes 0xf but not 0xc, so only the texts are rewritten.
        long dirtyFlagsAndxc = dirtyFlags & 0xcL;
        if (dirtyFlagsAndxf != 0) {


            if ((dirtyFlagsAndxc) != 0) {


                if (viewModel != null) {
                    // read viewModel.createCommand
                    viewModelCreateCommand = viewModel.createCommand;
                }
            }
            if ((dirtyFlagsAndxf) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntityObservable = viewModel.entity;
                }
                // The field is read first, then the entity inside it. Registering slot 0 with the
                // current entity moves the listener off a replaced one, and a null field or entity
                // registers null.
                updateRegistration(1, viewModelEntityObservable);


                if (viewModelEntityObservable != null) {
                    // read viewModel.entity.get()
                    viewModelEntityObservableGet = viewModelEntityObservable.get();
                }
                updateRegistration(0, viewModelEntityObservableGet);


                // A null entity leaves all three strings null; the order number and total are
                // still passed to y.getString.
                viewModelEntityObservableGetGetOrderTime = null;
                viewModelEntityObservableGetGetTotalAmount = null;
                if (viewModelEntityObservableGet != null) {
                    // read viewModel.entity.get().getOrderNr()
                    viewModelEntityObservableGetGetOrderNr = viewModelEntityObservableGet.getOrderNr();
                    // read viewModel.entity.get().getTotalAmount()
                    viewModelEntityObservableGetGetTotalAmount = viewModelEntityObservableGet.getTotalAmount();
                    // read viewModel.entity.get().getSellDate()
                    viewModelEntityObservableGetGetOrderTime = viewModelEntityObservableGet.getSellDate();
                }
            }
        }
        if ((dirtyFlagsAndxf) != 0) {

            viewModelEntityObservableGetViewModelEntityObservableGet = com.tamsiree.rxkit.y.getString(R.string.item_sell_order_ordernr, viewModelEntityObservableGetGetOrderNr);
            // The total amount local is reused for the formatted text, so this must run before
            // setText below.
            viewModelEntityObservableGetGetTotalAmount = com.tamsiree.rxkit.y.getString(R.string.item_sell_order_total_amountr, viewModelEntityObservableGetGetTotalAmount);
        }
        if ((dirtyFlagsAndxc) != 0) {

            // The click command is rebound only when the view model changes, because it does not
            // depend on the entity.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layout, viewModelCreateCommand, false);
        }
        if ((dirtyFlagsAndxf) != 0) {

            // tvModifyDate receives the raw sell date, tvProductNo the y.getString result for the
            // order number, and tvTeamName the y.getString result for the total amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModifyDate, viewModelEntityObservableGetGetOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductNo, viewModelEntityObservableGetViewModelEntityObservableGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamName, viewModelEntityObservableGetGetTotalAmount);
        }
    }
}
