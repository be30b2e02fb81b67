package com.mivetix.android.framework.charts.data.formatter

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.mivetix.android.framework.charts.model.time.Frequency
import com.mivetix.android.framework.helper.Device

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlin.math.abs

/**
 * Base formatter for the values of the chart X axis.
 */
abstract class IXAxisFormatter : ValueFormatter() {
    /**
     * Returns the formatted value of the given range of data.
     *
     * @param range         The range of data
     * @param frequency     Current frequency
     * @param axis          Associated axis
     * @return              The formatted data for the given range
     */
    abstract fun getFormattedValue(range: List<Float>, frequency: Frequency?, axis: AxisBase?): String

    /**
     * Durations in seconds: six months is 182 days, five years 1825 days, one month 30 days.
     */
    companion object {
        /**
         * Label count to display when we want to show the detailed labels
         */
        const val DETAILED_LABEL_COUNT = 3

        /**
         * Duration of six months, in seconds
         */
        const val SIX_MONTH_SECONDS = 15724800L

        /**
         * Duration of five years, in seconds
         */
        const val FIVE_YEARS_SECONDS = 157680000L

        /**
         * Duration of two days, in seconds
         */
        const val TWO_DAY_SECONDS = 172800L

        /**
         * Duration of one month, in seconds
         */
        const val ONE_MONTH_SECONDS = 2592000L

        /**
         * Returns a [DateFormat] instance for the given timezone and pattern.
         *
         * @param pattern  Pattern to use for the date format
         * @param timezone Timezone to use for the date format
         * @return A [DateFormat] instance
         */
        fun getFormatter(pattern: String, timezone: TimeZone): DateFormat {
            // Month names follow the device locale, not the chart timezone.
            val formatter = SimpleDateFormat(pattern, Device.getInstance().locale)
            formatter.timeZone = timezone
            return formatter
        }

        /**
         * Returns a timezone for the offset in hours.
         *
         * @param timezone Offset from UTC, in hours
         * @return A matching timezone, or the default one if none matches
         */
        fun getTimezone(timezone: Float): TimeZone {
            // Example: -5.5 gives sign -1, 5 hours, 30 minutes, so -19,800,000 ms.
            val sign = if (timezone < 0) -1 else 1
            val hours = abs(timezone).toInt()
            // Fractions of an hour are truncated to whole minutes.
            val minutes = ((abs(timezone) - hours) * 60).toInt()
            val offsetInMs = sign * (hours * 60 + minutes) * 60 * 1000 // in ms
            // IDs are matched on raw offset only, and the first one returned is used; with no
            // match the device default is used.
            val timeZonesIds = TimeZone.getAvailableIDs(offsetInMs)
            return if (timeZonesIds.isEmpty()) TimeZone.getDefault() else TimeZone.getTimeZone(timeZonesIds[0])
        }
    }
}
