// Stand-in for RxUI's RxDialog (library not served): a title-less dialog on a transparent window
// whose window attributes subclasses adjust before show().
package com.tamsiree.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RxDialog extends Dialog {
    protected Context mContext;
    protected WindowManager.LayoutParams mLayoutParams;

    public RxDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public RxDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    public RxDialog(Context context) {
        super(context);
        init(context);
    }

    /** scale: the window width as a part of the screen width; gravity: where the window sits. */
    public RxDialog(Context context, float scale, int gravity) {
        super(context);
        init(context);
        mLayoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * scale);
        mLayoutParams.gravity = gravity;
    }

    private void init(Context context) {
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mLayoutParams = getWindow().getAttributes();
    }

    public void setFullScreen() {
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(mLayoutParams);
    }

    /** A white, padded column for the dialogs built in code. */
    LinearLayout panel() {
        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        mLayoutParams.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85);
        return panel;
    }

    /** A padded line of text added to parent at index (-1: at the end). */
    TextView line(ViewGroup parent, CharSequence text, int index) {
        TextView view = new TextView(getContext());
        int pad = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        parent.addView(view, index);
        return view;
    }
}
