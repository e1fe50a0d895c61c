/*
 * Hosts the paged sell order list: it binds its view model to the layout and stops the
 * pull-to-refresh and load-more indicators when the view model signals that a request has ended.
 * It also reloads the first page every time the screen resumes.
 */
package com.bratemex.wms.market.ui.sellorder;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.RepositoryProvider;
import unnamed.AbstractSellOrderListBinding;

public class SellOrderListActivity extends BaseToolbarActivity<AbstractSellOrderListBinding, SellOrderListViewModel> {

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //请求完成
        viewModel.uiEvents.finishRefreshingEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Fired at the end of each refresh request, whatever its outcome, so the refresh
                // indicator never stays spinning.
                binding.refreshLayout.finishRefreshing();
            }
        });
        //完成加载更多
        viewModel.uiEvents.finishLoadmoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Stops the load-more indicator once a page request ends.
                binding.refreshLayout.finishLoadmore();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen resets to page 1 and reloads.
        viewModel.refreshCommand.execute();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_market_sell_order_list;
    }

    @Override
    public SellOrderListViewModel initViewModel() {
        // The view model is built directly with the market repository from the provider.
        SellOrderListViewModel viewModel = new SellOrderListViewModel(BaseApplication.getInstance(), RepositoryProvider.provideMarketRepository());
        return viewModel;
    }
}
