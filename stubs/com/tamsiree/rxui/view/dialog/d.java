// Stand-in for RxUI's RxDialogSure (library not served; shrunk name `d`): title, content and a
// confirm button, all real views the caller fills and listens to.
package com.tamsiree.rxui.view.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class d extends RxDialog {
    final LinearLayout buttons;
    private final TextView titleView, contentView, sureView;

    d(Context context, TextView content) {
        super(context);
        LinearLayout panel = panel();
        titleView = line(panel, null, -1);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        contentView = content;
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, 0, pad, 0);
        panel.addView(content);
        buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        panel.addView(buttons);
        sureView = line(buttons, "确定", -1);
        setContentView(panel);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getContentView() {
        return contentView;
    }

    public TextView getSureView() {
        return sureView;
    }
}
