/*
 * List row for one batch. A tap hands the entity to a_4.itemOnClickCommand, which opens the batch
 * info screen. formCommand opens the form for the same entity, passing the list's in/out type and
 * the entity in a Bundle.
 */
package com.bratemex.wms.whse.ui.product.inoutbatch;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.bratemex.wms.whse.data.entity.ProductInOutBatchEntity;

import me.goldze.mvvmhabit.base.e;

import unnamed.ActionCallback;
import unnamed.ActionCommand;

public class ProductInOutBatchListItemViewModel extends e<ProductInOutBatchListViewModel> {

    public ObservableField<ProductInOutBatchEntity> entity = new ObservableField<>();

    public ActionCommand itemClickCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Delegates so the list view model builds the bundle with the info fragment's type
            // key.
            a_4.itemOnClickCommand(entity.get());
        }
    });

    public ActionCommand formCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Uses the same type key as the list's rightTextOnClick. That method opens this form
            // too, but without "param_entity", so only this path carries an existing entity.
            bundle.putSerializable(ProductInOutBatchListFragment.PARAMS_INOUT_TYPE, a_4.inOutType.get());
            bundle.putParcelable("param_entity", entity.get());
            a_4.startContainerActivity(ProductInOutBatchFormFragment.class.getCanonicalName(), bundle);
        }
    });


    public ProductInOutBatchListItemViewModel(@NonNull ProductInOutBatchListViewModel viewModel) {
        super(viewModel);
    }

    public ProductInOutBatchListItemViewModel(@NonNull ProductInOutBatchListViewModel viewModel, ProductInOutBatchEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }

}
