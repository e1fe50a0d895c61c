/*
 * Hosts the product in/out batch form and connects it to the device barcode scanner. initParam
 * reads the optional batch entity and the direction from the arguments. initData then sets the
 * direction on the view model, starts loading the type and department pickers, sets the title, and
 * loads or creates the form. Scanned barcodes go into the form's reference number; the scan
 * receiver is registered in onResume and unregistered in onPause. When the view model asks to show
 * a detail, the fragment opens the detail dialog wired to saveDetailCommand.
 */
package com.bratemex.wms.whse.ui.product.inoutbatch;

import com.bratemex.wms.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.bratemex.wms.components.ui.base.fragment.BaseToolbarFragment;
import com.bratemex.wms.components.view.SwipeItemLayout;
import com.bratemex.wms.market.ui.installer.InstallerSellOrderListActivity;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchDetailEntity;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchEntity;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.BarcodeScanManager;
import unnamed.InOutDeptListHelper;
import unnamed.InOutTypeLoader;
import unnamed.ProductInOutBatchFormBindingBase;
import unnamed.RepositoryProvider;

public class ProductInOutBatchFormFragment extends BaseToolbarFragment<ProductInOutBatchFormBindingBase,
        ProductInOutBatchFormViewModel> {
    private static final String LOG_TAG=InstallerSellOrderListActivity.class.getCanonicalName();

    private ProductInOutBatchEntity entity;
    private InOutTypeEnum inOutType;

    private BarcodeScanManager scanManagerHelper;



    /**
     * Argument key for the InOutTypeEnum direction; without it the form closes itself in initData.
     */
    public static String PARAMS_INOUT_TYPE="params_inout_type";



    @Override
    public void initData() {
        super.initData();
        //出入库数据初始化
        scanManagerHelper = new BarcodeScanManager(getActivity(), new BarcodeScanManager.BarcodeListener() {
            @Override
            public void next(String assetBarcode) {
                // Each scan overwrites the reference number; notifyChange is needed because only a
                // field of the entity changed, not the ObservableField's reference.
                viewModel.formEntity.get().setReferenceNr( assetBarcode );
                viewModel.formEntity.notifyChange();
            }
        });

        // The scanner helper is created before this check, so onPause and onResume can still use
        // it after an early finish.
        if(inOutType!=null) {
            viewModel.setInOutType( inOutType );
        }else{
            viewModel.finish();
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("inoutType", inOutType.getCode());
        InOutTypeLoader.initInOutTypeList( viewModel,params,null, viewModel.inOutTypeItems );
        InOutDeptListHelper.initInOutDeptList( viewModel,inOutType,null,viewModel.deptItems);
        // Must follow setInOutType: initTitle switches on the direction, and initFormData uses it
        // for the default batch number.
        viewModel.initTitle( entity);
        viewModel.initFormData( this.entity );

        scanManagerHelper.scanSetting();
        scanManagerHelper.registerBroadcastMethod();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing entity leaves this.entity null, which makes the form start as a new batch.
            this.entity = arguments.getParcelable("param_entity");
            this.inOutType=(InOutTypeEnum)arguments.getSerializable(PARAMS_INOUT_TYPE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.referenceNrEdit.requestFocus();
        binding.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener( getActivity() ));
        viewModel.uiEvents.showDetailEvent.observe( this, new Observer<ProductInOutBatchDetailEntity>() {
            @Override
            public void onChanged(ProductInOutBatchDetailEntity detailEntity) {
                ProductInOutBatchFormAddDetailDialogFragment dialogFragment =
                        new ProductInOutBatchFormAddDetailDialogFragment(detailEntity, viewModel.saveDetailCommand);
                dialogFragment.show( getActivity().getSupportFragmentManager(), "formDetailFragment" );
            }
        });

    }
    @Override
    public void onPause() {
        super.onPause();

        scanManagerHelper.registerReceiver( false);
    }

    @Override
    public void onResume() {
        super.onResume();

        scanManagerHelper.initScan();
        scanManagerHelper.registerReceiver( true);
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_whse_product_inout_batch_form;
    }

    @Override
    public int initVariableId() {
        return 2;
    }


    @Override
    public ProductInOutBatchFormViewModel initViewModel() {
        return new ProductInOutBatchFormViewModel(BaseApplication.getInstance(),RepositoryProvider.provideWhseRepository());
    }


}
