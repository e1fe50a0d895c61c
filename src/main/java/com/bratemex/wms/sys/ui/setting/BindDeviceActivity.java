/*
 * Lets the user bind this device to their account or unbind it. initParam reads the caller's
 * source from the intent, and initData passes it to BindDeviceViewModel before asking it to load
 * the user and device data. Two confirmation dialogs are built on first use and then reused. One
 * stops Back from leaving while the account requires a bound device and none is recorded. The
 * other confirms unbinding and calls the view model's unbind request, and the view model's
 * dialogVisible event opens it.
 */
package com.bratemex.wms.sys.ui.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bratemex.wms.R;
import com.bratemex.wms.WmsApplication;
import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;
import com.bratemex.wms.sys.data.entity.UserInfo;
import com.bratemex.wms.sys.ui.login.LoginActivity;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.BindDeviceBindingBase;
import unnamed.ConfirmDialog;
import unnamed.RepositoryProvider;
import unnamed.SessionStore;

/**
 * 设备绑定页面
 */
public class BindDeviceActivity extends BaseToolbarActivity<BindDeviceBindingBase, BindDeviceViewModel> {
    /**
     * Intent extra key whose value is PARAM_SOURCE_LOGIN or PARAM_SOURCE_SETTING; the view model
     * only checks for the login value, which sends the user to the main screen after a successful
     * bind.
     */
    public static final String PARAM_SOURCE = "param_source";
    public static final String PARAM_SOURCE_LOGIN = "param_source_login";
    public static final String PARAM_SOURCE_SETTING = "param_source_setting";
    /**
     * Stays null when the intent has no extras; a null source never matches the login value, so a
     * successful bind then just closes this screen.
     */
    private String source = null;
    public ConfirmDialog bindSureCancel=null;
    public ConfirmDialog unBindSureCancel=null;

    /**
     * Builds the forced-binding exit dialog once and reuses it; the isShowing check stops repeated
     * Back presses from showing it twice. Cancel only dismisses it, leaving the user here to bind.
     */
    private void showSureCancelBackDialog(){
        if(bindSureCancel==null){
            bindSureCancel = new ConfirmDialog(this);
            bindSureCancel.setTitle("温馨提醒");
            bindSureCancel.setContent("您的账号安全级别为强制绑定设备,必须绑定设备才能正常登录!是否现在退出?");
            bindSureCancel.setSure("退出登录");
            bindSureCancel.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bindSureCancel.dismiss();
                }
            });
            // Confirming closes the open screens and clears both tokens before opening the login
            // screen, so the unbound session cannot be resumed.
            bindSureCancel.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WmsApplication.exit();
                    SessionStore.setRefreshToken("");
                    SessionStore.setAccessToken("");
                    startActivity(LoginActivity.class);
                }
            });

        }

        if(!bindSureCancel.isShowing()){
            bindSureCancel.show();
        }

    }

    /**
     * Built once and reused; confirming starts the unbind request before dismissing, and on
     * success the view model logs the user out.
     */
    private void showSureCancelUnBindDialog(){
        if(unBindSureCancel==null){
            unBindSureCancel = new ConfirmDialog(this);
            unBindSureCancel.setTitle("温馨提醒");
            unBindSureCancel.setContent("您确定要解绑当前设备吗?");
            unBindSureCancel.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    unBindSureCancel.dismiss();
                }
            });
            unBindSureCancel.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewModel.unBindDeviceRequest();
                    unBindSureCancel.dismiss();
                }
            });
        }

        if(!unBindSureCancel.isShowing()){
            unBindSureCancel.show();
        }

    }

    @Override
    public void initData() {
        super.initData();
        viewModel.source.set(source);
        viewModel.initData();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            source = bundle.getString(PARAM_SOURCE);
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //弹窗事件
        viewModel.events.dialogVisible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean visible) {
                showSureCancelUnBindDialog();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back is blocked while the force-bind flag is set and the cached user's IMEI is empty; a
        // successful bind writes the IMEI into this cached user, after which Back works normally.
        UserInfo userInfo = WmsApplication.getUserInfo();
        //如果强制绑定设备且尚未绑定,则显示退出提醒
        if(userInfo.getForceBindFlag() && TextUtils.isEmpty(userInfo.getSysUser().getImei())){
            showSureCancelBackDialog();
            return;
        }

        super.onBackPressed();
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public BindDeviceViewModel initViewModel() {
        return new BindDeviceViewModel(BaseApplication.getInstance(), RepositoryProvider.provideSysRepository());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sys_bind_device;
    }
}
