/*
 * Reads the caller's token and close-after-scan flag into the view model, wires the close and
 * album buttons, and decodes pictures the user picks. Album picks go out through
 * startActivityForResult with PICK_IMAGE. They come back in onActivityResult, where the picture is
 * decoded into a bitmap and passed to the view model.
 */
package com.bratemex.wms.components.ui.qr;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.bratemex.wms.R;
import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;

import java.io.InputStream;

import unnamed.ScanerQrBinding;

/**
 * QR code / barcode scanner. The caller passes the RxBus token for the result in
 * "request_param_token", and "request_param_finish" when the screen should close after one code.
 * The camera preview is a plain view here: a captured frame, or a picture picked from the album,
 * goes to the view model's decode.
 */
public class ScanerQrActivity extends BaseToolbarActivity<ScanerQrBinding, ScanerQrViewModel> {
    /**
     * The request code that tells this screen's album result apart from any other result.
     */
    private static final int PICK_IMAGE = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_components_scaner_qr;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public ScanerQrViewModel initViewModel() {
        return new ScanerQrViewModel(getApplication());
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.token = getIntent().getStringExtra("request_param_token");
        // Defaults to false, so without the extra the screen stays open and keeps sending codes.
        viewModel.finishAfterScan = getIntent().getBooleanExtra("request_param_finish", false);
        findViewById(R.id.qr_close).setOnClickListener(v -> finish());
        findViewById(R.id.qr_album).setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled pick, and a result without a content uri.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            // decodeStream returns null for data that is not a picture, and that null is passed on
            // as it is.
            viewModel.decode(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            // Any failure to open or read the picture ends in this toast; try-with-resources
            // closes the stream either way.
            warning("图片读取失败");
        }
    }
}
