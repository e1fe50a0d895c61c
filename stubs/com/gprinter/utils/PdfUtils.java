// Stand-in for the GPrinter SDK (library not served): PDFUtils under the name UsbPrinter uses,
// answering byte arrays.
package com.gprinter.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

public class PdfUtils {
    public static Bitmap[] PDFToBitmap(File pdf, int width) throws IOException {
        return PDFUtils.PDFToBitmap(pdf, width);
    }

    public static byte[] drawEscPDF(Bitmap bitmap) {
        return ByteUtils.convertVectorByteToBytes(PDFUtils.drawEscPDF(bitmap));
    }

    public static byte[] drawTscPDF(Bitmap bitmap) {
        return PDFUtils.drawTscPDF(bitmap);
    }

    public static byte[] drawTscPDFLib(Bitmap bitmap) {
        return PDFUtils.drawTscPDFLib(bitmap);
    }
}
