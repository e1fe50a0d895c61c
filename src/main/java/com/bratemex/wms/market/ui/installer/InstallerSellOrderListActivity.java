/*
 * Hosts the installer's sell order list screen. It adds two status tabs, hands the selected tab
 * index to the view model and reloads, and stops the refresh layout's spinners when the view model
 * reports that a refresh or load-more has finished. A hide request from a row opens a confirm
 * dialog, and confirming it calls hideSellOrderById. Every resume reloads the list from page one.
 */
package com.bratemex.wms.market.ui.installer;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;
import com.bratemex.wms.market.data.entity.SellOrderEntity;
import com.google.android.material.tabs.TabLayout;
import com.tamsiree.rxkit.y;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.BaseBinding;
import unnamed.ConfirmDialog;
import unnamed.Logger;
import unnamed.RepositoryProvider;

public class InstallerSellOrderListActivity extends BaseToolbarActivity<BaseBinding, InstallerSellOrderListViewModel>
        implements TabLayout.OnTabSelectedListener {
    private static final String LOG_TAG = InstallerSellOrderListActivity.class.getCanonicalName();
    /**
     * Created on first use and then reused. Its content and sure listener are replaced each time
     * it is shown.
     */
    private ConfirmDialog hideOrderDialog;

    private void showHideSellOrderDialog(InstallerSellOrderItemViewModel item) {
        SellOrderEntity order = item.sellOrder.get();
        if (hideOrderDialog == null) {
            hideOrderDialog = new ConfirmDialog(mContext);
            hideOrderDialog.setTitle(y.getString(R.string.hint));
            hideOrderDialog.setSure(y.getString(R.string.common_ensure));
            hideOrderDialog.setCancel(y.getString(R.string.common_cancel));
        }
        hideOrderDialog.setContent("您确定要隐藏当前订单:" + order.getOrderNr() + "？");

        // The sure listener is set again on each call so it captures this call's order and row;
        // the dialog instance itself is shared.
        hideOrderDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.hideSellOrderById(order.getId(), item);
                hideOrderDialog.cancel();
            }
        });
        hideOrderDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideOrderDialog.cancel();
            }
        });

        // Skips show when the dialog is already on screen, for example when a second hide event
        // arrives while it is open.
        if (!hideOrderDialog.isShowing()) {
            hideOrderDialog.show();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model turns the tab index into a status filter (0 is statuses 0,1,2 and 1 is
        // status 3), so the order in which the tabs are added matters.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("未完成"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("已完成"));
        // The listener is registered after the tabs are added, so selecting the first tab during
        // setup sends no request. The first load comes from onResume.
        binding.tabLayout.addOnTabSelectedListener(this);
        viewModel.uiEvents.refreshFinished.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishRefreshing();
            }
        });

        viewModel.uiEvents.loadMoreFinished.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadmore();
            }
        });

        //隐藏
        viewModel.uiEvents.hideOrder.observe(this, new Observer<InstallerSellOrderItemViewModel>() {
            @Override
            public void onChanged(InstallerSellOrderItemViewModel model) {
                showHideSellOrderDialog(model);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so coming back from another screen shows
        // fresh data from page one.
        viewModel.onRefreshCommand.execute();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting the current tab only logs and does not reload.
        Logger.i(LOG_TAG, "onTabReselected:" + tab.getPosition());
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Logger.i(LOG_TAG, "onTabSelected:" + tab.getPosition());
        // tabPosition must be set before the refresh, because requestNetWork reads it to choose
        // the orderStatuss filter.
        viewModel.tabPosition.set(tab.getPosition());
        viewModel.finishRefreshing();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Logger.i(LOG_TAG, "onTabUnselected:" + tab.getPosition());
    }

    @Override
    public InstallerSellOrderListViewModel initViewModel() {
        return new InstallerSellOrderListViewModel(BaseApplication.getInstance(), RepositoryProvider.provideMarketRepository());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_market_installer_sell_order_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
