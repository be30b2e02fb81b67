/*
 * Holds chart-wide constant keys and shared number formatters, plus a process-wide typeface that
 * stays null until setFont is called; the class cannot be instantiated.
 */
package com.mivetix.android.framework.charts.model;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.mivetix.android.framework.charts.data.formatter.DecimalFormatter;

public class Chart {
    public static final String FULLSCREEN_INDICATOR = "chart:fullscreen";
    public static final String SELECTED_PERIOD = "chart:selected_period";
    public static final DecimalFormatter decimalFormatter = new DecimalFormatter();
    public static final DecimalFormatter highPrecisionDecimalFormatter = new DecimalFormatter(true);
    public static final LargeValueFormatter volumeFormatter = new LargeValueFormatter();

    private static Typeface font = null;

    static {
        // Replaces the volume formatter's unit suffixes, one per power of a thousand, with an
        // empty suffix for values below a thousand.
        volumeFormatter.setSuffix(new String[]{"", "K", "M", "B", "T"});
    }

    private Chart() {
        // utility
    }

    public static Typeface getFont() {
        return font;
    }

    public static void setFont(Typeface font) {
        Chart.font = font;
    }
}
