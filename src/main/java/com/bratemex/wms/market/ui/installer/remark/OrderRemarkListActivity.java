/*
 * Shows the memo list for one order and product. initParam reads both ids from the launch extras,
 * and initData copies them into the view model and starts its first load. initViewObservable ends
 * the refresh animation on finishRefreshingEvent and runs showDialogEdit on each showDialogEvent.
 * dialogEditSureCancel is created on first use and then shows if hidden or dismisses if showing.
 * Its sure view sends non-empty edit text to submitMemo, and a successful submit flips
 * showDialogEvent again so it is dismissed.
 */
package com.bratemex.wms.market.ui.installer.remark;

import com.bratemex.wms.R;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.hutool.core.util.StrUtil;

import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;
import com.tamsiree.rxui.view.dialog.b;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.OrderRemarkListBinding;
import unnamed.RepositoryProvider;
import unnamed.SellOrderRepository;

/**
 * 订单备注
 */
public class OrderRemarkListActivity extends BaseToolbarActivity<OrderRemarkListBinding, OrderRemarkListViewModel> {
    public static final String PARAM_ORDER_ID = "param_order_id";
    public static final String PARAM_PRODUCT_ID = "param_product_id";

    private b dialogEditSureCancel;

    /**
     * Stay null when the intent has no extras or lacks a key; list requests then send these ids as
     * empty strings.
     */
    public String mOrderId = null;
    public String mProductId = null;

    @Override
    public void initData() {
        super.initData();
        // The ids must be set before viewModel.initData, because its first refresh reads them when
        // building request parameters.
        viewModel.orderId.set(mOrderId);  //set orderId to ViewModel
        viewModel.productId.set(mProductId);  //set productId to ViewModel
        viewModel.initData();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mOrderId = bundle.getString(PARAM_ORDER_ID);
            mProductId = bundle.getString(PARAM_PRODUCT_ID);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uiEvents.finishRefreshingEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishRefreshing(); //结束刷新
            }
        });

        // The Boolean payload is ignored, so true and false both just toggle dialogEditSureCancel
        // between shown and dismissed.
        viewModel.uiEvents.showDialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean showDialog) {
                showDialogEdit();
            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_market_installer_sell_order_remark_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public OrderRemarkListViewModel initViewModel() {
        SellOrderRepository repository = RepositoryProvider.provideMarketRepository();
        return new OrderRemarkListViewModel(BaseApplication.getInstance(), repository);
    }

    private void showDialogEdit() {
        // Built once and reused, so the listeners below are attached only once.
        if (dialogEditSureCancel == null) {
            dialogEditSureCancel = new b(this);
            dialogEditSureCancel.setTitle("添加备注");
            dialogEditSureCancel.getEditText().setMinLines(4);
            dialogEditSureCancel.getEditText().setGravity(Gravity.TOP);
            dialogEditSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogEditSureCancel.dismiss();
                }
            });
            dialogEditSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String text = dialogEditSureCancel.getEditText().getText().toString();
                    // Only non-empty text reaches submitMemo. Nothing here dismisses it after a
                    // submit; that happens when a successful submit fires showDialogEvent.
                    if (!StrUtil.isEmpty(text)) {
                        viewModel.submitMemo(text);
                    } else{
                        warning("备注内容不能为空!");
                    }
                }
            });
        }
        // A second event while it is showing dismisses it, which is how a successful submit closes
        // it.
        if (!dialogEditSureCancel.isShowing()) {
            dialogEditSureCancel.show();
        } else {
            dialogEditSureCancel.dismiss();
        }
    }

}
