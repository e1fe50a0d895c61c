/*
 * Adds the helpers every toolbar screen shares to the framework's BaseActivity. The screen is
 * listed in WmsApplication.activities from onCreate until onDestroy. It also offers toasts, a
 * simple OK dialog, window dimming and the scan-key switch. getViewModel exposes the viewModel
 * field that BaseActivity holds.
 */
package com.bratemex.wms.components.ui.base.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.WmsApplication;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import unnamed.ToastUtils;

/**
 * A screen whose layout includes the toolbar (bound to viewModel.toolbarViewModel by the screen's
 * binding), with the toasts and dialogs the screens share.
 */
public abstract class BaseToolbarActivity<V extends ViewDataBinding, VM extends ToolbarViewModel> extends BaseActivity<V, VM> {
    /** Extra key of the entity a screen opens with. */
    public static final String PARAM_ENTITY = "param_entity";

    protected Activity mContext = this;

    /** Registered while alive, so WmsApplication.exit() can finish every open screen. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Added before super.onCreate, so the screen is already listed while the framework builds
        // its binding and view model.
        WmsApplication.activities.add(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Without this removal the list would keep destroyed screens, and their views, reachable.
        WmsApplication.activities.remove(this);
        super.onDestroy();
    }

    public VM getViewModel() {
        return viewModel;
    }

    public void warning(String message) {
        ToastUtils.warning(message);
    }

    /** Asks the update service (Pgyer) whether a newer version is out; it offers the download. */
    public void checkVersionUpdate() {
        com.pgyer.pgyersdk.a.checkSoftwareUpdate(this);
    }

    /** Dims the window (alpha below 1) behind a popup; 1 restores it. */
    public void setAlpha(float alpha) {
        // Changes the alpha of the whole window, so the entire screen fades; pass 1 once the popup
        // closes.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = alpha;
        getWindow().setAttributes(attributes);
    }

    /**
     * Whether the handheld's scanner service decodes barcodes on the scan key (523); RFID screens
     * turn it off while they use the key for the reader.
     */
    public void setOpenScan523(boolean open) {
        // The setting changes only through this broadcast; nothing in this class restores it when
        // the screen closes.
        sendBroadcast(new Intent("com.barcode.scanKeySetting").putExtra("keyCode", 523).putExtra("enable", open));
    }

    public void showErorDialog(String title, String message) {
        // A null listener on the positive button means OK just dismisses the dialog.
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
