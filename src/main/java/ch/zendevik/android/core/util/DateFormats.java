/*
 * Keeps five shared SimpleDateFormat patterns next to three native methods; the static block comes
 * before the fields, so mfjava is loaded before the formatters are built.
 */
package ch.zendevik.android.core.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateFormats {
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Day, month and four-digit year with no time part; none of these formatters is given a Locale
     * or TimeZone, so the device defaults apply.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
    private static final DateFormat isoDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateFormat isoDateTimeMillisFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    private static final DateFormat minuteDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm");
    private static final DateFormat millisDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss.SSS");

    public static native String a(Date date);

    public static native String a(String first, String second);

    public static native String b(String first, String second);
}
