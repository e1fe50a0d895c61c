/*
 * Drives the NFC and barcode in/out log screen for one batch detail line. Tag UIDs arrive through
 * onNewIntent and box numbers arrive from the barcode scanner listener, and both are passed to the
 * view model, whose deleteAction flag decides whether a scan saves or deletes a log. Intent extras
 * read in initParam are pushed into the view model's observable fields in initData. initData also
 * builds the plan/actual/remaining quantity text, sets the title and loads the existing log list.
 * The scanner receiver is switched on in onResume and off in onPause.
 */
package com.bratemex.wms.whse.ui.product.inoutlog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.activity.BaseNFCActivity;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchDetailEntity;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchEntity;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;
import com.tamsiree.rxkit.y;

import java.math.BigDecimal;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.BarcodeScanManager;
import unnamed.Logger;
import unnamed.ProductScanNfcInOutLogBinding;
import unnamed.RepositoryProvider;

public class ProductScanNfcInOutLogActivity extends BaseNFCActivity<ProductScanNfcInOutLogBinding, ProductScanNfcInOutLogViewModel> {

    private final String TAG = ProductScanNfcInOutLogActivity.class.getCanonicalName();

    public static String PARAMS_DETAIL_ENTITY = "params_detail_entity";
    private ProductInOutBatchDetailEntity batchDetailEntity;
    private ProductInOutBatchEntity batchEntity;

    public static String PARAMS_INOUT_TYPE = "params_inout_type";
    private InOutTypeEnum inOutType;

    public static String PARAMS_IS_DELETE = "params_is_delete";
    private Boolean isDeleteAction;

    private BarcodeScanManager scanManagerHelper;

    /**
     * NFC reads are accepted only when no dialog exists or the current one is hidden, so a tag
     * tapped while a dialog is showing does not start a second save or delete.
     */
    @Override
    protected boolean isReadNfc() {
        if (dialog == null) {
            return true;
        } else {
            return !dialog.isShowing();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The UID goes to the view model unchanged; whether it is saved or deleted is decided
        // there from deleteAction.
        String uid = nfcHelper.readNFC_ID(intent);
        viewModel.scanUidInOutLog(uid);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_whse_product_scan_nfc_in_out;
    }

    /**
     * Extras use the public PARAMS_* keys plus the literal "param_entity", so callers must put
     * them under exactly these keys. initData assumes the detail entity was supplied.
     */
    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            batchEntity = bundle.getParcelable("param_entity");
            batchDetailEntity = bundle.getParcelable(PARAMS_DETAIL_ENTITY);
            inOutType = (InOutTypeEnum) bundle.getSerializable(PARAMS_INOUT_TYPE);
            // Bundle.getBoolean returns false for a missing key, so an absent flag means record
            // mode, not delete mode.
            isDeleteAction = bundle.getBoolean(PARAMS_IS_DELETE);
        }
    }

    @Override
    public void initData() {
        super.initData();

        // Every scanned barcode is treated as a box number and routed through the same
        // save-or-delete choice as QR results.
        scanManagerHelper = new BarcodeScanManager(this, new BarcodeScanManager.BarcodeListener() {
            @Override
            public void next(String boxNr) {
                viewModel.scanBoxInOutLog(boxNr);
            }
        });

        // These must be set before getProductInOutList below, which reads the detail id from the
        // view model.
        viewModel.batchEntity.set(batchEntity);
        viewModel.batchDetailEntity.set(batchDetailEntity);

        Logger.d(TAG, batchEntity);
        Logger.d(TAG, batchDetailEntity);

        // Both quantities must be non-empty decimal strings, because the BigDecimal constructor
        // throws on non-numeric text. The remaining quantity is plan minus actual, clamped to 0
        // when the line is over-fulfilled. For example, plan 10 and actual 7.5 give 2.5, while
        // plan 10 and actual 12 give -2, which is shown as 0. toPlainString keeps large or small
        // values out of exponent notation.
        if (!TextUtils.isEmpty(batchDetailEntity.getPlanQuantity())
                && !TextUtils.isEmpty(batchDetailEntity.getActualQuantity())) {
            BigDecimal sub = new BigDecimal(batchDetailEntity.getPlanQuantity()).subtract(new BigDecimal(batchDetailEntity.getActualQuantity()));
            String planChaQty = sub.toPlainString();
            if (sub.compareTo(BigDecimal.ZERO) == -1) {
                planChaQty = "0";
            }

            viewModel.quantityText.set(y.getString(R.string.product_plan_quantity_format, batchDetailEntity.getPlanQuantity(),
                    batchDetailEntity.getActualQuantity(), planChaQty));
        }

        viewModel.inOutType.set(inOutType);
        viewModel.deleteAction.set(isDeleteAction);
        viewModel.initTitle();
        // This loads the current entries so that delete mode has a list to match scans against.
        viewModel.getProductInOutList();

        scanManagerHelper.scanSetting();
        scanManagerHelper.registerBroadcastMethod();
    }

    /**
     * The receiver is turned off here so barcode broadcasts are not handled while the screen is in
     * the background; onResume turns it back on.
     */
    @Override
    protected void onPause() {
        super.onPause();
        scanManagerHelper.registerReceiver(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanManagerHelper.initScan();
        scanManagerHelper.registerReceiver(true);
    }

    @Override
    public ProductScanNfcInOutLogViewModel initViewModel() {
        ProductScanNfcInOutLogViewModel viewModel = new ProductScanNfcInOutLogViewModel(BaseApplication.getInstance(), RepositoryProvider.provideWhseRepository());
        return viewModel;
    }

    String m_Broadcastname = "com.barcode.sendBroadcast";

}
