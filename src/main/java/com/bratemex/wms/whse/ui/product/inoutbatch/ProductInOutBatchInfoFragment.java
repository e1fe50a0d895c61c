/*
 * Shows one product in/out batch. initParam reads the batch and its in/out type from the
 * arguments, and initData hands both to the view model, which sets the title and reloads the batch
 * with its detail rows by id. When the view model's completeDialogRequest event fires, the
 * fragment shows a confirmation dialog. That dialog's confirm button calls completeInOutBatch on
 * the view model.
 */
package com.bratemex.wms.whse.ui.product.inoutbatch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.fragment.BaseToolbarFragment;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchEntity;
import com.bratemex.wms.whse.data.enums.InOutTypeEnum;
import com.tamsiree.rxkit.y;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.ConfirmDialog;
import unnamed.RepositoryProvider;
import unnamed.ProductInOutBatchInfoBinding;

/**
 * 商品出入库批次详情
 */
public class ProductInOutBatchInfoFragment extends BaseToolbarFragment<ProductInOutBatchInfoBinding, ProductInOutBatchInfoViewModel> {

    /**
     * Argument key for the in/out type; initParam reads it with getSerializable and casts it, so
     * callers must store an InOutTypeEnum under this key.
     */
    public static String PARAMS_INOUT_TYPE = "params_inout_type";

    private InOutTypeEnum inOutType;
    private ProductInOutBatchEntity batchEntity;

    private ConfirmDialog mCompleteDialog;

    /**
     * The dialog is built once and then reused. Its message and both click listeners are set again
     * on every call, so the text follows the current inOutType. The isShowing check keeps a
     * repeated request from showing the dialog a second time.
     */
    private void showCompleteDialog() {
        //init dialog
        if (mCompleteDialog == null) {
            mCompleteDialog = new ConfirmDialog(getActivity());
            mCompleteDialog.setTitle(y.getString(R.string.hint));
            mCompleteDialog.setSure(y.getString(R.string.enter));
            mCompleteDialog.setCancel(y.getString(R.string.cancel));
        }

        // inOutType must be non-null here, which holds only when the arguments carried it under
        // PARAMS_INOUT_TYPE.
        String contentHint = "您确定要完成当前"+inOutType.getName()+"单！";
        mCompleteDialog.setContent(contentHint);

        mCompleteDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm starts the finish request and closes the dialog at once; the view model
                // closes the page only after the server accepts.
                viewModel.completeInOutBatch();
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

    @Override
    public void initData() {
        super.initData();

        viewModel.batchEntity.set(batchEntity);
        viewModel.inOutType.set(inOutType);

        viewModel.initTitle();
        // batchEntity must be non-null, because its id is read to fetch the batch; the server's
        // copy then replaces the value set above.
        viewModel.initEntityData(batchEntity);
    }

    @Override
    public void initParam() {
        super.initParam();

        Bundle bundle = getArguments();
        if (bundle != null) {
            batchEntity = bundle.getParcelable("param_entity");
            inOutType = (InOutTypeEnum)bundle.getSerializable(PARAMS_INOUT_TYPE);
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        ProductInOutBatchInfoViewModel.UiEvents uiEvents = viewModel.uiEvents;

        //弹出完成确认框
        uiEvents.completeDialogRequest.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showCompleteDialog();
            }
        });
    }

    @Override
    public ProductInOutBatchInfoViewModel initViewModel() {
        return new ProductInOutBatchInfoViewModel(BaseApplication.getInstance(), RepositoryProvider.provideWhseRepository());
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_whse_product_inout_batch_info;
    }

}
