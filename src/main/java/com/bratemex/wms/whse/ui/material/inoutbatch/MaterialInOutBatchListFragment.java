/*
 * Sets up the list screen of material in/out batches for one in/out type. The type comes from the
 * fragment arguments, and without it initData finishes the screen. Three status tabs write their
 * position into the view model's batchState. The view model's refresh and load-more events end the
 * matching states on the refresh layout. initData also sets the title and the right text, and
 * passes the view model's type and department option lists to two helpers along with the in/out
 * type.
 */
package com.bratemex.wms.whse.ui.material.inoutbatch;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.fragment.BaseToolbarFragment;
import com.bratemex.wms.market.ui.installer.InstallerSellOrderListActivity;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.InOutDeptListHelper;
import unnamed.InOutTypeLoader;
import unnamed.KeyValueItem;
import unnamed.Logger;
import unnamed.MaterialInOutBatchListBinding;
import unnamed.RepositoryProvider;

public class MaterialInOutBatchListFragment extends BaseToolbarFragment<MaterialInOutBatchListBinding, MaterialInOutBatchListViewModel> {
    private static final String LOG_TAG = InstallerSellOrderListActivity.class.getCanonicalName();
    /**
     * Argument key; it holds the same string as the detail fragment's key of that name.
     */
    public static String PARAMS_INOUT_TYPE = "params_inout_type";
    private InOutTypeEnum inOutType;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_whse_material_inout_batch_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        //界面跳转传值
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Leaves inOutType null when there are no arguments or no value under the key, and
            // initData treats null as a reason to finish.
            inOutType = (InOutTypeEnum)bundle.getSerializable(PARAMS_INOUT_TYPE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // 搜索监听
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId != 0 && actionId != 4 && event != null) {
                    event.getKeyCode();
                }
                // Returning true reports every editor action on the search field as handled.
                return true;
            }
        });

        // Tabs are added in this order, so onTabSelected stores 0, 1 or 2 in batchState by this
        // order.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("未开始"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("进行中"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("已完成"));

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Logger.i(LOG_TAG, "onTabSelected:" + tab.getPosition());
                // 按状态切换列表
                viewModel.batchState.set(tab.getPosition());
                viewModel.finishRefreshing();
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Logger.i(LOG_TAG, "onTabUnselected:" + tab.getPosition());
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Logger.i(LOG_TAG, "onTabReselected:" + tab.getPosition());
            }
        });

        //监听下拉刷新完成
        viewModel.uiEvents.finishRefreshingEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Each event ends the refresh layout's pull-down state; the event payload is
                // ignored.
                binding.refreshLayout.finishRefreshing();
            }
        });
        //监听上拉加载完成
        viewModel.uiEvents.finishLoadmoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Ends the layout's pull-up load-more state whenever the view model posts the
                // load-more event.
                binding.refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public MaterialInOutBatchListViewModel initViewModel() {
        MaterialInOutBatchListViewModel mViewModel = new MaterialInOutBatchListViewModel(
                BaseApplication.getInstance(),
                RepositoryProvider.provideWhseRepository()
        );
        return mViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (inOutType != null) {
            // inOutType is set before initTitle, which needs it to choose the title.
            viewModel.setInOutType(inOutType);
            viewModel.initTitle();
            // 设置按钮文本
            viewModel.setRightText("新增");
            // 初始化类型和部门
            Map<String,Object> parameters = new HashMap<>();
            // Request parameters for the type list: the type's code under "inoutType", and
            // "isPack" fixed to "0". The department helper takes the enum itself instead.
            parameters.put("inoutType", inOutType.getCode());
            parameters.put("isPack", "0");

            // Each helper receives the view model, an extra KeyValueItem with key "全部" and an
            // empty value, and the view model's option list for that helper.
            InOutTypeLoader.initInOutTypeList(viewModel, parameters, new KeyValueItem() {
                @Override
                public String getKey() {
                    return "全部";
                }

                @Override
                public String getValue() {
                    return "";
                }
            }, viewModel.inoutTypeOptions);
            InOutDeptListHelper.initInOutDeptList(viewModel, inOutType, new KeyValueItem() {
                @Override
                public String getKey() {
                    return "全部";
                }

                @Override
                public String getValue() {
                    return "";
                }
            }, viewModel.deptOptions);
        } else {
            // Without an in/out type the view model finishes the screen instead of loading any
            // options.
            viewModel.finish();
        }
    }
}
