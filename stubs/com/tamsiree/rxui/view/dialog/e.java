// Stand-in for RxUI's RxDialogSureCancel (library not served; shrunk name `e`): the confirm dialog
// with a cancel button as well.
package com.tamsiree.rxui.view.dialog;

import android.content.Context;
import android.widget.TextView;

public class e extends d {
    private final TextView cancelView;

    public e(Context context) {
        this(context, new TextView(context));
    }

    e(Context context, TextView content) {
        super(context, content);
        cancelView = line(buttons, "取消", 0);
    }

    public TextView getCancelView() {
        return cancelView;
    }
}
