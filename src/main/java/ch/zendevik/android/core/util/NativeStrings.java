/*
 * Three public native methods that return Strings and a private one that returns a byte array, all
 * bound from mfjava.
 */
package ch.zendevik.android.core.util;

public class NativeStrings {
    private static final String TAG = "g";

    public static native String a();

    public static native String b();

    public static native String c();

    private static native byte[] d();

    static {
        System.loadLibrary("mfjava");
    }
}
