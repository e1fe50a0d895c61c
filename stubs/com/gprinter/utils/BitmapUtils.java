// Stand-in for the GPrinter SDK (library not served): bitmap scaling.
package com.gprinter.utils;

import android.graphics.Bitmap;

public class BitmapUtils {
    public static Bitmap resizeImage(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
