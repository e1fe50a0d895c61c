/*
 * Wraps one in/out batch record for a row of the batch list; a tap runs clickCommand, which passes
 * the record to itemOnClickCommand on a_4.
 */
package com.bratemex.wms.whse.ui.material.inoutbatch;

import androidx.databinding.ObservableField;

import com.bratemex.wms.whse.data.entity.MaterialInOutBatchEntity;

import me.goldze.mvvmhabit.base.e;

import unnamed.ActionCallback;
import unnamed.ActionCommand;

/**
 * @ClassName MaterialInOutBatchListItemViewModel
 * @Description 出入库批次单据
 */
public class MaterialInOutBatchListItemViewModel extends e<MaterialInOutBatchListViewModel> {

    /** 出入库单据 */
    public ObservableField<MaterialInOutBatchEntity> entity = new ObservableField<>();


    public ActionCommand clickCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // entity.get() is read at tap time, so a record set through entity after construction
            // is the one passed on.
            a_4.itemOnClickCommand(entity.get());
        }
    });

    public MaterialInOutBatchListItemViewModel(MaterialInOutBatchListViewModel viewModel, MaterialInOutBatchEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }

    public MaterialInOutBatchListItemViewModel(MaterialInOutBatchListViewModel viewModel) {
        super(viewModel);
    }
}
