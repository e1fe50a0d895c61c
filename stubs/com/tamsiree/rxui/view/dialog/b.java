// Stand-in for RxUI's RxDialogEditSureCancel under the shrunk name `b` the callers also use.
package com.tamsiree.rxui.view.dialog;

import android.content.Context;

public class b extends RxDialogEditSureCancel {
    public b(Context context) {
        super(context);
    }
}
