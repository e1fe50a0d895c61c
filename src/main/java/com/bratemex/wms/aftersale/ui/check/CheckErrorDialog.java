/*
 * Builds a plain dialog in code: a vertical layout with the message text above a right-aligned
 * cancel label. The dialog attaches no click handling of its own.
 */
package com.bratemex.wms.aftersale.ui.check;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratemex.wms.aftersale.R;

/**
 * Tells that the tag failed the authenticity check; the caller decides what its cancel button does.
 */
public class CheckErrorDialog extends Dialog {
    private final TextView mTvCancel;

    public CheckErrorDialog(Context context) {
        this(context, "认证失败！");
    }

    /**
     * Package-private so CheckHintDialog can reuse the same layout with its own message; the
     * public constructor passes the failure text.
     */
    CheckErrorDialog(Context context, String message) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 24);
        TextView text = new TextView(context);
        text.setText(message);
        root.addView(text);
        mTvCancel = new TextView(context);
        mTvCancel.setText(R.string.dialog_cancel);
        mTvCancel.setGravity(Gravity.END);
        mTvCancel.setPadding(0, 48, 0, 0);
        root.addView(mTvCancel);
        setContentView(root);
    }

    /**
     * Exposes the cancel label so the owner can attach a listener; without one, tapping it does
     * nothing.
     */
    public TextView getmTvCancel() {
        return mTvCancel;
    }
}
