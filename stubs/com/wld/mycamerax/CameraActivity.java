// Stand-in for MyCameraX's camera screen (library not served): takes a picture with the device's
// camera app into a cache file and returns its path under CameraParam.PICTURE_PATH_KEY.
package com.wld.mycamerax;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.wld.mycamerax.util.CameraParam;

import java.io.File;

public class CameraActivity extends Activity {
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            path = savedInstanceState.getString(CameraParam.PICTURE_PATH_KEY);
            return;
        }
        File file = new File(getCacheDir(), "OCR_" + System.currentTimeMillis() + ".jpg");
        path = file.getPath();
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file)), 1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(CameraParam.PICTURE_PATH_KEY, path);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && new File(path).length() > 0) {
            setResult(RESULT_OK, new Intent().putExtra(CameraParam.PICTURE_PATH_KEY, path));
        }
        finish();
    }
}
