/*
 * Supplies one lazily created ResourceReleaser whose release recycles the given Bitmap, freeing
 * its pixels.
 */
package unnamed;

import android.graphics.Bitmap;

import com.facebook.common.references.ResourceReleaser;

public class BitmapReleaser implements ResourceReleaser<Bitmap> {

    private static BitmapReleaser instance;

    private BitmapReleaser() {

    }

    public static BitmapReleaser getInstance() {
        if (instance == null) {
            instance = new BitmapReleaser();
        }

        return instance;
    }

    @Override
    public void release(Bitmap value) {
        // After recycling, the bitmap must not be drawn or read again.
        value.recycle();
    }
}
