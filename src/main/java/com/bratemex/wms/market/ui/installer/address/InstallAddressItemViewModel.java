/*
 * Wraps one business address as a row in the address list, holding the address and a preview
 * picture URL for the row layout. Its two commands send row actions to the parent list view model.
 * A tap goes to the parent's click handler, which only acts in selection mode. Edit opens the edit
 * screen with this address's id and business id.
 */
package com.bratemex.wms.market.ui.installer.address;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.bratemex.wms.market.data.entity.BussinessAddressEntity;

import me.goldze.mvvmhabit.base.e;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.NdefUri;

public class InstallAddressItemViewModel extends e<InstallAddressManageViewModel> {

    public ObservableField<BussinessAddressEntity> address = new ObservableField<>();

    public ObservableField<String> picUrl = new ObservableField<>();

    public ActionCommand addressClickCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            a_4.addressItemOnClick(InstallAddressItemViewModel.this);
        }
    });

    public ActionCommand editCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // A non-empty address id marks this as an edit; the parent's add command sends the
            // same key with an empty string to create a new address.
            bundle.putString("request_param_bussiness_address_id", getAddress().getId());
            bundle.putString("request_param_bussiness_id", getAddress().getBussinessId());
            a_4.startActivity(InstallAddressEditActivity.class, bundle);
        }
    });

    public InstallAddressItemViewModel(InstallAddressManageViewModel installAddressManageViewModel, BussinessAddressEntity addr) {
        super(installAddressManageViewModel);
        address.set(addr);
        // The first picture is used as the preview; "null" marks a missing one.
        if (addr.getPicList() != null && addr.getPicList().length > 0) {
            // Only the first entry of the picture array is turned into the preview URL; the rest
            // are ignored here.
            picUrl.set(NdefUri.getUrl(addr.getPicList()[0].getResourceUrl()));
        } else {
            picUrl.set("null");
        }
        // ObservableField.set only notifies when the value differs, so these calls make bindings
        // refresh even if an equal value was already held.
        address.notifyChange();
        picUrl.notifyChange();
    }

    public BussinessAddressEntity getAddress() {
        return this.address.get();
    }

    public ObservableField<BussinessAddressEntity> getAddressObservable() {
        return this.address;
    }

    /**
     * This swaps the field object itself, not its value, so anything still holding the earlier
     * field keeps seeing the old one.
     */
    public void setAddressObservable(ObservableField<BussinessAddressEntity> address) {
        this.address = address;
    }

    /**
     * This leaves address and picUrl empty, so set an address before editCommand runs, because it
     * reads the address's ids.
     */
    public InstallAddressItemViewModel(InstallAddressManageViewModel installAddressManageViewModel) {
        super(installAddressManageViewModel);
    }
}
