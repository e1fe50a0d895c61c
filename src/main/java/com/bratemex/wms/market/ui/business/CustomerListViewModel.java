/*
 * Loads customers page by page from the repository and turns each record into a row view model
 * bound to item_market_customer. Refresh resets to page 1 and clears the rows. Load more asks for
 * the next page and steps back if the request fails. Both go through requestNetWork, which shares
 * one parameter map. Outcomes reach the activity through single-shot UI events. A row click either
 * returns the customer to the caller, toggles its selection, or opens its detail screen, depending
 * on which result token was given.
 */
package com.bratemex.wms.market.ui.business;

import com.bratemex.wms.BR;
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
import com.bratemex.wms.market.R;
import com.bratemex.wms.market.data.entity.BussinessEntity;
import com.tamsiree.rxkit.y;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SellOrderRepository;
import unnamed.SingleLiveEvent;

/**
 * 客户列表
 */
public class CustomerListViewModel extends ToolbarViewModel<SellOrderRepository> {
    /**
     * If both tokens are non-empty, singleResult takes precedence in itemOnClick.
     */
    public final ObservableField<String> singleResult = new ObservableField<>();
    public final ObservableField<String> multipResult = new ObservableField<>();
    /**
     * Shared by every request. size stays at 20 from construction and current is overwritten on
     * each call, so each page holds up to 20 records.
     */
    private Map<String,Object> requestParams = new HashMap<>();

    public CustomerListViewModel(@NonNull Application application, SellOrderRepository repository) {
        super(application, repository);
        requestParams.put("size",20);

    }
    public UiEvents uiEvents = new UiEvents();
    /**
     * Single-shot events observed by the activity: stop refresh, stop load more, and show the
     * toolbar menu.
     */
    public class UiEvents{
        public SingleLiveEvent finishRefreshingEvent = new SingleLiveEvent();
        public SingleLiveEvent finishLoadmoreEvent = new SingleLiveEvent();
        public SingleLiveEvent showMenuEvent = new SingleLiveEvent();
    }

    public final ObservableList<BusinessItemViewModel> items = new ObservableArrayList<>();//ui列表数据
    public final me.tatarka.bindingcollectionadapter2.ItemBinding<BusinessItemViewModel> itemBinding = me.tatarka.bindingcollectionadapter2.ItemBinding.of(BR.viewModel, R.layout.item_market_customer);//ui列表数据绑定

    /**
     * Puts the page number into the shared map, then subscribes the given observer to the
     * scheduled stream with its errors mapped. Callers learn the outcome only through that
     * observer.
     */
    public void requestNetWork(int current,io.reactivex.observers.DisposableObserver b) {
        requestParams.put("current",current);
        model.getBussinessPage(requestParams)
                .compose(RxSchedulers.schedulersTransformer()) //线程调度
                .compose(HttpExceptionHandle.exceptionTransformer()) //ResponseThrowable 异常处理
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable d) throws Exception {

                    }
                }).subscribe(b);
    }
    /**
     * 刷新
     */
    public ActionCommand refreshCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            finishRefreshing();
        }
    });

    @Override
    protected void rightIconOnClick() {
        super.rightIconOnClick();

        uiEvents.showMenuEvent.call();
    }
    public void finishRefreshing() {
        // Page numbers start at 1. The rows are cleared before the request, so the list stays
        // empty until the first page arrives, and stays empty if the request fails.
        pageIndex = 1;
        items.clear();//清空列表
        requestNetWork(pageIndex,new io.reactivex.observers.DisposableObserver<BaseResponse<Page<BussinessEntity>>>() {
            @Override
            public void onComplete() {
                uiEvents.finishRefreshingEvent.call();
            }

            @Override
            public void onError(Throwable ex) {
                uiEvents.finishRefreshingEvent.call();
                // Only a ResponseThrowable produces an error message. Any other failure only stops
                // the indicator.
                if (ex instanceof ResponseThrowable) {
                    error(y.getString(com.bratemex.wms.components.R.string.http_msg_get_data_failure) + ((ResponseThrowable) ex).message);
                }
            }

            @Override
            public void onNext(BaseResponse<Page<BussinessEntity>> response) {
                // The stop event fires on next, complete and error, so the activity can end the
                // indicator whatever the outcome.
                uiEvents.finishRefreshingEvent.call();
                if (response != null && response.getData() != null) {
                    push(response.getData());
                } else {
                    warning(response.getMsg());
                }
            }
        });
    }

    /**
     * 加载更多
     */
    public ActionCommand loadMoreCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            finishLoadmore();
        }
    });

    public void finishLoadmore() {
        // Incremented before the request so that the next page is fetched. onError undoes it, so a
        // retry asks for the same page again. Example: after page 2 has loaded, a failed load more
        // asks for 3 and leaves pageIndex at 2.
        pageIndex++;
        requestNetWork(pageIndex,new io.reactivex.observers.DisposableObserver<BaseResponse<Page<BussinessEntity>>>() {
            @Override
            public void onComplete() {
                uiEvents.finishLoadmoreEvent.call();
            }

            @Override
            public void onError(Throwable ex) {
                pageIndex--;
                uiEvents.finishLoadmoreEvent.call();
                if (ex instanceof ResponseThrowable) {
                    error(y.getString(com.bratemex.wms.components.R.string.http_msg_get_data_failure) + ((ResponseThrowable) ex).message);
                }
            }

            @Override
            public void onNext(BaseResponse<Page<BussinessEntity>> response) {
                uiEvents.finishLoadmoreEvent.call();
                if (response != null && response.getData() != null) {
                    // Appends after the existing rows. Only a refresh clears them.
                    push(response.getData());

                } else {
                    warning(response.getMsg());
                }
            }

        });

    }

    private void push(Page<BussinessEntity> entitys) {
        // A page with no records adds nothing.
        if (entitys.getRecords() != null) {
            for (BussinessEntity en : entitys.getRecords()) {
                BusinessItemViewModel itemViewModel = new BusinessItemViewModel(CustomerListViewModel.this, en);
                items.add(itemViewModel);
            }

        }
    }

    @Override
    public String getToolbarText() {
        // Sets the right icon each time the title is read. Tapping that icon fires showMenuEvent
        // through rightIconOnClick.
        this.setRightIcon(R.mipmap.ic_toolbar_add);
        return y.getString(com.bratemex.wms.market.R.string.title_customer_list);
    }

    /**
     * The result tokens choose the action. With singleResult set, the customer entity is sent on
     * RxBus under that token and the screen closes. With only multipResult set, the row's selected
     * flag flips. With neither set, the detail screen opens with the entity under "param_entity".
     */
    public void itemOnClick(BusinessItemViewModel orderItemViewModel) {
        if (!TextUtils.isEmpty(singleResult.get())) {
            RxBus.getDefault().send(orderItemViewModel.entity.get(), singleResult.get());
            finish();
        } else if (!TextUtils.isEmpty(multipResult.get())) {
            orderItemViewModel.selected.set(!orderItemViewModel.selected.get());
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("param_entity", orderItemViewModel.entity.get());
            startActivity(CustomerInfoActivity.class, bundle);
        }
    }

}
