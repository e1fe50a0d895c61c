/*
 * Backs a paged list of business-chat records. Refresh and load-more both call requestNetWork,
 * which adds the page number under "current" and 20 under "page" to the shared requestParams and
 * sends them to the repository; the records of each reply that carries data become row view models
 * appended to items by push. Refresh resets pageNum to 1 and empties items first, load-more raises
 * pageNum, and search swaps the filters and then refreshes. The view learns that a request ended,
 * or that search or a row was chosen, through the SingleLiveEvents in UiChangeEvents.
 */
package com.bratemex.wms.aftersale.ui.bussinesschat;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSON;
import com.bratemex.wms.aftersale.BR;
import com.bratemex.wms.aftersale.R;
import com.bratemex.wms.aftersale.data.entity.BussinessChatEntity;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.http.Page;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.tamsiree.rxkit.y;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.BussinessChatRepository;
import io.reactivex.functions.Consumer;
import unnamed.Logger;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;

public class BussinessChatListViewModel extends ToolbarViewModel<BussinessChatRepository> {
    /**
     * This map is reused for every page request: requestNetWork overwrites the two paging keys each
     * time, and search replaces the filters sent with them.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    public final ObservableList<BussinessChatItemViewModel> items = new ObservableArrayList();
    /**
     * Each row is bound to item_aftersale_bussiness_chat_list through the layout's viewModel
     * variable, so the layout receives the BussinessChatItemViewModel, not the raw entity.
     */
    public final ItemBinding<BussinessChatItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_aftersale_bussiness_chat_list);
    public UiChangeEvents uiEvents = new UiChangeEvents();

    public BussinessChatListViewModel(@NonNull Application application, BussinessChatRepository repository) {
        super(application, repository);
    }

    /**
     * Only appends: refresh clears items before its request, so pages pile up only through
     * load-more. A page with null records adds nothing, and rows keep the order the server
     * returned.
     */
    private void push(Page<BussinessChatEntity> pageData) {
        if (pageData.getRecords() != null) {
            for (BussinessChatEntity item : pageData.getRecords()) {
                BussinessChatItemViewModel vm = new BussinessChatItemViewModel(this, item);
                items.add(vm);
            }
        }
    }

    /**
     * 删除
     */
    public void deleteBussinessChat(BussinessChatItemViewModel bussinessChatItemViewModel) {
        // The row leaves items only when the reply is ok; a reply that is not ok closes the dialog
        // with no message, and an error other than a ResponseThrowable only closes the dialog.
        model.delteBussinessChatById(bussinessChatItemViewModel.entity.get().getId())
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(BussinessChatListViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opened on subscribe is closed in onNext, onError and
                        // onComplete, so every way the request ends closes it.
                        showDialog(y.getString(R.string.delete_ing));

                    }
                }).subscribe(new DisposableObserver<BaseResponse<Object>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.request_failed) + ((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<Object> repoosne) {
                        if (repoosne.isOk()) {
                            items.remove(bussinessChatItemViewModel);
                            ToastUtils.success(y.getString(R.string.delete_success));
                        }
                        dismissDialog();
                        Logger.i("uploadFile", JSON.toJSON(repoosne));
                    }
                });


    }

    /**
     * Reloads from page 1 with the search dialog's filters (businessName, searchCount).
     */
    public void search(Map<String, String> filters) {
        // Clearing first drops filters from the previous search, so a key absent from filters is
        // no longer sent; current and page are put back by requestNetWork.
        requestParams.clear();
        requestParams.putAll(filters);
        finishRefreshing();
    }

    @Override
    protected void rightIconOnClick() {
        super.rightIconOnClick();
        // Opens the form with no bundle, whereas a row's editCommand passes the record id under
        // "param_entity".
        startActivity(BussinessChatFormActivity.class);

    }

    public void finishLoadmore() {
        // pageNum is raised before the request is sent and lowered again on error, so a failed
        // page is requested again on the next load.
        requestNetWork(++pageNum,new DisposableObserver<BaseResponse<Page<BussinessChatEntity>>>() {
            @Override
            public void onComplete() {
                // finishLoadMoreEvent is also called in onNext, so a successful request raises it
                // twice and a failed one once.
                uiEvents.finishLoadMoreEvent.call();
            }

            @Override
            public void onError(Throwable e) {
                pageNum--;
                uiEvents.finishLoadMoreEvent.call();
                if (e instanceof ResponseThrowable) {
                    error(y.getString(R.string.request_failed) + ((ResponseThrowable) e).message);
                }
            }

            @Override
            public void onNext(BaseResponse<Page<BussinessChatEntity>> pagenetEntityBaseResponse) {
                uiEvents.finishLoadMoreEvent.call();
                // A reply with no data appends nothing and shows the server message as a warning
                // instead; pageNum stays raised.
                if (pagenetEntityBaseResponse != null && pagenetEntityBaseResponse.getData() != null) {
                    push(pagenetEntityBaseResponse.getData());
                } else {
                    warning(pagenetEntityBaseResponse.getMsg());
                }
            }
        });
    }

    public void finishRefreshing() {
        // Resetting pageNum and clearing items before the request means the list is empty while
        // loading and stays empty if the request fails; example: after two load-mores pageNum is
        // 3, and a refresh requests page 1 again.
        pageNum = 1;
        items.clear();
        requestNetWork(pageNum ,new DisposableObserver<BaseResponse<Page<BussinessChatEntity>>>() {
            @Override
            public void onComplete() {
                // As with load-more, finishRefreshEvent is raised in both onNext and onComplete.
                uiEvents.finishRefreshEvent.call();
            }

            @Override
            public void onError(Throwable e) {
                uiEvents.finishRefreshEvent.call();
                if (e instanceof ResponseThrowable) {
                    error(y.getString(R.string.request_failed) + ((ResponseThrowable) e).message);
                }
            }

            @Override
            public void onNext(BaseResponse<Page<BussinessChatEntity>> pagenetEntityBaseResponse) {
                uiEvents.finishRefreshEvent.call();
                if (pagenetEntityBaseResponse != null && pagenetEntityBaseResponse.getData() != null) {
                    push(pagenetEntityBaseResponse.getData());
                } else
                    warning(pagenetEntityBaseResponse.getMsg());
            }
        });
    }

    @Override
    public String getToolbarText() {
        // Besides returning the title, this sets the toolbar's right icon as a side effect.
        setRightIcon(R.mipmap.ic_toolbar_add);
        return y.getString(R.string.bussiness_chat);
    }

    /**
     * Mutates the shared requestParams, so the filters from the last search go with every page;
     * example: after a search with businessName "abc", a load-more from page 1 sends
     * businessName=abc, current=2, page=20. The caller's observer decides what happens with the
     * reply, and doOnSubscribe(this) passes the subscription to this view model as a
     * Consumer<Disposable>.
     */
    public void requestNetWork(int pageNum,DisposableObserver observer) {
        requestParams.put("current", pageNum);
        requestParams.put("page",20);

        model.getBussinessChatPage(requestParams)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(BussinessChatListViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(observer);
    }

    /**
     * Only signals the view; building the dialog and calling search with its filters is left to
     * whoever observes showSearchEvent.
     */
    public ActionCommand searchCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            uiEvents.showSearchEvent.call();
        }
    });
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

    /**
     * One-shot signals for the view: the end of a refresh, the end of a load-more, a request to
     * open search, and a tapped row carried as its item view model.
     */
    public class UiChangeEvents {
        public SingleLiveEvent finishRefreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent finishLoadMoreEvent = new SingleLiveEvent<>();
        public SingleLiveEvent showSearchEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<BussinessChatItemViewModel> selectItemEvent = new SingleLiveEvent<>();
    }
}
