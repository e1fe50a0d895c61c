/*
 * Wraps one business address for a list row. It holds the entity and its image URL for binding,
 * and turns the row's edit and check-box actions into calls to the parent's methods, passing the
 * entity or its id.
 */
package com.bratemex.wms.market.ui.business;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.bratemex.wms.market.data.entity.BussinessAddressEntity;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.Logger;
import unnamed.NdefUri;
import unnamed.ValueCallback;

/**
 * Row for one business address. imageUrl holds the URL built from the first picture, or "" when
 * there is none.
 */
public class BusinessAddressItemViewModel extends me.goldze.mvvmhabit.base.e<CustomerAddressListViewModel> {
    public ObservableField<BussinessAddressEntity> addressEntity = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();
    public BusinessAddressItemViewModel(@NonNull CustomerAddressListViewModel viewModel,BussinessAddressEntity entity) {
        super(viewModel);
        addressEntity.set(entity);
        if(entity.getPicList()!=null&&entity.getPicList().length>0){
            imageUrl.set(NdefUri.getUrl(entity.getPicList()[0].getResourceUrl()));
        }else{
            imageUrl.set("");
        }
        // Sends a change notice for both fields after they have been set.
        addressEntity.notifyChange();
        imageUrl.notifyChange();
    }

    public BusinessAddressItemViewModel(@NonNull CustomerAddressListViewModel viewModel) {
        super(viewModel);
    }

    //编辑命令
    public ActionCommand editCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            // Passes the whole entity held by this row to editBusinessAddress.
            a_4.editBusinessAddress(addressEntity.get());
        }
    });

    //业务地址Check Change
    public ActionCommand<Boolean> businessCheckedCommand = new ActionCommand<Boolean>(new ValueCallback<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            Logger.d("onBusinessAddressCheckedChangeCommand:{}",aBoolean);
            // Only a checked state makes a call. Unchecking this row sends nothing.
            if(aBoolean){
                a_4.changeBusinessAddress(addressEntity.get().getId());
            }
        }
    });
    //默认地址Check Change
    public ActionCommand<Boolean> defaultCheckedCommand = new ActionCommand<Boolean>(new ValueCallback<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            Logger.d("onDefaultAddressCheckedChangeCommand:{}",aBoolean);
            // As with the business flag, only true changes the default address.
            if(aBoolean){
                a_4.changeDefaultAddress(addressEntity.get().getId());
            }
        }
    });

}
