/*
 * Backs the product list: it pages through products from the repository, keeps the loaded rows in
 * an observable list bound to the row layout, and runs delete and code-update requests for single
 * rows. Page requests share one query map, rewritten per call from the page number and the uid and
 * unique-code filters. Refresh clears the list and starts at page 1, load more appends the next
 * page, and each outcome raises a one-shot event so the screen can stop its indicators. Row taps
 * come back through one listener that raises dialog events; the screen's dialogs then call
 * delProductById or updateUniqueCode.
 */
package com.bratemex.wms.production.ui.product;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.http.Page;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.components.utils.enums.ItemClickAction;
import com.bratemex.wms.production.R;
import com.bratemex.wms.production.data.entity.ProductEntity;
import com.tamsiree.rxkit.y;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import io.reactivex.functions.Consumer;
import unnamed.ItemClickCommand;
import unnamed.Logger;
import unnamed.RfidRepository;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;

public class ProductListViewModel extends ToolbarViewModel<RfidRepository> {
    /**
     * Empty means no filter; the screen sets it from a scanned NFC tag id.
     */
    public ObservableField<String> uidFilter = new ObservableField<>("");
    public ObservableField<String> uniqueCodeFilter = new ObservableField<>("");

    /**
     * Rows appear in the order pages arrive; both refresh and load more change this list, and the
     * bound view follows each change.
     */
    public final ObservableList<ProductItemViewModel> productList = new ObservableArrayList<>();
    public final ItemBinding<ProductItemViewModel> itemBinding =
            ItemBinding.of(com.bratemex.wms.production.BR.viewModel, com.bratemex.wms.production.R.layout.item_production_product_code_list);

    /**
     * Replaced in onCreate, where the page size of 20 is set; requestNetWork writes the other keys
     * on every call.
     */
    private Map<String, Object> queryParams = new HashMap<>();


    public UiEvents uiEvents = new UiEvents();

    public ProductListViewModel(Application application, RfidRepository repository) {
        super(application, repository);


    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }


    @Override
    public String getToolbarText() {
        return y.getString(R.string.product_list_title);
    }


    /**
     * One-shot signals for the activity: the refresh and load-more ones carry no data and only end
     * the indicators, the dialog ones carry the tapped row.
     */
    public class UiEvents {

        public SingleLiveEvent refreshEvent = new SingleLiveEvent();
        public SingleLiveEvent loadMoreEvent = new SingleLiveEvent<>();


        public SingleLiveEvent<ProductItemViewModel> delDialogEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<ProductItemViewModel> editDialogEvent = new SingleLiveEvent<>();

