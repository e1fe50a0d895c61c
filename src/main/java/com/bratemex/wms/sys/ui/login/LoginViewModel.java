/*
 * Drives the login screen: data-bound fields hold the tenant, username/password and area
 * code/mobile/captcha inputs, and ActionCommand fields turn UI events into checks and calls on the
 * DataRepository. A login tap first passes login(), which only flips loginState.submitTrigger for
 * observers. The actual request starts in logindo(), which picks username or mobile login from
 * loginType. Each login stores the tenant and a basic token in SessionStore, requests a
 * TokenEntity, saves it, and then chains into getUserInfo(). That method stores the user and
 * permissions and opens either the device-binding screen or the main screen. The mobile path also
 * needs getCaptchaCommand, which requests an SMS code and starts a two-minute resend countdown.
 */
package com.bratemex.wms.sys.ui.login;

import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import cn.hutool.core.util.StrUtil;

import com.bratemex.wms.R;
import com.bratemex.wms.WmsApplication;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.sys.data.entity.SysConfigEntity;
import com.bratemex.wms.sys.data.entity.TokenEntity;
import com.bratemex.wms.sys.data.entity.UserInfo;
import com.bratemex.wms.sys.ui.home.MainActivity;
import com.bratemex.wms.sys.ui.setting.BindDeviceActivity;
import com.tamsiree.rxkit.h;
import com.tamsiree.rxkit.y;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import unnamed.AesCipher;
import unnamed.AppConstants;
import unnamed.DataRepository;
import unnamed.SessionStore;
import unnamed.SingleLiveEvent;
import unnamed.Logger;
import io.reactivex.functions.Consumer;
import unnamed.RxSchedulers;
import unnamed.DecimalUtils;
import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.ValueCallback;
import unnamed.KeyValueItem;
import unnamed.ToastUtils;

public class LoginViewModel extends ToolbarViewModel<DataRepository> {
  /**
   * Holds a string resource id used as a mode flag rather than as text; logindo() switches on
   * exactly R.string.login_by_mobile and R.string.login_by_username, and any other value makes a
   * login do nothing.
   */
  public ObservableInt loginType = new ObservableInt(R.string.login_by_username);

  public ObservableField<String> tenantId = new ObservableField<>("");
  public ObservableBoolean passwordVisible = new ObservableBoolean(true);
  public ObservableField<String> username = new ObservableField<>("");
  public ObservableField<String> password = new ObservableField<>("");

  /**
   * Prefix joined to the mobile number as "areaCode-mobile" when building the account for captcha
   * and mobile login.
   */
  public ObservableField<String> areaCode = new ObservableField<>("86");
  public ObservableField<String> mobile = new ObservableField<>("");
  public ObservableField<String> captcha = new ObservableField<>("");

  /**
   * Cleared on every countdown tick and set again in onFinish, so it blocks repeat captcha
   * requests while the timer runs.
   */
  public ObservableBoolean captchaEnabled = new ObservableBoolean(true);
  public ObservableField<String> captchaText = new ObservableField<>();

  public ObservableBoolean agreed = new ObservableBoolean(false);
  public ObservableList<KeyValueItem> areaCodeItems = new ObservableArrayList<>();

  //登录状态
  public LoginState loginState = new LoginState();

  /**
   * One-shot events for the view; the Boolean events carry no fixed meaning and are toggled only
   * so each call posts a value that differs from the last one.
   */
  public class LoginState {
    public SingleLiveEvent<Boolean> passwordVisible = new SingleLiveEvent<>();
    public SingleLiveEvent<String> textValue = new SingleLiveEvent<>();

    //提交触发事件
    public SingleLiveEvent<Boolean> submitTrigger = new SingleLiveEvent<>();
  }

  /**
   * Login refuses to proceed until this checkbox state has been copied into agreed.
   */
  public ActionCommand<Boolean> agreeChangeCommand = new ActionCommand<>(new ValueCallback<Boolean>() {
    @Override
    public void call(Boolean isChecked) {
      agreed.set(isChecked);
    }
  });

  //区号切换
  public ActionCommand<KeyValueItem> areaCodeChangeCommand = new ActionCommand<>(new ValueCallback<KeyValueItem>() {
    @Override
    public void call(KeyValueItem zb) {
      // Only the item's value is kept; the selected item itself is not stored.
      areaCode.set(zb.getValue());
    }
  });

