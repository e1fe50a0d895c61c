// Stand-in for RxUI's scale-image ImageSource (library not served): the bitmap a view shows.
package com.tamsiree.rxui.view.scaleimage;

import android.graphics.Bitmap;

public final class ImageSource {
    final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static ImageSource cachedBitmap(Bitmap bitmap) {
        return new ImageSource(bitmap);
    }
}
