/*
 * Loads users page by page from the repository and keeps them as row view models in an observable
 * list bound to the screen. refreshCommand resets to page 1 and clears the list before requesting,
 * while loadMoreCommand advances the page and appends to the list. Both go through requestNetWork,
 * which fills a shared parameter map and subscribes the caller's observer to the repository call.
 * Each outcome fires the matching SingleLiveEvent so the fragment can stop its indicator, and
 * ResponseThrowable errors are shown as error messages. In select mode, tapping a row posts that
 * user on the bus under returnToken and closes the screen.
 */
package com.bratemex.wms.sys.ui.user;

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
import com.bratemex.wms.sys.data.entity.User;
import com.tamsiree.rxkit.y;

import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.DataRepository;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;

public class UserListViewModel extends ToolbarViewModel<DataRepository> {

  /**
   * Set by the fragment from its arguments and used only as the bus tag in userItemOnClick.
   */
  public final ObservableField<String> returnToken = new ObservableField<>();
  public final ObservableBoolean isSelectMode = new ObservableBoolean();

  /**
   * Starts empty, so no keyword filter is sent until the keyword is given text.
   */
  public final ObservableField<String> searchKeyword = new ObservableField<String>("");

  /**
   * The order of rows here fixes each row's index and therefore its background.
   */
  public final ObservableList<UserItemViewModel> userItems = new ObservableArrayList<>();
  public final ItemBinding<UserItemViewModel> itemBinding =
    ItemBinding.of(
      2,
      R.layout.item_sys_user);

  /**
   * Reused across requests, so every key must be set or removed on each call.
   */
  private Map<String, Object> queryParams = new HashMap<String, Object>();

  //封装一个界面发生改变的观察者
  public UIChangeEvents uiEvents = new UIChangeEvents();

  /**
   * Events the fragment observes to stop the pull-to-refresh and load-more indicators.
   */
  public class UIChangeEvents {
    public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
    public SingleLiveEvent finishLoadmore = new SingleLiveEvent<>();
  }

  public ActionCommand refreshCommand = new ActionCommand<>(new ActionCallback(){
    @Override
    public void call() {
      finishRefreshing();
    }
  });
  public ActionCommand loadMoreCommand = new ActionCommand<>(new ActionCallback(){
    @Override
    public void call() {
      finishLoadmore();
    }
  });

  public UserListViewModel(Application application, DataRepository model) {
    super(application, model);
  }

  /**
   * Appends one row per record, and a page with null records adds nothing. Rows are created and
   * added one at a time because each row reads the list size as its index.
   */
  private void push(Page<User> userPage) {
    if (userPage.getRecords() != null) {
      for (User item : userPage.getRecords()) {
        UserItemViewModel userItemViewModel = new UserItemViewModel(this, item);
        userItems.add(userItemViewModel);
      }
    }
  }

  public void finishLoadmore() {
    // Advanced before the request is sent, and onError steps it back.
    pageNum++;

    requestNetWork(pageNum,new DisposableObserver<BaseResponse<Page<User>>>(){

      @Override
      public void onComplete() {
        uiEvents.finishLoadmore.call();
      }

      @Override
      public void onError(Throwable e) {
        // Undoes the advance so the next load-more asks for the same page again: if page 3 fails,
        // pageNum returns to 2 and the next attempt requests 3 again.
        pageNum--;
        uiEvents.finishLoadmore.call();

        // Only ResponseThrowable errors show a message; any other error only stops the indicator.
        if (e instanceof ResponseThrowable) {
          error(y.getString(R.string.network_error) +
            ((ResponseThrowable)e).message);
        }
      }

      @Override
      public void onNext(BaseResponse<Page<User>> userPageBaseResponse) {
        uiEvents.finishLoadmore.call();

        // A response with no data adds nothing and shows the server message as a warning.
        if (userPageBaseResponse != null && userPageBaseResponse.getData() != null) {
          push(userPageBaseResponse.getData());
        } else {
          warning(userPageBaseResponse.getMsg());
        }
      }
    });
  }

  public void finishRefreshing() {
    // The list is cleared before the request goes out, so it stays empty if the request fails.
    pageNum = 1;
    userItems.clear();

    requestNetWork(pageNum, new DisposableObserver<BaseResponse<Page<User>>>() {
      @Override
      public void onComplete() {
        uiEvents.finishRefreshing.call();
      }

      @Override
      public void onError(Throwable e) {
        // pageNum stays at 1 here, unlike on the load-more path.
        uiEvents.finishRefreshing.call();

        if (e instanceof ResponseThrowable) {
          error(y.getString(R.string.network_error) +
            ((ResponseThrowable)e).message);
        }
      }

      @Override
      public void onNext(BaseResponse<Page<User>> userPageBaseResponse) {
        uiEvents.finishRefreshing.call();

        if (userPageBaseResponse != null && userPageBaseResponse.getData() != null) {
          push(userPageBaseResponse.getData());
        } else {
          warning(userPageBaseResponse.getMsg());
        }
      }
    });
  }

  public void requestNetWork(int pageNum, DisposableObserver<BaseResponse<Page<User>>> subscriber){
    // current is the page number, and total is always 20. queryKey is sent only while the keyword
    // is non-empty.
    queryParams.put("current", pageNum);
    queryParams.put("total", 20);
    if (!StrUtil.isEmpty(searchKeyword.get())) {
      queryParams.put("queryKey", searchKeyword.get());
    } else {
      // Needed because the map outlives each call: without it, a keyword the user has cleared
      // would still filter the next page.
      queryParams.remove("queryKey");
    }

    model.getUserPage(queryParams)
      .compose(RxSchedulers.<BaseResponse<Page<User>>>schedulersTransformer())
      .compose(HttpExceptionHandle.<BaseResponse<Page<User>>>exceptionTransformer())
      .doOnSubscribe(this)
      .subscribe(subscriber);
  }

  @Override
  public String getToolbarText() {
    return "用户列表";
  }

  public void userItemOnClick(UserItemViewModel userItemViewModel) {
    // Outside select mode a click does nothing.
    if (isSelectMode.get()) {
      // Posts the row's user tagged with the token the opener passed in, then closes the screen.
      RxBus.getDefault().send(userItemViewModel.user.get(), returnToken.get());
      finish();
    }
  }
}
