package com.mivetix.android.framework.charts.data.formatter

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.charts.CombinedChart
import com.mivetix.android.framework.charts.model.ChartEntry
import com.mivetix.android.framework.charts.model.ChartModel
import com.mivetix.android.framework.charts.model.time.Frequency
import com.mivetix.android.framework.charts.model.time.Period

import io.realm.RealmList

import java.text.DateFormat
import java.util.TimeZone

/**
 * A [IXAxisFormatter] that displays the values as successive dates and has the ability to adapt to the user moves and hold its displayed data
 */
class DateFormatter
/**
 * @param periodType    Current period type
 * @param timezone      Timezone in which to display the dates
 * @param detailed      If `true`, force the display to include additional info, like the year.
 * In addition, if the period type is a month, display fully formatted date instead of only month and date.
 * @param chartModel    Model used to get the date information
 */
(private val periodType: Period.PeriodType
    , private val timezone: TimeZone, private val detailed: Boolean, private var chartModel: ChartModel,
    /**
     * Used to adjust the current date format depending on the range displayed.
     */
    private val chart: CombinedChart) : IXAxisFormatter() {
    private var formatter: DateFormat
    // Starts at the constructor's period, so the init pattern stays until the visible range maps
    // to a different period type.
    private var currentPeriodType: Period.PeriodType = periodType
    private val shortMonthFormatter: DateFormat
    private val shortDateFormatter: DateFormat
    // Stays null until the first period change, so the first pattern comparison never matches.
    private var currentPattern: String? = null

    init {
        this.formatter = getFormatter(getPattern(periodType, detailed), timezone)
        this.shortDateFormatter = getFormatter("dd/MM/yyyy", timezone)
        this.shortMonthFormatter = getFormatter("MM/yyyy", timezone)
    }

    /**
     * Returns the date time pattern to use depending on the period and whether we want detailed labels or not.
     *
     * @param periodType The period type the pattern is for
     * @param detailed   Whether we want detailed labels or not
     * @return The date time pattern to use
     */
    private fun getPattern(periodType: Period.PeriodType, detailed: Boolean): String {
        return when (periodType) {
            Period.PeriodType.ALL -> if (detailed) "d MMM yyyy" else "yyyy"
            Period.PeriodType.MONTH -> if (detailed) "d MMM yyyy" else "d MMM"
            Period.PeriodType.YEAR, Period.PeriodType.YTD -> if (detailed) "d MMM yyyy" else "MMM yyyy"
            else -> "d MMM yyyy H:mm"
        }
    }

    /**
     * Returns the period corresponding to the user selected period of time.
     */
    private fun getPeriodFromRange(axis: AxisBase?): Period.PeriodType {
        if (axis == null) {
            return currentPeriodType
        }

        // Missing points or a visible edge outside the list keeps the current period rather than
        // guessing one.
        val points = points ?: return currentPeriodType
        // Visible X values are point indices, truncated to pick the entry.
        val firstTimeValue = points.getOrNull(chart.lowestVisibleX.toInt())?.time ?: return currentPeriodType
        val lastTimeValue = points.getOrNull(chart.highestVisibleX.toInt())?.time ?: return currentPeriodType

        // Example: a 200-day span is 17,280,000 s, above SIX_MONTH_SECONDS (15,724,800), so YEAR.
        val time = lastTimeValue - firstTimeValue
        return when {
            time > FIVE_YEARS_SECONDS -> Period.PeriodType.ALL
            time > SIX_MONTH_SECONDS -> Period.PeriodType.YEAR
            else -> Period.PeriodType.MONTH
        }
    }

    /**
     * Points of the chart model, or `null` if the model or its points are not usable
     */
    private val points: RealmList<ChartEntry>?
        get() {
            if (chartModel.isValid) {
                val modelPoints = chartModel.points
                if (modelPoints.isValid) {
                    return modelPoints
                }
            }

            return null
        }


    /**
     * Converts the axis data point into a time value, in seconds (or `null` if the data would be out-of-range)
     *
     * @param value Axis data point index (used because there is too many axis entries to display them all)
     * @return The time value, in seconds (or `null` if the data would be out-of-range)
     */
    private fun getTimeInSeconds(value: Float): Long? {
        val points = points
        if (points != null) {
            val pointsCount = points.size
            var index: Int
            // Out-of-range indices clamp to the first or last point; with an empty list the index
            // becomes -1 and getOrNull gives null.
            if (value < 0) {
                index = 0
            } else {
                index = value.toInt()
                index = if (index >= pointsCount) pointsCount - 1 else index
            }
            val point = points.getOrNull(index)
            return point?.time
        }

        return null
    }

    /**
     * Updates the date formatter
     */
    private fun updateFormatter(axis: AxisBase?) {

        val periodType = getPeriodFromRange(axis)
        // Same period type means the same pattern, so nothing to rebuild.
        if (currentPeriodType == periodType) {
            return
        }

        currentPeriodType = periodType

        // `&&` binds tighter than `||`: detailed always wins; otherwise zooming to a month span on
        // an ALL or YEAR chart still gets the year in labels.
        val pattern = getPattern(periodType,
            detailed || periodType == Period.PeriodType.MONTH &&
                (this.periodType == Period.PeriodType.ALL || this.periodType == Period.PeriodType.YEAR))
        if (currentPattern == pattern) {
            return
        }

        currentPattern = pattern

        // "d MMM" is 5 characters and "yyyy" is 4, so only longer patterns such as "d MMM yyyy"
        // force the count.
        if (axis != null) {
            // Force four labels if format is too long
            axis.setLabelCount(4, pattern.length > 5)
        }

        formatter = getFormatter(pattern, timezone)
    }

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        updateFormatter(axis)
        // Times are in seconds while DateFormat reads a Long as epoch milliseconds, hence the
        // scaling; out-of-range points show "-".
        return getTimeInSeconds(value)?.let { formatter.format(it * 1000)} ?: "-"
    }


    override fun getFormattedValue(range: List<Float>, frequency: Frequency?, axis: AxisBase?): String {
        when (frequency?.type) {
            Frequency.FrequencyType.DAY -> return getAxisLabel(range[0], axis)
            Frequency.FrequencyType.WEEK -> return getTimeInSeconds(range[0])?.let {
                // A week is shown as the point ± two days, e.g. 10/03/2021 - 14/03/2021 around
                // 12/03/2021.
                shortDateFormatter.format((it - TWO_DAY_SECONDS) * 1000) + " - " +
                    shortDateFormatter.format((it + TWO_DAY_SECONDS) * 1000)
            } ?: ""
            else -> {}
        }

        //For month
        val timeInSeconds = getTimeInSeconds(range[0]) ?: return ""
        // A missing frequency counts as one month. Months are taken as 30 days, so 3 months is
        // 7,776,000 s and the label spans ±45 days around the point.
        val monthNb = frequency?.value ?: 1
        val monthInSeconds = 86400L * 30 * monthNb
        return if (monthNb == 1) {
            shortMonthFormatter.format(timeInSeconds * 1000)
        } else {
            shortMonthFormatter.format((timeInSeconds - monthInSeconds / 2) * 1000) + //return the beginning point
                    " - " +
                    shortMonthFormatter.format((timeInSeconds + monthInSeconds / 2) * 1000)//return the ending point
        }
    }
}
