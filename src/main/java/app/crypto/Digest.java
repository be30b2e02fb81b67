/*
 * Declares a digest that takes single bytes or blocks and is finished by doFinal.
 */
package app.crypto;

public interface Digest {
	void reset();

	int doFinal(byte[] digest, int offset);

	int getDigestSize();

	String getAlgorithmName();

	void updateByte(byte in);

	void updateBlock(byte[] in, int inOff, int len);
}
