// Stand-in for AndroidPicker's ModalDialog (library not served): a bottom dialog with cancel/ok
// buttons above the picker body; ok calls onOk() and closes.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ModalDialog extends Dialog implements View.OnClickListener {
    protected final LinearLayout root;
    private final TextView okView;

    public ModalDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        // The library's header also has a title between cancel and ok; this bar has none.
        button(bar, "取消");
        bar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
        okView = button(bar, "确定");
        root.addView(bar);
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView button(LinearLayout bar, String text) {
        TextView view = new TextView(getContext());
        int pad = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        view.setOnClickListener(this);
        bar.addView(view);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Cancel only dismisses here; the library calls onCancel first.
        if (v == okView) onOk();
        dismiss();
    }

    protected abstract void onOk();
}
