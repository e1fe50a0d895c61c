// Stand-in for the Bouncy Castle Digest that jacksum bundles (library not served): a message
// digest fed byte by byte.
package jonelo.jacksum.adapt.org.bouncycastle.crypto;

public interface Digest {
    String getAlgorithmName();

    int getDigestSize();

    void update(byte in);

    void update(byte[] in, int inOff, int len);

    int doFinal(byte[] out, int outOff);

    void reset();
}
