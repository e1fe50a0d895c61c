/*
 * Cloneable hash contract: bytes go in through update, the result comes out of digest.
 */
package unnamed;

public interface CryptoDigest extends Cloneable {
	String name();

	void          update(byte b);
	
	void update(byte[] b, int offset, int len);
	
	byte[] digest();
	
	void reset();
	
	Object clone();
	
	boolean selfTest();
	
	int blockSize();
	
	int hashSize();
}
