// Stand-in for RxUI's RxDialogEditSureCancel (library not served): the sure/cancel dialog with an
// input field as its content.
package com.tamsiree.rxui.view.dialog;

import android.content.Context;
import android.widget.EditText;

public class RxDialogEditSureCancel extends e {

    public RxDialogEditSureCancel(Context context) {
        super(context, new EditText(context));
    }

    public EditText getEditText() {
        return (EditText) getContentView();
    }
}
