/*
 * Chart value formatter that picks the number of fraction digits by magnitude and abbreviates
 * exact multiples of a thousand or a million.
 */
package com.mivetix.android.framework.charts.data.formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.NumberFormat;

public class DecimalFormatter extends ValueFormatter {

    /**
     * NumberFormat is not thread-safe, so each thread gets its own default-locale instance; the
     * digit settings below change it in place on every call.
     */
    private static final ThreadLocal<NumberFormat> formatter = new ThreadLocal<NumberFormat>() {
        protected NumberFormat initialValue() {
            return NumberFormat.getInstance();
        }
    };

    private boolean highPrecision;

    public DecimalFormatter() {
        this(false);
    }

    public DecimalFormatter(boolean highPrecision) {
        this.highPrecision = highPrecision;
    }

    @Override
    public String getFormattedValue(float value) {
        NumberFormat format = formatter.get();
        if (format == null) {
            return super.getFormattedValue(value);
        }

        if (value != 0) {
            // Exact multiples are checked largest first: 2000000 gives "2 M" and 5000 gives "5 K".
            // Zero never reaches this branch and prints "0".
            if (value % 1000000f == 0) {
                format.setMinimumFractionDigits(0);
                format.setMaximumFractionDigits(0);
                return format.format(value / 1000000.) + " M";
            } else if (value % 1000f == 0) {
                format.setMinimumFractionDigits(0);
                format.setMaximumFractionDigits(0);
                return format.format(value / 1000.) + " K";
            } else if (highPrecision) {
                format.setMinimumFractionDigits(4);
                format.setMaximumFractionDigits(4);
            } else if (value < 1000) {
                format.setMinimumFractionDigits(2);
                format.setMaximumFractionDigits(2);
            } else {
                format.setMinimumFractionDigits(0);
                format.setMaximumFractionDigits(0);
            }
        } else {
            format.setMinimumFractionDigits(0);
            format.setMaximumFractionDigits(0);
            return format.format(0.0);
        }

        return format.format(value);
    }
}
