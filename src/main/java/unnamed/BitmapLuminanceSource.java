/*
 * Adapts an Android Bitmap for zxing by copying its pixels once into an RGBLuminanceSource and
 * delegating all row and matrix reads to it.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;

/**
 * The luminance of a bitmap's pixels, for zxing's readers.
 */
public class BitmapLuminanceSource extends LuminanceSource {
    private final LuminanceSource source;

    public BitmapLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        // Holds one ARGB int per pixel, with rows packed at a stride equal to the width; for
        // example, 640x480 gives 307200 ints.
        int[] pixels = new int[getWidth() * getHeight()];
        bitmap.getPixels(pixels, 0, getWidth(), 0, 0, getWidth(), getHeight());
        source = new RGBLuminanceSource(getWidth(), getHeight(), pixels);
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return source.getMatrix();
    }
}
