/*
 * Hosts the list of installation addresses for one business. The business id and a select-mode
 * flag are read from the intent extras, and the flag is passed to the view model once during
 * setup. The list is fetched again on every resume, so changes made in the edit screen appear when
 * the user returns.
 */
package com.bratemex.wms.market.ui.installer.address;

import android.os.Bundle;

import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.InstallAddressManageBinding;
import unnamed.RepositoryProvider;

public class InstallAddressManageActivity extends BaseToolbarActivity<InstallAddressManageBinding, InstallAddressManageViewModel> {

    public static final String REQUEST_PARAM_BUSSINESS_ID = "request_param_bussiness_id";
    public static final String REQUEST_PARAM_IS_SELECT = "request_param_is_select";

    private String bussinessId;
    private Boolean selectAddress;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_market_installer_business_address_manage;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without extras the screen closes at once, the business id stays unset and select mode is off.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bussinessId = bundle.getString(REQUEST_PARAM_BUSSINESS_ID);
            selectAddress = bundle.getBoolean(REQUEST_PARAM_IS_SELECT, false);
        } else {
            selectAddress = false;
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // This needs initParam to have run first: selectAddress is a boxed Boolean, and unboxing
        // it while still null would throw.
        viewModel.selectAddress.set(selectAddress);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume clears the list and fetches it again, so returning from adding or editing
        // an address shows the server's current data.
        viewModel.initData(bussinessId);
    }

    @Override
    public InstallAddressManageViewModel initViewModel() {
        return new InstallAddressManageViewModel(BaseApplication.getInstance(), RepositoryProvider.provideMarketRepository());
    }
}
