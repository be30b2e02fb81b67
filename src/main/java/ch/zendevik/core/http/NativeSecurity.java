/*
 * Declares key store and JSON configuration helpers whose bodies all run in the native mfjava
 * library.
 */
package ch.zendevik.core.http;

import java.security.KeyStore;

/**
 * Native helpers for key store and certificate data.
 */
@SuppressWarnings("JniMissingFunction")
public class NativeSecurity {

    static {
        // Runs at class initialization, so the library is bound before any native method is
        // called.
        System.loadLibrary("mfjava");
    }

    native String[] a();

    private native byte[] a(KeyStore keyStore, String storePassword);

    private native org.json.JSONObject b();

    private native String[] a(org.json.JSONObject config);
}
