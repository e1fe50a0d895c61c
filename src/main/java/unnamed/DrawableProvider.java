/*
 * Converts pipeline CloseableImage instances into Drawables and reports, per image, whether its
 * type is supported.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.facebook.imagepipeline.image.CloseableImage;

public interface DrawableProvider {
    boolean supportsImageType(CloseableImage image);
    Drawable createDrawable(CloseableImage image);
}
