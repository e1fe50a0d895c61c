/*
 * Drives the batch list screen for one in/out direction. Filter fields bound to the layout feed
 * requestNetWork, which sends them with a page number to the repository and delivers the response
 * to an observer. finishRefreshing restarts at page 1, clears the rows and bumps
 * requestGeneration. finishLoadmore asks for the next page. Both append rows through push only
 * while their generation is still current, so a page started before a refresh is dropped. onResume
 * refreshes, so the list reloads whenever the screen comes back.
 */
package com.bratemex.wms.whse.ui.product.inoutbatch;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.http.Page;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchEntity;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;
import com.tamsiree.rxkit.y;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.KeyValueItem;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ValueCallback;
import unnamed.WmsRepository;

public class ProductInOutBatchListViewModel extends ToolbarViewModel<WmsRepository> {

    /**
     * Must be set through setInOutType before initTitle or requestNetWork runs, since both read
     * its value without a null check.
     */
    public ObservableField<InOutTypeEnum> inOutType = new ObservableField<>();
    /** 单据状态 */
    public ObservableInt batchState = new ObservableInt(0);

    /** 出/入库批次号 */
    public ObservableField<String> batchNr = new ObservableField<>("");

    /**出/入库类别id*/
    public ObservableField<String> inoutTypeId = new ObservableField<>("");

    /** 出/入库类别标签 */
    public ObservableField<String> inoutTypeIdQueryLabel = new ObservableField<>("");

    /** 部门标签 */
    public ObservableField<String> deptLabel = new ObservableField<>("");

    /** 出/入库类别选项 */
    public ObservableList<KeyValueItem> typeOptions = new ObservableArrayList<>();

    /** 部门id */
    public ObservableField<String> deptId = new ObservableField<>("");

    /** 部门提示信息 */
    public ObservableField<String> deptHint = new ObservableField<>("");

    /** 部门选项 */
    public ObservableList<KeyValueItem> deptOptions = new ObservableArrayList<>();

    public final ObservableList<ProductInOutBatchListItemViewModel> items = new ObservableArrayList<>();