  /**
   * 获取验证码
   */
  public ActionCommand getCaptchaCommand = new ActionCommand<>(new ActionCallback() {
    @Override
    public void call() {
      // The tenant must be present and saved in SessionStore before the captcha request, which
      // runs under that tenant.
      if (TextUtils.isEmpty(tenantId.get())) {
        warning(y.getString(R.string.warning_empty_tenant_id));
        return;
      }
      if (!DecimalUtils.isPhone(mobile.get())) {
        warning(y.getString(R.string.warning_invalid_phone));
        return;
      }

      //参数处理
      SessionStore.setTenantId(tenantId.get());
      getLoginCaptcha();
    }
  });

  public ActionCommand<Boolean> deleteUsernameCommand = new ActionCommand<>(new ActionCallback() {
    @Override
    public void call() {
      password.set("");
    }
  });

  public ActionCommand togglePasswordCommand = new ActionCommand<>(new ActionCallback() {
    @Override
    public void call() {
      // Treats a null value as false, so the sequence is null→true→false→true and every tap
      // changes the posted value.
      loginState.passwordVisible.setValue(loginState.passwordVisible.getValue() == null ||
        !loginState.passwordVisible.getValue());
    }
  });

  /**
   * Runs for 120000 ms with a tick every 1000 ms; it starts only after the server confirms the SMS
   * was sent.
   */
  private CountDownTimer countDownTimer = new CountDownTimer(120000, 1000) {
    @Override
    public void onTick(long millisUntilFinished) {
      captchaEnabled.set(false);

      // Integer division drops the fraction, so a tick at 119999 ms left shows 119 seconds.
      long seconds = millisUntilFinished / 1000;
      captchaText.set(y.getString(R.string.countdown_resend_sms, seconds));
    }

    @Override
    public void onFinish() {
      captchaEnabled.set(true);
      captchaText.set(y.getString(R.string.resend_sms));
    }
  };

  //登录
  public ActionCommand loginCommand = new ActionCommand<>(new ActionCallback() {
    @Override
    public void call() {
      login();
    }
  });

  public ActionCommand switchToUsernameCommand = new ActionCommand<>(new ActionCallback() {
    @Override
    public void call() {
      loginType.set(R.string.login_by_username);
    }
  });

  public ActionCommand switchToMobileCommand = new ActionCommand<>(new ActionCallback() {
    @Override
    public void call() {
      loginType.set(R.string.login_by_mobile);
    }
  });

  /**
   * Checks only the agreement and the tenant; the mode-specific fields are checked later in
   * loginByMobile or loginByUsername, once logindo() runs.
   */
  private void login() {
    if (!agreed.get()) {
      warning(y.getString(R.string.warning_invalid_agreed));
      return;
    }

    if (TextUtils.isEmpty(tenantId.get())) {
      warning(y.getString(R.string.warning_empty_tenant_id));
      return;
    }
    // Same null-safe flip as the password toggle, so repeated taps always post a new value to
    // submitTrigger observers.
    loginState.submitTrigger.setValue(loginState.submitTrigger.getValue() == null ||
      !loginState.submitTrigger.getValue());
  }

  /**
   * Needs a non-empty mobile and captcha. It sends them as a mobile login and, on a valid token,
   * continues into getUserInfo().
   */
  private void loginByMobile() {
    if (TextUtils.isEmpty(mobile.get())) {
      warning(y.getString(R.string.warning_invalid_phone));
      return;
    }
    if (TextUtils.isEmpty(captcha.get())) {
      warning(y.getString(R.string.warning_empty_captcha));
      return;
    }

    //参数处理
    SessionStore.setTenantId(tenantId.get());
    // The basic token is placed in SessionStore before the request, so the login call goes out
    // with these client credentials and not with an earlier user token.
    SessionStore.setAccessToken(SessionStore.getBasicToken("<mobile_client_id>", "<mobile_client_secret>"));

    // With the default area code "86" and mobile "12345678" the account becomes "86-12345678", the
    // same format getLoginCaptcha sends.
    String account = areaCode.get() + "-" + mobile.get();
    model.loginByMobile(account, captcha.get())
      .compose(RxSchedulers.schedulersTransformer())
      .compose(HttpExceptionHandle.exceptionTransformer())
      .doOnSubscribe(this)
      .doOnSubscribe(new Consumer<Disposable>() {
        @Override public void accept(Disposable disposable) throws Exception {
          showDialog(y.getString(R.string.please_wait));
        }
      }).subscribe(new DisposableObserver<TokenEntity>() {
      @Override public void onComplete() {
        dismissDialog();
      }

      // Only ResponseThrowable errors produce a message; any other error just closes the dialog.
      @Override public void onError(Throwable e) {
        dismissDialog();
        if (e instanceof ResponseThrowable) {
          error(y.getString(R.string.login_fail) + ((ResponseThrowable) e).message);
        }
      }

      @Override public void onNext(TokenEntity tokenEntity) {
        dismissDialog();
        // Both the access and the refresh token must be non-empty; otherwise the response is
        // dropped with no message and the user stays on this screen.
        if (tokenEntity != null &&
          !TextUtils.isEmpty(tokenEntity.getAccess_token()) &&
          !TextUtils.isEmpty(tokenEntity.getRefresh_token())) {
          //信息持久化
          SessionStore.setToken(tokenEntity);

          getUserInfo();
        }
      }
    });
  }

