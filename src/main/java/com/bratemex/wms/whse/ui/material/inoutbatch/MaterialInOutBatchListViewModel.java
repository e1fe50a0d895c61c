/*
 * Drives the paged list of in/out batch tasks for one direction, IN or OUT. Filter fields are
 * bound to the screen. finishRefreshing clears the list and loads page 1, and finishLoadmore
 * appends the next page; both send the current filters through requestNetWork, and push turns each
 * returned page into row view models. inOutType must be set before initTitle or any request, since
 * both read it. Row taps and the toolbar's right text open the info and form screens with the
 * direction in a Bundle, and each onResume reloads from page 1.
 */
package com.bratemex.wms.whse.ui.material.inoutbatch;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.http.Page;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.whse.BR;
import com.bratemex.wms.whse.R;
import com.bratemex.wms.whse.data.entity.MaterialInOutBatchEntity;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;
import com.tamsiree.rxkit.y;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.KeyValueItem;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ValueCallback;
import unnamed.WmsRepository;

/**
 * @ClassName MaterialInOutBatchListViewModel
 * @Description 物料出入库批次任务列表
 */
public class MaterialInOutBatchListViewModel extends ToolbarViewModel<WmsRepository> {

    /** 出入库类型 */
    public ObservableField<InOutTypeEnum> inOutType = new ObservableField<>();

    /** 批次状态 */
    public ObservableInt batchState = new ObservableInt(0);
    /** 批次号 */
    public ObservableField<String> batchNr = new ObservableField<>("");
    /** 事务类型ID */
    public ObservableField<String> inoutTypeId = new ObservableField<>("");

    /**
     * Caption for the transaction type filter; initTitle sets it to the "to" or "from" wording for
     * the direction.
     */
    public ObservableField<String> firstLabel = new ObservableField<>("");
    /**
     * Options for the transaction type picker; picking one stores its value in inoutTypeId through
     * inoutTypeSelectedCommand.
     */
    public ObservableList<KeyValueItem> inoutTypeOptions = new ObservableArrayList<>();

    /** 部门ID */
    public ObservableField<String> deptId = new ObservableField<>("");
    public ObservableField<String> secondLabel = new ObservableField<>("");
    public ObservableList<KeyValueItem> deptOptions = new ObservableArrayList<>();

    /** 列表数据 */
    public final ObservableList<MaterialInOutBatchListItemViewModel> items = new ObservableArrayList<>();
    /** 列表项绑定 */
    public final ItemBinding<MaterialInOutBatchListItemViewModel> itemBinding = ItemBinding
            .of(BR.viewModel, R.layout.item_whse_material_inout_batch_list);
    /**
     * One map reused for every request; requestNetWork overwrites the same keys on each call
     * rather than building a new map.
     */
    private Map<String, Object> params = new HashMap<>();

    /** Bumped on every refresh; responses tagged with an older value are not added to the list. */
    private int requestGeneration;

    // 下级控件和ViewModel交互
    public UiChangeObservable uiEvents = new UiChangeObservable();

    /**
     * Events the fragment observes to stop its refresh and load-more indicators; onNext, onError
     * and onComplete all fire them, so one successful request can fire an event twice.
     */
    public class UiChangeObservable {
        //完成刷新
        public SingleLiveEvent finishRefreshingEvent = new SingleLiveEvent<>();
        //完成加载更多
        public SingleLiveEvent finishLoadmoreEvent = new SingleLiveEvent<>();
    }

