/*
 * Holds one private static String beside two native methods bound from mfjava.
 */
package ch.zendevik.android.core.util;

public class CachedValues {
    private static String cachedValue;
    public static native String a();

    private static native String b();

    static {
        System.loadLibrary("mfjava");
    }
}
