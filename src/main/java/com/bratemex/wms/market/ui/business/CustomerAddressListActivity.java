/*
 * Lists the addresses of one business, whose id comes from the launching intent's extras. The
 * screen opens an edit dialog whenever the view model emits an address to add or edit. Saving in
 * the dialog hands the entity to the view model, which sends it and reloads the list on success.
 */
package com.bratemex.wms.market.ui.business;

import com.bratemex.wms.R;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;
import com.bratemex.wms.market.data.entity.BussinessAddressEntity;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.CustomerAddressListBinding;
import unnamed.RepositoryProvider;

public class CustomerAddressListActivity extends BaseToolbarActivity<CustomerAddressListBinding, CustomerAddressListViewModel> {

    private AddressEditDialog formAddressDialog;

    /**
     * 商家Id
     */
    private String bussinessId;

    public static final String REQUEST_PARAM_BUSSINESS_ID = "request_param_bussiness_id";

    public static final String REQUEST_PARAM_IS_SELECT = "request_param_is_select";

    /**
     * Builds a fresh dialog on every emission, so the isShowing check is false for it and the
     * dialog is always shown.
     */
    private void showBussinessAddressDialog(BussinessAddressEntity bussinessAddressEntity) {
        formAddressDialog = new AddressEditDialog(CustomerAddressListActivity.this, bussinessAddressEntity);
        formAddressDialog.setOnSaveListener(new AddressEditDialog.OnSaveListener() {
            @Override
            public void save(BussinessAddressEntity entity) {
                viewModel.saveBusinessAddress(entity);
            }
        });
        if (!formAddressDialog.isShowing()) {
            formAddressDialog.show();
        }
    }

    /**
     * The id must reach the view model before the list request, because getBussinessAddressList
     * reads businessId to build its parameters. viewModel.initData starts region loading, which
     * add and edit need to be non-empty before they emit anything.
     */
    public void initData() {
        super.initData();
        viewModel.businessId.set(bussinessId);
        viewModel.initData();
        viewModel.getBussinessAddressList();
    }

    /**
     * Without extras the activity finishes and bussinessId stays null. With extras but no such
     * key, getString also yields null.
     */
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            bussinessId = bundle.getString(REQUEST_PARAM_BUSSINESS_ID);
        }else{
            finish();
        }
    }

    public void initViewObservable() {
        super.initViewObservable();
        // Using this activity as the lifecycle owner ties the subscription to the screen's
        // lifecycle.
        viewModel.uiChangeEvents.entityEvent.observe(CustomerAddressListActivity.this, new Observer<BussinessAddressEntity>() {
            @Override
            public void onChanged(BussinessAddressEntity bussinessAddressEntity) {
                showBussinessAddressDialog(bussinessAddressEntity);
            }
        });

    }

    public CustomerAddressListViewModel initViewModel() {
        return new CustomerAddressListViewModel(BaseApplication.getInstance(), RepositoryProvider.provideMarketRepository());
    }

    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_market_business_address_list;
    }

    public int initVariableId() {
        return 2;
    }
}
