/*
 * Builds the derived display values a chart needs from a chart model and its options: reference
 * price, a dashed previous-close limit line, time ranges, x-axis steps and the maximum zoom scale.
 * The constructor is private, so instances come only from the companion's from(), which reads the
 * model header and periods and derives each value in turn. lastShownXValue is chosen first because
 * side space, granularity and the zoom cap all depend on it. Granularity is also computed before
 * xGranularity and xMaxScale, which reuse it.
 */
package com.mivetix.android.framework.charts.model.chart

import com.github.mikephil.charting.components.LimitLine
import com.mivetix.android.framework.charts.extension.toTimeRanges
import com.mivetix.android.framework.charts.model.ChartHeader
import com.mivetix.android.framework.charts.model.ChartModel
import com.mivetix.android.framework.charts.model.time.Period
import com.mivetix.android.framework.charts.model.time.TimeRanges

class ChartContext private constructor(
    val referencePrice: Float,
    val yesterdayLineList: List<LimitLine>,
    val timeRange: TimeRanges,
    val timezone: Float,
    val isDayPeriod: Boolean,
    val addYesterdayClosePoint: Boolean,
    val sideSpaceVal: Float,
    val granularity: Float,
    val xAxisEntries: FloatArray?,
    val xGranularity: Float,
    val xMaxScale: Float
) {

    companion object {

        /**
         * Zoom is capped so that at least this many points stay visible; with fewer points the cap
         * drops to the point count.
         */
        private const val MIN_POINTS_IN_ZOOM = 6.5f

        fun from(
            chartModel: ChartModel,
            options: ChartOptions,
            highlightColor: Int
        ): ChartContext {
            val header: ChartHeader = chartModel.header
            val periods: LongArray = ChartHeader.getLongArrayFromRealmLongList(header.periods)
            val timeZone: Float = header.timeZone

            val timeRanges = periods.toTimeRanges()
            // Falls back to the full length of the time ranges when the model gives no last x
            // value.
            val lastXValue = chartModel.getLastXValue(timeRanges) ?: timeRanges.length.toFloat()
            // Only intraday ends the axis at the latest data; every other period spans the whole
            // range.
            val lastShownXValue = if (options.currentPeriod == Period.INTRADAY) {
                lastXValue
            } else {
                timeRanges.length.toFloat()
            }

            val type = options.currentPeriod.type
            val isDay = type == Period.PeriodType.DAY
            val addYesterdayClosePoint = options.addYesterdayClosePoint()

            // A header price of zero or below counts as unset, so the first close is used instead,
            // or 0 when there is none.
            val referencePrice = if (header.referencePrice <= 0f) {
                chartModel.firstClose ?: 0f
            } else {
                header.referencePrice
            }
            // Candlesticks get horizontal padding: day periods use 0.5% of the shown span (480
            // gives 2.4), and others use 0.015 per point (200 points give 3).
            val sideSpace = if (options.type == ChartType.CANDLESTICK) {
                if (isDay) 0.005f * lastShownXValue else chartModel.points.size * 0.015f
            } else {
                0f
            }

            // Only the five-day view sets explicit x-axis entries, placed at the start value of
            // each time range.
            val xAxisEntries = if (options.currentPeriod == Period.FIVE_DAYS) {
                timeRanges.getStartValuesFlattened().toFloatArray()
            } else {
                null
            }

            var granularity = 1f
            val periodFrequencyValue = options.getPeriodFrequency()?.value ?: 1
            // Day periods step by 60 times the frequency value, so a frequency of 5 gives 300;
            // other periods step by 1.
            if (isDay) {
                granularity = 60f * periodFrequencyValue
            }
            // Clamps the step so it never exceeds the shown span.
            if (lastShownXValue < granularity) {
                granularity = lastShownXValue
            }
            // fixed x step for the five-day view
            val xGranularity = if (options.currentPeriod == Period.FIVE_DAYS) {
                30600f
            } else {
                granularity
            }

            // For example, 4 points give 4 and 10 points give 6.5.
            val minPointsInZoom = if (chartModel.pointCount < MIN_POINTS_IN_ZOOM) {
                chartModel.pointCount.toFloat()
            } else {
                MIN_POINTS_IN_ZOOM
            }
            // Day periods use span / (minPoints × granularity), so 480 / (6.5 × 60) ≈ 1.23; other
            // periods use points / minPoints, so 130 / 6.5 = 20.
            val xMaxScale: Float = if (isDay) {
                lastShownXValue / (minPointsInZoom * granularity)
            } else {
                chartModel.points.size / minPointsInZoom
            }

            val yesterdayLineList = mutableListOf<LimitLine>()
            // The line sits at the reference price and is 2 wide, dashed 30 on and 10 off, in the
            // highlight color; otherwise the list stays empty.
            if (addYesterdayClosePoint) {
                val yesterdayLine = LimitLine(referencePrice, "")
                yesterdayLine.lineWidth = 2f
                yesterdayLine.lineColor = highlightColor
                yesterdayLine.enableDashedLine(30f, 10f, 0f)
                yesterdayLineList.add(yesterdayLine)
            }

            return ChartContext(
                referencePrice,
                yesterdayLineList,
                timeRanges,
                timeZone,
                isDay,
                addYesterdayClosePoint,
                sideSpace,
                granularity,
                xAxisEntries,
                xGranularity,
                xMaxScale
            )
        }
    }

}
