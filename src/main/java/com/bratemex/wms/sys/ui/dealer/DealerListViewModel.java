/*
 * Loads dealer departments page by page from getDeptPage and shows each one as a
 * DealerItemViewModel in items. Refresh resets to page 1 and clears the list, while load-more asks
 * for the next page and appends to it. Both signal the UI through uiEvents when a request ends. In
 * select mode, tapping a row toggles its checked flag, and the toolbar's right text sends the
 * checked dealers as a JSON string over RxBus on resultToken, then closes the screen.
 */
package com.bratemex.wms.sys.ui.dealer;

import com.bratemex.wms.BR;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.hutool.core.util.StrUtil;

import com.bratemex.wms.R;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.http.Page;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.sys.data.entity.DeptEntity;
import com.bratemex.wms.sys.ui.user.UserItemViewModel;
import com.tamsiree.rxkit.y;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.DataRepository;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;

/**
 * @ClassName: DealerListViewModel
 * @Description: 经销商列表
 */
public class DealerListViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * resultToken is the RxBus tag for results, filled by the fragment from its arguments. It is
     * null when none was given.
     */
    public final ObservableField<String> resultToken = new ObservableField<>();
    public final ObservableBoolean isSelect = new ObservableBoolean();
    public final ObservableField<String> searchName = new ObservableField<>("");
    /**
     * selectedIds is read only by push to pre-check rows. Toggling a row does not add or remove
     * ids here.
     */
    public final ObservableList<String> selectedIds = new ObservableArrayList<>();

    //给RecyclerView添加ObservableList
    public final ObservableList<DealerItemViewModel> items = new ObservableArrayList<>();
    //监听Item
    public final ItemBinding<DealerItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_sys_dealer);

    /**
     * One map is reused for every request; a cleared search drops the name filter.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    //Ui控制Event
    public UiEvents uiEvents = new UiEvents();

    public DealerListViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    //刷新
    public ActionCommand refreshCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            finishRefreshing();
        }
    });
    //加载下一页
    public ActionCommand loadMoreCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            finishLoadmore();
        }
    });

    /**
     * Rows are appended in record order, and a page with null records adds nothing. A row starts
     * checked when its dept id is in selectedIds.
     */
    private void push(Page<DeptEntity> page) {
        if (page.getRecords() != null) {
            for (DeptEntity dept : page.getRecords()) {
                DealerItemViewModel dealerItemViewModel = new DealerItemViewModel(this, dept);
                dealerItemViewModel.checked.set(selectedIds.contains(dept.getDeptId()));
                items.add(dealerItemViewModel);
            }
        }
    }

    //上啦加载时调用
    public void finishLoadmore() {
        // pageNumber is incremented before the request is sent and stepped back if this
        // request fails.
        requestNetWork(++pageNumber, new DisposableObserver<BaseResponse<Page<DeptEntity>>>() {
            @Override
            public void onError(Throwable e) {
                // Undoes the increment made before the call. A failed page 2 request leaves
                // pageNumber at 1, so the next load-more asks for page 2 again.
                pageNumber--;
                uiEvents.loadMoreDone.call();
                if (e instanceof ResponseThrowable) {
                    ResponseThrowable responseThrowable = (ResponseThrowable) e;
                    // Only ResponseThrowable errors produce a message. Other errors only fire
                    // loadMoreDone.
                    error(y.getString(R.string.failure) + responseThrowable.message);
                }
            }

            @Override
            public void onComplete() {
                uiEvents.loadMoreDone.call();
            }

            @Override
            public void onNext(BaseResponse<Page<DeptEntity>> response) {
                uiEvents.loadMoreDone.call();
                if (response == null || response.getData() == null) {
                    warning(response.getMsg());
                    return;
                }
                // New rows go after the existing ones, so their positions continue from the
                // current items size.
                push(response.getData());
            }
        });
    }

    //下啦刷新时调用
    public void finishRefreshing() {
        // pageNumber is reset and items cleared before the request, so a failed refresh leaves an
        // empty list.
        pageNumber = 1;
        items.clear();
        requestNetWork(pageNumber, new DisposableObserver<BaseResponse<Page<DeptEntity>>>() {
            @Override
            public void onError(Throwable e) {
                uiEvents.refreshDone.call();
                if (e instanceof ResponseThrowable) {
                    ResponseThrowable responseThrowable = (ResponseThrowable) e;
                    error(y.getString(R.string.failure) + responseThrowable.message);
                }
            }

            @Override
            public void onComplete() {
                uiEvents.refreshDone.call();
            }

            @Override
            public void onNext(BaseResponse<Page<DeptEntity>> response) {
                uiEvents.refreshDone.call();
                if (response == null || response.getData() == null) {
                    warning(response.getMsg());
                    return;
                }
                push(response.getData());
            }
        });
    }

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        List<DeptEntity> selectedItems = new ArrayList<>();
        // Only rows loaded so far are examined. A preselected id whose page was never fetched is
        // not returned.
        for (DealerItemViewModel itemVM : items) {
            if (itemVM.checked.get()) {
                selectedItems.add(itemVM.dept.get());
            }
        }
        // An empty selection still sends a JSON array, "[]", before the screen closes.
        String msg = com.alibaba.fastjson.JSON.toJSONString(selectedItems);
        RxBus.getDefault().send(msg, resultToken.get());
        finish();
    }

    public void itemOnClick(DealerItemViewModel itemVM) {
        // Outside select mode a tap changes nothing.
        if (isSelect.get()) {
            itemVM.checked.set(!itemVM.checked.get());
        }
    }

    //请求网络
    public void requestNetWork(int index, DisposableObserver observable) {
        //分页参数
        requestParams.put("current", index);
        // Every request sends the fixed values 20 for total and "3" for deptType, along with the
        // page index in current.
        requestParams.put("total", 20);
        requestParams.put("deptType", "3");
        // The name filter is sent only while the search text is non-empty.
        if (!StrUtil.isEmpty(searchName.get())) {
            requestParams.put("name", searchName.get());
        } else {
            requestParams.remove("name");
        }

        // getDeptPage is composed with the scheduler and exception transformers. doOnSubscribe
        // then hands the subscription's Disposable to this view model before the given observer
        // receives results.
        model.getDeptPage(requestParams)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(DealerListViewModel.this)
                .subscribe(observable);

    }

    @Override
    public String getToolbarText() {
        return "\u7ecf\u9500\u5546\u5217\u8868";
    }

    //Ui控制类
    public class UiEvents {
        /**
         * refreshDone is fired in both onNext and onComplete, so one successful refresh signals it
         * twice; loadMoreDone behaves the same way.
         */
        public SingleLiveEvent refreshDone = new SingleLiveEvent<>();
        public SingleLiveEvent loadMoreDone = new SingleLiveEvent<>();
    }

    /**
     * In select mode this sends the tapped user object, not a JSON string, on the same resultToken
     * and then closes.
     */
    public void userItemOnClick(UserItemViewModel itemVM) {
        if (isSelect.get()) {
            RxBus.getDefault().send(itemVM.user.get(), resultToken.get());
            finish();
        }
    }

}
