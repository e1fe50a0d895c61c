/*
 * Supplies the customer detail screen. The constructor sets a filter range from one month before
 * today to today. initData fetches the full customer record and, on success, that customer's sell
 * orders, adding one item view model per order. The commands either fire Events for the activity
 * to handle or start other screens with the customer's id or entity in a Bundle.
 */
package com.bratemex.wms.market.ui.business;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.data.entity.BussinessEntity;
import com.bratemex.wms.market.data.entity.SellOrderEntity;
import com.bratemex.wms.market.ui.sellorder.CreateSellOrderActivity;
import com.tamsiree.rxkit.y;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.RxSchedulers;
import unnamed.SellOrderRepository;
import unnamed.SingleLiveEvent;

public class CustomerInfoViewModel extends ToolbarViewModel<SellOrderRepository> {
    public CustomerInfoViewModel(@NonNull Application application, SellOrderRepository repository) {
        super(application, repository);
        Date date = new Date();
        // offsetMonth(date, -1) steps back one calendar month, and formatDate renders both ends as
        // date-only strings.
        startDate.set(DateUtil.formatDate(DateUtil.offsetMonth(date, -1)));
        endDate.set(DateUtil.formatDate(date));
    }
    /**
     * 设置页面标题
     */
    @Override
    public String getToolbarText() {
        return y.getString(R.string.title_customer_info);
    }
    /**
     * 绑定的数据信息
     */
    // 供应企业对象
    public final ObservableField<BussinessEntity> bussinessEntity =
            new ObservableField<>();
    //筛选日期
    public final ObservableField<String> startDate = new ObservableField<>();
    public final ObservableField<String> endDate = new ObservableField<>();
    // 销售单数据集合
    public final ObservableList<CustomerInfoSellOrderItemViewModel> sellOrderItems =
            new ObservableArrayList<>();

    //定义ItemList
    public final ItemBinding<CustomerInfoSellOrderItemViewModel> sellOrderItemBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_market_customer_info_order);
    /***
     * 请求数据方法定义
     *
     */
    // 供应商信息加载
    public void initData(BussinessEntity entity) {
        //获取数据
        showDialog();
        // Shows the loading dialog first and then loads by entity.getId(), so the passed entity
        // must be non-null.
        model.getBussinessById(entity.getId())
                .compose(RxSchedulers.<BaseResponse<BussinessEntity>>schedulersTransformer())
                .compose(HttpExceptionHandle.<BaseResponse<BussinessEntity>>exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(
                        new io.reactivex.observers.DisposableObserver<BaseResponse<BussinessEntity>>() {
                            @Override
                            public void onComplete() {
                                dismissDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissDialog();
                                if (e instanceof ResponseThrowable) {
                                    error(
                                            y.getString(R.string.server_data_exception)
                                                    + ((ResponseThrowable) e).message);
                                }
                            }

                            @Override
                            public void onNext(BaseResponse<BussinessEntity> response) {
                                dismissDialog();
                                // Both a zero code and non-null data are required. The sell-order
                                // load then uses the id from the server's copy, not the passed
                                // entity.
                                if (response.getCode() == 0 && response.getData() != null) {
                                    bussinessEntity.set(response.getData());
                                    bussinessEntity.notifyChange();
                                    //获取销售单数据
                                    listBussinessSellOrder(response.getData().getId());
                                } else {
                                    warning("获取详情失败:" + response.getMsg());
                                }
                            }
                        });
    }
    /**
     * 加载制定供应企业下的销售单信息
     */
    private void listBussinessSellOrder(String bussinessId) {
        Map<String, String> params = new HashMap<>();
        params.put("bussinessId", bussinessId);
        model.listBussinessSellOrder(params)
                .compose(RxSchedulers.<BaseResponse<List<SellOrderEntity>>>schedulersTransformer())
                .compose(HttpExceptionHandle.<BaseResponse<List<SellOrderEntity>>>exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(
                        new io.reactivex.observers.DisposableObserver<BaseResponse<List<SellOrderEntity>>>() {
                            @Override
                            public void onComplete() {
                                dismissDialog();
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissDialog();
                                if (e instanceof ResponseThrowable) {
                                    error(
                                            y.getString(R.string.server_data_exception)
                                                    + ((ResponseThrowable) e).message);
                                }
                            }

                            @Override
                            public void onNext(BaseResponse<List<SellOrderEntity>> response) {
                                dismissDialog();
                                if (response.getCode() == 0 && response.getData() != null) {
                                    for (SellOrderEntity itemData : response.getData()) {
                                        CustomerInfoSellOrderItemViewModel viewModel =
                                                new CustomerInfoSellOrderItemViewModel(CustomerInfoViewModel.this, itemData);
                                        sellOrderItems.add(viewModel);
                                    }
                                } else {
                                    warning("获取详情失败:" + response.getMsg());
                                }
                            }
                        });
    }
    public void deleteBusiness() {
        //暂未实现
    }

    public void disabledBusiness() {
        //暂未实现
    }
    /***
     * 定义通知对象
     */
    public class Events {
        //删除按钮事件
        public SingleLiveEvent deleteEvent = new SingleLiveEvent();
        public SingleLiveEvent disableEvent = new SingleLiveEvent();
        public SingleLiveEvent<String> callEvent = new SingleLiveEvent<>();

    }

    public Events events = new Events();

    //编辑供应企业
    public ActionCommand editCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (bussinessEntity.get() == null) {
                return;
            }
            Bundle param = new Bundle();
            param.putString("param_entity", bussinessEntity.get().getId());
            startActivity(CustomerFormActivity.class, param);
        }
    });

    public ActionCommand deleteCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            events.deleteEvent.call();
        }
    });

    public ActionCommand disableCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            events.disableEvent.call();
        }
    });

    /**
     * Passes the current entity as a parcelable keyed by BussinessEntity's class name.
     */
    public ActionCommand createSellOrderCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            Bundle paramData = new Bundle();
            paramData.putParcelable(BussinessEntity.class.getName(), bussinessEntity.get());
            startActivity(CreateSellOrderActivity.class, paramData);
        }
    });

    //查看供应企业地址列表页面
    public ActionCommand addressListCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (bussinessEntity.get() == null) {
                return;
            }
            Bundle paramData = new Bundle();
            paramData.putString("request_param_bussiness_id", bussinessEntity.get().getId());
            startActivity(CustomerAddressListActivity.class, paramData);
        }
    });

    //拨打电话
    public ActionCommand callCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            if (bussinessEntity.get() == null) {
                return;
            }
            String phone = bussinessEntity.get().getContactTel();
            if (!StrUtil.isEmpty(phone)) {
                events.callEvent.setValue(phone);
            } else {
                warning(y.getString(R.string.message_has_no_contance_tel));
            }
        }
    });
}
