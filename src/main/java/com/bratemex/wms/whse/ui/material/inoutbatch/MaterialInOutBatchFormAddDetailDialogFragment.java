/*
 * Shows a dialog for entering one material detail of an in/out batch form. initData hands the
 * detail and the submit listener given to the constructor to the view model. Any dismissEvent the
 * view model posts closes the dialog. Once the activity exists, the dialog window is widened to
 * 90% of the screen width. The layout binds to the view model through BR.viewModel.
 */
package com.bratemex.wms.whse.ui.material.inoutbatch;

import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bratemex.wms.whse.BR;
import com.bratemex.wms.whse.R;
import com.bratemex.wms.whse.data.entity.MaterialInOutBatchDetailEntity;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.ActionCommand;
import unnamed.BaseBindingFragment;
import unnamed.MaterialInOutBatchFormAddDetailDialogBinding;

/**
 * @ClassName MaterialInOutBatchFormAddDetailDialogFragment
 * @Description 出入库物料信息选择
 */
public class MaterialInOutBatchFormAddDetailDialogFragment extends BaseBindingFragment<MaterialInOutBatchFormAddDetailDialogBinding,
        MaterialInOutBatchFormAddDetailDialogViewModel> {

    private MaterialInOutBatchDetailEntity detailEntity;
    /** 提交时触发事件 */
    public ActionCommand<MaterialInOutBatchDetailEntity> onAddedListener;

    /**
     * Android re-creates fragments through this public no-argument constructor; both fields then
     * stay null, which initData handles.
     */
    public MaterialInOutBatchFormAddDetailDialogFragment() {
    }

    public MaterialInOutBatchFormAddDetailDialogFragment(MaterialInOutBatchDetailEntity detailEntity, ActionCommand<MaterialInOutBatchDetailEntity> addedListener) {
        this.detailEntity = detailEntity;
        this.onAddedListener = addedListener;
    }

    @Override
    public void initData() {
        super.initData();
        if (detailEntity == null) {
            // Re-created by the system: a kept view model still holds both; without it, close.
            if (viewModel.submitCallback == null) dismiss();
            return;
        }
        // Copies the constructor values into the view model, so the bound layout shows this detail
        // and the submit listener is held by the view model.
        viewModel.detailEntity.set(detailEntity);
        viewModel.submitCallback = onAddedListener;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Any value posted to dismissEvent closes the dialog; the payload itself is ignored.
        viewModel.uiEvents.dismissEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                dismiss();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //  获取 Window 、 WindowManager 及 LayoutParams 对象
        Window dialogWindow = getDialog().getWindow();
        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        dialogWindow.setAttributes(p);
    }

    @Override
    public MaterialInOutBatchFormAddDetailDialogViewModel initViewModel() {
        return new MaterialInOutBatchFormAddDetailDialogViewModel(BaseApplication.getInstance());
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.dialog_whse_material_inout_batch_form_add_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
