package app.crypto;

/**
 * <p>
 * A ByteTransform instance transforms byte arrays from one form to another.
 * </p>
 */
public interface ByteTransform2 extends TokenInfo {

  /**
   * Decrypts data and returns resulting bytes.
   *
   * @param ciphered bytes to decrypt
   * @return decrypted bytes
   * @throws DecompressionException if crypto or transformation failed
   */
  byte[] decrypt(byte[] ciphered) throws DecompressionException;

  /**
   * Encrypts data and returns the resulting byte[].
   *
   * @param plainText bytes to encipher
   * @return encrypted bytes
   */
  byte[] encrypt(byte[] plainText);

}
