/*
 * Loads memo records for one order and product in pages of 20, and submits new memos.
 * finishRefreshing resets to page 1 and clears items, while finishLoadmore requests the next page.
 * Both go through requestNetWork, which fills the shared params map and subscribes the caller's
 * observer. push then wraps each returned entity as an OrderRemarkItemViewModel in items, which
 * itemBinding renders. Results reach the activity through uiEvents, and a successful submitMemo
 * reloads the list and flips showDialogEvent.
 */
package com.bratemex.wms.market.ui.installer.remark;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.hutool.core.util.StrUtil;

import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.market.data.entity.SellOrderMemoEntity;
import com.tamsiree.rxkit.y;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.RxSchedulers;
import unnamed.SellOrderRepository;
import unnamed.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import unnamed.ToastUtils;

public class OrderRemarkListViewModel extends ToolbarViewModel<SellOrderRepository> {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> orderId = new ObservableField<>("");  //orderid
    public ObservableField<String> productId = new ObservableField<>("");  //productId

    /**
     * Rows are rendered through itemBinding with the item layout, so clearing or adding here
     * changes the bound list directly.
     */
    public final ObservableList<OrderRemarkItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<OrderRemarkItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_market_installer_sell_order_remark);

    /**
     * Created in the constructor because their callbacks call instance methods; refreshCommand and
     * loadmoreCommand start the two paging paths, and dialogCommand flips showDialogEvent.
     */
    public ActionCommand refreshCommand;
    public ActionCommand loadmoreCommand;
    public ActionCommand dialogCommand;

    /**
     * Reused by every list request: initData sets size once, and requestNetWork overwrites
     * current, orderId and productId on each call, so entries persist between pages.
     */
    private Map<String, Object> params = new HashMap<>();

    //封装一个界面发生改变的观察者
    public OrderRemarkUiEvents uiEvents = new OrderRemarkUiEvents();

    /**
     * Groups the events the activity observes to end its refresh animation and to show or dismiss
     * dialogEditSureCancel.
     */
    public class OrderRemarkUiEvents {
        public SingleLiveEvent finishRefreshingEvent = new SingleLiveEvent<>();
        public SingleLiveEvent finishLoadmoreEvent = new SingleLiveEvent<>();
        //弹出提交备注框
        public SingleLiveEvent<Boolean> showDialogEvent = new SingleLiveEvent<>();
    }

    public OrderRemarkListViewModel(@NonNull Application application, SellOrderRepository repository) {
        super(application, repository);
        refreshCommand = new ActionCommand(new ActionCallback() {
            @Override
            public void call() {
                finishRefreshing();
            }
        });
        loadmoreCommand = new ActionCommand(new ActionCallback() {
            @Override
            public void call() {
                finishLoadmore();
            }
        });
        dialogCommand = new ActionCommand(new ActionCallback() {
            @Override
            public void call() {
                // Flips the stored Boolean, treating null as false, so the first call posts true,
                // the next false, and so on; the activity reacts to each change, not to the value.
                uiEvents.showDialogEvent.setValue(uiEvents.showDialogEvent.getValue() == null || !uiEvents.showDialogEvent.getValue());
            }
        });
    }

    /**
     * Appends each entity in the order received, after any rows already present; a null list is
     * skipped.
     */
    private void push(List<SellOrderMemoEntity> dataList) {
        if (dataList != null) {
            SellOrderMemoEntity memoEntity;
            for (int i = 0; i < dataList.size(); i++) {
                memoEntity = dataList.get(i);
                OrderRemarkItemViewModel itemViewModel = new OrderRemarkItemViewModel(this, memoEntity);
                items.add(itemViewModel);
            }
        }
    }

    /**
     * pageIndex advances before the request is sent. It steps back if the request fails.
     */
    public void finishLoadmore() {
        // Example: after a refresh pageIndex is 1, this makes it 2 and asks for page 2; if that
        // request errors, onError returns it to 1 so the next load-more asks for page 2 again.
        pageIndex++;
        requestNetWork(pageIndex, new io.reactivex.observers.DisposableObserver<BaseResponse<List<SellOrderMemoEntity>>>() {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull BaseResponse<List<SellOrderMemoEntity>> response) {
                uiEvents.finishLoadmoreEvent.call();  //结束上拉加载
                // A response with data appends its rows after the existing ones; otherwise the
                // server's message is shown as a warning.
                if (null != response && response.getData() != null) {
                    push(response.getData());
                } else {
                    warning(response.getMsg());
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                pageIndex--;
                uiEvents.finishLoadmoreEvent.call();  //结束上拉加载
                // Only ResponseThrowable errors produce a message; any other failure just ends the
                // load-more state.
                if (e instanceof ResponseThrowable) {
                    error(y.getString(R.string.error_response) + ((ResponseThrowable) e).message);
                }
            }

            @Override
            public void onComplete() {
                uiEvents.finishLoadmoreEvent.call();  //结束上拉加载
            }
        });
    }

    public void finishRefreshing() {
        // Items are cleared before the request is sent, so the list stays empty if the request
        // fails.
        pageIndex = 1;
        items.clear();
        requestNetWork(pageIndex, new io.reactivex.observers.DisposableObserver<BaseResponse<List<SellOrderMemoEntity>>>() {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull BaseResponse<List<SellOrderMemoEntity>> response) {
                uiEvents.finishRefreshingEvent.call();  //结束下拉刷新
                if (null != response && response.getData() != null) {
                    push(response.getData());
                } else {
                    warning(response.getMsg());
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                uiEvents.finishRefreshingEvent.call();  //结束下拉刷新
                if (e instanceof ResponseThrowable) {
                    error(y.getString(R.string.error_response) + ((ResponseThrowable) e).message);
                }
            }

            @Override
            public void onComplete() {
                uiEvents.finishRefreshingEvent.call();  //结束下拉刷新
            }
        });
    }

    /**
     * Creates a fresh params map with a page size of 20 and loads page 1; the activity calls this
     * after setting orderId and productId.
     */
    public void initData() {
        params = new HashMap<>();
        params.put("size", 20);
        finishRefreshing();
    }

    /**
     * Writes current from pageNo and sends an empty string for a null or empty orderId or
     * productId; for example, a missing productId goes out as productId "". The subscription
     * delivers its results to the supplied observer.
     */
    public void requestNetWork(int pageNo, io.reactivex.observers.DisposableObserver observer) {
        //查询备注列表
        params.put("current", pageNo);  //页码
        if (!TextUtils.isEmpty(orderId.get())) {
            params.put("orderId", orderId.get());
        } else {
            params.put("orderId", "");
        }
        if (!TextUtils.isEmpty(productId.get())) {
            params.put("productId", productId.get());
        } else {
            params.put("productId", "");
        }
        model.getSellOrderMemoList(params)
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
     * Builds its own map instead of the shared params, so the paging entries are untouched; the
     * ids are sent as stored, without the empty-string substitution used in requestNetWork.
     */
    public void submitMemo(String memo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId.get());  //订单号
        params.put("productId", productId.get());  //产品号
        params.put("memo", memo);  //备注内容
        // Empty memo text sends nothing and gives no feedback.
        if (!StrUtil.isEmpty(memo)) {
            model.saveSellOrderMemo(params)
                    .compose(RxSchedulers.schedulersTransformer()) //线程调度
                    .compose(HttpExceptionHandle.exceptionTransformer())
                    .doOnSubscribe(this)  //请求与ViewModel周期同步
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // The loading dialog shown at subscription is dismissed in onNext,
                            // onError and onComplete.
                            showDialog(y.getString(R.string.title_dialog_loading));
                        }
                    })
                    .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<Object>>() {
                        @Override
                        public void onNext(@io.reactivex.annotations.NonNull BaseResponse<Object> response) {
                            dismissDialog();
                            // Code 0 counts as success: the list is reloaded from page 1 and
                            // showDialogEvent is flipped, which makes the activity dismiss
                            // dialogEditSureCancel; any other code shows a warning and leaves it
                            // open.
                            if (response.getCode() == 0) {
                                ToastUtils.success("上传成功");
                                finishRefreshing();
                                //切换备注框的显示状态
                                uiEvents.showDialogEvent.setValue(uiEvents.showDialogEvent.getValue() == null || !uiEvents.showDialogEvent.getValue());
                            } else {
                                warning("提交失败:" + response.getMsg());
                            }
                        }

                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                            dismissDialog();
                            if (e instanceof ResponseThrowable) {
                                error(y.getString(R.string.error_response) + ((ResponseThrowable) e).message);
                            }
                        }

                        @Override
                        public void onComplete() {
                            dismissDialog();
                        }
                    });
        }
    }

    /**
     * 获取toolbar上的标题
     */
    @Override
    public String getToolbarText() {
        return "备注列表";
    }
}