  private void loginByUsername() {
    if (TextUtils.isEmpty(username.get())) {
      warning(y.getString(R.string.warning_empty_username));
      return;
    }
    if (TextUtils.isEmpty(password.get())) {
      warning(y.getString(R.string.warning_empty_password));
      return;
    }

    // The password goes to the server encrypted with AesCipher under AppConstants.nfcKey; the
    // saved copy below comes from the password field.
    String encryptedString = AesCipher.Encrypt(password.get(), AppConstants.nfcKey);

    //参数处理
    SessionStore.setTenantId(tenantId.get());
    // Uses a different client id/secret pair from the mobile path.
    SessionStore.setAccessToken(SessionStore.getBasicToken("<client_id>", "<client_secret>"));

    model.loginByUsername(username.get(), encryptedString)
      .compose(RxSchedulers.schedulersTransformer())
      .compose(HttpExceptionHandle.exceptionTransformer())
      .doOnSubscribe(this)
      .doOnSubscribe(new Consumer<Disposable>() {
      @Override public void accept(Disposable disposable) throws Exception {
        showDialog(y.getString(R.string.please_wait));
      }
    }).subscribe(new DisposableObserver<TokenEntity>() {
      @Override public void onComplete() {
      }

      @Override public void onError(Throwable e) {
        dismissDialog();
        if (e instanceof ResponseThrowable) {
          error(y.getString(R.string.login_fail) + ((ResponseThrowable) e).message);
        }
      }

      @Override public void onNext(TokenEntity tokenEntity) {
        dismissDialog();
        if (tokenEntity != null &&
          !TextUtils.isEmpty(tokenEntity.getAccess_token()) &&
          !TextUtils.isEmpty(tokenEntity.getRefresh_token())) {
          //信息持久化
          SessionStore.setToken(tokenEntity);
          //保存登录帐号密码
          model.saveUserName(username.get());
          // The username and password stored here are read back by the two-argument constructor to
          // prefill the fields next time.
          model.savePassword(password.get());

          getUserInfo();
        }
      }
    });
  }

  /**
   * Public entry that sends the request for the current loginType; login() does not call it and
   * only fires submitTrigger.
   */
  public void logindo(){
    switch (loginType.get()){
      case R.string.login_by_mobile:{
        loginByMobile();
        break;
      }
      case R.string.login_by_username:{
        loginByUsername();
        break;
      }
      default:
        break;
    }
  }

  /**
   * 获取用户信息
   */
  private void getUserInfo() {
    // Shows no dialog of its own, so it relies on a "please wait" dialog opened by the caller. All
    // three callbacks close that dialog.
    model.getUserInfo()
      .compose(RxSchedulers.schedulersTransformer())
      .compose(HttpExceptionHandle.exceptionTransformer())
      .doOnSubscribe(this)
      .subscribe(new DisposableObserver<BaseResponse<UserInfo>>() {
        @Override public void onComplete() {
          dismissDialog();
        }

        @Override public void onError(Throwable e) {
          dismissDialog();
          if (e instanceof ResponseThrowable) {
            error(y.getString(R.string.login_fail) + ((ResponseThrowable) e).message);
          }
        }

        @Override public void onNext(BaseResponse<UserInfo> response) {
          dismissDialog();
          try {
            // Only code 0 counts as success; any other code shows the API's message and the user
            // stays on this screen.
            if (response.getCode() == 0) {
              UserInfo userInfo = response.getData();
              // A response without data or without a sysUser ends the flow here, before anything
              // is saved or any navigation happens.
              if (userInfo == null || userInfo.getSysUser() == null) {
                warning("登录失败:无法获取用户信息");
                return;
              }
              //保存用户信息
              WmsApplication.setUserInfo(userInfo);

              //保存用户权限
              model.saveUserPermissions(userInfo.getPermissions());

              try {
                h.getIMEI(y.getContext());
              } catch (Exception e) {
                Logger.e("getUserInfo", e);
              }

              //指定操作设备
              String deviceNr = userInfo.getSysUser().getImei();
              // The device number and client id are written to the saved system config only when
              // the server returns an input client id. With an empty id the existing config is
              // left as it is.
              if (!StrUtil.isEmpty(userInfo.getInputClientId())) {
                SysConfigEntity configEntity = model.getSysConfig();
                configEntity.setInputClientNr(deviceNr);
                configEntity.setInputClientId(userInfo.getInputClientId());
                model.saveSysConfig(configEntity);
              }


              //处理登录后的事情
              if (userInfo.getForceBindFlag() && TextUtils.isEmpty(userInfo.getInputClientId())) {
                //进入绑定设备界面
                Bundle bundle = new Bundle();
                // Tells BindDeviceActivity it was opened from login; this branch runs only when
                // binding is forced and no input client id exists yet.
                bundle.putString("param_source", "param_source_login");
                startActivity(BindDeviceActivity.class, bundle);
                finish();
              } else {
                //进入主界面
                startActivity(MainActivity.class);
                finish();
              }
            } else {
              warning("登录失败:Api返回" + response.getMsg());
            }
          } catch (Exception e) {
            e.printStackTrace();
            error(y.getString(R.string.login_fail) + e.getMessage());
          }
        }
      });
  }

