/*
 * Holds the state and server calls for the device-binding screen. initData fetches the current
 * user, caches it app-wide and fills the observable fields, marking the device bound when the
 * server's user record has an IMEI. bindDeviceRequest works out a device identifier and sends it
 * through DeviceService; on success it saves the returned client number and id into the system
 * config. unBindDeviceRequest logs the user out once the server accepts. A response code other
 * than 0 shows the server message as a warning.
 */
package com.bratemex.wms.sys.ui.setting;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.bratemex.wms.R;
import com.bratemex.wms.WmsApplication;
import com.bratemex.wms.components.http.BaseResponse;
import com.bratemex.wms.components.http.HttpExceptionHandle;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.bratemex.wms.sys.data.entity.InputClientEntity;
import com.bratemex.wms.sys.data.entity.SysConfigEntity;
import com.bratemex.wms.sys.data.entity.UserInfo;
import com.bratemex.wms.sys.ui.home.MainActivity;
import com.bratemex.wms.sys.ui.login.LoginActivity;
import com.tamsiree.rxkit.h;
import com.tamsiree.rxkit.y;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import io.reactivex.functions.Consumer;
import unnamed.DataRepository;
import unnamed.DeviceService;
import unnamed.RxSchedulers;
import unnamed.SessionStore;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;

/**
 * 绑定设备
 */
public class BindDeviceViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Wraps the one-shot event that the activity observes to open the unbind confirmation.
     */
    public class DialogEvents{
        public SingleLiveEvent<Boolean> dialogVisible = new SingleLiveEvent<>();
    }

    /**
     * Set by the activity before initData; compared case-insensitively with the login source after
     * a successful bind.
     */
    public ObservableField<String> source = new ObservableField<>("");
    public ObservableField<String> deviceModel = new ObservableField<>("");
    /**
     * Local device identifier: initData fills it from this device, and bindDeviceRequest refills
     * it if still empty, then sends it to the server.
     */
    public ObservableField<String> imei = new ObservableField<>("");
    public ObservableField<String> username = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    /**
     * True when the user record loaded from the server has a non-empty IMEI, whether or not it
     * matches this device's identifier.
     */
    public ObservableBoolean deviceBound = new ObservableBoolean(false);
    //弹窗事件
    public DialogEvents events = new DialogEvents();

    public ActionCommand bindCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            bindDeviceRequest();

        }
    });

    //对话框 取消与确定
    public ActionCommand toggleDialogCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // A null value counts as false, so the first toggle emits true and each later call
            // emits the opposite of the previous value.
            events.dialogVisible.setValue(events.dialogVisible.getValue() == null
                    || !events.dialogVisible.getValue());
        }
    });

    public BindDeviceViewModel(Application application, DataRepository model) {
        super(application, model);

    }

    /**
     * 绑定设备
     */
    private void bindDeviceRequest(){
        // Tries in order: the value already held from initData, then the device IMEI, then the
        // Android ID. For example, with no readable IMEI the Android ID is sent. If all three are
        // empty, no request is made.
        if(TextUtils.isEmpty(imei.get())){
            imei.set(h.getIMEI(y.getContext()));
        }

        if(TextUtils.isEmpty(imei.get())){
            imei.set(h.getAndroidId(y.getContext()));
        }

        if(TextUtils.isEmpty(imei.get())){
            warning("无法获取到设备号，请开启权限或更换其他设备");
            return;
        }

        DeviceService.bindDevice(this, imei.get(), true, new DisposableObserver<BaseResponse<InputClientEntity>>() {
            @Override
            public void onComplete() {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                // Only ResponseThrowable errors reach the user, prefixed with the bad-network
                // text; any other error just closes the dialog.
                if (e instanceof ResponseThrowable) {
                    error(y.getString(R.string.bad_network)+((ResponseThrowable) e).message);
                }
            }

            @Override
            public void onNext(BaseResponse<InputClientEntity> objectBaseResponse) {
                if (objectBaseResponse.getCode() == 0) {
                    //更新设备号
                    SysConfigEntity sysConfig = model.getSysConfig();
                    sysConfig.setInputClientNr(objectBaseResponse.getData().getInputClientNr());
                    sysConfig.setInputClientId(objectBaseResponse.getData().getId());
                    model.saveSysConfig(sysConfig);
                    // Updating the cached user is what lets BindDeviceActivity's Back check pass
                    // without reloading the user.
                    WmsApplication.getUserInfo().getSysUser().setImei(imei.get());
                    ToastUtils.success("绑定成功!");
                    // Only when opened from login does a bind continue to the main screen; from
                    // any other source, including null, the screen just closes.
                    if(BindDeviceActivity.PARAM_SOURCE_LOGIN.equalsIgnoreCase(source.get())){
                        startActivity(MainActivity.class);
                    }
                    finish();
                } else {
                    warning(objectBaseResponse.getMsg());
                }
            }
        });
    }

    /**
     * 加载用户及设备信息
     */
    public void initData(){
        model.getUserInfo()
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(y.getString(R.string.loading_message));
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<UserInfo>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.bad_network)+((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<UserInfo> objectBaseResponse) {
                        // The dialog is closed as soon as data arrives, not only in onComplete.
                        dismissDialog();
                        // Any exception while applying the response, such as a missing field, is
                        // caught here and shown as an error message instead of reaching onError.
                        try{
                            if (objectBaseResponse.getCode() == 0) {
                                UserInfo userInfo = objectBaseResponse.getData();
                                if(userInfo!=null && userInfo.getSysUser()!=null){
                                    // The fetched user replaces the app-wide cached user, which
                                    // the activity's Back check reads.
                                    WmsApplication.setUserInfo(userInfo);

                                    //设备品牌及型号
                                    deviceModel.set(h.getBuildMANUFACTURER() + " " + h.getBuildBrandModel());
                                    // The IMEI shown comes from this device, not from the server;
                                    // the server's value only decides deviceBound.
                                    imei.set(h.getIMEI(y.getContext()));
                                    username.set(WmsApplication.getUserInfo().getSysUser().getUsername());
                                    phone.set(WmsApplication.getUserInfo().getSysUser().getPhone());
                                    if(TextUtils.isEmpty(userInfo.getSysUser().getImei())){
                                        deviceBound.set(false);

                                    } else{
                                        deviceBound.set(true);

                                    }

                                }
                                else{
                                    warning("无法获取用户信息");
                                }

                            } else {
                                warning("Api返回" + objectBaseResponse.getMsg());
                            }
                        } catch(Exception e){
                            e.printStackTrace();
                            error("接口错误提示:"+e.getMessage());
                        }
                    }
                });
    }

    /**
     * 解绑设备
     */
    public void unBindDeviceRequest(){
        model.userUnBindDevice()
                .compose(RxSchedulers.schedulersTransformer())
                .compose(HttpExceptionHandle.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(y.getString(R.string.loading_message));
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<Object>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (e instanceof ResponseThrowable) {
                            error(y.getString(R.string.bad_network)+((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<Object> objectBaseResponse) {
                        if (objectBaseResponse.getCode() == 0) {
                            //退出并清除登录凭证
                            WmsApplication.exit();
                            SessionStore.setAccessToken("");
                            SessionStore.setRefreshToken("");
                            startActivity(LoginActivity.class);
                        } else {
                            warning(objectBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取标题
     */
    @Override
    public String getToolbarText() {
        return "绑定设备";
    }

}
