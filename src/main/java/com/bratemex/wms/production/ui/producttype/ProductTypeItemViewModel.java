/*
 * Wraps one ProductTypeEntity as a list row, holds its selection flag, and forwards taps to the
 * owning ProductTypeListViewModel, which decides whether a tap picks the row or toggles selected.
 */
package com.bratemex.wms.production.ui.producttype;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.hutool.core.util.StrUtil;

import com.bratemex.wms.production.data.entity.ProductTypeEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.ActionCallback;
import unnamed.ActionCommand;

public class ProductTypeItemViewModel extends ItemViewModel<ProductTypeListViewModel> {

    public ObservableField<ProductTypeEntity> item = new ObservableField<>();

    /**
     * Only toggled in multi-select mode; submitCommand later reads it to gather the chosen
     * entities.
     */
    public ObservableBoolean selected = new ObservableBoolean(false);

    /**
     * 点击
     */
    public ActionCommand clickCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            viewModel.onItemClick(ProductTypeItemViewModel.this);
        }
    });

    public boolean multip() {
        // Multi-select mode is on whenever the list's multipResult token is non-empty; a null or
        // empty token means single-pick or plain browsing.
        return !StrUtil.isEmpty(viewModel.multipResult.get());
    }

    public ProductTypeItemViewModel(ProductTypeListViewModel viewModel) {
        super(viewModel);
    }

    public ProductTypeItemViewModel(ProductTypeListViewModel viewModel, ProductTypeEntity entity) {
        super(viewModel);
        item.set(entity);
    }

}
