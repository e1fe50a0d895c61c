/*
 * Rewrites an NFC tag when one is tapped: each new NFC intent is passed with the tag's ID to
 * NfcTagRewriteViewModel, unless a dialog is already showing. The write shows a loading dialog
 * until it ends, so taps during a write are ignored.
 */
package com.bratemex.wms.production.ui.rewrite;

import com.bratemex.wms.R;
import android.content.Intent;
import android.os.Bundle;

import com.bratemex.wms.components.ui.base.activity.BaseNFCActivity;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.NfcTagRewriteBinding;
import unnamed.RepositoryProvider;

public class NfcTagRewriteActivity extends BaseNFCActivity<NfcTagRewriteBinding, NfcTagRewriteViewModel> {

    @Override
    protected boolean isReadNfc() {
        return dialog == null || !dialog.isShowing();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The ID is read before the dialog check, even when the tap will be ignored.
        String nfcId = nfcHelper.readNFC_ID(intent);
        if (isReadNfc()) viewModel.writeNfc315Tag(nfcId, intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_market_nfc_tag_rewrite;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public NfcTagRewriteViewModel initViewModel() {
        return new NfcTagRewriteViewModel(BaseApplication.getInstance(), RepositoryProvider.provideProductionRepository());
    }
}