  /**
   * 获取登录验证码
   */
  private void getLoginCaptcha() {
    // Uses the same "areaCode-mobile" account as loginByMobile, so the code is sent to the account
    // that will later log in.
    String account = areaCode.get() + "-" + mobile.get();

    model.getLoginCaptcha(account)
      .compose(RxSchedulers.schedulersTransformer())
      .compose(HttpExceptionHandle.exceptionTransformer())
      .doOnSubscribe(this)
      .doOnSubscribe(new Consumer<Disposable>() {
        @Override public void accept(Disposable disposable) throws Exception {
          showDialog(y.getString(R.string.please_wait));
        }
      }).subscribe(new DisposableObserver<BaseResponse<Boolean>>() {
      @Override public void onComplete() {
        dismissDialog();
      }

      @Override public void onError(Throwable e) {
        dismissDialog();
        if (e instanceof ResponseThrowable) {
          error(y.getString(R.string.login_fail) + ((ResponseThrowable) e).message);
        }
      }

      @Override public void onNext(BaseResponse<Boolean> response) {
        dismissDialog();
        // Success needs a data value equal to Boolean.TRUE; false, null data or a missing response
        // all go to the warning branch.
        if (response != null && Boolean.TRUE.equals(response.getData())) {
          ToastUtils.success(y.getString(R.string.send_sms_success));
          // Starting the timer here makes the first tick disable the captcha button for the next
          // two minutes.
          countDownTimer.start();
        } else {
          warning(response.getMsg());
        }
      }
    });
  }

  /**
   * 刷新Token
   */
  public void refreshToken() {
    //参数处理
    SessionStore.setAccessToken(SessionStore.getBasicToken("<client_id>", "<client_secret>"));

    // Refreshes under the same basic token as username login. On a valid token it saves the token
    // and continues into getUserInfo(), just as a fresh login does.
    model.refreshToken()
      .compose(RxSchedulers.schedulersTransformer())
      .compose(HttpExceptionHandle.exceptionTransformer())
      .doOnSubscribe(this)
      .doOnSubscribe(new Consumer<Disposable>() {
        @Override public void accept(Disposable disposable) throws Exception {
          showDialog(y.getString(R.string.please_wait));
        }
      }).subscribe(new DisposableObserver<TokenEntity>() {
      @Override public void onComplete() {
        dismissDialog();
      }

      @Override public void onError(Throwable e) {
        dismissDialog();

        if (e instanceof ResponseThrowable) {
          error(y.getString(R.string.login_fail) + ((ResponseThrowable) e).message);
        }
      }

      // Unlike the login callbacks, this does not close the dialog on success, so it stays up
      // until getUserInfo() closes it; it is closed here only when the token is invalid.
      @Override public void onNext(TokenEntity tokenEntity) {
        if (tokenEntity != null &&
          !TextUtils.isEmpty(tokenEntity.getAccess_token()) &&
          !TextUtils.isEmpty(tokenEntity.getRefresh_token())) {
          //信息持久化
          SessionStore.setToken(tokenEntity);

          getUserInfo();
        } else {
          dismissDialog();
        }
      }
    });
  }


  public LoginViewModel(Application application) {
    super(application);
  }

  /**
   * Only this constructor prefills the fields from the repository; the single-argument one leaves
   * username and password empty.
   */
  public LoginViewModel(Application application, DataRepository repository) {
    super(application, repository);
    username.set(model.getUserName());
    password.set(model.getPassword());
  }

  @Override public void onCreate() {
    super.onCreate();

    // Gives the captcha button its resend label before any countdown has run.
    captchaText.set(y.getString(R.string.resend_sms));
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public String getToolbarText() {
    // Returning null sets no toolbar title text for this screen.
    return null;
  }
}