        public SingleLiveEvent selectBindingTypeEvent = new SingleLiveEvent<>();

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
    /**
     * 加载更多
     */
    public ActionCommand loadMoreCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            finishLoadmore();
        }
    });


    /**
     * Starts over: page 1, an empty list, then whatever that page returns. Because the list is
     * cleared before the request, a failed refresh leaves it empty.
     */
    public void finishRefreshing() {
        pageNo = 1;
        productList.clear();
        requestNetWork(pageNo, new io.reactivex.observers.DisposableObserver<BaseResponse<Page<ProductEntity>>>() {
            @Override
            public void onError(Throwable e) {
                // Only a ResponseThrowable yields an error message; any other failure just stops
                // the indicator.
                uiEvents.refreshEvent.call();
                if (e instanceof ResponseThrowable) {
                    error(y.getString(R.string.http_error) + ((ResponseThrowable) e).message);
                }
            }

            @Override
            public void onComplete() {
                uiEvents.refreshEvent.call();
            }

            @Override
            public void onNext(BaseResponse<Page<ProductEntity>> response) {
                uiEvents.refreshEvent.call();
                if (response == null || response.getData() == null) {
                    warning(response.getMsg());
                } else {
                    push(response.getData());

                }
            }
        });
    }

    public void finishLoadmore() {
        // The page number advances before the request and steps back if the request fails.
        pageNo = pageNo + 1;
        requestNetWork(pageNo, new io.reactivex.observers.DisposableObserver<BaseResponse<Page<ProductEntity>>>() {
            @Override
            public void onError(Throwable e) {
                // Undoing the increment means the next load more asks for the same page again; for
                // example, a failed request for page 3 leaves pageNo at 2.
                pageNo = pageNo - 1;
                uiEvents.loadMoreEvent.call();
                if (e instanceof ResponseThrowable) {
                    error(y.getString(R.string.http_error) + ((ResponseThrowable) e).message);
                }
            }

            @Override
            public void onComplete() {
                uiEvents.loadMoreEvent.call();
            }

            @Override
            public void onNext(BaseResponse<Page<ProductEntity>> response) {
                uiEvents.loadMoreEvent.call();
                if (response == null || response.getData() == null) {
                    warning(response.getMsg());
                } else {
                    // New rows are appended after the ones already loaded, so page 2 follows page
                    // 1's 20 rows.
                    push(response.getData());
                }
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each request asks for 20 records; this map is kept and reused by every page request.
        queryParams = new HashMap<>();
        queryParams.put("size", 20);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void requestNetWork(int pageNo, io.reactivex.observers.DisposableObserver callback) {
        // Every key is rewritten on each call, so an empty filter is sent as an empty string
        // rather than a value left over from an earlier request; TextUtils.isEmpty also treats
        // null as empty.
        queryParams.put("current", pageNo);
        if (!TextUtils.isEmpty(uidFilter.get())) {
            queryParams.put("uid", uidFilter.get());
        } else {
            queryParams.put("uid", "");
        }
        if (!TextUtils.isEmpty(uniqueCodeFilter.get())) {
            queryParams.put("uniqueCode", uniqueCodeFilter.get());
        } else {
            queryParams.put("uniqueCode", "");

        }
        // The view model itself is passed to doOnSubscribe as the subscription consumer, and the
        // second hook does nothing; the caller's observer receives the result.
        model.getProductPage(queryParams)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())//判断响应是否正确？
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    }
                })
                .subscribe(callback);

    }

    /**
     * A page with null records adds nothing. Each record becomes an editable row sharing
     * itemClickListener, so its delete and edit taps reach this view model.
     */
    private void push(Page<ProductEntity> page) {
        if (page.getRecords() != null) {
            for (ProductEntity orderInfoEntity : page.getRecords()) {
                ProductItemViewModel contentItemViewModel = new ProductItemViewModel(this, orderInfoEntity, itemClickListener);
                productList.add(contentItemViewModel);
            }
        }
    }

    /**
     * item属性点击监听
     */
    ItemClickCommand<ProductItemViewModel> itemClickListener = new ItemClickCommand<ProductItemViewModel>() {
        @Override
        public void onClick(ItemClickAction action, ProductItemViewModel t) {
            Logger.i("productDelConsumer", action);
            if (ItemClickAction.DELETE.equals(action)) {
                ProductEntity entity = t.entity.get();
                if (entity != null && !TextUtils.isEmpty(entity.getId())) {
                    uiEvents.delDialogEvent.setValue(t);
                }
            } else if (ItemClickAction.EDIT.equals(action)) {
                ProductEntity entity = t.entity.get();
                if (entity != null && !TextUtils.isEmpty(entity.getId())) {
                    uiEvents.editDialogEvent.setValue(t);
                }
            }
        }
    };


    /**
     * Shows a progress dialog while the request runs and dismisses it on every outcome. The row
     * leaves the list only when the response code is 0; any other code leaves it in place with no
     * message from here.
     */
    public void delProductById(final ProductItemViewModel item) {
        ProductEntity entity = item.entity.get();
        model.delProductById(entity.getId())
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())//判断响应是否正确？
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                       showDialog(y.getString(R.string.http_doing));
                    }
                })
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.http_error) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        dismissDialog();
                        if (response.getCode() == 0) {
                            ToastUtils.success("已删除!");
                            productList.remove(item);
                        }
                    }
                });
    }


    /**
     * The update is keyed by the row's uid, not its id, and sends the new code typed in the edit
     * dialog.
     */
    public void updateUniqueCode(final ProductItemViewModel item, final String uniqueCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid",item.entity.get().getUid());
        params.put("uniqueCode",uniqueCode);
        model.updateUniqueCodeByUid(params)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())//判断响应是否正确？
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        showDialog(y.getString(R.string.http_doing));
                    }
                })
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.http_error) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        dismissDialog();
                        if (response.getCode() == 0) {
                            ToastUtils.success("更新成功!");
                            // The entity is changed in place, so the field still holds the same
                            // object; ObservableField.set would not notify for the same reference,
                            // hence the explicit notifyChange to redraw the row.
                            item.entity.get().setUniqueCode(uniqueCode);
                            item.entity.notifyChange();

                        }
                    }
                });
    }
}