    /**
     * 结束刷新
     */
    public ActionCommand finishRefreshingCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            finishRefreshing();
        }
    });

    /**
     * 结束加载更多
     */
    public ActionCommand finishLoadmoreCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            finishLoadmore();
        }
    });

    public ActionCommand<KeyValueItem> inoutTypeSelectedCommand = new ActionCommand<>(
            new ValueCallback<KeyValueItem>() {
                @Override
                public void call(KeyValueItem item) {
                    // Only the option's value is kept; the next request sends it as inoutTypeId.
                    inoutTypeId.set(item.getValue());
                }
            }
    );

    public ActionCommand<KeyValueItem> deptSelectedCommand = new ActionCommand<>(
            new ValueCallback<KeyValueItem>() {
                @Override
                public void call(KeyValueItem item) {
                    // The chosen value is sent as outDeptId or inDeptId by requestNetWork,
                    // depending on the direction.
                    deptId.set(item.getValue());
                }
            }
    );

    public MaterialInOutBatchListViewModel(@NonNull Application application,
                                           WmsRepository model) {
        super(application, model);
    }

    public InOutTypeEnum getInOutType()
    {
        return inOutType.get();
    }
    public void setInOutType(InOutTypeEnum iote)
    {
        inOutType.set(iote);
    }
    public void initTitle() {
        // A null inOutType throws here, so setInOutType has to come first; IN uses the destination
        // captions and OUT the source captions.
        switch (inOutType.get()) {
            case IN:
                setTitleText(y.getString(R.string.wms_whse_MaterialInbatchTasks));

                firstLabel.set(y.getString(R.string.wms_whse_InoutTypeTo));
                secondLabel.set(y.getString(R.string.wms_whse_InoutDeptto));

                break;
            case OUT:
                setTitleText(y.getString(R.string.wms_whse_MaterialOutbatchTasks));


                firstLabel.set(y.getString(R.string.wms_whse_InoutTypeFrom));
                secondLabel.set(y.getString(R.string.wms_whse_InoutDeptFrom));

                break;
        }
    }

    /**
     * 下拉刷新
     */
    public void finishRefreshing() {
        // The list is emptied before the request returns, so it stays empty if page 1 fails.
        pageNum = 1;
        items.clear();
        // Each refresh takes its own new value, so when two refreshes overlap only the later one's
        // page 1 is pushed.
        final int generation = ++requestGeneration;
        requestNetWork(pageNum, new DisposableObserver<BaseResponse<Page<MaterialInOutBatchEntity>>>() {
            @Override
            public void onComplete() {
                uiEvents.finishRefreshingEvent.call();
            }

            @Override
            public void onError(Throwable throwable) {
                uiEvents.finishRefreshingEvent.call();
                // Only a ResponseThrowable shows a message, prefixed with the pull-failed text;
                // other errors just end the indicator.
                if (throwable instanceof ResponseThrowable) {
                    error(y.getString(R.string.wms_components_PullDataFailed) + ((ResponseThrowable)throwable).message);
                }
            }
            @Override
            public void onNext(BaseResponse<Page<MaterialInOutBatchEntity>> response) {
                uiEvents.finishRefreshingEvent.call();
                // When the data is missing, response.getMsg() is shown as a warning instead of
                // adding rows.
                if (response != null && response.getData() != null) {
                    if (generation == requestGeneration) push(response.getData());
                } else {
                    warning(response.getMsg());
                }
            }
        });
    }

    /**
     * 上拉加载
     */
    public void finishLoadmore() {
        // pageNum is advanced before the request and is rolled back on error. After a refresh
        // (page 1), the first load-more asks for page 2.
        final int generation = requestGeneration;
        // Reads the current generation without bumping it, so a refresh that starts while this
        // page is in flight causes both this reply and the rollback to be skipped.
        requestNetWork(++pageNum, new DisposableObserver<BaseResponse<Page<MaterialInOutBatchEntity>>>() {
            @Override
            public void onComplete() {
                uiEvents.finishLoadmoreEvent.call();
            }

            @Override
            public void onError(Throwable throwable) {
                // Rolls back only if no refresh intervened: a refresh has already reset pageNum to
                // 1, and decrementing then would drop it to 0.
                if (generation == requestGeneration) pageNum--;
                uiEvents.finishLoadmoreEvent.call();
                if (throwable instanceof ResponseThrowable) {
                    error(y.getString(R.string.wms_components_PullDataFailed) + ((ResponseThrowable)throwable).message);
                }
            }
            @Override
            public void onNext(BaseResponse<Page<MaterialInOutBatchEntity>> response) {
                uiEvents.finishLoadmoreEvent.call();
                if (response != null && response.getData() != null) {
                    // Example: a load-more starts at generation 3, and a pull-down raises it to 4
                    // and clears the list; the late page then arrives with 3 != 4 and is
                    // discarded.
                    if (generation == requestGeneration) push(response.getData());
                } else {
                    warning(response.getMsg());
                }
            }
        });
    }

    private void push(Page<MaterialInOutBatchEntity> page) {
        // Records are appended in the order the page lists them; a page whose records are null
        // adds nothing.
        if (page.getRecords() != null) {
            for (MaterialInOutBatchEntity item : page.getRecords()) {
                MaterialInOutBatchListItemViewModel itemViewModel = new MaterialInOutBatchListItemViewModel(this, item);
                items.add(itemViewModel);
            }
        }
    }

    /**
     * 请求网络获取列表数据
     * @param pageNum
     * @param observer
     */
    public void requestNetWork(int pageNum, DisposableObserver observer) {
        // "current" carries the page number; the other keys copy the bound filter fields at call
        // time.
        params.put("current", pageNum);
        params.put("batchState", batchState.get());
        params.put("inoutType", inOutType.get().getCode());
        params.put("batchNr", batchNr.get());
        params.put("inoutTypeId", inoutTypeId.get());

        // The department filter goes under outDeptId for OUT and under inDeptId for IN.
        if(InOutTypeEnum.OUT.equals(inOutType.get()))
            params.put("outDeptId", deptId.get());
        else if (InOutTypeEnum.IN.equals(inOutType.get()))
            params.put("inDeptId", deptId.get());

        // The repository call is composed with RxSchedulers and HttpExceptionHandle, and
        // doOnSubscribe(this) hands the subscription's Disposable to this view model.
        model.getMaterialInOutBatchPage(params)
                .compose(RxSchedulers.<BaseResponse<Page<MaterialInOutBatchEntity>>>schedulersTransformer())
                .compose(HttpExceptionHandle.<BaseResponse<Page<MaterialInOutBatchEntity>>>exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(observer);
    }

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();

        Bundle bundle = new Bundle();
        bundle.putSerializable(MaterialInOutBatchListFragment.PARAMS_INOUT_TYPE, inOutType.get());
        // Opens the batch form in a container activity, passing only the direction.
        startContainerActivity(MaterialInOutBatchFormFragment.class.getCanonicalName(), bundle);
    }

    /**
     * item点击事件
     * @param entity
     */
    public void itemOnClickCommand(MaterialInOutBatchEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(MaterialInOutBatchInfoFragment.PARAMS_INOUT_TYPE, inOutType.get());
        // The tapped record travels as a Parcelable under "param_entity", together with the
        // direction.
        bundle.putParcelable("param_entity", entity);
        startContainerActivity(MaterialInOutBatchInfoFragment.class.getCanonicalName(), bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume rebuilds the list each time this screen comes back
        // to the foreground.
        finishRefreshing();
    }

    /**
     * 获取toolbar文本
     * @return
     */
    @Override
    public String getToolbarText() {
        return null;
    }
}
