/*
 * Static-only lookups keyed by a message id string, returning either a PushData or a String.
 */
package ch.zendevik.android.push;

public final class PushDataStore {

    static {
        System.loadLibrary("mfjava");
    }

    public static native PushData a(final String messageId);

    public static native String b(String messageId);

    public static native String c(String messageId);
}
