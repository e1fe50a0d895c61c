/*
 * A checksum that only counts bytes. Each update adds the number of bytes passed in, and toString
 * prints that count, an optional timestamp and the file name, joined by the separator.
 */
package unnamed;

public class SizeChecksum extends ChecksumBase{

    @Override
    public void update(byte b) {
        count += 1L;
    }

    @Override
    public void update(int b) {
        count += 1L;
    }

    @Override
    public void update(byte[] buffer) {
        count += buffer.length;
    }

    @Override
    public void update(byte[] buffer, int offset, int len) {
        // Only len is added, and buffer and offset are not read, so a 10-byte slice counts 10.
        count += len;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(count).append(separator);
        if (isTimestampWanted()) {
            sb.append(getTimestampFormatted()).append(separator);
        }
        sb.append(getFilename());
        return sb.toString();
    }

    @Override
    public String getFormattedValue() {
        return "";
    }

    public SizeChecksum() {
        this.format = "hex";
    }

    /**
     * sets the count to zero
     */
    @Override
    public void reset() {
        count = 0L;
    }

}
