/*
 * Builds QR code bitmaps with ZXing. createQRCode encodes text at error correction level H into a
 * BitMatrix, paints it as opaque black and white ARGB pixels, and can pass the result to addLogo.
 * addLogo draws a picture over the centre, scaled to a fifth of the code's width. Level H keeps
 * enough redundancy for the code to stay readable with its middle covered.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成工具类
 */

public class QrCodeUtil {


    /**
     * Returns null for a missing or zero-sized QR bitmap, returns the QR bitmap itself for a
     * missing or zero-sized logo, and returns null if drawing fails.
     */
    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap bitmap) {
        if (qrBitmap == null) {
            return null;
        }
        if (bitmap == null) {
            return qrBitmap;
        }
        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeigh = qrBitmap.getHeight();
        int logoBitmapWidth = bitmap.getWidth();
        int logoBitmapHeight = bitmap.getHeight();
        if (qrBitmapWidth == 0 || qrBitmapHeigh == 0) {
            return null;
        }
        if (logoBitmapWidth == 0 || logoBitmapHeight == 0) {
            return qrBitmap;
        }
        // Scaling makes the logo a fifth of the QR width, and the same factor is used for height.
        // For example, a 500-pixel QR and a 200-pixel-wide logo give 500 / 5 / 200 = 0.5.
        float scaleFactor = qrBitmapWidth * 1.0f / 5 / logoBitmapWidth;
        Bitmap resultBitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeigh, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(resultBitmap);
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // The logo is placed centred in unscaled coordinates and then scaled about the
            // bitmap's centre. With the numbers above, it is drawn at 150 to 350, which maps to
            // 200 to 300: a 100-pixel logo in the middle.
            canvas.scale(scaleFactor, scaleFactor, qrBitmapWidth / 2, qrBitmapHeigh / 2);
            canvas.drawBitmap(bitmap, (qrBitmapWidth - logoBitmapWidth) / 2,
                    (qrBitmapHeigh - logoBitmapHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            resultBitmap = null;
            e.getStackTrace();
        }
        return resultBitmap;
    }

    /**
     * 生成二维码Bitmap
     *
     * @param content   内容
     * @param widthPix  图片宽度
     * @param heightPix 图片高度
     * @param logoBm    二维码中心的Logo图标（可以为null）
     * @return 二维码图片
     */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix, Bitmap logoBm) {
        try {
            // Null or empty content returns null without attempting to encode.
            if (content == null || "".equals(content)) {
                return null;
            }

            Map<EncodeHintType, Object> hints = new HashMap<>();
            //设置编码方式
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //设置错误修正登记
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            QRCodeWriter matrixEncoder = new QRCodeWriter();
            BitMatrix matrix = matrixEncoder.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);

            //二维矩阵转为一维像素数组
            int[] pixels = new int[widthPix * heightPix];
            // Fills the array row by row at index y * widthPix + x; with widthPix 300, cell (5, 2)
            // lands at index 605.
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        // Set cells become opaque black and clear cells opaque white, so the
                        // result has no transparent pixels.
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            // The logo step is skipped without a logo, and addLogo can itself return null if
            // drawing fails.
            if (logoBm != null) {
                bitmap = addLogo(bitmap, logoBm);
            }

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
