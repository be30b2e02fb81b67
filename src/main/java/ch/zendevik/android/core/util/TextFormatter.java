/*
 * Static String methods, all native: the overloads add an int, a second String or a flag, one
 * takes two Strings and returns a boolean, and one returns a Spanned instead of plain text.
 */
package ch.zendevik.android.core.util;

import android.text.Spanned;

public final class TextFormatter {
    public static native String a(String input);

    public static native String a(String input, int value);

    public static native String a(String input, String other, boolean flag);

    public static native String a(String input, boolean flag);

    public static native boolean a(String input, String other);

    public static native String b(String input);

    private static native String b(String input, String other);

    public static native String c(String input);

    public static native String d(String input);

    public static native String e(String input);

    public static native String f(String input);

    public static native Spanned g(String input);

    public static native String h(String input);

    static {
        System.loadLibrary("mfjava");
    }
}
