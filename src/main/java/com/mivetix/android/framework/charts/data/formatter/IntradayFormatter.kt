package com.mivetix.android.framework.charts.data.formatter

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.charts.CombinedChart
import com.mivetix.android.framework.charts.model.time.Frequency
import com.mivetix.android.framework.charts.model.time.Period
import com.mivetix.android.framework.charts.model.time.TimeRanges

import java.text.DateFormat
import java.util.TimeZone

/**
 * A [IXAxisFormatter] that displays the values as hours.
 */
/**
 * @param label     Label to display for negative values
 * @param timezone  timezone used to display data
 * @param detailed  If `true`, ensure label will be detailed enough to understand when the date is, otherwise, simplify
 * @param range     Associated to the display in order to be able to compute the date represented by a point
 * @param period    Current period type associated to the formatter
 * @param chart     Used to update the chart
 */
class IntradayFormatter(
    private val label: String,
    timezone: TimeZone,
    private val detailed: Boolean,
    private val range: TimeRanges,
    private val period: Period?,
    private val chart: CombinedChart
) : IXAxisFormatter() {
    private val dayFormatter: DateFormat
    private val hourFormatter: DateFormat
    /**
     * Starts on the hour format, so the axis is only reconfigured when a switch to the day format
     * happens.
     */
    private var currentFormatter: DateFormat

    init {
        dayFormatter = getFormatter("d MMM", timezone)
        hourFormatter = getFormatter("H:mm", timezone)
        currentFormatter = hourFormatter
    }

    /**
     * Returns the best formatter depending on the current situation
     */
    private fun getFormatter(axis: AxisBase?): DateFormat = when {
        // Intraday or detailed always uses hours; a null axis keeps the current formatter, so such
        // calls never switch.
        period == Period.INTRADAY || detailed -> hourFormatter
        axis == null -> currentFormatter
        else -> dayFormatter
    }

    /**
     * Updates the information to display if needed, returns the new date formatter
     */
    private fun updateFormatter(axis: AxisBase?): DateFormat {
        val newFormatter = getFormatter(axis)
        if (currentFormatter == newFormatter) {
            return currentFormatter
        }

        currentFormatter = newFormatter

        // Axis settings change only on a switch, not for every label.
        if (currentFormatter == dayFormatter) {
            chart.xAxis.granularity = 30600f //8.5hours
            if (axis != null) {
                axis.setLabelCount(4, true)
            }
        } else {
            chart.xAxis.granularity = 300f //5minutes
            if (axis != null) {
                axis.setLabelCount(3)
            }
        }

        return currentFormatter
    }

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // Negative values come before the first point; only an intraday or unknown period shows
        // the label there.
        if (value < 0) {
            return if (period == null || period == Period.INTRADAY) label else ""
        }

        val fmt = updateFormatter(axis)
        // The value is shifted by one before lookup, and the result is scaled from seconds to
        // milliseconds.
        return fmt.format(range.getValueInTimeRange(value + 1) * 1000)
    }

    override fun getFormattedValue(value: Float): String {
        if (value < 0) {
            return if (period == null || period == Period.INTRADAY) label else ""
        }

        // Always the hour format, whatever format the axis currently uses.
        return hourFormatter.format(range.getValueInTimeRange(value + 1) * 1000)
    }

    override fun getFormattedValue(range: List<Float>, frequency: Frequency?, axis: AxisBase?): String {
        // Two or more values show "first - second" and the rest are ignored; the range must hold
        // at least one value.
        if (range.size > 1) {
            return getFormattedValue(range[0]) + " - " + getFormattedValue(range[1])
        }

        return getFormattedValue(range[0])
    }
}
