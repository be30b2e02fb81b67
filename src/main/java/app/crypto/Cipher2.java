/*
 * A byte-level cipher contract: init sets the direction and a CipherOption, processByte and
 * processBytes transform bytes, and reset clears state.
 */
package app.crypto;

public interface Cipher2 {
  String getAlgorithm();

  byte processByte(byte input);

  int processBytes(byte[] input, int inOff, int len, byte[] output, int outOff)
      throws CipherException3;

  void reset();

  void init(boolean forEncryption, CipherOption keyParam) throws IllegalArgumentException;
}