    public final ItemBinding<ProductInOutBatchListItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_whse_product_inout_batch_list);

    /**
     * Reused for every request, so each call overwrites the same keys rather than starting from an
     * empty map.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    /** Bumped on every refresh; responses tagged with an older value are not added to the list. */
    private int requestGeneration;

    public UiChangeObservable uiChange = new UiChangeObservable();

    /**
     * The view listens to these to stop its spinners. A successful request fires one of them
     * twice, once from onNext and again from onComplete.
     */
    public class UiChangeObservable {
        public SingleLiveEvent refreshingEvent = new SingleLiveEvent();

        public SingleLiveEvent loadmoreEvent = new SingleLiveEvent();
    }

    public ActionCommand onRefreshCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finishRefreshing();
        }
    });

    public ActionCommand onLoadMoreCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finishLoadmore();
        }
    });

    public ActionCommand<KeyValueItem> typeSelectCommand = new ActionCommand(new ValueCallback<KeyValueItem>() {
        @Override
        public void call(KeyValueItem val) {
            inoutTypeId.set(val.getValue());
        }
    });

    public ActionCommand<KeyValueItem> deptSelectCommand = new ActionCommand(new ValueCallback<KeyValueItem>() {
        @Override
        public void call(KeyValueItem val) {
            deptId.set(val.getValue());
        }
    });

    public ProductInOutBatchListViewModel(@NonNull Application application, WmsRepository model) {
        super(application, model);
        new ActionCommand(new ValueCallback<String>() {
            @Override
            public void call(String val) {
            }
        });
    }


    /**
     * Appends only and never clears, since clearing belongs to finishRefreshing; a page with null
     * records adds nothing.
     */
    private void push(Page<ProductInOutBatchEntity> page) {
        if (page.getRecords() != null) {
            for (ProductInOutBatchEntity item : page.getRecords()) {
                ProductInOutBatchListItemViewModel itemViewModel = new ProductInOutBatchListItemViewModel(this, item);
                items.add(itemViewModel);
            }
        }
    }

    /**
     * 刷新
     */
    public void finishRefreshing() {
        pageNo = 1;
        // Clearing before the request empties the list at once instead of waiting for the first
        // page.
        items.clear();
        // The increment makes any load-more still in flight stale. For example, a load-more that
        // captured 3 sees 4 after this refresh, and its page is dropped.
        final int generation = ++requestGeneration;
        requestNetWork(pageNo, new io.reactivex.observers.DisposableObserver<BaseResponse<Page<ProductInOutBatchEntity>>>() {

            @Override
            public void onNext(BaseResponse<Page<ProductInOutBatchEntity>> response) {
                // Fired before the data check, so the spinner stops even when the response carries
                // no data.
                uiChange.refreshingEvent.call();
                if (response != null && response.getData() != null) {
                    // Also drops a refresh's page when a newer refresh has started meanwhile.
                    if (generation == requestGeneration) push(response.getData());

                } else {
                    warning(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                uiChange.refreshingEvent.call();
                // Other error types only end the refresh, with no message shown.
                if (e instanceof ResponseThrowable) {
                    error(y.getString((R.string.http_error)) + ((ResponseThrowable) e).message);
                }
            }

            @Override
            public void onComplete() {
                uiChange.refreshingEvent.call();

            }
        });
    }

    /**
     * 加载更多
     */
    public void finishLoadmore() {
        // pageNo advances before the request goes out and steps back if the request fails.
        // Starting from 1, the first load-more asks for page 2, then page 3, and so on.
        final int generation = requestGeneration;
        requestNetWork(++pageNo, new io.reactivex.observers.DisposableObserver<BaseResponse<Page<ProductInOutBatchEntity>>>() {

            @Override
            public void onNext(BaseResponse<Page<ProductInOutBatchEntity>> response) {
                uiChange.loadmoreEvent.call();
                if (response != null && response.getData() != null) {
                    if (generation == requestGeneration) push(response.getData());

                } else {
                    warning(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Steps back only if no refresh has happened since. A refresh has already reset
                // pageNo to 1, and decrementing then would leave 0. Example: at 2, load-more asks
                // for 3 and fails, pageNo returns to 2, and the next load-more asks for 3 again.
                if (generation == requestGeneration) pageNo--;
                uiChange.loadmoreEvent.call();
                if (e instanceof ResponseThrowable) {
                    error(y.getString((R.string.http_error)) + ((ResponseThrowable) e).message);
                }
            }

            @Override
            public void onComplete() {
                uiChange.loadmoreEvent.call();

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        finishRefreshing();
    }

    public void requestNetWork(int pageNo, io.reactivex.observers.DisposableObserver getdata) {
        // "current" carries the page number the caller chose, not the pageNo field.
        requestParams.put("current", pageNo);
        requestParams.put("batchState", batchState.get());
        requestParams.put("inoutType", inOutType.get().getCode());
        requestParams.put("batchNr", batchNr.get());
        requestParams.put("inoutTypeId", inoutTypeId.get());
        // At most one department key is sent, chosen by direction; a type other than IN or OUT
        // sends neither.
        if (InOutTypeEnum.OUT.equals(inOutType.get())) {
            requestParams.put("outDeptId", deptId.get());
        } else if (InOutTypeEnum.IN.equals(inOutType.get())) {
            requestParams.put("inDeptId", deptId.get());
        }

        model.getProductInOutBatchPage(requestParams)
                .compose(RxSchedulers.schedulersTransformer())  //线程调度
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(this)  //请求与ViewModel周期同步
                .subscribe(getdata);
    }

    /**
     * Opens the info screen with the type under the info fragment's key and the entity under
     * "param_entity".
     */
    public void itemOnClickCommand(ProductInOutBatchEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ProductInOutBatchInfoFragment.PARAMS_INOUT_TYPE, inOutType.get());
        bundle.putParcelable("param_entity", entity);
        startContainerActivity(ProductInOutBatchInfoFragment.class.getCanonicalName(), bundle);
    }

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        // 添加
        Bundle bundle = new Bundle();
        // Passes only the type and no entity, which is what separates adding from formCommand's
        // editing of an existing batch.
        bundle.putSerializable(ProductInOutBatchListFragment.PARAMS_INOUT_TYPE, inOutType.get());
        startContainerActivity(ProductInOutBatchFormFragment.class.getCanonicalName(), bundle);
    }

    public InOutTypeEnum getInOutType() {
        return inOutType.get();
    }

    public void setInOutType(InOutTypeEnum type) {
        inOutType.set(type);
    }

    @Override
    public String getToolbarText() {
        return null;
    }

    public void initTitle() {
        // Only IN and OUT set the title and labels; any other value leaves them as they were.
        switch (inOutType.get()) {
            case IN:
                setTitleText(y.getString(R.string.title_product_in));
                inoutTypeIdQueryLabel.set(y.getString(R.string.wms_whse_InoutTypeTo));
                deptLabel.set(y.getString(R.string.dept_in));
                deptHint.set(y.getString(R.string.hint_dept_in));
                break;
            case OUT:
                setTitleText(y.getString(R.string.title_product_out));
                inoutTypeIdQueryLabel.set(y.getString(R.string.wms_whse_InoutTypeFrom));
                deptLabel.set(y.getString(R.string.dept_out));
                deptHint.set(y.getString(R.string.hint_dept_out));
                break;
        }
    }

}
