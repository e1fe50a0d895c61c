/*
 * Shows a customer's detail screen. It reads the customer from the "param_entity" parcelable
 * extra, hands it to the view model, and reacts to three view-model events. Those events open a
 * delete or disable confirmation dialog, or request CALL_PHONE before passing the phone number on.
 * Each dialog is created once and reused, with its content and listeners set again on every show.
 */
package com.bratemex.wms.market.ui.business;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;
import com.bratemex.wms.market.data.entity.BussinessEntity;
import com.tamsiree.rxkit.h;
import com.tamsiree.rxkit.y;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.ConfirmDialog;
import io.reactivex.functions.Consumer;
import unnamed.CustomerInfoBindingBase;
import unnamed.RepositoryProvider;

public class CustomerInfoActivity extends BaseToolbarActivity<CustomerInfoBindingBase, CustomerInfoViewModel> {
    /**
     * 此页面需要传入一个供应企业对象
     */
    private BussinessEntity entity;

    private ConfirmDialog deleteDialog;
    private ConfirmDialog disabledDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_market_customer_info;
    }
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Without any extras the activity finishes, leaving entity null.
     */
    @Override
    public void initParam() {
        super.initParam();
        Bundle paramData = getIntent().getExtras();
        if (paramData != null) {
            entity = paramData.getParcelable("param_entity");
        } else {
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initData(entity);
    }
    /**
     * 打开拨号
     */
    private void callup(String number) {
        // Requests CALL_PHONE at runtime, and the number is handed on from the subscriber
        // callback.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        h.dial(mContext, number);
                    }
                });
    }
    /**
     * 删除供应企业确认窗口
     */
    private void showDeleteDialog() {
        // The dialog is built lazily on first use, and title and button texts are set only then.
        // Content and click listeners are reassigned on every call so they always reach the
        // current view model.
        if (deleteDialog == null) {
            deleteDialog = new ConfirmDialog(mContext);
            deleteDialog.setTitle(y.getString(R.string.title_delete_business));
            deleteDialog.setSure(y.getString(R.string.sure_button));
            deleteDialog.setCancel(y.getString(R.string.cancel_button));
        }
        //自定义操作之后的样式
        deleteDialog.setContent(y.getString(R.string.delete_business_confirm_message));
        deleteDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view-model action runs first, and the dialog is closed afterwards.
                viewModel.deleteBusiness();
                deleteDialog.cancel();
            }
        });
        deleteDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.cancel();
            }
        });
        // Guards against calling show() again while the dialog is already open.
        if (!deleteDialog.isShowing()) {
            deleteDialog.show();
        }
    }

    private void showDisabledDialog() {
        if (disabledDialog == null) {
            disabledDialog = new ConfirmDialog(mContext);
            disabledDialog.setTitle(y.getString(R.string.title_disable_business));
            disabledDialog.setSure(y.getString(R.string.sure_button));
            disabledDialog.setCancel(y.getString(R.string.cancel_button));
        }
        //自定义操作之后的样式
        disabledDialog.setContent(y.getString(R.string.disable_business_confirm_message));
        // Confirming calls disabledBusiness on the view model and then closes the dialog.
        disabledDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.disabledBusiness();
                disabledDialog.cancel();
            }
        });
        disabledDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disabledDialog.cancel();
            }
        });
        if (!disabledDialog.isShowing()) {
            disabledDialog.show();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // These are SingleLiveEvent instances fired by the view model's deleteCommand,
        // disableCommand and callCommand.
        viewModel.events.deleteEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@androidx.annotation.Nullable Object o) {
                showDeleteDialog();
            }
        });
        viewModel.events.disableEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@androidx.annotation.Nullable Object o) {
                showDisabledDialog();
            }
        });
        viewModel.events.callEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@androidx.annotation.Nullable String command) {
                callup(command); //打开拨号界面
            }
        });
    }

    @Override
    public CustomerInfoViewModel initViewModel() {
        // The view model is built here with the application instance and the market repository
        // from RepositoryProvider.
        return new CustomerInfoViewModel(BaseApplication.getInstance(), RepositoryProvider.provideMarketRepository());
    }

}
