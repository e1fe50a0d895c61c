package unnamed;

import android.graphics.Bitmap;

/**
 * Creates bitmap objects.
 */
public interface BitmapCreator {

  /**
   * Create a bitmap of the given size and config.
   *
   * @param width the bitmap's width
   * @param height the bitmap's height
   * @param bitmapConfig the bitmap config
   * @return a bitmap
   */
  Bitmap createNakedBitmap(int width, int height, Bitmap.Config bitmapConfig);
}
