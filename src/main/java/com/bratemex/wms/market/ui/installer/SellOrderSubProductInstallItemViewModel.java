/*
 * Holds one product-to-sub-product relation for a row of the sub-product install list in an
 * observable field for data binding. Only the two-argument constructor fills it, and the class
 * keeps no commands in its fields.
 */
package com.bratemex.wms.market.ui.installer;

import androidx.databinding.ObservableField;

import com.bratemex.wms.market.data.entity.ProductSubProductRel;

import me.goldze.mvvmhabit.base.e;

import unnamed.ActionCallback;
import unnamed.ActionCommand;

public class SellOrderSubProductInstallItemViewModel extends e<SellOrderSubProductInstallViewModel> {

    public SellOrderSubProductInstallItemViewModel(SellOrderSubProductInstallViewModel viewModel) {
        super(viewModel);

    }

    // 无操作的命令，创建后不保留
    {
        new ActionCommand<>(new ActionCallback() {
            @Override
            public void call() {
            }
        });
    }


    /**
     * Stays empty when built with the one-argument constructor.
     */
    public ObservableField<ProductSubProductRel> productSubProductRel = new ObservableField<>();

    public SellOrderSubProductInstallItemViewModel(SellOrderSubProductInstallViewModel viewModel, ProductSubProductRel productSubProductRel) {
        super(viewModel);
        this.productSubProductRel.set(productSubProductRel);
    }

}
