/*
 * Wraps one KeyValueEntity in an observable field for a row's binding; setting the field later
 * redraws the row with the new pair. The parent view model is only passed on to ItemViewModel.
 */
package com.bratemex.wms.components.view;

import androidx.databinding.ObservableField;

import com.bratemex.wms.components.data.entity.KeyValueEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * A label/value row of a details list.
 */
public class KeyValueItemViewModel extends ItemViewModel<BaseViewModel> {
    public final ObservableField<KeyValueEntity> entity = new ObservableField<>();

    public KeyValueItemViewModel(BaseViewModel viewModel, KeyValueEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }
}
