/*
 * Input stream that yields all bytes of a wrapped stream and, once that stream reports end,
 * continues with the bytes of a fixed tail array. The position field tracks progress through the
 * tail. mark and reset save and restore that position alongside the wrapped stream's mark, but
 * only when the wrapped stream supports marking.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public class TailAppendingInputStream extends FilterInputStream {
    private final byte[] tail;
    /**
     * Index of the next tail byte; it advances only after the wrapped stream has returned -1.
     */
    private int position = 0;

    private int markedPosition;

    public TailAppendingInputStream(InputStream in, byte[] tail) {
        super(in);
        Objects.requireNonNull(in);
        Objects.requireNonNull(tail);
        this.tail = tail;
    }

    private int readNextTailByte() {
        // The & 255 keeps a tail byte of (byte)0xFF as 255, so it cannot be mistaken for the -1
        // end marker.
        return position >= tail.length ? -1 : tail[position++] & 255;
    }

    public void mark(int readlimit) {
        if (in.markSupported()) {
            super.mark(readlimit);
            // Saves the tail index too, so a reset rewinds into the tail; if marking is
            // unsupported, mark does nothing.
            this.markedPosition = position;
        }
    }

    public int read() throws IOException {
        int read = in.read();
        return read != -1 ? read : this.readNextTailByte();
    }

    public void reset() throws IOException {
        if (!in.markSupported()) {
            throw new IOException("mark is not supported");
        } else {
            in.reset();
            position = markedPosition;
        }
    }

    public int read(byte[] b) throws IOException {
        return this.read(b, 0, b.length);
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        // A short read from the wrapped stream is returned as is; tail bytes are copied only after
        // it reports end.
        int read = in.read(buffer, offset, length);
        if (read != -1) {
            return read;
        } else if (length == 0) {
            return 0;
        }
        for (read = 0; read < length; read++) {
            int nextTailByte = readNextTailByte();
            if (nextTailByte == -1) {
                break;
            }
            buffer[offset + read] = (byte) nextTailByte;
        }
        // Returns -1 only when the tail is also used up. For example, with a 3-byte tail and
        // length 8, the call copies 3 bytes and returns 3, and the next call returns -1.
        return read > 0 ? read : -1;
    }
}
