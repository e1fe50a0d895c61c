/*
 * Shows a dialog for adding one detail row to an in/out batch form. The caller passes a detail
 * entity and a confirm callback, and initData hands both to the view model. A dismissEvent from
 * the view model closes the dialog. onActivityCreated widens the window, and the layout binds to
 * the view model through BR.viewModel.
 */
package com.bratemex.wms.whse.ui.product.inoutbatch;

import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.whse.data.entity.ProductInOutBatchDetailEntity;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.ActionCommand;
import unnamed.BaseBindingFragment;
import unnamed.ProductInOutBatchFormAddDetailDialogBinding;

/**
 * 功能：出入库-添加明细弹窗
 */
public class ProductInOutBatchFormAddDetailDialogFragment extends BaseBindingFragment<ProductInOutBatchFormAddDetailDialogBinding, ProductInOutBatchFormAddDetailDialogViewModel> {


    /**
     * Kept only until initData copies it into the view model; it is null when the fragment is
     * rebuilt through the no-argument constructor.
     */
    private ProductInOutBatchDetailEntity detailEntity;
    public ActionCommand<ProductInOutBatchDetailEntity> confirmCallback;

    /**
     * Leaves both fields null, the case initData handles by checking the view model instead.
     */
    public ProductInOutBatchFormAddDetailDialogFragment() {
    }

    public ProductInOutBatchFormAddDetailDialogFragment(ProductInOutBatchDetailEntity entity, ActionCommand<ProductInOutBatchDetailEntity> confirmCallback) {
        this.detailEntity = entity;
        this.confirmCallback = confirmCallback;
    }

    @Override
    public void initData() {
        super.initData();
        if (detailEntity == null) {
            // Re-created by the system: a kept view model still holds both; without it, close.
            if (viewModel.submitCommand == null) dismiss();
            return;
        }
        // Putting the entity in the observable field lets the bound layout show its values.
        viewModel.detailEntity.set(detailEntity);
        // The callback lives on as submitCommand, which is what the null check above tests after
        // re-creation.
        viewModel.submitCommand=confirmCallback;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听关闭弹窗事件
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
        Window window = getDialog().getWindow();
        Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // Only the width changes. For example, a display 1080 pixels wide gives a 972-pixel
        // dialog, and the cast drops any fraction.
        params.width = (int) (defaultDisplay.getWidth() * 0.9);
        window.setAttributes(params);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.dialog_whse_product_inout_batch_form_add_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Built directly from the application instance; no repository is passed in.
     */
    @Override
    public ProductInOutBatchFormAddDetailDialogViewModel initViewModel() {
        return new ProductInOutBatchFormAddDetailDialogViewModel(BaseApplication.getInstance());
    }

}
