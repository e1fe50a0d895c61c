/*
 * Runs a picture through BarcodeDecoder. It either warns that no code was found or sends the
 * decoded text over RxBus to the token the screen set, closing the screen when finishAfterScan is
 * on.
 */
package com.bratemex.wms.components.ui.qr;

import android.app.Application;
import android.graphics.Bitmap;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;
import com.google.zxing.Result;

import me.goldze.mvvmhabit.base.BaseModel;
import unnamed.BarcodeDecoder;
import unnamed.RxBus;

/**
 * Decodes the QR code or barcode in a picture and sends its text over RxBus under the caller's
 * token.
 */
public class ScanerQrViewModel extends ToolbarViewModel<BaseModel> {
    /** The RxBus token the caller registered for the decoded text. */
    public String token;
    /** Whether the screen closes after the first decoded code. */
    public boolean finishAfterScan;

    public ScanerQrViewModel(Application application) {
        super(application);
    }

    @Override
    public String getToolbarText() {
        return "扫一扫";
    }

    /** Decodes a camera frame or a picked picture; the decoder recycles the bitmap. */
    public void decode(Bitmap bitmap) {
        Result result = BarcodeDecoder.decodeFromPhoto(bitmap);
        // When no code is found, the screen stays open whatever finishAfterScan says.
        if (result == null) {
            warning("未识别到二维码/条码");
            return;
        }
        // Sent before the optional finish, so the caller gets the text even when the screen then
        // closes.
        RxBus.getDefault().send(result.getText(), token);
        if (finishAfterScan) {
            finish();
        }
    }
}
