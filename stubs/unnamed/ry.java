// Stand-in for RxFeature's RxBarCode builder (library not served; the callers name it `ry`, which
// resolves in package unnamed): draws content as a Code 128 barcode into an ImageView.
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

public class ry {
    private final String content;
    private int backColor = 0xFFFFFFFF, codeColor = 0xFF000000, codeWidth = 1000, codeHeight = 300;

    private ry(String content) {
        this.content = content;
    }

    public static ry builder(String content) {
        return new ry(content);
    }

    public ry backColor(int color) {
        backColor = color;
        return this;
    }

    public ry codeColor(int color) {
        codeColor = color;
        return this;
    }

    public ry codeWidth(int width) {
        codeWidth = width;
        return this;
    }

    public ry codeHeight(int height) {
        codeHeight = height;
        return this;
    }

    public Bitmap into(ImageView imageView) {
        BitMatrix matrix = new Code128Writer().encode(content, BarcodeFormat.CODE_128, codeWidth, codeHeight);
        int w = matrix.getWidth(), h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? codeColor : backColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
        return bitmap;
    }
}
