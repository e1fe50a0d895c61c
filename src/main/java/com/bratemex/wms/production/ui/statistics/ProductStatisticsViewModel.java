/*
 * Queries paged check-log statistics from the repository and turns each record into a list row
 * item. finishRefreshing restarts at page 1 and clears the rows, while finishLoadmore asks for the
 * following page and appends to them. Both go through requestNetWork, which rewrites the shared
 * requestParams map from the current filters (productTypeId, timePeriod, userId) on every call.
 * After each response or error a SingleLiveEvent in uiEvents fires so the fragment can stop its
 * spinners. onCreate has to run before any request: it sets the page size and loads the status map
 * the rows read.
 */
package com.bratemex.wms.production.ui.statistics;

import com.bratemex.wms.BR;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableMap;

import cn.hutool.core.util.StrUtil;

import com.bratemex.wms.R;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.http.Page;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.production.data.entity.CheckLogStatisticsEntity;
import com.bratemex.wms.production.ui.producttype.ProductTypeListFragment;
import com.tamsiree.rxkit.y;

import io.reactivex.CompletableSource;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.KeyValueItem;
import unnamed.Logger;
import unnamed.ProductDataUtils;
import unnamed.RfidRepository;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ValueCallback;

public class ProductStatisticsViewModel extends ToolbarViewModel<RfidRepository> {

    /**
     * 成品类别
     */
    public ObservableList<KeyValueItem> productTypeList = new ObservableArrayList<>();

    /**
     * 成品状态
     */
    public ObservableMap<String, String> productStatusMap = new ObservableArrayMap<>();

    /**
     * 用户id
     */
    public @NonNull
    ObservableField<String> userId = new ObservableField<>("");
    /**
     * 成品总数
     */
    public @NonNull
    ObservableField<String> total = new ObservableField<>("0");
    /**
     * Stays null until a product type is picked, and is still written into the request in that
     * case.
     */
    public @NonNull
    ObservableField<String> productTypeId = new ObservableField<>();
    /**
     * 时间段
     */
    public @NonNull
    ObservableInt timePeriod = new ObservableInt(0);

    /**
     * 选中tab
     */
    public @NonNull
    ObservableInt selectedTabIndex = new ObservableInt(0);

    //每一行的内容
    public final ObservableList<ProductStatisticsItemViewModel> statisticsItems = new ObservableArrayList<>();

