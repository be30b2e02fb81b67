/*
 * Native methods that turn Strings, BigDecimal values and byte arrays into Strings; mfjava is
 * loaded before the hex digit table is created.
 */
package ch.zendevik.android.core.util;

import java.math.BigDecimal;

public final class NumberFormatter {
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The sixteen uppercase hexadecimal digits, indexed by a 4-bit value from 0 to 15.
     */
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static native String a(String input, char character);

    public static native String a(BigDecimal value);

    public static native String a(BigDecimal value, boolean flag);

    public static native String a(BigDecimal value, boolean flag, boolean otherFlag);

    public static native String a(byte[] bytes);

    private static native String a(String input);
}
