package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Pairs a type check with creating a Drawable for a decoded image.
 */
public interface DrawableProvider {
    boolean supportsImageType(DecodedImage image);
    Drawable createDrawable(DecodedImage image);
}
