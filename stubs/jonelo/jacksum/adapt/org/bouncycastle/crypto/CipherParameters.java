// Stand-in for the Bouncy Castle CipherParameters that jacksum bundles (library not served): the
// marker of a cipher's parameters.
package jonelo.jacksum.adapt.org.bouncycastle.crypto;

public interface CipherParameters {}
