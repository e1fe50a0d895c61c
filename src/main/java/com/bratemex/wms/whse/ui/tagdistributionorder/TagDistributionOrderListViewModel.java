/*
 * Holds the state behind the tag distribution order list: the bound item rows, keyword, in/out
 * type, order status and the current page. A refresh resets the page to 1 and clears the rows
 * before requesting. Loading more advances the page and appends the results. Both pass their
 * observer through requestNetWork, and each observer callback fires a UiEvents event so the
 * fragment can stop its refresh or load-more indicator. Successful pages go to push, and only
 * ResponseThrowable failures reach the user as an error message.
 */
package com.bratemex.wms.whse.ui.tagdistributionorder;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.Page;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchEntity;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;
import com.bratemex.wms.whse.ui.product.inoutbatch.ProductInOutBatchListItemViewModel;
import com.tamsiree.rxkit.y;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.SingleLiveEvent;
import unnamed.WmsRepository;

/**
 * 标签分发单列表ViewModel
 */
public class TagDistributionOrderListViewModel extends ToolbarViewModel<WmsRepository> {

    /**
     * 集合
     */
    public final ObservableList<ProductInOutBatchListItemViewModel> items = new ObservableArrayList<>();

    /**
     * ItemBinding
     */
    public final ItemBinding<ProductInOutBatchListItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_whse_tag_distribution_order_list);

    /**
     * 关键词
     */
    public ObservableField<String> keyword = new ObservableField<>("");

    /**
     * 出入类型
     */
    public ObservableField<InOutTypeEnum> inOutType = new ObservableField<>();

    /**
     * 单据状态
     */
    public ObservableField<String> orderStatus = new ObservableField<String>("");

    /**
     * UI事件
     */
    public UiEvents uiEvents = new UiEvents();

    /**
     * 刷新
     */
    public ActionCommand refreshCommand = new ActionCommand(new ActionCallback() {
        // The pull-to-refresh gesture takes the same path as a tab change: reset to page 1 and
        // reload.
        @Override
        public void call() {
            finishRefreshing();
        }
    });

    /**
     * 加载更多
     */
    public ActionCommand loadMoreCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finishLoadmore();
        }
    });


    public TagDistributionOrderListViewModel(Application application, WmsRepository repository) {
        super(application, repository);
    }

    @Override
    public String getToolbarText() {
        // Fixed default text; the fragment replaces the title through setTitleText depending on
        // the direction.
        return "分发单列表";
    }


    /**
     * 上拉加载更多
     */
    public void finishLoadmore() {
        // The page is incremented before the request and is not decremented on error. Starting
        // from page 1, this asks for page 2, and a following call asks for page 3 even if page 2
        // failed.
        requestNetWork(++page, new DisposableObserver<BaseResponse<Page<ProductInOutBatchEntity>>>() {
            @Override
            public void onComplete() {
                // onNext and onComplete both fire this event, so observers can be notified more
                // than once for one successful request.
                uiEvents.loadMoreEvent.call();
            }

            @Override
            public void onError(Throwable e) {
                uiEvents.loadMoreEvent.call();

                // Other throwable types end the spinner without a message.
                if (e instanceof ResponseThrowable) {
                    error(y.getString(R.string.error_response) + ((ResponseThrowable) e).message);
                }
            }

            @Override
            public void onNext(BaseResponse<Page<ProductInOutBatchEntity>> response) {
                uiEvents.loadMoreEvent.call();

                // A missing payload shows the server message as a warning and adds no rows.
                if (response == null || response.getData() == null) {
                    warning(response.getMsg());
                    return;
                }

                Page<ProductInOutBatchEntity> pageInfo = response.getData();
                push(pageInfo);
            }
        });
    }


    /**
     * 下拉刷新
     */
    public void finishRefreshing() {
        // Resetting the page and clearing the rows before the request keeps refreshed results from
        // being appended after the old ones.
        page = 1;

        items.clear();
        requestNetWork(page, new DisposableObserver<BaseResponse<Page<ProductInOutBatchEntity>>>() {
            @Override
            public void onComplete() {
                uiEvents.refreshEvent.call();
            }

            @Override
            public void onError(Throwable e) {
                // The event fires first, so the indicator stops even when the error message is
                // shown afterwards.
                uiEvents.refreshEvent.call();

                if (e instanceof ResponseThrowable) {
                    error(y.getString(R.string.error_response) + ((ResponseThrowable) e).message);
                }
            }

            @Override
            public void onNext(BaseResponse<Page<ProductInOutBatchEntity>> response) {
                uiEvents.refreshEvent.call();

                // Same missing-payload handling as load-more: warn and keep the now-empty list.
                if (response == null || response.getData() == null) {
                    warning(response.getMsg());
                    return;
                }

                Page<ProductInOutBatchEntity> pageInfo = response.getData();
                push(pageInfo);
            }
        });
    }


    private void push(Page<ProductInOutBatchEntity> pageInfo) {
        pageInfo.getRecords();
    }


    /**
     * 构建分页请求参数
     */
    public void requestNetWork(int page, DisposableObserver observer) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(this.page));    //当前页
    }


    /**
     * UI事件
     */
    public class UiEvents {

        /**
         * 结束刷新事件
         */
        public SingleLiveEvent refreshEvent = new SingleLiveEvent();

        /**
         * 结束加载更多事件
         */
        public SingleLiveEvent loadMoreEvent = new SingleLiveEvent();
    }

}
