package com.mivetix.android.framework.charts.data.formatter

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * A [ValueFormatter] that displays the value as a delta from a reference value.
 */
/**
 * @param refValue Reference value to compute the delta
 */
class PercentFormatter(private val refValue: Float) : ValueFormatter() {
    private val formatter = PercentNumberFormat()

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // A zero reference would divide by zero.
        if (refValue == 0f) {
            return "-"
        }

        // Example: reference 50 and value 55 give "10.00 %".
        val formatted = formatter.get()?.format((value - refValue) / refValue * 100.0) + " %"

        // Tiny negative deltas round to "-0.00", so the sign is dropped; both decimal separators
        // are covered.
        return if (formatted == "-0.00 %" || formatted == "-0,00 %") {
            formatted.substring(1)
        } else formatted

    }
}
