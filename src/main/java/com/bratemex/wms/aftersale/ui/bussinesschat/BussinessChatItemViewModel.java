/*
 * Wraps one business-chat record as a list row: editCommand opens BussinessChatFormActivity with
 * the record's id under "param_entity", and selectCommand posts this row to the parent list view
 * model's selectItemEvent.
 */
package com.bratemex.wms.aftersale.ui.bussinesschat;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.bratemex.wms.aftersale.data.entity.BussinessChatEntity;

import me.goldze.mvvmhabit.base.e;

import unnamed.ActionCallback;
import unnamed.ActionCommand;

public class BussinessChatItemViewModel extends e<BussinessChatListViewModel> {
    public final ObservableField<BussinessChatEntity> entity = new ObservableField<>();
    public BussinessChatItemViewModel(@NonNull BussinessChatListViewModel viewModel, BussinessChatEntity _entity) {
        super(viewModel);
        entity.set(_entity);
    }

    /**
     * Leaves entity empty; editCommand dereferences entity.get(), so entity must be set before
     * that command runs.
     */
    public BussinessChatItemViewModel(@NonNull BussinessChatListViewModel viewModel) {
        super(viewModel);
    }
   public  ActionCommand editCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("param_entity",entity.get().getId());
            viewModel.startActivity(BussinessChatFormActivity.class,bundle );
        }
    });
    public  ActionCommand selectCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Sending the row, not only the record, gives a receiver what deleteBussinessChat
            // takes: it reads the id from the row and removes that row from items.
            viewModel.uiEvents.selectItemEvent.setValue(BussinessChatItemViewModel.this);
        }
    });


}
