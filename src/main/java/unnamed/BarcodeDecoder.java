/*
 * Takes a bitmap, passes a half-width, half-height copy to ZXing's MultiFormatReader and returns
 * the decoded Result. The reader only looks for eight linear product and industrial formats plus
 * QR Code and Data Matrix. A null bitmap, or any exception during decoding, gives null.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Decodes barcodes from bitmaps.
 */

public class BarcodeDecoder {

    /**
     * decode from bmp; the given bitmap is recycled
     *
     * @param photo bmp resource
     * @return decode result, or null
     */
    public static Result decodeFromPhoto(Bitmap photo) {
        // Checked first, because the width and height calls just below would otherwise dereference
        // null.
        if (photo == null) {
            return null;
        }
        // Integer division halves each side, so a 1001x800 photo is requested at 500x400.
        Bitmap scaled = com.tamsiree.rxkit.l.zoomBitmap(photo, photo.getWidth() / 2, photo.getHeight() / 2);
        // From here on the caller's bitmap is recycled and must not be drawn or read again.
        photo.recycle();
        MultiFormatReader multiFormatReader = new MultiFormatReader();
        Hashtable<DecodeHintType, Object> hints = new Hashtable<>(2);
        Vector<BarcodeFormat> decodeFormats = new Vector<>();
        // The list was created empty on the line above, so this branch always builds the format
        // list.
        if (decodeFormats.isEmpty()) {
            decodeFormats = new Vector<>();

            // 这里设置可扫描的类型，我这里选择了都支持
            Vector<BarcodeFormat> productFormats = new Vector<>(5);
            productFormats.add(BarcodeFormat.UPC_A);
            productFormats.add(BarcodeFormat.UPC_E);
            productFormats.add(BarcodeFormat.EAN_13);
            productFormats.add(BarcodeFormat.EAN_8);
            // Starts from the four product formats and adds four more, giving eight linear
            // formats.
            Vector<BarcodeFormat> industrialFormats = new Vector<>(productFormats.size() + 4);
            industrialFormats.addAll(productFormats);
            industrialFormats.add(BarcodeFormat.CODE_39);
            industrialFormats.add(BarcodeFormat.CODE_93);
            industrialFormats.add(BarcodeFormat.CODE_128);
            industrialFormats.add(BarcodeFormat.ITF);
            Vector<BarcodeFormat> qrCodeFormats = new Vector<>(1);
            qrCodeFormats.add(BarcodeFormat.QR_CODE);
            Vector<BarcodeFormat> dataMatrixFormats = new Vector<>(1);
            dataMatrixFormats.add(BarcodeFormat.DATA_MATRIX);
            // The final order is the eight linear formats, then QR_CODE, then DATA_MATRIX, ten in
            // all.
            decodeFormats.addAll(industrialFormats);
            decodeFormats.addAll(qrCodeFormats);
            decodeFormats.addAll(dataMatrixFormats);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        // The hints must be set before decoding, because decodeWithState reads the reader's stored
        // hints.
        multiFormatReader.setHints(hints);
        Result rawResult = null;
        BinaryBitmap binaryBitmap;
        try {
            binaryBitmap = new BinaryBitmap(new com.google.zxing.common.HybridBinarizer(new BitmapLuminanceSource(scaled)));
            // Failing to find a barcode surfaces as an exception and ends in the null return
            // below.
            rawResult = multiFormatReader.decodeWithState(binaryBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rawResult;
    }
}
