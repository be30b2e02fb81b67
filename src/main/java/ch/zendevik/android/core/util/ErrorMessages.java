/*
 * One native method that returns a String for an int code.
 */
package ch.zendevik.android.core.util;

public final class ErrorMessages {
    public static native String a(int code);

    static {
        System.loadLibrary("mfjava");
    }
}
