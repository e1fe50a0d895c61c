/*
 * Hosts the user list screen and configures its view model from the fragment arguments. initParam
 * reads whether the screen is in select mode and the token under which a chosen user is returned.
 * initData copies both into the view model, retitles the toolbar in select mode and starts the
 * first load. initViewObservable links the view model's two completion events to the refresh
 * layout, so its refresh or load-more indicator stops when a request ends.
 */
package com.bratemex.wms.sys.ui.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.fragment.BaseToolbarFragment;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.DataRepository;
import unnamed.RepositoryProvider;
import unnamed.UserListBinding;

public class UserListFragment extends BaseToolbarFragment<UserListBinding, UserListViewModel> {

  /**
   * Argument keys: the boolean turns on select mode, and the string is the token the selected user
   * is sent back under.
   */
  public static final String REQUEST_PARAM_IS_SELECT = "request_param_is_select";
  public static final String TOKEN_SELECT_USER_RETURN = "token_select_user_return";

  private boolean isSelect;
  private String resultCode;

  @Override
  public void initData() {
    super.initData();

    viewModel.isSelectMode.set(isSelect);
    viewModel.returnToken.set(resultCode);
    // Outside select mode the toolbar keeps the view model's default title.
    if (isSelect) {
      viewModel.setTitleText("用户选择列表");
    }

    // Runs finishRefreshing, which clears the list and loads page 1.
    viewModel.refreshCommand.execute();
  }

  @Override
  public void initParam() {
    super.initParam();
    Bundle bundle = getArguments();
    if (bundle != null) {
      // Missing arguments leave select mode off and the token null.
      isSelect = bundle.getBoolean(REQUEST_PARAM_IS_SELECT, false);
      resultCode = bundle.getString(TOKEN_SELECT_USER_RETURN);
    }
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();

    viewModel.uiEvents.finishRefreshing.observe(this, new Observer() {
      @Override
      public void onChanged(Object o) {
        // Fires after a refresh request completes, fails or delivers a page.
        binding.refreshLayout.finishRefreshing();
      }
    });

    viewModel.uiEvents.finishLoadmore.observe(this, new Observer() {
      @Override
      public void onChanged(Object o) {
        binding.refreshLayout.finishLoadmore();
      }
    });
  }

  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.fragment_sys_user_list;
  }

  @Override
  public int initVariableId() {
    // data binding variable id of the view model
    return 2;
  }

  @Override
  public UserListViewModel initViewModel() {
    // Built directly, so each call yields a new view model bound to the sys repository.
    DataRepository sysRepository = RepositoryProvider.provideSysRepository();
    UserListViewModel userListViewModel =
      new UserListViewModel(BaseApplication.getInstance(), sysRepository);
    return userListViewModel;
  }
}
