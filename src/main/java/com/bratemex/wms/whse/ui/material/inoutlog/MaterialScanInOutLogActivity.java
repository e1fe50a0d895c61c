/*
 * Lists the in/out logs of one batch detail, and records or deletes a log for each barcode scanned
 * on the device. initParam reads the batch, the detail, the in/out type and the delete flag from
 * the intent extras, and initData pushes them into the view model before loading the title and the
 * list. Every scan result goes to viewModel.scanBoxInOutLog. When the view model asks to save, a
 * confirmation dialog opens with viewModel.saveCommand as its confirm action, so nothing is stored
 * until the user accepts. onResume and onPause turn the scan receiver on and off, and onResume
 * reloads the material attributes.
 */
package com.bratemex.wms.whse.ui.material.inoutlog;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.activity.BaseNFCActivity;
import com.bratemex.wms.whse.data.entity.MaterialInOutBatchDetailEntity;
import com.bratemex.wms.whse.data.entity.MaterialInOutBatchEntity;
import com.bratemex.wms.whse.data.entity.MaterialInOutLogEntity;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.BarcodeScanManager;
import unnamed.MaterialScanInOutLogBinding;
import unnamed.RepositoryProvider;

public class MaterialScanInOutLogActivity extends BaseNFCActivity<MaterialScanInOutLogBinding, MaterialScanInOutLogViewModel> {

    private MaterialInOutBatchEntity batchEntity = null;
    private MaterialInOutBatchDetailEntity batchDetailEntity = null;
    private InOutTypeEnum inOutType = null;
    private Boolean isDeleteAction;
    /**
     * Extra keys that callers use when starting this activity; the batch entity is read under its
     * own literal key instead.
     */
    public static String PARAMS_INOUT_TYPE = "params_inout_type";
    public static String PARAMS_DETAIL_ENTITY = "params_detail_entity";
    public static String PARAMS_IS_DELETE = "params_is_delete";

    private final String TAG = MaterialScanInOutLogActivity.class.getCanonicalName();
    private BarcodeScanManager scanManagerHelper;
    String m_Broadcastname = "com.barcode.sendBroadcast";

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            batchEntity = bundle.getParcelable("param_entity");
            batchDetailEntity = bundle.getParcelable(PARAMS_DETAIL_ENTITY);
            inOutType = (InOutTypeEnum)bundle.getSerializable(PARAMS_INOUT_TYPE);
            // getBoolean yields false when the key is absent, so a missing flag means add mode.
            isDeleteAction = bundle.getBoolean(PARAMS_IS_DELETE);
        }
    }

    @Override
    public void initData() {
        super.initData();

    // Each decoded barcode is routed to the view model, which decides between adding and deleting
    // by isDeleteAction.
    scanManagerHelper = new BarcodeScanManager(this, new BarcodeScanManager.BarcodeListener() {
        @Override
        public void next(String result) {
            viewModel.scanBoxInOutLog(result);
        }
    });
        // These fields must be filled before initTitle and getMaterialInOutList run, because both
        // read them; the list request uses the detail's id.
        viewModel.batchEntity.set(batchEntity);
        viewModel.batchDetailEntity.set(batchDetailEntity);
        viewModel.inOutType.set(inOutType);
        viewModel.isDeleteAction.set(isDeleteAction);
        viewModel.initTitle();
        viewModel.getMaterialInOutList();
        // The scanner is configured and its broadcast method registered once here; the receiver
        // itself is toggled in onResume and onPause.
        scanManagerHelper.scanSetting();
        scanManagerHelper.registerBroadcastMethod();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.events.saveLogEvent.observe(this, new Observer<MaterialInOutLogEntity>() {
            @Override
            public void onChanged(MaterialInOutLogEntity logEntity) {
                //弹出确认窗口
                MaterialInOutAffirmDialogFragment formDetailFragment = new MaterialInOutAffirmDialogFragment(logEntity, viewModel.saveCommand);
                formDetailFragment.show(getSupportFragmentManager(), "formDetailFragment");
            }
        });


    }

    
    @Override
    protected boolean isReadNfc() {
        // NFC is read only while no dialog from the base class is showing.
        if(dialog ==  null || !dialog.isShowing()) {
            return true;
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering while paused stops scans from reaching a screen in the background.
        scanManagerHelper.registerReceiver(false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        scanManagerHelper.initScan();
        scanManagerHelper.registerReceiver(true);
        // The attributes are fetched on every resume, so each new log is built from the latest
        // server settings.
        viewModel.initMaterialAttributeEdit();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_whse_material_scan_in_out;
    }

    @Override
    public int initVariableId() {
        return com.bratemex.wms.BR.viewModel;
    }

    @Override
    public MaterialScanInOutLogViewModel initViewModel() {
        // The view model gets the shared application instance and the warehouse repository.
        return new MaterialScanInOutLogViewModel(BaseApplication.getInstance(), RepositoryProvider.provideWhseRepository());
    }
}
