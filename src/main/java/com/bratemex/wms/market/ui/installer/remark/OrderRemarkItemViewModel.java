/*
 * Wraps one SellOrderMemoEntity as a list row view model, holding it in an observable field for
 * the bound row layout; the second constructor leaves that field empty.
 */
package com.bratemex.wms.market.ui.installer.remark;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.bratemex.wms.market.data.entity.SellOrderMemoEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class OrderRemarkItemViewModel extends ItemViewModel<OrderRemarkListViewModel> {
    public ObservableField<SellOrderMemoEntity> memo = new ObservableField<>();

    public OrderRemarkItemViewModel(@NonNull OrderRemarkListViewModel viewModel, SellOrderMemoEntity data) {
        super(viewModel);
        this.memo.set(data);
    }

    public OrderRemarkItemViewModel(@NonNull OrderRemarkListViewModel viewModel) {
        super(viewModel);
    }
}
