/*
 * Checksum built on a JCA MessageDigest chosen by algorithm name, counting the bytes fed through
 * the update overloads. getByteArray finishes the digest lazily and caches it until reset, which
 * also clears the count. toString joins the formatted value, an optional timestamp and the file
 * name with the separator.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MessageDigestChecksum extends ChecksumBase {
  private MessageDigest digest = null;

  /**
   * An unknown algorithm name fails here with NoSuchAlgorithmException.
   */
  public MessageDigestChecksum(String name) throws NoSuchAlgorithmException {
    length = 0;
    filename = null;
    separator = " ";
    encoding = "hex";
    digestPending = true;
    digest = MessageDigest.getInstance(name);
  }

  @Override
  public byte[] getByteArray() {
    // The digest is computed once and cached until the next reset
    if (this.digestPending) {
      this.digestBytes = this.digest.digest();
      this.digestPending = false;
    }
    byte[] arrayOfByte = this.digestBytes;
    // Returns a copy so callers cannot alter the cached bytes.
    byte[] localArrayOfByte = new byte[arrayOfByte.length];
    System.arraycopy(arrayOfByte, 0, localArrayOfByte, 0, arrayOfByte.length);
    return localArrayOfByte;
  }

  @Override
  public void reset() {
    this.digest.reset();
    this.length = 0;
    this.digestPending = true;
  }

  @Override
  public String toString() {
    StringBuilder str =
        new StringBuilder()
            .append(getFormattedValue())
            .append(this.separator)
            .append(
                isTimestampWanted()
                    ? new StringBuilder().append(getTimestampFormatted()).append(this.separator).toString()
                    : "")
            .append(getFilename());

    return str.toString();
  }

  @Override
  public void update(byte b) {
    this.digest.update(b);
    this.length += 1;
  }

  @Override
  public void update(int paramInt) {
    // Only the low eight bits are used, so 0x1FF is fed as 0xFF.
    update((byte) (paramInt & 0xFF));
  }

  @Override
  public void update(byte[] input, int offset, int len) {
    this.digest.update(input, offset, len);
    // The count grows by len, the bytes actually fed, not by the array's length.
    this.length += len;
  }

  private byte[] digestBytes = null;
  private boolean digestPending = true;
}
