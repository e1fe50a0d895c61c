/*
 * Shows the about screen: a privacy-policy row that opens the policy page in a WebViewDialog, a QR
 * code image built from a fixed web address, and a version check each time the screen resumes.
 * AboutViewModel supplies the bound text fields and is built over the system repository from
 * RepositoryProvider.
 */
package com.bratemex.wms.sys.ui.about;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.fragment.BaseToolbarFragment;
import com.tamsiree.rxkit.y;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.AboutBinding;
import unnamed.QrCodeUtil;
import unnamed.RepositoryProvider;
import unnamed.WebViewDialog;

/**
 * @ClassName: AboutFragment
 * @Description: 关于
 */
public class AboutFragment extends BaseToolbarFragment<AboutBinding, AboutViewModel> {

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The dialog title comes from the privacyPolicy string resource, and the page address is
        // fixed in code.
        binding.privacyPolicyView.setOnClickListener(v -> {
            new WebViewDialog(getActivity(), y.getString(R.string.privacyPolicy), "https://doc.company.example/privacypolicy.html").show();
        });

        if (!TextUtils.isEmpty("https://www.company.example/")) {
            // The QR bitmap is 500 by 500, the decoded launcher icon is passed along with it, and
            // it is created again on every call to initViewObservable.
            Bitmap bitmap = QrCodeUtil.createQRCode("https://www.company.example/", 500, 500, BitmapFactory.decodeResource(getResources(), R.mipmap.icon_launcher));
            binding.qrCodeView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The version check runs on every resume, not only on the first display.
        checkVersionUpdate();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_sys_about;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public AboutViewModel initViewModel() {
        return new AboutViewModel(BaseApplication.getInstance(), RepositoryProvider.provideSysRepository());
    }

}
