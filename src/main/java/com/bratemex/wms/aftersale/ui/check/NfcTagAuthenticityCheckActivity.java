/*
 * Screen that reads NFC tags and checks them through NfcTagAuthenticityCheckViewMode: each new
 * intent is read for its NDEF URL and tag UID, which go to the view model's verify. It also holds
 * an error dialog whose cancel button opens a hint dialog; both are created on first use, reused
 * afterwards and made non-cancellable.
 */
package com.bratemex.wms.aftersale.ui.check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bratemex.wms.aftersale.R;
import com.bratemex.wms.components.ui.base.activity.BaseNFCActivity;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.RepositoryProvider;
import unnamed.ViewBindingBase;

public class NfcTagAuthenticityCheckActivity extends BaseNFCActivity<ViewBindingBase, NfcTagAuthenticityCheckViewMode> {


    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected boolean isReadNfc() {
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // uidObservable is set before verify so the UID is shown even when the tag is rejected as
        // empty.
        String ndefUrl = nfcHelper.readNFC_NDEF(intent);
        String tagUid = nfcHelper.readNFC_ID(intent);
        viewModel.uidObservable.set(tagUid);
        viewModel.verify(ndefUrl, tagUid);
    }
    /**
     * The cancel listener is attached only when the dialog is created, and isShowing stops a
     * second show while it is already up; example: two calls in a row show one dialog.
     */
    public void showCheckErrorDialog() {
        if (m_CheckErrorDialog == null) {
            m_CheckErrorDialog = new CheckErrorDialog(this);
            m_CheckErrorDialog.setCanceledOnTouchOutside(false);
            m_CheckErrorDialog.setCancelable(false);
            m_CheckErrorDialog.getmTvCancel().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    m_CheckErrorDialog.dismiss();
                    showCheckHintDialog();
                }
            });
        }
        if (!m_CheckErrorDialog.isShowing()) {
            m_CheckErrorDialog.show();
        }
    }

    /**
     * Reached from the error dialog's cancel button after that dialog is dismissed;
     * setCancelable(false) and setCanceledOnTouchOutside(false) block back-press and outside-tap
     * dismissal.
     */
    public void showCheckHintDialog() {
        if (m_CheckHintDialog == null) {
            m_CheckHintDialog = new CheckHintDialog(this);
            m_CheckHintDialog.setCanceledOnTouchOutside(false);
            m_CheckHintDialog.setCancelable(false);

        }
        if (!m_CheckHintDialog.isShowing()) {
            m_CheckHintDialog.show();
        }
    }

    private CheckErrorDialog m_CheckErrorDialog;
    private CheckHintDialog m_CheckHintDialog;

    @Override
    public NfcTagAuthenticityCheckViewMode initViewModel() {
        return  new NfcTagAuthenticityCheckViewMode(BaseApplication.getInstance(), RepositoryProvider.provideAftersaleRepository());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_aftersale_authenticity_check_nfc;
    }

    @Override
    public int initVariableId() {
        return com.bratemex.wms.aftersale.BR.viewModel;
    }
}
