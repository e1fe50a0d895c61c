// Stand-in for MyCameraX's CameraParam (library not served): its builder (`b`) opens CameraActivity
// for the activity set, which answers with request code 4112 and the picture's path under
// "picture_path_key". The mask settings shape the real camera's on-screen guide, which the
// device camera app used here does not draw.
package com.wld.mycamerax.util;

import android.app.Activity;
import android.content.Intent;

import com.wld.mycamerax.CameraActivity;

public class CameraParam {
    public static final int REQUEST_CODE = 4112;
    public static final String PICTURE_PATH_KEY = "picture_path_key";

    public static class b {
        private Activity activity;

        public b setMaskMarginTop(int px) {
            return this;
        }

        public b setMaskRatioW(float ratio) {
            return this;
        }

        public b setMaskRatioH(float ratio) {
            return this;
        }

        public b setShowFocusTips(boolean show) {
            return this;
        }

        public b setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public CameraParam build() {
            activity.startActivityForResult(new Intent(activity, CameraActivity.class), REQUEST_CODE);
            return new CameraParam();
        }
    }
}
