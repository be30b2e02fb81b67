/*
 * Holds cryptographic parameters as strings and byte arrays that StringTable and HexCodec produce
 * when the class initializes. The static block first fills the three public strings. The field
 * initializers below it then fill the algorithm name and five byte arrays in textual order. The
 * instance getters return these arrays themselves, so writing into a returned array changes it for
 * every later caller.
 */
package app.crypto;

public final class CryptoConstants {

    public static final String EMPTY = "";
    public static final int VERSION = 1;
    public static final boolean DEBUG_ENABLED = false;

    public static String sharedSecret;
    public static String saltValue;
    public static String infoLabel;

    // the values are decoded when the class is loaded
    static {
        infoLabel = "";
        sharedSecret = "";
        saltValue = "";
        sharedSecret = StringTable.decode(sharedSecret, '\u009b', '\u00df', (char) 0);
        saltValue = StringTable.decode(saltValue, '\u008b', '\u0016', (char) 3);
        infoLabel = StringTable.decodePair(infoLabel, '\u0088', (char) 4);
    }
  private static String algorithmName = StringTable.decode("", 'Z', 'à', '\002');
  private static final byte[] encryptionKeyBytes = HexCodec.fromHex(StringTable.decodeInterned("", 'Ü', '\001'));
  private static final byte[] keyBytes = HexCodec.fromHex(StringTable.decode("", '\\', 'Í', '\002'));
  private static final byte[] ivBytes = HexCodec.fromHex(StringTable.decode("", '¤', 'R', '\003'));
  private static final byte[] saltBytes = HexCodec.fromHex(StringTable.decode("", ':', 'ï', '\000'));
  private static final byte[] signingKeyBytes = HexCodec.fromHex(StringTable.decodeInterned("", '¬', '\001'));

  public byte[] getIvBytes() { return ivBytes; }

  public byte[] getSaltBytes() { return saltBytes; }

  public byte[] getKeyBytes() { return keyBytes; }

  /**
   * Decodes a new string on each call instead of returning algorithmName.
   */
  public String getAlgorithmName() { return StringTable.decode("", '\217', 'Ô', '\000'); }

  public byte[] getSigningKeyBytes() { return signingKeyBytes; }

  public byte[] getEncryptionKeyBytes() { return encryptionKeyBytes; }
}
