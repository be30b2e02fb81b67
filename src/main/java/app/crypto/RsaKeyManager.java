package app.crypto;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;

import java.math.BigInteger;
import java.security.KeyPair;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.crypto.Cipher;
import javax.security.auth.x500.X500Principal;

public class RsaKeyManager implements KeyOperations {

  private static final int KEY_SIZE_BITS = 2048;

  public static String aliasPrefix;
  public static String aliasSuffix;
  private static final String TAG;
  static {
    aliasSuffix = "";
    aliasPrefix = "";
    aliasPrefix = StringTable.decodeWithKey(aliasPrefix, 't', '\u0001');
    aliasSuffix = StringTable.decodeWithKey(aliasSuffix, 'f', '\u0003');
    TAG = RsaKeyManager.class.getSimpleName();
  }

  private final Context context;
  private final KeyPairStore keyStoreHelper;

  public RsaKeyManager(Context context, KeyPairStore keyStoreHelper) {
    this.context = context;
    this.keyStoreHelper = keyStoreHelper;
  }

  private KeyPairGeneratorSpec buildKeyPairSpec() {
    String privateKeyAlias = StringTable.decodeWithKey("", 'R', '\u0003') + context.getPackageName();
    Calendar start = new GregorianCalendar();
    Calendar end = new GregorianCalendar();
    end.add(Calendar.YEAR, 100);
    return new KeyPairGeneratorSpec.Builder(context)
        .setAlias(StringTable.decode("", '\u0004', 't', '\0'))
        .setSubject(new X500Principal(privateKeyAlias))
        .setSerialNumber(BigInteger.ONE)
        .setKeySize(KEY_SIZE_BITS)
        .setStartDate(start.getTime())
        .setEndDate(end.getTime())
        .build();
  }

  @Override public KeyPair generateKeyPair() {
    return keyStoreHelper.createKeyPair(buildKeyPairSpec());
  }

  @Override public boolean deleteKeys() {
    // delete private key
    Object[] args1 = new Object[] {
        StringTable.decode("", '\u00ff', '\u00e1', '\u0001')
    };
    keyStoreHelper.deleteKeyPair(StringTable.decodeWithKey("", '\u0091', '\u0003'));
    return true;
  }

  @Override public byte[] decrypt(byte[]encrypted) {
    Object[] args1 = new Object[] {
        HexCodec.toHex(encrypted)
    };
    try {
      KeyPair keyPair = keyStoreHelper.getKeyPair(StringTable.decodeWithKey("", '\r', '\u0005'));
      Cipher cipher = Cipher.getInstance(StringTable.decode("", '\u00fa', '\u0010', '\0'));
      cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
      byte[] decrypted = cipher.doFinal(encrypted);
      Object[] args2 = new Object[] {
          HexCodec.toHex(decrypted)
      };
      return decrypted;
    } catch (Exception e) {
      throw new CryptoException(e);
    }
  }
}
