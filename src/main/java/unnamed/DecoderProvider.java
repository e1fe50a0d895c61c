/*
 * Supplies an animated-drawable factory for a context, plus GIF and WebP decoders configured by
 * bitmap pixel format.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public interface DecoderProvider {
  DrawableProvider getAnimatedDrawableFactory(Context context);

  EncodedImageDecoder getGifDecoder(Bitmap.Config config);

  EncodedImageDecoder getWebPDecoder(Bitmap.Config config);
}
