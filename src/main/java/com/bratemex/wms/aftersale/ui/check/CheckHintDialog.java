/*
 * Reuses the error dialog's layout with a different message and wires its cancel label to dismiss
 * the dialog.
 */
package com.bratemex.wms.aftersale.ui.check;

import android.content.Context;

/**
 * Follows a failed check: advises to have the product verified by the seller; cancel closes it.
 */
public class CheckHintDialog extends CheckErrorDialog {

    public CheckHintDialog(Context context) {
        super(context, "请联系商家核实产品真伪");
        getmTvCancel().setOnClickListener(v -> dismiss());
    }
}
