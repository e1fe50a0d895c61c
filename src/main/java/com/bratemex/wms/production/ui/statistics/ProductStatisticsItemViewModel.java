/*
 * Wraps one statistics record for a list row by holding it in an observable field. The row asks
 * its parent view model to turn the record's product status code into display text through
 * productStatusMap.
 */
package com.bratemex.wms.production.ui.statistics;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.bratemex.wms.production.data.entity.CheckLogStatisticsEntity;

import me.goldze.mvvmhabit.base.e;

public class ProductStatisticsItemViewModel extends e<ProductStatisticsViewModel> {

    public @NonNull
    ObservableField<CheckLogStatisticsEntity> entity;

    public ProductStatisticsItemViewModel(@NonNull ProductStatisticsViewModel viewModel, CheckLogStatisticsEntity e) {
        super(viewModel);
        entity = new ObservableField<>();
        entity.set(e);
    }

    /**
     * Leaves entity empty, so a record must be set before getProductStatusStr is called, or
     * entity.get() returns null.
     */
    public ProductStatisticsItemViewModel(@NonNull ProductStatisticsViewModel viewModel) {
        super(viewModel);
        entity = new ObservableField<>();
    }

    //成品状态
    public String getProductStatusStr() {
        // Returns null when the status code is not in the map, for example before
        // initProductStatus has filled it.
        return viewModel.productStatusMap.get(entity.get().getProductStatus());
    }
}
