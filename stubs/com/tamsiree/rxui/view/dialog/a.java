// Stand-in for RxUI's RxDialog under the shrunk name `a` the callers extend, with the context and
// window attributes under the names they read (a_4, b_3).
package com.tamsiree.rxui.view.dialog;

import android.content.Context;
import android.view.WindowManager;

public class a extends RxDialog {
    protected Context a_4;
    protected WindowManager.LayoutParams b_3;

    public a(Context context) {
        super(context);
        a_4 = mContext;
        b_3 = mLayoutParams;
    }
}
