// Stand-in for RxKit's RxImageTool (library not served; shrunk name `l`): bitmap scaling.
package com.tamsiree.rxkit;

import android.graphics.Bitmap;

public class l {
    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
