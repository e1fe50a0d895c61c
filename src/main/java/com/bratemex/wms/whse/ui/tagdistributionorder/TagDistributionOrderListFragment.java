/*
 * Shows the tag distribution order list for either the delivery or the receipt direction, chosen
 * by an InOutTypeEnum passed in the fragment arguments. initParam reads that type, and initData
 * copies it into the view model and picks the title from it. initViewObservable adds four status
 * tabs; selecting a tab sets the view model's order status and reloads from page one. It also
 * observes the view model's refresh and load-more events to stop the matching spinner on the
 * refresh layout.
 */
package com.bratemex.wms.whse.ui.tagdistributionorder;

import com.bratemex.wms.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.bratemex.wms.components.ui.base.fragment.BaseToolbarFragment;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;
import com.google.android.material.tabs.TabLayout;
import com.tamsiree.rxkit.y;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.RepositoryProvider;
import unnamed.TagDistributionOrderListBinding;

/**
 * 标签分发单列表Fragment
 */
public class TagDistributionOrderListFragment extends BaseToolbarFragment<TagDistributionOrderListBinding, TagDistributionOrderListViewModel> {
    private static final String LOG_TAG = TagDistributionOrderListFragment.class.getCanonicalName();

    /**
     * 传递参数名
     */
    public static String PARAMS_INOUT_TYPE = "params_inout_type";

    /**
     * 出入类型
     */
    private InOutTypeEnum inOutType;

    @Override
    public void initData() {
        super.initData();
        // The view model gets the same type this fragment stored in initParam. If no arguments
        // were given, it stays null here.
        viewModel.inOutType.set(inOutType);
        // Calling equals on the constant lets a null type fall through to the else branch, so it
        // gets the receipt title instead of failing.
        if (InOutTypeEnum.TAG_DELIVERY.equals(inOutType)) {
            viewModel.setTitleText(y.getString(R.string.whse_tagdistributionorder_delivery));
        } else {
            viewModel.setTitleText(y.getString(R.string.whse_tagdistributionorder_receipt));
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        //解析参数
        Bundle arguments = getArguments();
        if (arguments != null) {
            // An absent key yields null, which leaves inOutType unset.
            inOutType = (InOutTypeEnum) arguments.getSerializable(PARAMS_INOUT_TYPE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //任务状态
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.whse_order_status_waitdeliver));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.whse_order_status_delivered));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.whse_order_status_waitingdelivery));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.whse_order_status_received));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only two cases get their own status: delivery on tab 0 sets "2", and receipt on
                // tab 1 sets "4". Every other pair, for example delivery on tab 1 or receipt on
                // tab 0, sets "3".
                if (InOutTypeEnum.TAG_DELIVERY.equals(inOutType) && tab.getPosition() == 0) {
                    viewModel.orderStatus.set("2");
                } else if (InOutTypeEnum.TAG_RECEIPT.equals(inOutType) && tab.getPosition() == 1) {
                    viewModel.orderStatus.set("4");
                } else {
                    viewModel.orderStatus.set("3");
                }
                // Reloads with the new status, resetting paging to page 1 and clearing the current
                // items.
                viewModel.finishRefreshing();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //结束刷新
        viewModel.uiEvents.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishRefreshing();
            }
        });
        //结束加载更多
        viewModel.uiEvents.loadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public TagDistributionOrderListViewModel initViewModel() {
        TagDistributionOrderListViewModel viewModel = new TagDistributionOrderListViewModel(BaseApplication.getInstance(), RepositoryProvider.provideWhseRepository());
        return viewModel;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(LayoutInflater inflater,
                               ViewGroup container,
                               Bundle savedInstanceState) {
        return R.layout.fragment_whse_tag_distribution_order_list;
    }

}
