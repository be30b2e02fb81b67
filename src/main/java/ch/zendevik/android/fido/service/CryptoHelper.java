/*
 * Declares an injectable helper whose logic runs in native methods from the mfjava library. The
 * Java side holds only a cipher transformation string and a fixed 16-byte array. The public entry
 * points take a name string: one also takes a byte array and the other returns one. The private
 * overloads work on byte arrays and SecretKey objects.
 */
package ch.zendevik.android.fido.service;

import android.security.keystore.KeyProperties;

import javax.crypto.SecretKey;
import javax.inject.Inject;

/** Offers basic functions to encrypt and decrypt data. */
public class CryptoHelper {

  private static final String TAG = "w";

  static {
    // Runs once when the class initializes, so the library is bound before any native method below
    // can be called; if the library is absent, it fails here with UnsatisfiedLinkError.
    System.loadLibrary("mfjava");
  }

  /**
   * Evaluates to "AES/CBC/PKCS7Padding" from the three KeyProperties constants, the
   * slash-separated form that Cipher.getInstance accepts.
   */
  private final static String TRANSFORMATION = String.format("%s/%s/%s", KeyProperties.KEY_ALGORITHM_AES, KeyProperties.BLOCK_MODE_CBC, KeyProperties.ENCRYPTION_PADDING_PKCS7);
  //CHECKSTYLE:OFF
  private final static byte[] IV = new byte[]{(byte) 0x00, (byte) 0x01, (byte) 0x02, (byte) 0x03, (byte) 0x04, (byte) 0x05, (byte) 0x06, (byte) 0x07, (byte) 0x08, (byte) 0x09, (byte) 0x0a, (byte) 0x0b, (byte) 0x0c, (byte) 0x0d, (byte) 0x0e, (byte) 0x0f};
  //CHECKSTYLE:ON
  @Inject
  public CryptoHelper() {
  }

  private native byte[] a(byte[] secret);

  private native SecretKey a();

  private native SecretKey b();

  private native byte[] a(byte[] secret, SecretKey key);

  public native void a(String preferenceName, byte[] secret);

  public native byte[] a(String preferenceName);
}
