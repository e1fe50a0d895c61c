/*
 * Hosts the RFID authenticity check screen and turns hardware keys into reader actions. The scan
 * key starts one inventory per press through the view model. When a reader is connected, the
 * volume keys step the reader's RF power up or down. The reader callback is registered once the
 * view observables are set up, and pausing stops reading.
 */
package com.bratemex.wms.aftersale.ui.check;

import android.os.Bundle;
import android.view.KeyEvent;

import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;
import com.tamsiree.rxkit.u;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.AppConstants;
import unnamed.RepositoryProvider;
import unnamed.RfidAuthenticityCheckBinding;
import unnamed.RfidReader;
import unnamed.ToastUtils;

public class RfidAuthenticityCheckActivity extends BaseToolbarActivity<RfidAuthenticityCheckBinding, RfidAuthenticityCheckViewMode> {


    /**
     * Set on the first key-down of the scan key and cleared on key-up, so auto-repeated key-down
     * events while the key is held start no further inventories.
     */
    public boolean keyPress = false;

    @Override
    public void initData() {
        super.initData();
        RfPower = u.getInt(getApplication(), AppConstants.powerPrefsName, 33);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.initRfidReader();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts at the stored power (33, as the reader connects, when none is stored) and stays within
     * 0..33. Each volume step saves the new value and sends it to the reader.
     */
    private int RfPower;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 523 is the scan trigger key; the volume keys adjust the reader's RF power
        if (keyCode == 523 && !keyPress) {
            keyPress = true;
            viewModel.startInventory();
        } else if (KeyEvent.KEYCODE_VOLUME_UP == keyCode && RfidReader.reader.isConnect()) {
            // At 33 the value stays put but the toast still shows it. Returning true consumes the
            // key so the system volume does not change. With no connected reader the key falls
            // through to the default handling.
            if (RfPower < 33) {
                RfPower++;
                u.putInt(getApplication(), AppConstants.powerPrefsName, RfPower);
                RfidReader.reader.SetRfPower((byte) RfPower);
            }
            ToastUtils.success(getString(R.string.rfid_rffeq, RfPower));
            return true;
        } else if (KeyEvent.KEYCODE_VOLUME_DOWN == keyCode && RfidReader.reader.isConnect()) {
            if (RfPower > 0) {
                RfPower--;
                u.putInt(getApplication(), AppConstants.powerPrefsName, RfPower);
                RfidReader.reader.SetRfPower((byte) RfPower);
            }
            ToastUtils.success(getString(R.string.rfid_rffeq, RfPower));
            return true;
        }
        // The scan key is never consumed here: after starting an inventory it also reaches the
        // default handler.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == 523) {
            keyPress = false;
        }
        return super.onKeyUp(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Reading stops whenever the screen leaves the foreground. The setOpenScan523 flag is
        // switched on here and switched off again in onResume.
        setOpenScan523(true);
        RfidReader.reader.StopRead();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setOpenScan523(false);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_aftersale_authenticity_check_rfid;
    }

    @Override
    public int initVariableId() {
        // The view model's item binding uses the same variable id, 2, for both row layouts.
        return 2;
    }

    @Override
    public RfidAuthenticityCheckViewMode initViewModel() {
        return new RfidAuthenticityCheckViewMode(BaseApplication.getInstance(), RepositoryProvider.provideAftersaleRepository());
    }
}
