/*
 * Loads one business and its addresses from the market repository and exposes them to the list
 * screen. initData stores the business id and starts two independent requests, one for the
 * business record and one for the address list. Each address becomes an item view model that calls
 * back here on tap. In selection mode a tapped address is posted on RxBus under
 * "TOKEN_SELECT_ADDRESS_RETURN" and the screen closes. Otherwise taps do nothing, and the add
 * command opens the edit screen for a new address.
 */
package com.bratemex.wms.market.ui.installer.address;

import com.bratemex.wms.BR;
import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bratemex.wms.R;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.data.entity.BussinessAddressEntity;
import com.bratemex.wms.market.data.entity.BussinessEntity;
import com.tamsiree.rxkit.y;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SellOrderRepository;

public class InstallAddressManageViewModel extends ToolbarViewModel<SellOrderRepository> {

    /**
     * Holds the id passed to initData; the add command reads it so a new address is created under
     * this business.
     */
    public final ObservableField<String> bussinessId = new ObservableField<>("");

    public final ObservableBoolean selectAddress = new ObservableBoolean(false);
    public final ObservableList<InstallAddressItemViewModel> addressItems = new ObservableArrayList<>();
    /**
     * Each item view model is bound to the row layout through the viewModel binding variable.
     */
    public final ItemBinding<InstallAddressItemViewModel> addressItemBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_market_installer_business_address);

    public ObservableField<BussinessEntity> bussiness = new ObservableField<>();

    public ActionCommand addAddressCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // An empty address id tells the edit screen to create rather than edit.
            bundle.putString("request_param_bussiness_address_id", "");
            bundle.putString("request_param_bussiness_id", bussinessId.get());
            startActivity(InstallAddressEditActivity.class, bundle);
        }
    });

    /**
     * Outside selection mode a tap is ignored; editing goes through the item's own edit command.
     */
    public void addressItemOnClick(InstallAddressItemViewModel itemViewModel) {
        // In selection mode the chosen address is sent back to the caller.
        if (selectAddress.get()) {
            RxBus.getDefault().send(itemViewModel.getAddress(), "TOKEN_SELECT_ADDRESS_RETURN");
            finish();
        }
    }

    public InstallAddressManageViewModel(Application application, SellOrderRepository model) {
        super(application, model);
    }

    @Override
    public String getToolbarText() {
        return "客户地址列表";
    }

    /**
     * The two requests run concurrently with no ordering, so the business header and the address
     * list can arrive in either order.
     */
    public void initData(String bussinessId) {
        this.bussinessId.set(bussinessId);
        getBussinessById(this.bussinessId.get());
        getBussinessAddressList(this.bussinessId.get());
    }

    /**
     * No progress dialog here, and only ResponseThrowable errors are reported; any other failure
     * leaves the business field unchanged without a message.
     */
    private void getBussinessById(String bussinessId) {
        model.getBussinessById(bussinessId).compose(RxSchedulers.<BaseResponse<BussinessEntity>>schedulersTransformer())
                .compose(HttpExceptionHandle.<BaseResponse<BussinessEntity>>exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<BussinessEntity>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.error_response) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<BussinessEntity> response) {
                        if (response.isOk()) {
                            bussiness.set(response.getData());
                            bussiness.notifyChange();
                        } else {
                            error(y.getString(R.string.error_response) + response.getMsg());
                        }
                    }
                });
    }

    private void getBussinessAddressList(String bussinessId) {
        // The list is cleared before the request, so a reload on resume does not duplicate rows;
        // if the request fails, the list stays empty.
        addressItems.clear();
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("bussinessId", bussinessId);
        model.getBussinessAddressList(requestData)
                .compose(RxSchedulers.<BaseResponse<List<BussinessAddressEntity>>>schedulersTransformer())
                .compose(HttpExceptionHandle.<BaseResponse<List<BussinessAddressEntity>>>exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog is dismissed in onNext, onError and onComplete, so it closes
                        // on every way the request can end.
                        showDialog("正在获取客户信息...");
                    }
                })
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<List<BussinessAddressEntity>>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.error_response) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<List<BussinessAddressEntity>> response) {
                        dismissDialog();
                        if (response.isOk()) {
                            // Rows are appended in the order the server returns them, and each
                            // receives this view model as parent so its commands call back here.
                            for (BussinessAddressEntity address : response.getData()) {
                                InstallAddressItemViewModel vm = new InstallAddressItemViewModel(InstallAddressManageViewModel.this, address);
                                addressItems.add(vm);
                            }
                        } else {
                            error(y.getString(R.string.error_response) + response.getMsg());
                        }
                    }
                });
    }
}
