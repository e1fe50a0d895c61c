/*
 * Dialog subclass that exposes the base class's content, sure and cancel views through text
 * setters and click-listener setters. setSureListener and setCancelListener replace the current
 * listener instead of adding one, so a listener passed by a caller must call dismiss itself if the
 * dialog should close after the click.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * 确认对话框: RxUI's sure/cancel dialog (`e`) with setters for its texts and buttons. Both
 * buttons dismiss the dialog until a listener of the caller replaces that.
 */
public class ConfirmDialog extends com.tamsiree.rxui.view.dialog.e {

    public ConfirmDialog(Context context) {
        super(context);
        View.OnClickListener dismiss = v -> dismiss();
        setSureListener(dismiss);
        setCancelListener(dismiss);
    }

    public void setContent(String content) {
        getContentView().setText(content);
    }

    public void setSure(String text) {
        getSureView().setText(text);
    }

    public void setCancel(String text) {
        getCancelView().setText(text);
    }

    public void setSureListener(View.OnClickListener listener) {
        getSureView().setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        getCancelView().setOnClickListener(listener);
    }
}
