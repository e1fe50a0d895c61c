/*
 * Screen for voiding NFC tags. Each tag scanned while no dialog is showing has its UID and intent
 * passed to the view model, which checks with the server and may ask for confirmation through
 * messageEvent. The confirmation dialog here calls back into the view model to fetch the key and
 * void the tag.
 */
package com.bratemex.wms.production.ui.nullify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bratemex.wms.BR;
import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.activity.BaseNFCActivity;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.ConfirmDialog;
import unnamed.NfcTagNullifyBinding;
import unnamed.RepositoryProvider;

/**
 * NFC标签作废
 */
public class NfcTagNullifyActivity extends BaseNFCActivity<NfcTagNullifyBinding, NfcTagNullifyViewModel> {


    public ConfirmDialog nullifySureCancel = null;


    private void showNullifySureCancelDialog(String content) {
        // Built only on the first confirmation request. Later requests reuse it as first created,
        // including its title, content and listeners.
        if(nullifySureCancel == null) {
            nullifySureCancel = new ConfirmDialog(this);
            nullifySureCancel.setTitle("您确定要作废该标签吗？");
            nullifySureCancel.setContent(content);
            nullifySureCancel.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nullifySureCancel.dismiss();
                }

            });
            nullifySureCancel.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming goes straight to key lookup and the tag write, reusing the intent
                    // the view model kept from the scan.
                    viewModel.getNfcTagKeyAndNullifyTag();
                    nullifySureCancel.dismiss();
                }

            });
        }

        if(nullifySureCancel != null && (!nullifySureCancel.isShowing())) {
            nullifySureCancel.show();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.events.messageEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // 显示确认作废对话框
                showNullifySureCancelDialog(message);
            }

        });

    }

    @Override
    protected boolean isReadNfc() {
        // True when the base class's dialog is absent or hidden, so scans are ignored while that
        // dialog is on screen.
        if((dialog == null) || (dialog != null && dialog.isShowing() != true)) {
            return true;
        }

        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A scan is also ignored while the confirmation dialog is open, so the pending tag is not
        // replaced before the user answers.
        if(this.isReadNfc() && (nullifySureCancel == null || !nullifySureCancel.isShowing())) {
            String tagUid = nfcHelper.readNFC_ID(intent);
            viewModel.nullifyNfc315Tag(tagUid, intent);
        }

    }

    @Override
    public NfcTagNullifyViewModel initViewModel() {
        return new NfcTagNullifyViewModel(BaseApplication.getInstance(), RepositoryProvider.provideProductionRepository());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_production_nfctag_nullify;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
