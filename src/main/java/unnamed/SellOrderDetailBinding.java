/*
 * Binds one sell-order item layout to an InstallerSellOrderItemViewModel: ten text views show
 * fields of the SellOrderEntity held in the view model's sellOrder ObservableField, and five views
 * send clicks to the view model's commands. The dirtyFlags mask is the shared state. setViewModel,
 * invalidateAll and the two change callbacks reached through onFieldChange set bits and request a
 * rebind. executeBindings then takes and clears the mask and redoes only the work its bits select.
 * Listeners on the field and on the entity are registered inside executeBindings, so changes are
 * observed only after a binding pass has run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.market.data.entity.SellOrderEntity;
import com.bratemex.wms.market.ui.installer.InstallerSellOrderItemViewModel;
import com.assistne.icondottextview.IconDotTextView;

/**
 * Bits of dirtyFlags: 0x1 means the sellOrder field changed, 0x2 means the entity reported a
 * change, 0x4 means a view model was set, and 0x8 means everything was invalidated. The field
 * starts at -1, with every bit set, until the constructor's invalidateAll leaves just 0x8.
 */
public class SellOrderDetailBinding extends AbstractSellOrderDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 15 of the bindings array, the item_root RelativeLayout, is found by its view id;
        // this class only hands it to the base class and never writes data to it.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.item_root, 15);
    }
    private final TextView auditStatusView;
    private final TextView orderStatusView;
    private final TextView businessNameView;
    private final TextView deliveryAddressView;
    private final TextView deliveryContactView;
    private final TextView deliveryPhoneView;
    private final TextView deliveryNrView;
    private final TextView deliveryTimeView;
    // views
    private final TextView orderNrView;
    private final Button actionButton;
    // runtime
    private long dirtyFlags = -1L;

    public SellOrderDetailBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 16-slot array, indices 0 to 15, with views of the given layout, and
        // the private constructor then picks them out by fixed index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, includes, viewsWithIds));
    }

    private SellOrderDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the count of observed slots, matching the registrations at slots 0 and 1 in
        // executeBindings; index 0 is the CardView.
        super(bindingComponent, view, 2, (IconDotTextView) bindings[12], (IconDotTextView) bindings[14], (IconDotTextView) bindings[13], (CardView) bindings[0], (RelativeLayout) bindings[15], (TextView) bindings[9]);
        // Tags are cleared on every view taken from the array by index, while the item_root view,
        // found by id, is left alone.
        this.hideActionView.setTag(null);
        this.remarkView.setTag(null);
        this.finishActionView.setTag(null);
        this.installActionView.setTag(null);
        this.orderNrView = (TextView) bindings[1];
        this.orderNrView.setTag(null);
        this.actionButton = (Button) bindings[10];
        this.actionButton.setTag(null);
        this.auditStatusView = (TextView) bindings[11];
        this.auditStatusView.setTag(null);
        this.orderStatusView = (TextView) bindings[2];
        this.orderStatusView.setTag(null);
        this.businessNameView = (TextView) bindings[3];
        this.businessNameView.setTag(null);
        this.deliveryAddressView = (TextView) bindings[4];
        this.deliveryAddressView.setTag(null);
        this.deliveryContactView = (TextView) bindings[5];
        this.deliveryContactView.setTag(null);
        this.deliveryPhoneView = (TextView) bindings[6];
        this.deliveryPhoneView.setTag(null);
        this.deliveryNrView = (TextView) bindings[7];
        this.deliveryNrView.setTag(null);
        this.deliveryTimeView = (TextView) bindings[8];
        this.deliveryTimeView.setTag(null);
        this.userName.setTag(null);
        setRootTag(view);
        // invalidateAll must come last: it sets 0x8 and requests the first rebind only after every
        // view field is assigned.
        invalidateAll();
    }

    /**
     * Slot 0 callback for the sellOrder ObservableField. Only a fieldId of 0 marks 0x1; any other
     * id returns false and leaves the mask unchanged.
     */
    private boolean onChangeViewModelEntity(ObservableField<SellOrderEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 callback for the entity itself, with the same rule as slot 0 but marking 0x2, so
     * entity changes refresh the texts without rebinding the clicks.
     */
    private boolean onChangeViewModelEntityGet(SellOrderEntity ViewModelEntityGet, int fieldId) {
        if (fieldId == 0) {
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
            // Any set bit counts as pending, including the initial 0x8 before the first pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned rather than OR-ed: 0x8 alone passes both the 0xf and the 0xc
            // checks in executeBindings, so dropping the other bits loses nothing.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed under the lock. A change arriving while the views are
        // being set then marks a bit for the next pass instead of being wiped by this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActionCommand viewModelAllocateCommand = null;
        ActionCommand viewModelFinishActionCommand = null;
        ActionCommand viewModelInstallActionCommand = null;
        ActionCommand viewModelHideActionButtonCommand = null;
        ActionCommand viewModelRemarkCommand = null;
        ObservableField<SellOrderEntity> viewModelEntity = null;
        SellOrderEntity viewModelEntityGet = null;
        String viewModelEntityGetDeliveryContact = null;
        String viewModelEntityGetDeliveryPhone = null;
        String viewModelEntityGetDeliveryTime = null;
        String viewModelEntityGetBusinessName = null;
        String viewModelEntityGetOrderStatusStr = null;
        String viewModelEntityGetOrderNr = null;
        String viewModelEntityGetDeliveryAddress = null;
        String viewModelEntityGetDeliveryNr = null;
        String viewModelEntityGetAuditStatusStr = null;
        String viewModelEntityGetInstallUser = null;
        String deliveryContactText = null;
        String deliveryPhoneText = null;
        String deliveryTimeText = null;
        String businessNameText = null;
        String orderNrText = null;
        String deliveryAddressText = null;
        String deliveryNrText = null;
        String auditStatusText = null;
        String installUserText = null;
        InstallerSellOrderItemViewModel viewModel = mViewModel;
        // temp holds the four known bits. Example: an entity change alone gives 0x2, so temp is
        // 0x2 and the texts are redone, but 0x2 & 0xc is 0, so the commands are neither read nor
        // rebound.
        long temp = dirtyFlags & (0xf);

        if (temp != 0) {

            // Commands are read only when the view model was set or everything was invalidated. On
            // other passes they stay null, but they are not applied either.
            if (((dirtyFlags & 0xcL) != 0) && viewModel != null) {
                viewModelAllocateCommand = viewModel.allocateUserCommand;
                viewModelFinishActionCommand = viewModel.finishCommand;
                viewModelInstallActionCommand = viewModel.productInstallCommand;
                viewModelHideActionButtonCommand = viewModel.hideCommand;
                viewModelRemarkCommand = viewModel.remarkCommand;
            }

            // The field is registered in slot 0 before its value is read, and the value is
            // registered in slot 1 afterwards, so both replacing the entity and changing it come
            // back as dirty bits. A null registration drops the earlier listener in that slot.
            if (viewModel != null) {
                // read viewModel.entity
                viewModelEntity = viewModel.sellOrder;
            }
            // 设置为可以绑定
            updateRegistration(0, viewModelEntity);
            if (viewModelEntity != null) {
                // read viewModel.entity.get()
                viewModelEntityGet = viewModelEntity.get();
            }
            // 设置为可以绑定
            updateRegistration(1, viewModelEntityGet);

            // With no view model or no entity, every value stays null, and that null is still
            // handed to getString below.
            if (viewModelEntityGet != null) {
                // read viewModel.entity.get().deliveryContact
                viewModelEntityGetDeliveryContact = viewModelEntityGet.getDeliveryContact();
                // read viewModel.entity.get().deliveryPhone
                viewModelEntityGetDeliveryPhone = viewModelEntityGet.getDeliveryPhone();
                // read viewModel.entity.get().deliveryTime
                viewModelEntityGetDeliveryTime = viewModelEntityGet.getDeliveryTime();
                // read viewModel.entity.get().businessName
                viewModelEntityGetBusinessName = viewModelEntityGet.getBusinessName();
                // read viewModel.entity.get().orderStatusStr
                viewModelEntityGetOrderStatusStr = viewModelEntityGet.getOrderStatusStr();
                // read viewModel.entity.get().orderNr
                viewModelEntityGetOrderNr = viewModelEntityGet.getOrderNr();
                // read viewModel.entity.get().deliveryAddress
                viewModelEntityGetDeliveryAddress = viewModelEntityGet.getDeliveryAddress();
                // read viewModel.entity.get().deliveryNr
                viewModelEntityGetDeliveryNr = viewModelEntityGet.getDeliveryNr();
                // read viewModel.entity.get().auditStatusStr
                viewModelEntityGetAuditStatusStr = viewModelEntityGet.getAuditStatusStr();
                // read viewModel.entity.get().installUser
                viewModelEntityGetInstallUser = viewModelEntityGet.getInstallUser();
            }
            // Each labelled text comes from y.getString with a string resource id and one entity
            // value; only the order status is shown without such a resource.
            deliveryContactText = com.tamsiree.rxkit.y.getString(R.string.item_sell_order_business_contact_name, viewModelEntityGetDeliveryContact);
            deliveryPhoneText = com.tamsiree.rxkit.y.getString(R.string.item_sell_order_business_contact_tel, viewModelEntityGetDeliveryPhone);
            deliveryTimeText = com.tamsiree.rxkit.y.getString(R.string.item_sell_order_delivery_time, viewModelEntityGetDeliveryTime);
            businessNameText = com.tamsiree.rxkit.y.getString(R.string.item_sell_order_business_name, viewModelEntityGetBusinessName);
            orderNrText = com.tamsiree.rxkit.y.getString(R.string.item_sell_order_ordernr, viewModelEntityGetOrderNr);
            deliveryAddressText = com.tamsiree.rxkit.y.getString(R.string.item_sell_order_delivery_address, viewModelEntityGetDeliveryAddress);
            deliveryNrText = com.tamsiree.rxkit.y.getString(R.string.item_sell_order_deliverynr, viewModelEntityGetDeliveryNr);
            auditStatusText = com.tamsiree.rxkit.y.getString(R.string.item_sell_order_audit_status, viewModelEntityGetAuditStatusStr);
            installUserText = com.tamsiree.rxkit.y.getString(R.string.item_sell_order_install_user, viewModelEntityGetInstallUser);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Click commands are attached to the four inherited action views and the action button
            // only on 0x4 or 0x8, the passes where they were read above.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.hideActionView, viewModelHideActionButtonCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.remarkView, viewModelRemarkCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.finishActionView, viewModelFinishActionCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.installActionView, viewModelInstallActionCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionButton, viewModelAllocateCommand, false);
        }

        // All ten text views are refreshed on any dirty bit, with values that are null when the
        // view model or entity is absent.
        if (temp != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNrView, orderNrText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditStatusView, auditStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusView, viewModelEntityGetOrderStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessNameView, businessNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryAddressView, deliveryAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryContactView, deliveryContactText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryPhoneView, deliveryPhoneText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryNrView, deliveryNrText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryTimeView, deliveryTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, installUserText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument given to updateRegistration: slot 0 is the
        // ObservableField and slot 1 is the entity.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<SellOrderEntity>) object, fieldId);
            case 1:
                return onChangeViewModelEntityGet((SellOrderEntity) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, so the caller knows the variable
        // was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((InstallerSellOrderItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(InstallerSellOrderItemViewModel ViewModel) {
        // Storing the view model and setting 0x4 under the lock makes the next pass reread both
        // commands and texts. The property change is announced before the rebind is requested.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
