/*
 * Shows one material in/out batch and lets the user complete it. initParam reads the batch entity
 * and the in/out type from the fragment arguments. initData copies them into the view model, then
 * starts the title and the detail load. initViewObservable adds swipe touch handling to the detail
 * list and listens for the view model's dialog event. The confirm dialog is built once and reused,
 * and its confirm button calls completeInOutBatch on the view model.
 */
package com.bratemex.wms.whse.ui.material.inoutbatch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.fragment.BaseToolbarFragment;
import com.bratemex.wms.components.view.SwipeItemLayout;
import com.bratemex.wms.whse.data.entity.MaterialInOutBatchEntity;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;
import com.tamsiree.rxkit.y;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.ConfirmDialog;
import unnamed.MaterialInOutBatchInfoBinding;
import unnamed.RepositoryProvider;

/**
 * Description: 入出库批次
 */
public class MaterialInOutBatchInfoFragment extends BaseToolbarFragment<MaterialInOutBatchInfoBinding, MaterialInOutBatchInfoViewModel> {

    /**
     * Parcelable batch passed under the key "param_entity". initData hands it to initEntityData,
     * which reads its id, so it must be present in the arguments.
     */
    private MaterialInOutBatchEntity batchEntity;
    /**
     * Created on the first showCompleteDialog call and kept for later calls, so repeated toolbar
     * taps reuse one dialog.
     */
    private ConfirmDialog mCompleteDialog;

    private InOutTypeEnum inOutType;
    /**
     * Argument key for the in/out type; it holds the same string as the list fragment's key of
     * that name.
     */
    public static String PARAMS_INOUT_TYPE = "params_inout_type";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_whse_material_inout_batch_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Runs before initData, which relies on the two fields set here; with no arguments both stay
     * null.
     */
    @Override
    public void initParam() {
        super.initParam();
        //界面跳转传值
        Bundle bundle = getArguments();
        if (bundle != null) {
            batchEntity = bundle.getParcelable("param_entity");
            inOutType = (InOutTypeEnum)bundle.getSerializable(PARAMS_INOUT_TYPE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Registers the SwipeItemLayout touch listener on the detail list so that its swipeable
        // rows receive the touch stream.
        binding.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        // The dialog opens on every change, whatever the Boolean holds. rightTextOnClick flips the
        // value so that each toolbar tap counts as a change.
        viewModel.uc.dialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showCompleteDialog();
            }
        });
    }

    @Override
    public MaterialInOutBatchInfoViewModel initViewModel() {
        MaterialInOutBatchInfoViewModel mViewModel = new MaterialInOutBatchInfoViewModel(
                BaseApplication.getInstance(),
                RepositoryProvider.provideWhseRepository()
        );
        return mViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Both fields are set before initTitle, which switches on inOutType, and before
        // initEntityData, which needs the batch id. The server response later replaces batchEntity
        // in the view model.
        viewModel.batchEntity.set(batchEntity);
        viewModel.inOutType.set(inOutType);
        viewModel.initTitle();
        viewModel.initEntityData(batchEntity);
    }

    /**
     * Title and button texts are set only when the dialog is first built. The content and both
     * click listeners are reassigned on every call, so the message always uses the current
     * inOutType name. The isShowing check keeps a repeated event from showing the dialog twice.
     */
    private void showCompleteDialog() {
        if (mCompleteDialog == null) {
            mCompleteDialog = new ConfirmDialog(getActivity());
            mCompleteDialog.setTitle(y.getString(R.string.dialog_title));
            mCompleteDialog.setSure(y.getString(R.string.dialog_positive));
            mCompleteDialog.setCancel(y.getString(R.string.dialog_cancel));
        }
        mCompleteDialog.setContent("您确定要完成当前"+this.inOutType.getName()+"单！");
        mCompleteDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 处理完成事件
                viewModel.completeInOutBatch();
                // The dialog closes as soon as the request starts; the screen itself is finished
                // by the view model only after the server reports success.
                mCompleteDialog.cancel();
            }
        });
        mCompleteDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCompleteDialog.cancel();
            }
        });

        if (!mCompleteDialog.isShowing()) {
            mCompleteDialog.show();
        }
    }
}
