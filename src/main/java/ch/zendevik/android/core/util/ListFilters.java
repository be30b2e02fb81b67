/*
 * Static native methods on Strings: the single-letter methods mostly alternate between returning a
 * String and a boolean, and one overload checks a String together with a List.
 */
package ch.zendevik.android.core.util;

import java.util.List;

public final class ListFilters {
    public static native String a(String value);

    public static native boolean a(String value, List values);

    public static native boolean b(String value);

    public static native String c(String value);

    public static native boolean d(String value);

    public static native String e(String value);

    public static native boolean f(String value);

    public static native String g(String value);

    public static native boolean h(String value);

    public static native String i(String value);

    static {
        System.loadLibrary("mfjava");
    }
}
