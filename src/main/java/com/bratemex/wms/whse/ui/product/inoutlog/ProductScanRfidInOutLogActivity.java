/*
 * Hosts the RFID in/out log screen. The hardware key with code 523 starts inventory in the view
 * model. While the reader is connected, the volume keys step the reader's transmit power and
 * persist the new value. Extras read in initParam fill the view model in initData, which also
 * formats the plan/actual/remaining quantity text, sets the title and initializes the reader. On
 * pause, setOpenScan523(true) is called and the reader stops reading; on resume,
 * setOpenScan523(false) is called.
 */
package com.bratemex.wms.whse.ui.product.inoutlog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchDetailEntity;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchEntity;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;
import com.tamsiree.rxkit.u;
import com.tamsiree.rxkit.y;

import java.math.BigDecimal;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.AppConstants;
import unnamed.ProductScanRfidInOutLogBinding;
import unnamed.RepositoryProvider;
import unnamed.RfidReader;
import unnamed.Logger;
import unnamed.ToastUtils;

public class ProductScanRfidInOutLogActivity extends BaseToolbarActivity<ProductScanRfidInOutLogBinding, ProductScanRfidInOutLogViewModel> {

    private final String TAG = ProductScanRfidInOutLogActivity.class.getCanonicalName();

    public static String PARAMS_DETAIL_ENTITY = "params_detail_entity";
    private ProductInOutBatchDetailEntity batchDetailEntity;
    private ProductInOutBatchEntity batchEntity;

    public static String PARAMS_INOUT_TYPE = "params_inout_type";

    public static String PARAMS_IS_DELETE = "params_is_delete";
    private Boolean isDeleteAction;

    private InOutTypeEnum inOutType;
    /**
     * Android repeats onKeyDown while a key is held, so this flag limits startInventory to one
     * call per press. onKeyUp clears it for the next press.
     */
    public boolean keyPress = false;
    /**
     * This is the power step the volume keys adjust. It is kept within 0..33 by the bounds checks
     * in onKeyDown.
     */
    private int rfPower;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 523 is the device's scan trigger key
        if (keyCode == 523) {
            if (!keyPress) {
                keyPress = true;
                viewModel.startInventory();

            }
        } else if (KeyEvent.KEYCODE_VOLUME_UP == keyCode && RfidReader.reader.isConnect()) {
            // Power is capped at 33 going up and 0 going down. At a bound the value stays the
            // same, but the toast still shows it; for example, 32 goes up to 33 and is saved and
            // sent as a byte, and a further press leaves it at 33. Returning true consumes the
            // key, so the system volume does not change.
            if (this.rfPower < 33) {
                this.rfPower += 1;
                u.putInt(getApplication(), AppConstants.powerPrefsName, rfPower);
                RfidReader.reader.SetRfPower((byte) rfPower);
            }
            ToastUtils.success(getString(R.string.power_tip, rfPower));
            return true;
        } else if (KeyEvent.KEYCODE_VOLUME_DOWN == keyCode && RfidReader.reader.isConnect()) {
            if (this.rfPower > 0) {
                this.rfPower -= 1;
                u.putInt(getApplication(), AppConstants.powerPrefsName, rfPower);
                RfidReader.reader.SetRfPower((byte) rfPower);
            }
            ToastUtils.success(getString(R.string.power_tip, rfPower));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Releasing the trigger re-arms the next press. Other keys keep their default handling.
        if (keyCode == 523) {
            keyPress = false;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_whse_product_scan_rfid_in_out;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Keeps the display awake during long scanning sessions.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            batchEntity = bundle.getParcelable("param_entity");
            batchDetailEntity = bundle.getParcelable(PARAMS_DETAIL_ENTITY);
            inOutType = (InOutTypeEnum) bundle.getSerializable(PARAMS_INOUT_TYPE);
            isDeleteAction = bundle.getBoolean(PARAMS_IS_DELETE);
        }
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.batchDetail.set(batchDetailEntity);

        // This reads the same key the volume handlers write, so the last adjusted power carries
        // over to the next visit.
        rfPower = u.getInt(getApplication(), AppConstants.powerPrefsName, 32);

        Logger.d(TAG, batchEntity);
        Logger.d(TAG, batchDetailEntity);

        // The view model is initialised with the parent batch id, not the detail line's own id.
        viewModel.initEntityData(batchDetailEntity.getBatchId());

        // Uses the same remaining-quantity rule as the NFC screen: plan minus actual, shown as 0
        // when negative. For example, plan 5 and actual 3 show 2.
        if (!TextUtils.isEmpty(batchDetailEntity.getPlanQuantity())
                && !TextUtils.isEmpty(batchDetailEntity.getActualQuantity())) {
            BigDecimal sub = new BigDecimal(batchDetailEntity.getPlanQuantity()).subtract(new BigDecimal(batchDetailEntity.getActualQuantity()));
            String planChaQty = sub.toPlainString();
            if (sub.compareTo(BigDecimal.ZERO) == -1) {
                planChaQty = "0";
            }

            viewModel.totalText.set(y.getString(R.string.product_plan_quantity_format, batchDetailEntity.getPlanQuantity(),
                    batchDetailEntity.getActualQuantity(), planChaQty));
        }

        viewModel.inOutType.set(inOutType);
        viewModel.initTitle();
        viewModel.initRfidReader();
    }

    @Override
    protected void onPause() {
        super.onPause();
        setOpenScan523(true);
        // Stopping the reader here means inventory does not continue after the screen leaves the
        // foreground.
        RfidReader.reader.StopRead();
    }

    @Override
    protected void onResume() {
        super.onResume();

        setOpenScan523(false);

    }

    @Override
    public ProductScanRfidInOutLogViewModel initViewModel() {
        ProductScanRfidInOutLogViewModel viewModel = new ProductScanRfidInOutLogViewModel(BaseApplication.getInstance(), RepositoryProvider.provideWhseRepository());
        return viewModel;
    }

    String m_Broadcastname = "com.barcode.sendBroadcast";

}
