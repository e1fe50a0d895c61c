/*
 * Wraps one product-subproduct relation in an observable field so that a list row can bind to it
 * and redraw when it changes. The one-argument constructor leaves the field empty until something
 * sets it.
 */
package com.bratemex.wms.aftersale.ui.check;

import androidx.databinding.ObservableField;

import com.bratemex.wms.production.data.entity.ProductSubproductRel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class ProductSubproductItemViewModel extends ItemViewModel<BaseViewModel> {

    public ObservableField<ProductSubproductRel> product = new ObservableField<>();

    public ProductSubproductItemViewModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
    }

    public ProductSubproductItemViewModel(BaseViewModel baseViewModel, ProductSubproductRel product) {
        super(baseViewModel);
        this.product.set(product);
    }

}
