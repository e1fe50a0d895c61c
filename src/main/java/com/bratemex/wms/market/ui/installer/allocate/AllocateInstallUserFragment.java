/*
 * Shows the screen for assigning install staff to a sales order. The order comes in through the
 * fragment arguments and is handed to the view model, which fills in both assigned users. When the
 * submit command fires the view model's showDialogEvent, this fragment shows a confirmation dialog
 * naming both users. Confirming calls viewModel.submit.
 */
package com.bratemex.wms.market.ui.installer.allocate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.fragment.BaseToolbarFragment;
import com.bratemex.wms.market.data.entity.SellOrderEntity;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.AllocateInstallUserBinding;
import unnamed.ConfirmDialog;
import unnamed.RepositoryProvider;

public class AllocateInstallUserFragment extends BaseToolbarFragment<AllocateInstallUserBinding, AllocateInstallUserViewModel> {

    private SellOrderEntity entity;

    public ConfirmDialog allocateDialog = null;

    /**
     * The dialog is built once and reused, but its listeners and text are set again on every call,
     * so the text matches the users selected at that moment.
     */
    private void showAllocateDialog() {
        if (allocateDialog == null) {
            allocateDialog = new ConfirmDialog(getContext());
            allocateDialog.setTitle("绑定确认");
        }
        allocateDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allocateDialog.dismiss();
            }
        });
        allocateDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.submit();
                allocateDialog.dismiss();
            }
        });
        // Both installUser fields are always filled by initData, but a nickname can still be null
        // and will then appear as "null" in the text.
        allocateDialog.setContent("您确定要将订单分配给：\n安装售后人员：" + viewModel.installUser1.get().getNickname() + "\n安装售后人员备选:" + viewModel.installUser2.get().getNickname());
        // If the dialog is already open, it is only refreshed, never shown a second time.
        if (!allocateDialog.isShowing()) {
            allocateDialog.show();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_market_allocate_install_user;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments, entity stays null and is still passed to viewModel.initData, which
        // reads fields from it, so callers must supply PARAM_ENTITY.
        Bundle bundle = getArguments();
        if (bundle != null) {
            entity = bundle.getParcelable(PARAM_ENTITY);
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initData(entity);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observing with the fragment as lifecycle owner limits delivery to times when the
        // fragment is active.
        viewModel.uiEvents.showDialogEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showAllocateDialog();
            }
        });
    }

    @Override
    public AllocateInstallUserViewModel initViewModel() {
        return new AllocateInstallUserViewModel(BaseApplication.getInstance(), RepositoryProvider.provideMarketRepository());
    }
}
