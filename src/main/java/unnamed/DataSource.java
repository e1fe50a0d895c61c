package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Gives access to a piece of data as a stream, as bytes and by size.
 */
public interface DataSource {

    /**
     * Returns an open stream that the caller should close.
     */
    InputStream openStream() throws IOException;

    /**
     * Reads all of the data.
     */
    byte[] read() throws IOException;

    /**
     * Gets the size of the data.
     */
    long size();
}
