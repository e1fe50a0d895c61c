package unnamed;

import android.graphics.Bitmap;

import com.gprinter.utils.Command;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

/**
 * One printer connection (Bluetooth, USB, serial or network). Subclasses open the link and set
 * the streams.
 */
public abstract class PrinterPort {
    protected InputStream inputStream;
    protected OutputStream outputStream;

    public abstract boolean openPort();

    public abstract boolean closePort();

    public abstract boolean writeDataImmediately(Vector<Byte> data) throws IOException;

    public abstract boolean writeDataImmediately(byte[] data) throws IOException;

    public abstract int readData(byte[] buffer) throws IOException;

    public abstract int getPrinterStatus(Command command) throws IOException;

    public abstract String getPrinterModel(Command command) throws IOException;

    public abstract int getPower() throws IOException;

    public abstract byte[] getUuid() throws IOException;

    /** The printer's key; a port that cannot ask for it answers null. */
    public byte[] getKey() throws IOException {
        return null;
    }

    /**
     * Moves as much of what a read thread has collected as fits into {@code into}, keeping the
     * rest for the next read. Call it holding the lock that guards {@code received}.
     */
    protected static int takeReceived(ByteArrayOutputStream received, byte[] into) {
        byte[] bytes = received.toByteArray();
        int count = Math.min(bytes.length, into.length);
        System.arraycopy(bytes, 0, into, 0, count);
        received.reset();
        received.write(bytes, count, bytes.length - count);
        return count;
    }

    public abstract Command getCommand();

    public abstract void setCommand(Command command);

    /** Connected while both streams are open. */
    public boolean getConnectStatus() {
        return inputStream != null && outputStream != null;
    }

    public abstract PrinterConfig getPrinterDevices();

    public abstract boolean writePDFToEsc(File pdf, int printWidth) throws Exception;

    public abstract boolean writePDFToTsc(File pdf, int printWidth, int gap, boolean cut, boolean doublePrint, boolean tspl, int cutHeight) throws Exception;

    public abstract boolean writeBitmapToTsc(Bitmap bitmap, int printWidth, boolean cut, boolean doublePrint, boolean tspl, int cutHeight) throws Exception;
}
