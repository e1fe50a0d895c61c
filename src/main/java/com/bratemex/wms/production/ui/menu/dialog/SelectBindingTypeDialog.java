/*
 * Dialog that offers three ways to bind a product code and reports the picked one to a callback as
 * an UnqueCodeGenTypeEnum value. Every constructor inflates the same layout and wires the click
 * listeners through initView. Only the constructor taking a ValueCallback sets the callback;
 * otherwise setBindingConsumer must supply one before a pick has any effect.
 */
package com.bratemex.wms.production.ui.menu.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratemex.wms.R;
import com.tamsiree.rxui.view.dialog.RxDialog;

import unnamed.ValueCallback;

/**
 * 选择绑定类型：简单码，高级码，手动
 */
public class SelectBindingTypeDialog extends RxDialog {

    private LinearLayout easyLayout;
    private LinearLayout advancedLayout;
    private LinearLayout manualLayout;

    private TextView     cancelView;

    /**
     * Read at click time, so it can be set or replaced after construction and still take effect.
     */
    private ValueCallback<UnqueCodeGenTypeEnum> bindingConsumer;

    public SelectBindingTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public SelectBindingTypeDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public SelectBindingTypeDialog(Context context) {
        super(context);
        initView();
    }

    public SelectBindingTypeDialog(Context context, ValueCallback<UnqueCodeGenTypeEnum> cb) {
        super(context);
        bindingConsumer = cb;
        initView();
    }

    public SelectBindingTypeDialog(Activity context) {
        super(context);
        initView();
    }

    public SelectBindingTypeDialog(Context context, float scale, int gravity) {
        super(context, scale, gravity);
        initView();
    }

    private void initView() {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View           v        = inflater.inflate(R.layout.dialog_select_binding_type, null);

        easyLayout = (LinearLayout) v.findViewById(R.id.easyLayout);
        advancedLayout = (LinearLayout) v.findViewById(R.id.advancedLayout);
        manualLayout = (LinearLayout) v.findViewById(R.id.manualLayout);

        cancelView = (TextView) v.findViewById(R.id.cancel);

        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closes the dialog without calling the callback.
                cancel();
            }

        });


        easyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback a click does nothing and the dialog stays open. Closing it is
                // left to the callback, as the menu fragment does.
                if(bindingConsumer != null) {
                    bindingConsumer.call(UnqueCodeGenTypeEnum.EASY);
                }

            }

        });

        advancedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bindingConsumer != null) {
                    bindingConsumer.call(UnqueCodeGenTypeEnum.ADVANCED);
                }

            }

        });

        manualLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bindingConsumer != null) {
                    bindingConsumer.call(UnqueCodeGenTypeEnum.MANUAL);
                }

            }

        });

        // The content view is set before the window attributes change. The width is then set to 90
        // percent of the display width; for example, a display 1080 pixels wide gives (int)(1080 *
        // 0.9) = 972.
        setContentView(v);
        // 调整dialog背景大小
        Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = (int) (defaultDisplay.getWidth() * 0.9);
        getWindow().setAttributes(attributes);

    }

    public ValueCallback<UnqueCodeGenTypeEnum> getBindingConsumer() {
        return bindingConsumer;
    }

    /**
     * Despite the name, returns the manual option's layout.
     */
    public LinearLayout getmActionInput() {
        return manualLayout;
    }

    public void setBindingConsumer(ValueCallback<UnqueCodeGenTypeEnum> bindingConsumer) {
        this.bindingConsumer = bindingConsumer;
    }

    /**
     * Only replaces the field. The listener and the view on screen stay with the layout inflated
     * in initView.
     */
    public void setmActionInput(LinearLayout manualLayout) {
        this.manualLayout = manualLayout;
    }
}
