/*
 * Gives each thread its own NumberFormat for the default locale, set to exactly two fraction
 * digits.
 */
package com.mivetix.android.framework.charts.data.formatter

import java.text.NumberFormat

internal class PercentNumberFormat : ThreadLocal<NumberFormat>() {

    override fun initialValue(): NumberFormat {
        return NumberFormat.getInstance().apply {
            // Equal min and max make 1.5 print as "1.50", or "1,50" in some locales.
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }
    }
}
