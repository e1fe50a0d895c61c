/*
 * Loads the addresses for businessId through the repository, wraps each one in an item view model
 * for the bound list, and emits entities through a single-shot event so the screen can open an
 * edit dialog. Every write call (change, set default, save) runs the same Rx chain of scheduler
 * and error transformers, and on an ok response it reloads the whole list. Failures reach the user
 * through error() with a localized prefix. Adding or editing emits nothing until initData has
 * filled the region list, since both require it to be non-empty.
 */
package com.bratemex.wms.market.ui.business;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.data.entity.BussinessAddressEntity;
import com.bratemex.wms.sys.data.entity.RegionEntity;
import com.tamsiree.rxkit.y;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.Logger;
import unnamed.RegionHelper;
import unnamed.RxSchedulers;
import unnamed.SellOrderRepository;
import unnamed.SingleLiveEvent;

public class CustomerAddressListViewModel extends ToolbarViewModel<SellOrderRepository> {

    private static final String TAG = CustomerAddressListViewModel.class.getName();

    /**
     * Set by the hosting screen before loading. It is sent to the server under the key
     * "bussinessId" and copied into new address entities.
     */
    public final ObservableField<String> businessId = new ObservableField<>();

    /**
     * Cleared at the start of each load and refilled from that response.
     */
    public final ObservableList<BusinessAddressItemViewModel> items = new ObservableArrayList<>();

    /**
     * Binds each row's item view model to the layout variable BR.viewModel.
     */
    public final ItemBinding<BusinessAddressItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_market_customer_address_list);
    public UiChangeEvents uiChangeEvents = new UiChangeEvents();

    /**
     * Filled through RegionHelper after initData. Add and edit do nothing while it is null or
     * empty.
     */
    private List<RegionEntity> regionList;

    public class UiChangeEvents{
        /**
         * 打开地址编辑对话框
         */
        public SingleLiveEvent<BussinessAddressEntity> entityEvent = new SingleLiveEvent<>();

    }

    /**
     * 变更商家地址
     */
    public void changeBusinessAddress(String bussinessAddressId){
        // The view model itself is passed to doOnSubscribe, so it receives the Disposable for each
        // request. The outcome shows only through the list reload or error().
        model.changeBusinessAddress(bussinessAddressId)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(CustomerAddressListViewModel.this)
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<Object>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only ResponseThrowable errors are shown. Any other throwable ends the
                        // request with no message.
                        if((e instanceof ResponseThrowable)){
                            error(y.getString(R.string.error_response)+((ResponseThrowable)e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<Object> listBaseResponse) {
                        // An ok response triggers a full reload rather than patching items
                        // locally.
                        if(listBaseResponse.isOk()) {
                            getBussinessAddressList();
                        }else{
                            error(y.getString(R.string.error_response)+listBaseResponse.getMsg());
                        }

                    }
                });
    }

    /**
     * 修改默认地址
     */
    public void changeDefaultAddress(String bussinessAddressId) {
        // Same flow as changeBusinessAddress but with the set-default repository call. An ok
        // response rebuilds every row from fresh server data.
        model.changeDefaultAddress(bussinessAddressId)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<Object> >() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if((e instanceof ResponseThrowable)){
                            error(y.getString(R.string.error_response)+((ResponseThrowable)e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<Object> listBaseResponse) {
                        if(listBaseResponse.isOk()) {
                            getBussinessAddressList();
                        }else{
                            error(y.getString(R.string.error_response)+listBaseResponse.getMsg());
                        }

                    }
                });
    }

    /**
     * Attaches the shared region list to the passed entity itself before emitting it. With no
     * regions loaded yet, the call is silently ignored.
     */
    public void editBusinessAddress(BussinessAddressEntity entity){
        if(regionList!=null && regionList.size()>0) {
            entity.setRegionEntityList(regionList);
            Logger.d(TAG, entity.toString());
            uiChangeEvents.entityEvent.setValue(entity);
        }
    }

    public CustomerAddressListViewModel(Application application, SellOrderRepository model) {
        super(application, model);
    }

    /**
     * Clears items before the request starts, so the list is empty while loading and stays empty
     * if the request fails. synchronized covers only building the request and subscribing; onNext
     * runs later, outside the lock.
     */
    public synchronized void getBussinessAddressList(){
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("bussinessId", businessId.get());
        items.clear();
        model.getBussinessAddressList(paramMap).compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(CustomerAddressListViewModel.this)
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<List<BussinessAddressEntity>>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if((e instanceof ResponseThrowable)){
                            error(y.getString(R.string.error_response)+((ResponseThrowable)e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<List<BussinessAddressEntity>> listBaseResponse) {
                        if(listBaseResponse.isOk()) {
                            // Each entity becomes one row whose item view model holds this parent.
                            // For example, a response with three addresses adds three rows in
                            // response order.
                            for (BussinessAddressEntity item : listBaseResponse.getData()) {
                                BusinessAddressItemViewModel itemViewModel = new BusinessAddressItemViewModel(CustomerAddressListViewModel.this, item);
                                items.add(itemViewModel);
                            }
                        }else{
                            error(y.getString(R.string.error_response)+listBaseResponse.getMsg());
                        }

                    }
                });
    }

    @Override
    public String getToolbarText() {
        return y.getString(R.string.title_customer_address_list);
    }

    /**
     * 加载地区列表
     */
    public void initData(){
        // Creates a new list instance on each call and hands it to RegionHelper to fill. Add and
        // edit read whatever the list holds at that moment.
        regionList = new ArrayList<>();
        RegionHelper.getRegionList(this, regionList);

    }

    /**
     * Starts a new address with only the business id and regions filled in. Every other field
     * keeps BussinessAddressEntity's default.
     */
    public ActionCommand addAddressCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if(regionList != null && regionList.size()>0) {
                BussinessAddressEntity entity = new BussinessAddressEntity();
                entity.setBussinessId(businessId.get());
                entity.setRegionEntityList(regionList);
                uiChangeEvents.entityEvent.setValue(entity);
            }
        }
    });

    /**
     * 保存商家地址
     */
    public void saveBusinessAddress(BussinessAddressEntity bussinessAddressEntity){
        // Sends the entity as given. An ok response reloads the list; otherwise the server message
        // is shown.
        model.saveBussinessAddress(bussinessAddressEntity).compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(CustomerAddressListViewModel.this)
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<Object>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if((e instanceof ResponseThrowable)){
                            error(y.getString(R.string.error_response)+((ResponseThrowable)e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<Object> listBaseResponse) {
                        if(listBaseResponse.isOk()) {
                            getBussinessAddressList();
                        }else{
                            error(y.getString(R.string.error_response)+listBaseResponse.getMsg());
                        }

                    }
                });
    }
}
