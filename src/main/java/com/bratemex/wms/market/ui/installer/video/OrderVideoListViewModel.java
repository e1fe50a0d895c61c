/*
 * Loads the videos for one order and product in pages of 20 and opens the upload screen. Loading
 * starts from onResume, which calls finishRefreshing to reset to page 1 and clear items;
 * finishLoadmore requests the next page. Both go through requestNetWork with the shared params
 * map. push wraps the records of each returned Page as OrderVideoListItemViewModel rows in items.
 */
package com.bratemex.wms.market.ui.installer.video;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.http.Page;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.data.entity.SellOrderVideoEntity;
import com.tamsiree.rxkit.y;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxSchedulers;
import unnamed.SellOrderRepository;
import unnamed.SingleLiveEvent;

public class OrderVideoListViewModel extends ToolbarViewModel<SellOrderRepository> {
    public ObservableField<String> orderId = new ObservableField<>("");   //orderid
    public ObservableField<String> productId = new ObservableField<>("");  //productId

    /**
     * Shared by all list requests; initData replaces it with a map holding size 20, and
     * requestNetWork overwrites current, orderId and productId on each call.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Holds the activity reference set in OrderVideoListActivity.initData.
     */
    public ObservableField<OrderVideoListActivity> activity = new ObservableField<>();

    public final ObservableList<OrderVideoListItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<OrderVideoListItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_market_installer_sell_order_video);

    //封装一个刷新、添加的观察者
    public OrderVideoUiEvents uiEvents = new OrderVideoUiEvents();

    /**
     * The activity observes these to end its refresh and load-more animations; each request path
     * calls its event from onNext, onError and onComplete.
     */
    public class OrderVideoUiEvents {
        public SingleLiveEvent refreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent loadmoreEvent = new SingleLiveEvent<>();
    }

    public ActionCommand refreshCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finishRefreshing();
        }
    });

    public ActionCommand loadmoreCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finishLoadmore();
        }
    });

    /**
     * Passes the current ids, null or not, to OrderVideoUploadActivity under that activity's own
     * extra keys.
     */
    public ActionCommand uploadCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // 数据传递到视频录制页面
            Bundle videoBundle = new Bundle();
            videoBundle.putString(OrderVideoUploadActivity.PARAM_ORDER_ID, orderId.get());
            videoBundle.putString(OrderVideoUploadActivity.PARAM_PRODUCT_ID, productId.get()); //产品号
            startActivity(OrderVideoUploadActivity.class, videoBundle);
        }
    });

    public OrderVideoListViewModel(@NonNull Application application, SellOrderRepository repository) {
        super(application, repository);
    }

    /**
     * Only a null record list is skipped; the Page argument itself is dereferenced directly, and
     * callers pass it only after checking it is not null.
     */
    private void push(Page<SellOrderVideoEntity> dataList) {
        if (dataList.getRecords() != null) {
            SellOrderVideoEntity itemEntity;
            for (int i = 0; i < dataList.getRecords().size(); i++) {
                itemEntity = dataList.getRecords().get(i);
                OrderVideoListItemViewModel itemViewModel = new OrderVideoListItemViewModel(this, itemEntity);
                items.add(itemViewModel);
            }
        }
    }

    public void finishLoadmore() {
        // pageIndex advances before the request and steps back if the request fails.
        pageIndex++;
        requestNetWork(pageIndex, new io.reactivex.observers.DisposableObserver<BaseResponse<Page<SellOrderVideoEntity>>>() {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull BaseResponse<Page<SellOrderVideoEntity>> response) {
                uiEvents.loadmoreEvent.call();  //结束上拉加载
                // When data is present its records are appended after the existing rows; otherwise
                // the server message is shown as a warning.
                if (null != response && response.getData() != null) {
                    push(response.getData());
                } else {
                    warning(response.getMsg());
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                // Restores the page number advanced above, e.g. 2 back to 1, so the next load-more
                // asks for the same page again.
                pageIndex--;
                uiEvents.loadmoreEvent.call();  //结束上拉加载
                // Other throwable types end the load-more state without a message.
                if (e instanceof ResponseThrowable) {
                    error(y.getString(R.string.error_response) + ((ResponseThrowable) e).message);
                }
            }

            @Override
            public void onComplete() {
                uiEvents.loadmoreEvent.call();  //结束上拉加载
            }
        });
    }

    public void finishRefreshing() {
        // Resetting to page 1 and clearing items before the request means a failed refresh leaves
        // the list empty.
        pageIndex = 1;
        items.clear();
        requestNetWork(pageIndex, new io.reactivex.observers.DisposableObserver<BaseResponse<Page<SellOrderVideoEntity>>>() {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull BaseResponse<Page<SellOrderVideoEntity>> response) {
                uiEvents.refreshEvent.call();  //结束下拉刷新
                if (null != response && response.getData() != null) {
                    push(response.getData());
                } else {
                    warning(response.getMsg());
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                uiEvents.refreshEvent.call();  //结束下拉刷新
                if (e instanceof ResponseThrowable) {
                    error(y.getString(R.string.error_response) + ((ResponseThrowable) e).message);
                }
            }

            @Override
            public void onComplete() {
                uiEvents.refreshEvent.call();  //结束下拉刷新
            }
        });
    }

    public void initData() {
        // Calls the base onCreate, then prepares params with size 20; unlike the memo list, no
        // request is made here.
        super.onCreate();
        params = new HashMap<>();
        params.put("size", 20);
    }

    @Override
    public void onResume() {
        super.onResume();
        finishRefreshing();
    }

    /**
     * Sets current to pageNo and sends empty strings for a null or empty orderId or productId; for
     * example, a screen opened without extras queries with both ids "".
     */
    public void requestNetWork(int pageNo, io.reactivex.observers.DisposableObserver observer) {
        //查询视频列表
        params.put("current", pageNo);  //页码
        if (!TextUtils.isEmpty(orderId.get())) {
            params.put("orderId", orderId.get());
        } else {
            params.put("orderId", "");
        }
        if (!TextUtils.isEmpty(productId.get())) {
            params.put("productId", productId.get()); //产品号
        } else{
            params.put("productId", "");
        }
        model.getSellOrderVideoPage(params)
                .compose(RxSchedulers.schedulersTransformer()) //线程调度
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(this)  //请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(observer);
    }

    /**
     * 获取toolbar上的标题
     */
    @Override
    public String getToolbarText() {
        return "视频列表";
    }
}
