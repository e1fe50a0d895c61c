/*
 * Item view model for one row of the SellOrderListViewModel list; its create command opens
 * CreateSellOrderActivity with the row's SellOrderEntity attached.
 */
package com.bratemex.wms.market.ui.sellorder;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.bratemex.wms.market.data.entity.SellOrderEntity;

import me.goldze.mvvmhabit.base.e;

import unnamed.ActionCallback;
import unnamed.ActionCommand;

public class SellOrderItemViewModel extends e<SellOrderListViewModel> {

    /**
     * The field is final, but the entity it holds can still be replaced with set().
     */
    public final ObservableField<SellOrderEntity> entity = new ObservableField<>();


    public SellOrderItemViewModel(SellOrderListViewModel viewModel) {
        super(viewModel);
    }

    public SellOrderItemViewModel(SellOrderListViewModel viewModel, SellOrderEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }

    public ActionCommand createCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // The entity goes into the bundle as a Parcelable under "param_entity", the key the
            // receiving screen must read; it is null if this item was built without an entity.
            Bundle bundle = new Bundle();
            bundle.putParcelable("param_entity", entity.get());
            a_4.startActivity(CreateSellOrderActivity.class, bundle);

        }
    });
}
