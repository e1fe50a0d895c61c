/*
 * Shows a confirmation dialog for one material in/out log entry, and hands that entry to a
 * caller-supplied command when the user confirms. The two-argument constructor stores the entry
 * and the command, and initData copies both into the view model. The view model's cancel and
 * confirm commands raise its dismiss event, which initViewObservable turns into dismiss().
 * onActivityCreated then widens the dialog window to a share of the display width.
 */
package com.bratemex.wms.whse.ui.material.inoutlog;

import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.whse.data.entity.MaterialInOutLogEntity;

import unnamed.ActionCommand;
import unnamed.BaseBindingFragment;
import unnamed.MaterialInOutAffirmDialogBinding;

public class MaterialInOutAffirmDialogFragment extends BaseBindingFragment<MaterialInOutAffirmDialogBinding, MaterialInOutAffirmDialogViewModel> {

    /**
     * Stays null when the no-argument constructor built the fragment; initData uses that null to
     * tell a fresh dialog from a re-created one.
     */
    private MaterialInOutLogEntity entity = null;
    /**
     * Handed to the view model as confirmAction, so confirming runs it with the shown entry.
     */
    public ActionCommand<MaterialInOutLogEntity> confirmCallback = null;

    /**
     * The system calls this when it re-creates the fragment, so entity and confirmCallback start
     * as null.
     */
    public MaterialInOutAffirmDialogFragment() {
    }

    /**
     * The activity opens the dialog through this constructor with the scanned entry and its save
     * command.
     */
    public MaterialInOutAffirmDialogFragment(MaterialInOutLogEntity entity, ActionCommand<MaterialInOutLogEntity> confirmCallback) {
        this.entity = entity;
        this.confirmCallback = confirmCallback;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.dialog_whse_material_inout_affirm;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }



    @Override
    public void initData() {
        super.initData();
        if (entity == null) {
            // Re-created by the system: a kept view model still holds both; without it, close.
            if (viewModel.confirmAction == null) dismiss();
            return;
        }
        // The binding layout reads the entry and its material attribute from these fields, so they
        // must be set before the dialog is shown.
        viewModel.logEntity.set(entity);
        viewModel.materialAttribute.set(entity.getMaterialAttribute());
        viewModel.confirmAction = confirmCallback;

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both buttons end in dismissEvent, so this single observer is what closes the dialog.
        viewModel.events.dismissEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                dismiss();
            }
        });
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //一定要在onActivityCreated，不然dialog还没创建getDialog().getWindow()为null
        Window dialogWindow = getDialog().getWindow();
        //获取Window的LayoutParams
        Display defaultDisplay = dialogWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        //设置风格为宽度占屏幕的90%
        attributes.width = (int) (defaultDisplay.getWidth() * 0.9);
        //设置Attributes
        dialogWindow.setAttributes(attributes);
    }
}
