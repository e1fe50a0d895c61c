/*
 * Hosts the sub-product scanning screen for one order product. The relation passed under "entity"
 * is set on SellOrderSubProductInstallViewModel, which loads the product's parts, and each
 * incoming NFC intent is read for a UID and passed to installProductSubProduct. The view model's
 * submitting flag makes the screen ignore scans that arrive while one is being handled.
 */
package com.bratemex.wms.market.ui.installer;

import com.bratemex.wms.R;
import android.content.Intent;
import android.os.Bundle;

import com.bratemex.wms.components.ui.base.activity.BaseNFCActivity;
import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;
import com.bratemex.wms.market.data.entity.SellOrderProductRel;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.RepositoryProvider;
import unnamed.SellOrderSubProductInstallBinding;

public class SellOrderSubProductInstallActivity extends BaseNFCActivity<SellOrderSubProductInstallBinding, SellOrderSubProductInstallViewModel> {

    private SellOrderProductRel entity;



    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Same key that SellOrderProductInstallViewModel uses when it opens this screen.
            entity = bundle.getParcelable("entity");
        } else {
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();

        // Has to come before the load, which reads the product id from orderProduct.
        viewModel.orderProduct.set(entity);
        viewModel.getOrderSubProductListRel();


    }

    @Override
    protected boolean isReadNfc() {
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The flag is set before the call and cleared by the view model when the scan finishes.
        if(!viewModel.submitting) {
            viewModel.submitting = true;

            String uid = nfcHelper.readNFC_ID(intent);
            viewModel.installProductSubProduct(uid);
        }
    }

    @Override
    public SellOrderSubProductInstallViewModel initViewModel() {
        return new SellOrderSubProductInstallViewModel(BaseApplication.getInstance(), RepositoryProvider.provideMarketRepository());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_market_installer_sell_order_sub_product;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
