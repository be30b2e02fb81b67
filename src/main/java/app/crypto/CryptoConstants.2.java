package app.crypto;

public class CryptoConstants {
  private static String algorithmName = StringTable.decode("", 'Z', 'à', '\002');
  private static final byte[] encryptionKeyBytes = HexCodec.fromHex(StringTable.decodeInterned("", 'Ü', '\001'));
  private static final byte[] keyBytes = HexCodec.fromHex(StringTable.decode("", '\\', 'Í', '\002'));
  private static final byte[] ivBytes = HexCodec.fromHex(StringTable.decode("", '¤', 'R', '\003'));
  private static final byte[] saltBytes = HexCodec.fromHex(StringTable.decode("", ':', 'ï', '\000'));
  private static final byte[] signingKeyBytes = HexCodec.fromHex(StringTable.decodeInterned("", '¬', '\001'));

  public byte[] getIvBytes() { return ivBytes; }

  public byte[] getSaltBytes() { return saltBytes; }

  public byte[] getKeyBytes() { return keyBytes; }

  public String getAlgorithmName() { return StringTable.decode("", '\217', 'Ô', '\000'); }

  public byte[] getSigningKeyBytes() { return signingKeyBytes; }

  public byte[] getEncryptionKeyBytes() { return encryptionKeyBytes; }
}
