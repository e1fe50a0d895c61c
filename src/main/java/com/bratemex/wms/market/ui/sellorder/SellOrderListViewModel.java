/*
 * Loads sell orders page by page into `items`, twenty per page. `finishRefreshing` clears the list
 * and fetches page 1, while `finishLoadmore` fetches the next page and appends it. Both send the
 * shared `params` map through `requestNetWork`, which writes the current page number into it.
 * `push` turns each returned record into an item view model, and the finish events tell the
 * hosting activity to stop its indicators.
 */
package com.bratemex.wms.market.ui.sellorder;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.http.Page;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.data.entity.SellOrderEntity;
import com.tamsiree.rxkit.y;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.RxSchedulers;
import unnamed.SellOrderRepository;
import unnamed.ActionCallback;
import unnamed.ActionCommand;

public class SellOrderListViewModel extends ToolbarViewModel<SellOrderRepository> {


    /**
     * Query map sent with each page request: `size` is set in onCreate, and `current` is
     * overwritten by `requestNetWork` before each call.
     */
    private Map<String, Object> params = new HashMap<>();

    /*
     * 表单列表
     */
    public final ObservableList<SellOrderItemViewModel> items = new ObservableArrayList<>();
    /**
     * 单据列表视图
     */
    public final ItemBinding<SellOrderItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_market_product_sell_order);

    public SellOrderListUiEvents uiEvents = new SellOrderListUiEvents();

    public class SellOrderListUiEvents {
        public SingleLiveEvent finishRefreshingEvent = new SingleLiveEvent();
        public SingleLiveEvent finishLoadmoreEvent = new SingleLiveEvent();
    }

    public SellOrderListViewModel(Application application, SellOrderRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.params = new HashMap<>();
        // Page size is fixed at 20. The map is rebuilt here, so any `current` left from an earlier
        // request is dropped.
        this.params.put("size", 20);
    }

    @Override
    public String getToolbarText() {
        return y.getString(R.string.title_market_sellorder_list);
    }

    public ActionCommand refreshCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // Despite the method name, this starts a fresh first-page load.
            finishRefreshing();
        }
    });
    public ActionCommand loadMoreCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finishLoadmore();
        }
    });

    /**
     * 加载更多
     * <p>
     * 逻辑要先+1 然后再request
     */
    public void finishLoadmore() {
        // pageNumber is raised before the request, so it names the page being fetched. A failed load
        // steps it back; an empty load leaves it raised, and the next load-more asks for the page after it.
        requestNetWork(++pageNumber, new DisposableObserver<BaseResponse<Page<SellOrderEntity>>>() {
            @Override
            public void onComplete() {
                uiEvents.finishLoadmoreEvent.call();
            }

            @Override
            public void onError(Throwable throwable) {
                // Steps the page number back so a retry asks for the same page again; for example,
                // page 2 failing returns it to 1, and the next load-more requests 2 again.
                pageNumber--;
                uiEvents.finishLoadmoreEvent.call();
                if (throwable instanceof ResponseThrowable) {
                    error(y.getString(R.string.tip_error_save_exception) + ((ResponseThrowable) throwable).message);
                }
            }

            @Override
            public void onNext(BaseResponse<Page<SellOrderEntity>> ret) {
                // On success the event fires here and again in onComplete, so the view is
                // signalled twice.
                uiEvents.finishLoadmoreEvent.call();
                // When the response holds no data, the server message is shown as a warning and
                // nothing is appended.
                if (ret == null || ret.getData() == null) {
                    warning(ret.getMsg());
                } else {
                    //item数据推送
                    push(ret.getData());
                }
            }
        });
    }

    /**
     * 刷新
     */
    public void finishRefreshing() {
        // Resets to page 1 and empties the list before the request, so refreshed rows are not
        // added after old ones; the list stays empty if the request fails.
        this.pageNumber = 1;
        this.items.clear();
        requestNetWork(this.pageNumber, new DisposableObserver<BaseResponse<Page<SellOrderEntity>>>() {
            @Override
            public void onComplete() {
                uiEvents.finishRefreshingEvent.call();
            }

            @Override
            public void onError(Throwable throwable) {
                uiEvents.finishRefreshingEvent.call();
                if (throwable instanceof ResponseThrowable) {
                    error(y.getString(R.string.tip_error_save_exception) + ((ResponseThrowable) throwable).message);
                }
            }

            @Override
            public void onNext(BaseResponse<Page<SellOrderEntity>> ret) {
                uiEvents.finishRefreshingEvent.call();
                if (ret == null || ret.getData() == null) {
                    warning(ret.getMsg());
                } else {
                    push(ret.getData());
                }
            }
        });
    }

    //数据推送到items
    private void push(Page<SellOrderEntity> page) {
        // A page without records adds nothing. Records are appended in the order the server
        // returned them.
        if (page.getRecords() != null) {
            for (SellOrderEntity entity : page.getRecords()) {
                SellOrderItemViewModel document = new SellOrderItemViewModel(this, entity);
                items.add(document);
            }
        }
    }
    /*
     * 请求数据接口
     *
     * @param subscriber 回调
     */
    public void requestNetWork(int pageNumber, DisposableObserver subscriber) {
        //把page插入到params
        params.put("current", pageNumber);
        // The caller's observer receives the result, so each caller chooses its own handling of
        // page number and events. The view model itself is passed as the subscribe consumer.
        model.pageSellOrder(params)
                //线程调度
                .compose(RxSchedulers.<BaseResponse<Page<SellOrderEntity>>>schedulersTransformer())
                .compose(HttpExceptionHandle.<BaseResponse<Page<SellOrderEntity>>>exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(subscriber);
    }
}
