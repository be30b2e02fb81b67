/*
 * Holds one native method that takes string content and a PrivateKey and returns a String.
 */
package ch.zendevik.android.security;

import java.security.PrivateKey;

public final class PrivateKeyHelper {

    static {
        System.loadLibrary("mfjava");
    }

    public static native String a(final String content, final PrivateKey privateKey);
}
