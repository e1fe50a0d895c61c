/*
 * Builds the statistics screen on top of the toolbar fragment base, with its layout and a view
 * model that gets the production repository. Two tabs are added by hand, and selecting one writes
 * its position into the view model's selectedTabIndex. The fragment observes the view model's
 * refresh and load-more events so the refresh layout stops its pull-down or pull-up animation once
 * a query has finished, whether it succeeded or failed.
 */
package com.bratemex.wms.production.ui.statistics;

import com.bratemex.wms.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bratemex.wms.components.ui.base.fragment.BaseToolbarFragment;
import com.google.android.material.tabs.TabLayout;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.Logger;
import unnamed.ProductStatisticsBinding;
import unnamed.RepositoryProvider;

/**
 * @Des 验证记录的查询和统计内容的展示界面
 */
public class ProductStatisticsFragment extends BaseToolbarFragment<ProductStatisticsBinding, ProductStatisticsViewModel> {

    /**
     * Canonical class name used as the tag for the tab selection log lines.
     */
    private static final String LOG_TAG = ProductStatisticsFragment.class.getCanonicalName();

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Tabs are added in this order, so this one reports position 0 and the next one position
        // 1; the view model receives those numbers unchanged.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("按验证次数排序"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(""));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Logger.i(LOG_TAG, "onTabReselected:" + tab.getPosition());
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Logger.i(LOG_TAG, "onTabSelected:" + tab.getPosition());
                // Only a real change of tab reaches the view model; tapping the current tab goes
                // to onTabReselected and is just logged.
                viewModel.selectedTabIndex.set(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Logger.i(LOG_TAG, "onTabUnselected:" + tab.getPosition());

            }

        });

        //查询结束，关闭上拉加载和下拉刷新
        viewModel.uiEvents.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@androidx.annotation.Nullable Object c) {
                // The view model fires refreshEvent from onNext, onComplete and onError, so the
                // pull-down spinner stops on success and on failure alike.
                binding.refreshLayout.finishRefreshing();
            }
        });
        viewModel.uiEvents.loadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@androidx.annotation.Nullable Object c) {
                // Same pattern for paging: loadMoreEvent ends the pull-up spinner after every
                // next-page request.
                binding.refreshLayout.finishLoadmore();
            }
        });

        viewModel.uiEvents.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@androidx.annotation.Nullable Object c) {
                binding.refreshLayout.finishRefreshing();
            }
        });
        viewModel.uiEvents.loadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@androidx.annotation.Nullable Object c) {
                binding.refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public ProductStatisticsViewModel initViewModel() {
        // The view model is built directly with the application singleton and the repository from
        // RepositoryProvider, so it is created here rather than looked up elsewhere.
        return new ProductStatisticsViewModel(BaseApplication.getInstance(), RepositoryProvider.provideProductionRepository());
    }


    @Override
    public int initVariableId() {
        // Binding variable id under which the base class puts the view model into the layout.
        return 2;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Layout resource inflated as this fragment's content.
        return R.layout.fragment_production_product_statistics;
    }
}
