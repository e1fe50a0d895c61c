/*
 * Wraps one sell order shown on the customer info screen and lets the user start a new sell order
 * from it.
 */
package com.bratemex.wms.market.ui.business;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.bratemex.wms.market.data.entity.SellOrderEntity;
import com.bratemex.wms.market.ui.sellorder.CreateSellOrderActivity;

import unnamed.ActionCallback;
import unnamed.ActionCommand;

public class CustomerInfoSellOrderItemViewModel extends me.goldze.mvvmhabit.base.e<CustomerInfoViewModel> {
    public ObservableField<SellOrderEntity> sellOrder = new ObservableField<>();

    public CustomerInfoSellOrderItemViewModel(@NonNull CustomerInfoViewModel viewModel, SellOrderEntity entity) {
        super(viewModel);
        sellOrder.set(entity);
    }

    public CustomerInfoSellOrderItemViewModel(@NonNull CustomerInfoViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Puts the row's order into a Bundle under "param_entity" and starts CreateSellOrderActivity
     * through the parent view model. The Bundle requires SellOrderEntity to be Parcelable.
     */
    public ActionCommand createSellOrderCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putParcelable("param_entity", sellOrder.get());
            a_4.startActivity(CreateSellOrderActivity.class,bundle);
        }
    });
}
