// Stand-in for the GPrinter SDK (library not served): PDF pages and bitmaps to printer raster
// commands.
package com.gprinter.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Vector;

public class PDFUtils {
    /** Renders every page on white, width dots wide. */
    public static Bitmap[] PDFToBitmap(File pdf, int width) throws IOException {
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY);
        PdfRenderer renderer = new PdfRenderer(fd);
        try {
            Bitmap[] pages = new Bitmap[renderer.getPageCount()];
            for (int n = 0; n < pages.length; n++) {
                PdfRenderer.Page page = renderer.openPage(n);
                pages[n] = Bitmap.createBitmap(width, Math.max(1, page.getHeight() * width / page.getWidth()), Bitmap.Config.ARGB_8888);
                pages[n].eraseColor(Color.WHITE);
                page.render(pages[n], null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
                page.close();
            }
            return pages;
        } finally {
            renderer.close();
            fd.close();
        }
    }

    /** ESC/POS raster image (GS v 0), 1 = black dot, then a line feed. */
    public static Vector<Byte> drawEscPDF(Bitmap bitmap) {
        int w = (bitmap.getWidth() + 7) / 8, h = bitmap.getHeight();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0x1D, 0x76, 0x30, 0, (byte) w, (byte) (w >> 8), (byte) h, (byte) (h >> 8)}, 0, 8);
        byte[] raster = raster(bitmap, true);
        out.write(raster, 0, raster.length);
        out.write(0x0A);
        Vector<Byte> v = new Vector<>();
        for (byte b : out.toByteArray()) v.add(b);
        return v;
    }

    /** TSC BITMAP command (overwrite mode) at the origin; thresholded. */
    public static byte[] drawTscPDF(Bitmap bitmap) {
        return tscBitmap(0, 0, bitmap);
    }

    /** As drawTscPDF, Floyd-Steinberg dithered first so grey keeps its shade. */
    public static byte[] drawTscPDFLib(Bitmap bitmap) {
        return tscBitmap(0, 0, DitherUtils.floydSteinberg(bitmap, 0));
    }

    /** "BITMAP x,y,widthBytes,height,0,<raster>\r\n"; in TSC raster 0 is a black dot. */
    public static byte[] tscBitmap(int x, int y, Bitmap bitmap) {
        byte[] head = ("BITMAP " + x + "," + y + "," + (bitmap.getWidth() + 7) / 8 + "," + bitmap.getHeight() + ",0,").getBytes();
        byte[] raster = raster(bitmap, false);
        byte[] cmd = new byte[head.length + raster.length + 2];
        System.arraycopy(head, 0, cmd, 0, head.length);
        System.arraycopy(raster, 0, cmd, head.length, raster.length);
        cmd[cmd.length - 2] = '\r';
        cmd[cmd.length - 1] = '\n';
        return cmd;
    }

    /** Rows of one bit per pixel, MSB first; a dark opaque pixel sets the bit when blackIsOne. */
    static byte[] raster(Bitmap bitmap, boolean blackIsOne) {
        int w = bitmap.getWidth(), h = bitmap.getHeight(), rowBytes = (w + 7) / 8;
        byte[] data = new byte[rowBytes * h];
        int[] row = new int[w];
        for (int y = 0; y < h; y++) {
            bitmap.getPixels(row, 0, w, 0, y, w, 1);
            for (int x = 0; x < rowBytes * 8; x++) {
                int p = x < w ? row[x] : Color.WHITE;
                boolean black = Color.alpha(p) >= 128 && Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114 < 128000;
                if (black == blackIsOne) data[y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
            }
        }
        return data;
    }
}
