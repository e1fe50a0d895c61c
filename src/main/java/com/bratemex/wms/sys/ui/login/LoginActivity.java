/*
 * Runs the login screen: initData calls checkVersionUpdate and passes the view model and its
 * areaCodeItems to CountryCodeLoader. initViewObservable reads the CHANNEL and MERCHANT_ID
 * manifest metadata to set the tenant id and password visibility flag, builds the centered privacy
 * text with a clickable span, and observes the view model's login state. Those observers switch
 * the password field's masking, request the phone-state permission before calling logindo, and
 * show an error dialog with the posted message. When a refresh token is stored, refreshToken is
 * called at the end of setup. The view model is built with the sys repository from
 * RepositoryProvider.
 */
package com.bratemex.wms.sys.ui.login;

import android.Manifest;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;
import com.tamsiree.rxkit.RxBarTool;
import com.tamsiree.rxkit.RxTextTool;
import com.tamsiree.rxkit.y;
import com.tbruyelle.rxpermissions2.RxPermissions;

import unnamed.ActivityLoginBinding;
import io.reactivex.functions.Consumer;
import unnamed.CountryCodeLoader;
import unnamed.RepositoryProvider;
import unnamed.SessionStore;
import unnamed.WebViewDialog;

/**
 * 登录页面
 */
public class LoginActivity extends BaseToolbarActivity<ActivityLoginBinding, LoginViewModel> {
    private static final String TAG = LoginActivity.class.getCanonicalName();
    private com.tamsiree.rxui.view.dialog.d rxDialogSure;

    @Override
    public void initData() {
        super.initData();
        checkVersionUpdate();
        CountryCodeLoader.getCountryCode(this.viewModel, this.viewModel.areaCodeItems);
    }

    /**
     * 初始化参数
     */
    @Override
    public void initParam() {
        super.initParam();
        RxBarTool.transparencyBar(this);
    }

    /**
     * 这里处理viewmodel一些内容事件的监听
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        try {
            // GET_META_DATA is needed for appInfo.metaData to be filled; if the metadata bundle is
            // absent the catch below ends this block, leaving tenantId and passwordVisible unset.
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            String metaData = appInfo.metaData.getString("CHANNEL");
            String merchantId = appInfo.metaData.getString("MERCHANT_ID");
            // Example: CHANNEL "Common" gives true whatever the merchant id; any other channel
            // with an empty or missing MERCHANT_ID also gives true; otherwise false.
            viewModel.passwordVisible.set("common".equalsIgnoreCase(metaData) || TextUtils.isEmpty(merchantId));
            viewModel.tenantId.notifyChange();
            // The common channel takes the tenant from the stored session, and any other channel
            // uses the manifest merchant id.
            if ("common".equalsIgnoreCase(metaData)) {
                viewModel.tenantId.set(SessionStore.getTenantId());
            } else {
                viewModel.tenantId.set(merchantId);
            }
        } catch (Exception ex) {

        }

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                new WebViewDialog(mContext, getString(R.string.user_agreement_name), "https://docs.example/privacypolicy.html").show();
            }

            @Override
            public void updateDrawState(TextPaint ds) {//去掉下划线
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                new WebViewDialog(mContext, y.getString(R.string.text_priv),
                        "https://docs.example/privacypolicy.html").show();
            }

            @Override
            public void updateDrawState(TextPaint ds) {//去掉下划线
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        };
        // LinkMovementMethod is needed for taps on the span to reach its onClick.
        binding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        // Builds bold, centered text from the agreement phrase and the privacy title, and attaches
        // clickableSpan1, which opens the privacy page in a WebViewDialog.
        RxTextTool.getBuilder("")
                .setBold()
                .setAlign(Layout.Alignment.ALIGN_CENTER)
                .append(y.getString(R.string.rx_read_and_agree))
                .append(y.getString(R.string.text_priv))
                .setClickSpan(clickableSpan1)
                .into(binding.tvPrivacy);

        viewModel.loginState.passwordVisible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True shows the password as plain text with the open-eye icon; false masks it
                // with the closed-eye icon.
                if (viewModel.loginState.passwordVisible.getValue()) {
                    binding.passwordIcon.setImageResource(R.mipmap.icon_opening_eye);
                    binding.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.passwordIcon.setImageResource(R.mipmap.icon_closing_eye);
                    binding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Keeps the cursor at the end of the entered text after the switch.
                binding.passwordEdit.setSelection(binding.passwordEdit.getText().length());//设置光标位置
            }
        });

        viewModel.loginState.submitTrigger.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // logindo runs once the request completes, for both grant and denial, since the
                // result is not checked.
                new RxPermissions(mContext).request(Manifest.permission.READ_PHONE_STATE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                viewModel.logindo();
                            }
                        });

            }
        });
        viewModel.loginState.textValue.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Each new message opens an error dialog titled with the login error string.
                showErorDialog(y.getString(R.string.class_login_error), s);
            }
        });

        // refreshToken is called only when a non-empty refresh token is stored in SessionStore.
        if (!TextUtils.isEmpty(SessionStore.getRefreshToken())) {
            viewModel.refreshToken();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public LoginViewModel initViewModel() {
        // Built by hand so the view model gets the sys repository from RepositoryProvider.
        LoginViewModel viewModel = new LoginViewModel(this.getApplication(), RepositoryProvider.provideSysRepository());
        return viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        //界面布局
        return R.layout.activity_components_login;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 2;
    }
}
