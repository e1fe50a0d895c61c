/*
 * Wraps one business entity as a row tied to a CustomerListViewModel. A click on the row passes
 * this row to the parent's itemOnClick. The row counts as being in select mode whenever the parent
 * holds a non-empty multipResult or singleResult.
 */
package com.bratemex.wms.market.ui.business;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.hutool.core.util.StrUtil;

import com.bratemex.wms.market.data.entity.BussinessEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.ActionCallback;
import unnamed.ActionCommand;

public class BusinessItemViewModel extends ItemViewModel<CustomerListViewModel> {
    public ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableField<BussinessEntity> entity = new ObservableField<>();

    public ActionCommand onItemClick = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
             viewModel.itemOnClick(BusinessItemViewModel.this);

        }
    });

    public BusinessItemViewModel(@NonNull CustomerListViewModel viewModel) {
        super(viewModel);
    }

    public boolean isSelectModel(){
        // This returns false only when both results are empty. For example, an empty multipResult
        // with a singleResult of "x" gives true.
        return !(StrUtil.isEmpty(viewModel.multipResult.get())&&StrUtil.isEmpty(viewModel.singleResult.get()));
    }

    public BusinessItemViewModel(@NonNull CustomerListViewModel viewModel, BussinessEntity e) {
        super(viewModel);
        entity.set(e);
    }
}
