/*
 * Builds the display data for one address row of the customer form: the entity, a numbered title,
 * and a one-line summary of its region and detail address.
 */
package com.bratemex.wms.market.ui.business;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.bratemex.wms.market.R;
import com.bratemex.wms.market.data.entity.BussinessAddressEntity;
import com.tamsiree.rxkit.y;

public class CustomerFormAddressItemViewModel extends me.goldze.mvvmhabit.base.e<CustomerFormViewModel> {

    public ObservableField<BussinessAddressEntity> addressEntity = new ObservableField<>();
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> addressSummary = new ObservableField<>();

    public CustomerFormAddressItemViewModel(@NonNull CustomerFormViewModel viewModel, BussinessAddressEntity entity) {
        super(viewModel);
        addressEntity.set(entity);
        // Numbers the row as the parent's current item count plus one, so it assumes the row is
        // built before being added. With two rows already present, the new title is numbered 3.
        titleText.set(y.getString(R.string.default_address_title, viewModel.addressItems.size() + 1));
        // Joins province, city, county and detail address with no separator between them.
        addressSummary.set(entity.getProvince()+entity.getCity()+entity.getCounty()+entity.getDetailAddress());
    }

    public CustomerFormAddressItemViewModel(@NonNull CustomerFormViewModel viewModel) {
        super(viewModel);
    }

}
