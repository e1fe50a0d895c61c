/*
 * Lists product in/out batches for one in/out type read from the arguments. initData passes that
 * type to the view model, sets the title and the add button text, and loads the type and dept
 * filter options; without a type the page closes. Three tabs write their index into the view
 * model's batchState. The view model's refresh and load-more events stop the refresh layout's
 * indicators.
 */
package com.bratemex.wms.whse.ui.product.inoutbatch;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.fragment.BaseToolbarFragment;
import com.bratemex.wms.market.ui.installer.InstallerSellOrderListActivity;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.RepositoryProvider;
import unnamed.InOutDeptListHelper;
import unnamed.Logger;
import unnamed.ProductInOutBatchListBinding;
import unnamed.InOutTypeLoader;
import unnamed.KeyValueItem;

/**
 * 商品出入库批次列表
 */
public class ProductInOutBatchListFragment extends BaseToolbarFragment<ProductInOutBatchListBinding, ProductInOutBatchListViewModel> {

    private static final String LOG_TAG = InstallerSellOrderListActivity.class.getCanonicalName();

    private InOutTypeEnum inOutType;

    /**
     * Argument key for the in/out type. Missing arguments or a missing key leave inOutType null,
     * which makes initData close the page.
     */
    public static String PARAMS_INOUT_TYPE = "params_inout_type";

    @Override
    public void initData() {
        super.initData();

        if (inOutType != null) {
            viewModel.setInOutType(inOutType);

            //设置标题
            viewModel.initTitle();

            viewModel.setRightText("新增");

            //设置出入库类型数据源
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("inoutType", inOutType.getCode());
            // Each of the two loaders receives an extra KeyValueItem with the key "全部" and an
            // empty value, along with the view model's option field to fill.
            InOutTypeLoader.initInOutTypeList(viewModel, params, new KeyValueItem() {
                @Override
                public String getKey() {
                    return "全部";
                }

                @Override
                public String getValue() {
                    return "";
                }
            }, viewModel.typeOptions);

            //设置往来单位数据源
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
            viewModel.finish();
        }
    }


    @Override
    public void initParam() {
        super.initParam();

        Bundle bundle = getArguments();
        if (bundle != null) {
            inOutType = (InOutTypeEnum)bundle.getSerializable(PARAMS_INOUT_TYPE);
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Editor actions from the search box are only logged. Returning true consumes them, so the
        // keyboard action goes no further.
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Logger.d("actionId:", actionId);
                Logger.d("event:", (event == null?"null": event.getKeyCode()));
                return true;
            }
        });

        // Tabs are added in this order, so positions 0, 1 and 2 are the values written into
        // batchState. Reordering them changes which state each tab selects.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("未开始"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("进行中"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("已完成"));

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Logger.i(LOG_TAG, "onTabSelected:" + tab.getPosition());
                // Selecting a tab stores its position in batchState and then calls
                // finishRefreshing on the view model. Unselecting or reselecting a tab only logs.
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

        //刷新事件相应
        viewModel.uiChange.refreshingEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Stops the pull-to-refresh indicator when the view model signals that a refresh
                // has ended.
                binding.refreshLayout.finishRefreshing();
            }
        });

        //加载更多事件相应
        viewModel.uiChange.loadmoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Stops the load-more indicator when the view model signals that loading more has
                // ended.
                binding.refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public ProductInOutBatchListViewModel initViewModel() {
        return new ProductInOutBatchListViewModel(BaseApplication.getInstance(), RepositoryProvider.provideWhseRepository());
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_whse_product_inout_batch_list;
    }


}
