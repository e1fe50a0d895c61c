/*
 * Creates each requested bitmap directly with Bitmap.createBitmap and returns it in a
 * CloseableReference whose closing hands the bitmap to the shared BitmapReleaser instance.
 */
package unnamed;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;

public class DirectBitmapFactory extends PlatformBitmapFactory {

    @Override
    public CloseableReference<Bitmap> createBitmapInternal(int width, int height, Bitmap.Config config) {
        return CloseableReference.of(Bitmap.createBitmap(width, height, config), BitmapReleaser.getInstance());
    }
}
