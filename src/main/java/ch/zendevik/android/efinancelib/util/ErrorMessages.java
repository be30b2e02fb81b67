/*
 * Maps an HTTP error id to a message string through one native method.
 */
package ch.zendevik.android.efinancelib.util;

public final class ErrorMessages {

    static {
        System.loadLibrary("mfjava");
    }

    public static native String a(final int httpErrorId);
}
