package app.crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class MacDigestCombiner implements DigestCombiner {

  private static String cipherName = "";

  private static String keySpecName = "";

  private static String algorithmName = "";

  private static String transformName = "";

  private static String providerName = "";


  static {
    cipherName = StringTable.decode(cipherName, (char) 133, (char) 1);
    keySpecName = StringTable.decode(keySpecName, (char) 63, (char) 220, (char) 3);
    algorithmName = StringTable.decode(algorithmName, (char) 59, (char) 4);
    transformName = StringTable.decode(transformName, (char) 73, (char) 182, (char) 3);
    providerName = StringTable.decode(providerName, (char) 179, (char) 3);
    Security
      .removeProvider(
        StringTable.decode(""
          , (char) 137
          , (char) 5)
       ) ;
    Security
      .addProvider(
        new BouncyCastleProvider()
       ) ;
  }


  private static Cipher createCipher(byte[] keyBytes, int mode)
      throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
             InvalidAlgorithmParameterException {
    SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, StringTable.decode(""
                                                                                       , (char) 100
                                                                                       , '\u001A', (char) 1));
    Cipher cipher = Cipher.getInstance(StringTable.decode(""
                                                              , (char) 135
                                                              , (char) 4));

    cipher.init(mode, secretKeySpec, new IvParameterSpec(new byte[8]));

    return cipher;
  }

  // Appends a 0x80 byte and then zeros up to a multiple of blockSize.
  private static byte[] padBlock(byte[] data, int blockSize) {
    int padBytes = (-(data.length + 1) % blockSize + blockSize) % blockSize;

    return ByteArrays3.flatten(data, (byte) 128, ByteArrays3.filledArray(padBytes, (byte) 0));

  }

  // Encrypts the padded data with the first key, then decrypts the last block
  // with the second key and encrypts it again with the first key.
  private static byte[] unwrapKey(byte[] wrappedKey, byte[] keyHex1, byte[] keyHex2)
      throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
             InvalidAlgorithmParameterException, IllegalBlockSizeException,
             BadPaddingException {
    Cipher encryptor = createCipher(keyHex1, Cipher.ENCRYPT_MODE);
    Cipher decryptor2 = createCipher(keyHex2, Cipher.DECRYPT_MODE);

    byte[] padded = padBlock(wrappedKey, 8);

    byte[] firstBlock = encryptor.doFinal(padded, 0, padded.length);

    byte[] unwrappedKey = encryptor.doFinal(decryptor2.doFinal(firstBlock, firstBlock.length - 8, 8), 0, 8);

    return unwrappedKey;

  }

  private byte[] decryptWithIv(byte[] data, byte[] iv, byte[] keyHex, String spec) {
    try {
      Cipher cipher = Cipher.getInstance(spec);
      SecretKeySpec key = new SecretKeySpec(keyHex, spec);
      cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));

      return cipher.doFinal(data);
    } catch (Exception exception) {
      throw new WrappedException4(exception);
    }

  }


  @Override
  public byte[] combine(byte[] wrappedKey, byte[] encIv, byte[] encKey, byte[] ivData,
                        byte[] dataKeyHex) {
    byte[] firstDecoded = decryptWithIv(encIv, encKey,
                                         decryptWithIv(ivData, dataKeyHex
                                                                , HexCodec
                                                                 .fromHex(StringTable.decode(""
                                                                                                         , (char) 110
                                                                                                         , (char) 184
                                                                                                         , (char) 3)), StringTable.decode(""
                                                                                                                                                    , (char) 55
                                                                                                                                                    , (char) 204
                                                                                                                                                    , (char) 2)), StringTable.decode(""
                                                                                                                                                                                               , (char) 44
                                                                                                                                                                                               , 'k'
                                                                                                                                                                                               , (char) 0));

    try {
      Assertions
        .checkArgument(firstDecoded
                        .length == 16, StringTable
                                        .decode(""
                                                    , (char) 180
                                                    , (char) 208
                                                    , (char) 0));
      byte[] keyUnwrap = Arrays.copyOfRange(firstDecoded, 0, 8);
      byte[] keyInfo = Arrays.copyOfRange(firstDecoded, 8, 16);
      return unwrapKey(wrappedKey, keyUnwrap, keyInfo);
    } catch (Exception e) {
      throw new WrappedException4(e);
    }
  }
}
