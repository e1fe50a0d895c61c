/*
 * Drives a paged, filterable list of product types that can act as a picker. A refresh clears the
 * rows and asks for page 1, and a load-more asks for the next page. Both go through
 * requestNetWork, which rebuilds the shared query map from the page and the two filters and
 * appends each returned record as a ProductTypeItemViewModel. When singleResult is set, a tap
 * sends the chosen entity over RxBus under that token and closes the screen. When multipResult is
 * set, taps toggle rows and submitCommand sends the chosen entities as a JSON array under that
 * token.
 */
package com.bratemex.wms.production.ui.producttype;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSON;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.http.Page;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.production.data.entity.ProductTypeEntity;
import com.tamsiree.rxkit.y;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.RfidRepository;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;

public class ProductTypeListViewModel extends ToolbarViewModel<RfidRepository> {

    /**
     * Caller-supplied tokens; a non-empty one selects the pick mode and doubles as the RxBus tag
     * the result is sent under.
     */
    public final ObservableField<String> singleResult = new ObservableField<>();
    public final ObservableField<String> multipResult = new ObservableField<>();

    /**
     * Empty strings mean no filter; requestNetWork then leaves the matching query key out.
     */
    public ObservableField<String> nrFilter = new ObservableField<>("");
    public ObservableField<String> nameFilter = new ObservableField<>("");

    public final ObservableList<ProductTypeItemViewModel> items = new ObservableArrayList<>();
    /**
     * Each row is bound to the viewModel variable of the item layout.
     */
    public final ItemBinding<ProductTypeItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_production_product_type_list);

    /**
     * Shared across requests and changed in place, so page and filter keys are reset on each call
     * rather than assumed absent.
     */
    private Map<String, Object> queryParams = new HashMap<>();

    //封装一个界面发生改变的观察者
    public UiChangeEvents uiEvents = new UiChangeEvents();

    /**
     * Single-shot signals the fragment observes to stop its refresh and load-more indicators.
     */
    public class UiChangeEvents {

        public SingleLiveEvent refreshEvent = new SingleLiveEvent();
        public SingleLiveEvent loadMoreEvent = new SingleLiveEvent();

    }

    public ActionCommand refreshCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finishRefreshing();
        }
    });

    public ActionCommand loadMoreCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            finishLoadmore();
        }
    });

    public ProductTypeListViewModel(Application application, RfidRepository repository) {
        super(application, repository);
    }

    @Override
    public String getToolbarText() {
        return y.getString(R.string.menu_production_product_list);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The map is replaced here, so any keys put before onCreate are dropped; every page asks
        // for 20 records.
        this.queryParams = new HashMap<>();
        this.queryParams.put("size", 20);
    }

    /**
     * 添加数据
     */
    private void push(Page<ProductTypeEntity> page) {
        // A page without a records list adds nothing rather than failing.
        if (page.getRecords() == null) return;
        for (ProductTypeEntity entity : page.getRecords()) {
            ProductTypeItemViewModel itemViewModel = new ProductTypeItemViewModel(this, entity);
            items.add(itemViewModel);
        }
    }

    public void onItemClick(ProductTypeItemViewModel itemViewModel) {
        // Single-pick mode wins when both tokens are set; with neither set a tap does nothing.
        if (!TextUtils.isEmpty(singleResult.get())) {
            RxBus.getDefault().send(itemViewModel.item.get(), singleResult.get());
            finish();
            return;
        }

        if (!TextUtils.isEmpty(multipResult.get())) {
            itemViewModel.selected.set(!itemViewModel.selected.get());
            return;
        }
    }

    public ActionCommand submitCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            List<ProductTypeEntity> list = new ArrayList<>();
            // Selected rows are gathered in list order; with none selected an empty JSON array is
            // still sent and the screen closes.
            for (ProductTypeItemViewModel itemViewModel : items) {
                if (itemViewModel.selected.get()) list.add(itemViewModel.item.get());
            }
            RxBus.getDefault().send(JSON.toJSONString(list), multipResult.get());
            finish();
        }
    });

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, discarding the rows and selections loaded so far.
        finishRefreshing();
    }

    /**
     * 刷新
     */
    public void finishRefreshing() {
        currentPage = 1;
        // Rows are cleared before the request, so the list is empty while page 1 loads and stays
        // empty if the request fails.
        items.clear();
        requestNetWork(currentPage, new io.reactivex.observers.DisposableObserver<BaseResponse<Page<ProductTypeEntity>>>() {
            @Override
            public void onError(Throwable e) {
                uiEvents.refreshEvent.call();
                if (e instanceof ResponseThrowable) {
                    error(y.getString(R.string.error_response) + ((ResponseThrowable) e).message);
                }
            }

            @Override
            public void onComplete() {
                uiEvents.refreshEvent.call();
            }

            @Override
            public void onNext(BaseResponse<Page<ProductTypeEntity>> response) {
                uiEvents.refreshEvent.call();
                if (response == null || response.getData() == null) {
                    warning(response.getMsg());
                    return;
                }
                push(response.getData());
            }
        });
    }

    /**
     * 加载更多数据
     */
    public void finishLoadmore() {
        // currentPage moves forward before the request and steps back if it fails. For example,
        // after page 1 the next load asks for page 2, and the one after for page 3.
        int start = ++currentPage;
        requestNetWork(start, new io.reactivex.observers.DisposableObserver<BaseResponse<Page<ProductTypeEntity>>>() {
            @Override
            public void onError(Throwable e) {
                // Steps back only if no later load-more has moved the counter, so a failed page 2
                // lets the next attempt ask for page 2 again.
                if (currentPage == start) currentPage--;
                uiEvents.loadMoreEvent.call();
                if (e instanceof ResponseThrowable) {
                    error(y.getString(R.string.error_response) + ((ResponseThrowable) e).message);
                }
            }

            @Override
            public void onComplete() {
                uiEvents.loadMoreEvent.call();
            }

            @Override
            public void onNext(BaseResponse<Page<ProductTypeEntity>> response) {
                uiEvents.loadMoreEvent.call();
                if (response == null || response.getData() == null) {
                    warning(response.getMsg());
                    return;
                }
                push(response.getData());
            }
        });
    }

    public void requestNetWork(int page, io.reactivex.observers.DisposableObserver observer) {
        queryParams.put("current", page);
        // Both filter keys are removed first so a filter cleared since the last request no longer
        // narrows the results.
        queryParams.remove("productTypeNr");
        queryParams.remove("productTypeName");
        if (!TextUtils.isEmpty(nrFilter.get())) {
            queryParams.put("productTypeNr", nrFilter.get());
        }
        if (!TextUtils.isEmpty(nameFilter.get())) {
            queryParams.put("productTypeName", nameFilter.get());
        }
        model.getProductTypePage(queryParams).compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(observer);
    }
}
