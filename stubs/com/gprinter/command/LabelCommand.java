// Stand-in for the GPrinter SDK (library not served): builds a TSC (TSPL) label job as bytes.
package com.gprinter.command;

import android.graphics.Bitmap;

import com.gprinter.utils.PDFUtils;

import java.nio.charset.Charset;
import java.util.Vector;

public class LabelCommand {
    public enum DIRECTION { FORWARD }

    public enum MIRROR { NORMAL }

    /**
     * Only densities 0-4; the SDK's enum goes up to 15.
     */
    public enum DENSITY { DNESITY0, DNESITY1, DNESITY2, DNESITY3, DNESITY4 }

    public enum RESPONSE_MODE { ON }

    private final Vector<Byte> command = new Vector<>();

    private void add(byte[] bytes) {
        for (byte b : bytes) command.add(b);
    }

    public void addUserCommand(String text) {
        add(text.getBytes(Charset.forName("GB2312")));
    }

    private void line(String text) {
        addUserCommand(text + "\r\n");
    }

    /** Label size in millimetres. */
    public void addSize(int width, int height) {
        line("SIZE " + width + " mm," + height + " mm");
    }

    public void addGap(int gap) {
        line("GAP " + gap + " mm,0 mm");
    }

    public void addDirection(DIRECTION direction, MIRROR mirror) {
        line("DIRECTION " + direction.ordinal() + "," + mirror.ordinal());
    }

    public void addReference(int x, int y) {
        line("REFERENCE " + x + "," + y);
    }

    public void addDensity(DENSITY density) {
        line("DENSITY " + density.ordinal());
    }

    public void addTear(RESPONSE_MODE mode) {
        line("SET TEAR " + mode);
    }

    public void addCls() {
        line("CLS");
    }

    /** The bitmap scaled to width dots (aspect kept) as a BITMAP command at x, y. */
    public void drawXmlImage(int x, int y, int width, Bitmap bitmap) {
        int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
        add(PDFUtils.tscBitmap(x, y, width == bitmap.getWidth() ? bitmap : Bitmap.createScaledBitmap(bitmap, width, height, true)));
    }

    public void addPrint(int sets, int copies) {
        line("PRINT " + sets + "," + copies);
    }

    public void addSound(int level, int interval) {
        line("SOUND " + level + "," + interval);
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