    //每一行的的内容绑定
    public final ItemBinding<ProductStatisticsItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_production_product_statistics);

    /**
     * 请求参数
     */
    private Map<String, Object> requestParams = new HashMap<>();

    public ProductStatisticsViewModel(@NonNull Application application, RfidRepository model) {
        super(application, model);
        //选择成品类别
        new ActionCommand<>(new ActionCallback() {
            @Override
            public void call() {
                Bundle bundle = new Bundle();
                bundle.putSerializable("params_result_token_product_type_single", "token_productstatisticsviewmodel_getproducttype");
                startContainerActivity(ProductTypeListFragment.class.getName(),
                        bundle);
            }
        });
    }

    /**
     * 初始化成品状态和成品类别列表
     */
    private void initProductTypeList() {
        // The product type list is loaded from the callback handed to initProductStatus, so when
        // it loads depends on when ProductDataUtils subscribes that source.
        ProductDataUtils.initProductStatus(this, productStatusMap, new CompletableSource() {
            @Override
            public void subscribe(@NonNull io.reactivex.CompletableObserver emitter) {
                ProductDataUtils.initProductTypeList(ProductStatisticsViewModel.this, null, productTypeList);
            }
        });
    }

    /**
     * Shared with the fragment, which observes both events to end its refresh and load-more
     * animations.
     */
    public UiEvents uiEvents = new UiEvents();

    /**
     * 加载下一页
     */
    public void finishLoadmore() {
        // The page number is advanced before the request is sent and is rolled back on error.
        requestNetWork(++currentPage, new DisposableObserver<BaseResponse<Page<CheckLogStatisticsEntity>>>() {
            @Override
            public void onComplete() {
                // Fired on completion as well as in onNext, so the fragment's spinner stops
                // whichever callback runs.
                uiEvents.loadMoreEvent.call();
            }

            @Override
            public void onError(Throwable e) {
                // Rolls the page back so the next load-more asks for the same page again, e.g. a
                // failed page 3 returns currentPage to 2 and the retry requests 3.
                currentPage--;
                uiEvents.loadMoreEvent.call();
                // Only a ResponseThrowable shows an error message; any other throwable just ends
                // the spinner.
                if (e instanceof ResponseThrowable) {
                    error(y.getString(R.string.error_response) + ((ResponseThrowable) e).message);
                }
            }

            @Override
            public void onNext(BaseResponse<Page<CheckLogStatisticsEntity>> resp) {
                uiEvents.loadMoreEvent.call();
                if (resp != null && resp.getData() != null) {
                    // The server total replaces the shown count each time, e.g. 57 becomes "57",
                    // and the page's records are appended after the existing rows.
                    total.set(resp.getData().getTotal() + "");
                    push(resp.getData());
                } else {
                    warning(resp.getMsg());
                }
            }
        });
    }

    /**
     * 从第一页重新拉取数据
     */
    public void finishRefreshing() {
        //页码从1开始
        currentPage = 1;
        // The rows are cleared before the request goes out, so old rows disappear even if the
        // query fails.
        statisticsItems.clear();
        requestNetWork(currentPage, new DisposableObserver<BaseResponse<Page<CheckLogStatisticsEntity>>>() {
            @Override
            public void onComplete() {
                uiEvents.refreshEvent.call();
            }

            @Override
            public void onError(Throwable e) {
                uiEvents.refreshEvent.call();
                if (e instanceof ResponseThrowable) {
                    error(y.getString(R.string.error_response) + ((ResponseThrowable) e).message);
                }
            }

            @Override
            public void onNext(BaseResponse<Page<CheckLogStatisticsEntity>> resp) {
                uiEvents.refreshEvent.call();
                if (resp != null && resp.getData() != null) {
                    total.set(resp.getData().getTotal() + "");
                    push(resp.getData());
                } else {
                    warning(resp.getMsg());
                }
            }
        });
    }

    /**
     * 将数据推送给页面上的列表控件
     */
    private void push(Page<CheckLogStatisticsEntity> page) {
        // A page with null records adds nothing; otherwise rows are appended in the order the
        // server sent them.
        if (page.getRecords() != null) {
            for(CheckLogStatisticsEntity e:page.getRecords()){
                final ProductStatisticsItemViewModel item = new ProductStatisticsItemViewModel(this, e);
                statisticsItems.add(item);
            }
        }
    }

    /**
     * 界面刷新事件
     */
    public class UiEvents {
        /**
         * Fired by finishRefreshing's observer and watched by the fragment to end the pull-down
         * animation.
         */
        public SingleLiveEvent refreshEvent = new SingleLiveEvent();
        /**
         * Fired by finishLoadmore's observer and watched by the fragment to end the pull-up
         * animation.
         */
        public SingleLiveEvent loadMoreEvent = new SingleLiveEvent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        /**
         * 设置默认参数
         */
        requestParams = new HashMap<String, Object>();
        // With 20 rows per page, page 3 covers records 41 to 60.
        requestParams.put("size", 20);
        initProductTypeList();
    }

    /**
     * 请求网络
     */
    public void requestNetWork(int c, DisposableObserver observer) {
        /**
         * 设置查询条件
         */
        //当前页数
        requestParams.put("current", c);
        // The same map is reused for every request, so each filter is overwritten here with its
        // current value.
        requestParams.put("productTypeId", productTypeId.get());
        requestParams.put("timePeriod", timePeriod.get());

        // The key is removed first so that a cleared userId does not keep sending the previous
        // uid; it is only put back when the value is not empty.
        requestParams.remove("uid");
        if (StrUtil.isNotEmpty(userId.get())) {
            requestParams.put("uid", userId.get());
        }

        // Thread switching is composed before the exception transform, and this view model is
        // passed to doOnSubscribe so it receives the request's Disposable.
        model.getCheckLogStatistics(requestParams)
                //线程调度
                .compose(RxSchedulers.schedulersTransformer())
                // 网络错误的异常转换
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(this).subscribe(observer);
    }

    //根据时间段查询数据
    public ActionCommand<Integer> timePeriodChangeCommand = new ActionCommand<Integer>(new ValueCallback<Integer>() {
        @Override
        public void call(Integer v) {
            // Unboxes v and compares it with the radio button ids: rb1 sets 0 and rb2 sets 1; any
            // other id leaves timePeriod as it was but still refreshes.
            if (R.id.radio_group_product_statistics_rb1 == v) {
                timePeriod.set(0);
            } else if (R.id.radio_group_product_statistics_rb2 == v) {
                timePeriod.set(1);
            }
            //刷新
            refreshCommand.execute();
        }
    });


    //根据成品类别查询数据
    public ActionCommand<KeyValueItem> productTypeChangeCommand = new ActionCommand<KeyValueItem>(new ValueCallback<KeyValueItem>() {
        @Override
        public void call(KeyValueItem v) {
            // The item's value is used as the type id, and the list is then reloaded from page 1.
            productTypeId.set(v.getValue());
            Logger.e("======" + productTypeId.get()+"==========");
            //刷新
            refreshCommand.execute();
        }
    });


    /**
     * The earlier commands refer to this field from inside their callbacks, which run after
     * construction, so it is already set by the time they execute it.
     */
    public ActionCommand refreshCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finishRefreshing();
        }
    });

    /**
     * Bound to pull-up paging; each call asks for the page after currentPage.
     */
    public ActionCommand loadMoreCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finishLoadmore();
        }
    });

    @Override
    public String getToolbarText() {
        // Title shown in the toolbar.
        return "查询统计";
    }
}
