/*
 * Hosts the dealer list either for browsing or, when opened with REQUEST_PARAM_IS_SELECT true, for
 * picking dealers. initParam copies the arguments into fields. initData then pushes those fields
 * into DealerListViewModel, switches the title and the right-hand toolbar text in select mode, and
 * starts the first page load.
 */
package com.bratemex.wms.sys.ui.dealer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.fragment.BaseToolbarFragment;
import com.tamsiree.rxkit.y;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.DealerListBinding;
import unnamed.RepositoryProvider;

/**
 * @ClassName: DealerListFragment
 * @Description: 经销商列表
 */
public class DealerListFragment extends BaseToolbarFragment<DealerListBinding, DealerListViewModel> {
    //是否为选择模式
    public static final String REQUEST_PARAM_IS_SELECT = "request_param_is_select";
    //返回消息token
    public static final String TOKEN_SELECT_DEALER_RETURN = "token_select_dealer_return";
    //已选中的经销商Id
    public static final String REQUEST_PARAM_SELECT_IDS = "request_param_select_ids";

    private boolean isSelect;
    private String resultCode;
    private ArrayList<String> distributorIdList;

    @Override
    public void initData() {
        super.initData();
        // Without arguments isSelect stays false and resultToken is null, so the list behaves as a
        // plain browser.
        viewModel.isSelect.set(isSelect);
        viewModel.resultToken.set(resultCode);
        // REQUEST_PARAM_SELECT_IDS may be absent, e.g. in browse mode.
        if (distributorIdList != null) {
            // These ids only pre-check rows as pages arrive. They must be added before the refresh
            // below so that the first page already shows them checked.
            viewModel.selectedIds.addAll(distributorIdList);
        }
        if (isSelect) {
            viewModel.setTitleText("\u7ecf\u9500\u5546\u9009\u62e9\u5217\u8868");
            viewModel.setRightText(y.getString(R.string.confirm));
        }

        // Executing refreshCommand runs finishRefreshing, which clears items and requests page 1.
        viewModel.refreshCommand.execute();
    }

    @Override
    public void initParam() {
        super.initParam();
        //界面状态判断
        Bundle bundle = getArguments();
        if (bundle != null) {
            isSelect = bundle.getBoolean(REQUEST_PARAM_IS_SELECT, false);
            resultCode = bundle.getString(TOKEN_SELECT_DEALER_RETURN);
            // The id list is null when the caller did not send it, and initData checks for that.
            distributorIdList = bundle.getStringArrayList(REQUEST_PARAM_SELECT_IDS);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_sys_dealer_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public DealerListViewModel initViewModel() {
        return new DealerListViewModel(BaseApplication.getInstance(), RepositoryProvider.provideSysRepository());
    }

}
