/*
 * Item view model for one sell-order detail row: it holds the detail entity in an observable field
 * and, when its command runs, publishes itself to selectedDetailEvent on the owning
 * CreateSellOrderViewModel's uiEvents.
 */
package com.bratemex.wms.market.ui.sellorder;

import androidx.databinding.ObservableField;

import com.bratemex.wms.market.data.entity.SellOrderDetailEntity;

import me.goldze.mvvmhabit.base.e;

import unnamed.ActionCallback;
import unnamed.ActionCommand;

public class SellOrderDetailItemViewModel extends e<CreateSellOrderViewModel> {


    /**
     * Stays empty when the one-argument constructor is used, until a value is set later.
     */
    public ObservableField<SellOrderDetailEntity> entity = new ObservableField<>();


    public SellOrderDetailItemViewModel(CreateSellOrderViewModel viewModel) {
        super(viewModel);
    }

    public SellOrderDetailItemViewModel(CreateSellOrderViewModel viewModel, SellOrderDetailEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }

    /**
     * Sets the event to this item model rather than to the entity, so observers receive the whole
     * row model.
     */
    public ActionCommand selectCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            a_4.uiEvents.selectedDetailEvent.setValue(SellOrderDetailItemViewModel.this);
        }
    });
}
