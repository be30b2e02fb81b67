/*
 * Abstract CipherProvider built on the Android Keystore. The constructor fetches the
 * "AndroidKeyStore" KeyStore into a shared field, and subclasses supply a Cipher through the
 * abstract a(). The native interface methods work with aliases, IVs, ciphers and data arrays on
 * top of that field, while CipherProvider.e is left for subclasses to implement.
 */
package ch.zendevik.core.security;

import android.util.Log;

import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

/**
 * BaseKeyStoreCipher provides the basic infrastructure for using AndroidKeyStore to store keys.
 * Implementations provide the Cipher to use.
 */
public abstract class BaseKeyStoreCipher implements CipherProvider {
    private static final String logTag;

    KeyStore keyStore;

    static {
        logTag = "a";
        System.loadLibrary("mfjava");
    }

    BaseKeyStoreCipher() {
        try {
            // If getInstance throws KeyStoreException, the failure is only logged and keyStore
            // stays null, so every later user of the field must cope with null.
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (KeyStoreException e) {
            Log.d(logTag, "Failed to get instance to the keystore.", e);
        }
    }

    /**
     * DefaultKeyStoreCipher fills this in with a native method.
     */
    protected abstract Cipher a();

    @Override
    public native Cipher a(String alias);

    private native Cipher f(String alias);

    native Cipher a(Cipher cipher, SecretKey key);

    @Override
    public native Cipher a(byte[] iv, String alias);

    @Override
    public native boolean a(byte[] iv);

    @Override
    public native byte[] a(Cipher cipher, byte[] data);

    native boolean b();

    @Override
    public native boolean b(String keyId);

    private native void a(Cipher cipher, int mode, Key key, AlgorithmParameterSpec aps, boolean failOnError);

    private native Cipher b(byte[] iv, String keyId);

    private native byte[] c(Cipher cipher, byte[] text);

    @Override
    public native byte[] b(Cipher cipher, byte[] data);

    @Override
    public native Key c(String keyId);

    @Override
    public native boolean d(String keyId);
}
