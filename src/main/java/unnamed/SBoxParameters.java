/*
 * Pairs other cipher parameters with an S-box byte array so both travel as one CipherParameters;
 * the constructor stores both references and the getters return them as stored.
 */
package unnamed;

public class SBoxParameters
	implements jonelo.jacksum.adapt.org.bouncycastle.crypto.CipherParameters
{
	private  jonelo.jacksum.adapt.org.bouncycastle.crypto.CipherParameters		parameters;
	private byte[]			sBox;
	
	public SBoxParameters(
		 jonelo.jacksum.adapt.org.bouncycastle.crypto.CipherParameters		parameters,
		byte[]				sBox)
	{
		this.parameters = parameters;
		this.sBox = sBox;
	}
	
	public  jonelo.jacksum.adapt.org.bouncycastle.crypto.CipherParameters getParameters()
	{
		return parameters;
	}
	
	public byte[] getSBox()
	{
		return sBox;
	}
}
