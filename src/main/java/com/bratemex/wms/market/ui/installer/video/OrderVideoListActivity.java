/*
 * Shows the video list for one order and product. initParam reads both ids from the launch extras,
 * and initData passes them and this activity to the view model before calling its initData. The
 * view model's refresh and load-more events each end the matching animation on the refresh layout.
 */
package com.bratemex.wms.market.ui.installer.video;

import com.bratemex.wms.R;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.OrderVideoBaseBinding;
import unnamed.RepositoryProvider;
import unnamed.SellOrderRepository;

public class OrderVideoListActivity extends BaseToolbarActivity<OrderVideoBaseBinding, OrderVideoListViewModel> {
    public static final String PARAM_ORDER_ID = "param_order_id";
    public static final String PARAM_PRODUCT_ID = "param_product_id";

    /**
     * Null when the extras are missing or lack a key; list requests then send empty strings.
     */
    public String mOrderId = null;
    public String mProductId = null;

    @Override
    public void initData() {
        super.initData();
        // The ids must be set before the view model loads, since its requests read them from these
        // fields.
        viewModel.orderId.set(mOrderId);  //set orderId to ViewModel
        viewModel.productId.set(mProductId);  //set productId to ViewModel
        viewModel.activity.set(this);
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

        //设置回收监听
        binding.recyclerview.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
            }
        });

        // Separate events for refresh and load-more let each one end only its own animation.
        viewModel.uiEvents.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishRefreshing(); //结束刷新
            }
        });
        viewModel.uiEvents.loadmoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadmore(); //结束加载
            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_market_installer_sell_order_video_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * The view model is built with the repository returned by RepositoryProvider and the
     * application instance.
     */
    @Override
    public OrderVideoListViewModel initViewModel() {
        SellOrderRepository repository = RepositoryProvider.provideMarketRepository();
        return new OrderVideoListViewModel(BaseApplication.getInstance(), repository);
    }

}
