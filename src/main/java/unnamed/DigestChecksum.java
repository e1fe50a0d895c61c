package unnamed;

import java.security.NoSuchAlgorithmException;

/**
 * Checksum wrapper around a message digest.
 */
public class DigestChecksum extends ChecksumBase {

  // SECTION: FIELDS

  /** Digest we are adapting. */
  private CryptoDigest digest = null;

  /**
   * While true, the next getByteArray call finalizes the digest. That call clears it, and reset
   * sets it again.
   */
  private boolean pending = true;
  private byte[] digestBytes = null;

  // SECTION: CONSTRUCTOR

  /** Creates a new instance of the DigestChecksum class. */
  public DigestChecksum(String algName) throws NoSuchAlgorithmException {
    super();
    this.byteCount = 0L;
    this.filename = null;
    this.separator = " ";
    this.encoding = "hex";
    // A null from the factory becomes NoSuchAlgorithmException, so digest is never null on a built
    // instance.
    this.digest = DigestFactory.getInstance(algName);
    if (this.digest == null) {
      throw new NoSuchAlgorithmException(algName + " is an unknown algorithm.");
    }
    this.pending = true;
  }

  // SECTION: METHODS

  /** Returns a copy of the message digest value, computed once until reset. */
  @Override
  public byte[] getByteArray() {
    // The digest is finalized once per reset. Later calls reuse the cached bytes, even if update
    // ran in between.
    if (this.pending) {
      this.digestBytes = this.digest.digest();
      this.pending = false;
    }

    // Hand out a copy so callers cannot change the cached value.
    byte[] sig = this.digestBytes;
    byte[] newSig = new byte[sig.length];
    System.arraycopy(sig, 0, newSig, 0, sig.length);
    return newSig;
  }

  /** Reset the message digest and the byte count to zero. */
  @Override
  public void reset() {
    this.digest.reset();
    this.byteCount = 0L;
    this.pending = true;
  }

  /** Returns a formatted string representation of the checksum. */
  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append(getFormattedValue());
    sb.append(separator);
    if (isTimestampWanted()) {
      sb.append(getTimestampFormatted() + separator);
    }
    sb.append(getFilename());
    return sb.toString();
  }
  // SECTION: COMMON UPDATE METHODS

  /** Adds a byte to the message digest for which the sum is being computed. */
  @Override
  public void update(byte byteValue) {
    this.digest.update(byteValue);
    this.byteCount++;
  }

  /** Adds a byte to the message digest for which the sum is being computed. */
  @Override
  public void update(int byteValue) {
    // Only the low 8 bits are kept, e.g. 0x1FF is added as (byte) 0xFF.
    this.update((byte) (byteValue & 0xFF));
  }

  /**
   * Adds a region of bytes to the message digest for which the sum is being
   * computed.
   */
  @Override
  public void update(byte[] bytes, int offset, int length) {
    this.digest.update(bytes, offset, length);
    // The count grows by length, not by bytes.length.
    this.byteCount += length;
  }

}
