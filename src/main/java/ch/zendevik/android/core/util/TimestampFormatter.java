/*
 * Holds a native entry point and a private helper that turns epoch milliseconds into a decimal
 * date-time number in UTC, using only integer arithmetic.
 */
package ch.zendevik.android.core.util;

public final class TimestampFormatter {
    public static native String a(long millis);

    // Encodes the time as a yyyyMMddHHmmssSSS number; the date is derived from the day count.
    private static String formatTimestamp(long millis) {
        long dayNumber = millis / 86400000L + 2509157L;
        long centuries = dayNumber * 4L / 146097L;
        long dayOfCentury = dayNumber - (146097L * centuries + 3L) / 4L;
        long years = (1L + dayOfCentury) * 4000L / 1461001L;
        long dayOfYear = dayOfCentury - 1461L * years / 4L + 31L;
        // Years here start in March, so a leap day falls last; a monthIndex of 11 or 12 sets
        // yearCarry to 1, which adds one to the year and turns the month into 1 or 2.
        long monthIndex = dayOfYear * 80L / 2447L;
        long day = dayOfYear - 2447L * monthIndex / 80L;
        long yearCarry = monthIndex / 11L;
        int millisOfDay = (int) (millis % 86400000L);
        long milliseconds = millisOfDay % 1000;
        long totalSeconds = millisOfDay / 1000;
        long seconds = totalSeconds % 60L;
        long totalMinutes = totalSeconds / 60L;
        long minutes = totalMinutes % 60L;
        // For the time part, millis 3723004 is 1 h 2 min 3 s 4 ms into the day, so the last nine
        // digits are 010203004.
        return String.valueOf(((((((centuries - 49L) * 100L + years + yearCarry) * 10000L
                + (monthIndex + 2L - 12L * yearCarry) * 100L + day) * 100L
                + totalMinutes / 60L % 24L) * 100L + minutes) * 100L + seconds) * 1000L + milliseconds);
    }

    static {
        System.loadLibrary("mfjava");
    }
}
