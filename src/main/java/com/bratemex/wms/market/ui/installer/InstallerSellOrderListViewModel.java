/*
 * Loads the installer's sell orders page by page from SellOrderRepository into the observable
 * sellOrders list, which the layout renders through itemBinding. A refresh clears the list and
 * starts again at page one, and load more moves to the next page. Both go through requestNetWork
 * and share requestParams and currentPage. A generation counter throws away pages that arrive
 * after a newer refresh. Hiding an order goes from the hideOrder event to the activity's dialog
 * and then to hideSellOrderById. checkSellOrderFinish either opens the video list or warns with
 * the planned and installed quantities.
 */
package com.bratemex.wms.market.ui.installer;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSONObject;
import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.http.Page;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.data.entity.SellOrderEntity;
import com.bratemex.wms.market.ui.installer.video.OrderVideoListActivity;
import com.tamsiree.rxkit.y;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxSchedulers;
import unnamed.SellOrderRepository;
import unnamed.SingleLiveEvent;

public class InstallerSellOrderListViewModel extends ToolbarViewModel<SellOrderRepository> {
    public ObservableField<String> orderNr = new ObservableField("");
    public ObservableField<String> businessName = new ObservableField("");
    public ObservableInt tabPosition = new ObservableInt(0);
    public final ObservableList<InstallerSellOrderItemViewModel> sellOrders = new ObservableArrayList<>();
    public final ItemBinding<InstallerSellOrderItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_market_installer_sell_order);
    /**
     * One map is shared by every list request. onCreate replaces it and sets size to 20, and
     * requestNetWork writes the other keys on each call.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    public InstallerSellOrderListViewModel(@NonNull Application application, SellOrderRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        requestParams = new HashMap<>();
        requestParams.put("size", 20);
    }

    /**
     * Fills requestParams for the given page from the search fields and the current tab. It then
     * subscribes the caller's observer to the page request through the scheduler and exception
     * transformers, and doOnSubscribe(this) hands the subscription to this view model.
     */
    public void requestNetWork(int currentPage, DisposableObserver observer) {
        requestParams.put("current", currentPage);
        requestParams.put("isHide", "0");
        // Empty fields are sent as empty strings rather than left out. Because the map is reused,
        // this stops a cleared search box from keeping the previous filter.
        if (!TextUtils.isEmpty(orderNr.get())) {
            requestParams.put("orderNr", orderNr.get());
        } else {
            requestParams.put("orderNr", "");
        }

        if (!TextUtils.isEmpty(businessName.get())) {
            requestParams.put("businessName", businessName.get());
        } else {
            requestParams.put("businessName", "");
        }

        // Tab 0 asks for order statuses 0, 1 and 2, and tab 1 asks for status 3.
        if (tabPosition.get() == 0) {
            requestParams.put("orderStatuss", "0,1,2");
        } else if (1 == tabPosition.get()) {
            requestParams.put("orderStatuss", "3");
        } else {
            warning("请选择订单状态!");
        }
        model.getInstallSellOrderPage(requestParams)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(observer);
    }

    /**
     * Appends one row view model per record, in the order received, and keeps the rows already
     * there. A page with null records adds nothing. A refresh relies on finishRefreshing clearing
     * the list first.
     */
    private void push(Page<SellOrderEntity> page) {
        if ((page.getRecords() != null)) {
            for (SellOrderEntity order : page.getRecords()) {
                InstallerSellOrderItemViewModel model = new InstallerSellOrderItemViewModel(this, order);
                sellOrders.add(model);
            }
        }
    }

    /** Bumped on every refresh; responses tagged with an older value are not added to the list. */
    private int requestGeneration;

    public InsTallnerSellOrderEvents uiEvents = new InsTallnerSellOrderEvents();

    /**
     * Single-shot events the activity observes. The two finish events stop the refresh layout's
     * spinners, and hideOrder carries the row whose hide dialog should open.
     */
    public class InsTallnerSellOrderEvents {
        public SingleLiveEvent refreshFinished = new SingleLiveEvent<>();
        public SingleLiveEvent loadMoreFinished = new SingleLiveEvent<>();
        public SingleLiveEvent<InstallerSellOrderItemViewModel> hideOrder = new SingleLiveEvent<>();
    }

    public ActionCommand onRefreshCommand = new ActionCommand<>((new ActionCallback() {
        @Override
        public void call() {
            finishRefreshing();
        }
    }));

    /**
     * Starts a refresh by resetting to page one, emptying the list and raising the generation
     * before it requests. refreshFinished fires on next, error and complete, so the spinner stops
     * whatever the outcome.
     */
    public void finishRefreshing() {
        currentPage = 1;
        sellOrders.clear();
        // Example: the generation was 3 and this refresh makes it 4. A load-more that captured 3
        // and replies afterwards fails the equality check, so its page is not pushed.
        final int generation = ++requestGeneration;
        requestNetWork(currentPage, new DisposableObserver<BaseResponse<Page<SellOrderEntity>>>() {
            @Override
            public void onComplete() {
                uiEvents.refreshFinished.call();
            }

            @Override
            public void onError(Throwable throwable) {
                uiEvents.refreshFinished.call();
                if (throwable instanceof ResponseThrowable) {
                    error(y.getString(R.string.get_info_fail) + ((ResponseThrowable) throwable).message);
                }
            }

            @Override
            public void onNext(BaseResponse<Page<SellOrderEntity>> sellOrderEntityBaseResponse) {
                // Fired before the data check, so the spinner stops even when the response carries
                // no data.
                uiEvents.refreshFinished.call();
                if (sellOrderEntityBaseResponse != null && sellOrderEntityBaseResponse.getData() != null) {
                    if (generation == requestGeneration) push(sellOrderEntityBaseResponse.getData());
                } else {
                    warning(sellOrderEntityBaseResponse.getMsg());
                }
            }
        });
    }

    public ActionCommand onLoadMoreCommand = new ActionCommand<>((new ActionCallback() {
        @Override
        public void call() {
            finishLoadmore();
        }
    }));

    /**
     * Moves to the next page and tags the request with the current generation without raising it.
     * A refresh started in the meantime therefore makes this response stale.
     */
    public void finishLoadmore() {
        currentPage += 1;
        final int generation = requestGeneration;
        requestNetWork(currentPage, new DisposableObserver<BaseResponse<Page<SellOrderEntity>>>() {
            @Override
            public void onComplete() {
                uiEvents.loadMoreFinished.call();
            }

            @Override
            public void onError(Throwable throwable) {
                // The page is stepped back only if no refresh came in between. After a refresh,
                // currentPage belongs to the new sequence: the refresh set it to 1, and stepping
                // back would make it 0.
                if (generation == requestGeneration) currentPage -= 1;
                uiEvents.loadMoreFinished.call();
                if (throwable instanceof ResponseThrowable) {
                    error(y.getString(R.string.get_info_fail) + ((ResponseThrowable) throwable).message);
                }
            }

            @Override
            public void onNext(BaseResponse<Page<SellOrderEntity>> sellOrderEntityBaseResponse) {
                uiEvents.loadMoreFinished.call();
                if (sellOrderEntityBaseResponse != null && sellOrderEntityBaseResponse.getData() != null) {
                    if (generation == requestGeneration) push(sellOrderEntityBaseResponse.getData());
                } else {
                    warning(sellOrderEntityBaseResponse.getMsg());
                }
            }
        });
    }

    //隐藏单据
    public void hideSellOrder(InstallerSellOrderItemViewModel sellOrder) {
        // Only raises the event. The activity asks for confirmation and then calls
        // hideSellOrderById.
        uiEvents.hideOrder.setValue(sellOrder);
    }

    /**
     * Sends the order id with isHide set to 1 and shows a loading dialog while the request runs.
     * The row leaves sellOrders only when the response is ok, so a failed update leaves the list
     * as it was.
     */
    public void hideSellOrderById(String id, InstallerSellOrderItemViewModel sellOrder) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("isHide", "1");
        model.updateSellOrderById(params)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(y.getString(R.string.loading));
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<Object>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            error(y.getString(R.string.get_info_fail) + ((ResponseThrowable) throwable).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        dismissDialog();
                        if (response.isOk()) {
                            sellOrders.remove(sellOrder);
                        }
                    }
                });
    }

    @Override
    public String getToolbarText() {
        return "产品交付";
    }


    //检查订单是否完成
    public void checkSellOrderFinish(SellOrderEntity order) {
        // Asks the server whether the order is finished. An ok response opens
        // OrderVideoListActivity with the order id and an empty product id. Any other response
        // shows finish_warnging filled with the planned and installed main quantities.
        model.checkSellOrderFinish(order.getId())
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在检查订单状态...");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<JSONObject>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            error(y.getString(R.string.get_info_fail) + ((ResponseThrowable) throwable).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<JSONObject> response) {
                        dismissDialog();
                        if (response.isOk()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("param_order_id", order.getId());
                            bundle.putString("param_product_id", "");
                            startActivity(OrderVideoListActivity.class, bundle);
                        } else {
                            //计划数量   当前已安装数量
                            JSONObject data = response.getData();
                            // Example: a plantMainQuantity of 10 and an actualityMainQuantity of 7
                            // become the two format arguments. fastjson's getIntValue reads a
                            // missing key as 0.
                            warning(y.getString(R.string.finish_warnging,
                                    data.getIntValue("plantMainQuantity"),
                                    data.getIntValue("actualityMainQuantity"))
                            );
                        }
                    }
                });
    }
}
