/*
 * Wraps one ProductAttributeEntity in an observable field so a list row can bind to it.
 */
package com.bratemex.wms.production.ui.codebinding;

import androidx.databinding.ObservableField;

import com.bratemex.wms.production.data.entity.ProductAttributeEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

public class ProductAttributeItemViewModel extends ItemViewModel<BaseViewModel> {

    public ObservableField<ProductAttributeEntity> attributeEntity = new ObservableField<>();


    public ProductAttributeItemViewModel(BaseViewModel viewModel, ProductAttributeEntity attributeEntity) {
        super(viewModel);
        this.attributeEntity.set(attributeEntity);
    }

    /**
     * Leaves attributeEntity empty, so a bound row sees null until the field is set.
     */
    public ProductAttributeItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }
}
