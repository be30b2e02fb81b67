/*
 * Holds mutable chart settings (type, period, frequency and indicator maps) and answers queries
 * derived from them. Frequency is resolved in one place: an explicit currentFrequency wins, and
 * otherwise the frequency selected for the current period is used. Both addYesterdayClosePoint and
 * ChartContext's granularity rely on that result. Only currentPeriod is saved to and restored from
 * a Bundle.
 */
package com.mivetix.android.framework.charts.model.chart

import android.os.Bundle
import com.mivetix.android.framework.charts.extension.hasOverlay
import com.mivetix.android.framework.charts.extension.onlyIf
import com.mivetix.android.framework.charts.listener.IChartScaleContextListener
import com.mivetix.android.framework.charts.model.indicators.Indicator
import com.mivetix.android.framework.charts.model.indicators.IndicatorParameter
import com.mivetix.android.framework.charts.model.time.Frequency
import com.mivetix.android.framework.charts.model.time.Period
import com.mivetix.android.framework.charts.model.time.PeriodParameter

class ChartOptions(
    var fullscreen: Boolean = false,
    var fullday: Boolean = false,
    var type: ChartType = ChartType.LINECHART,
    var hasVolume: Boolean = false,
    var indicatorsParameters: Map<Indicator, IndicatorParameter>? = null,
    var periodParameters: Map<Period, PeriodParameter>? = null,
    var currentPeriod: Period = Period.INTRADAY,
    var currentFrequency: Frequency? = null,
    var needHighPrecisionValue: Boolean = false,
    var chartScaleContextListener: IChartScaleContextListener? = null

) {

    /**
     * True only for intraday or five-day periods at live frequency on a line chart.
     */
    fun addYesterdayClosePoint(): Boolean {
        return isIntraday && getPeriodFrequency() == Frequency.LIVE && type == ChartType.LINECHART
    }

    /**
     * Requires fullscreen and a chosen indicator; volume counts only when hasVolume is set, and a
     * missing indicator gives false.
     */
    fun displayIndicator() = fullscreen && getIndicator()?.let {
        if (it == Indicator.VOLUME) hasVolume else true
    } ?: false

    /**
     * Picks the first enabled non-overlay indicator in the map's iteration order, or null when
     * there is no map or no match.
     */
    fun getIndicator(): Indicator? {
        return {
            indicatorsParameters?.filterKeys { it.isOverlay.not() }?.filterValues { it.enabled }?.keys?.firstOrNull()
        }.onlyIf(fullscreen)
    }

    /**
     * Gives the first enabled overlay in iteration order, or null when there is none or no map.
     */
    fun getOverlay(): Indicator? {
        return indicatorsParameters?.filterKeys { it.isOverlay }?.filterValues { it.enabled }?.keys?.firstOrNull()
    }

    fun getOverlayParameter(): IndicatorParameter? {
        return indicatorsParameters?.filterKeys { it.isOverlay }?.filterValues { it.enabled }?.values?.firstOrNull()
    }

    /**
     * Falls back to the default parameters when the map is null or lacks this indicator.
     */
    fun getParameter(indicator: Indicator): IndicatorParameter? {
        return indicatorsParameters?.get(indicator) ?: IndicatorParameter.getDefaults()[indicator]
    }

    fun getPeriodFrequency(): Frequency? {
        return currentFrequency
            ?: periodParameters?.get(currentPeriod)?.let { return@let it.selectedFrequency }
    }

    /**
     * Uses LIVE when neither currentFrequency nor the period's parameters supply a frequency.
     */
    fun getPeriodFrequencyWithDefault(): Frequency {
        return getPeriodFrequency() ?: Frequency.LIVE
    }

    fun hasOverlay() = indicatorsParameters.orEmpty().hasOverlay()

    val isCandleStick: Boolean
        get() = type == ChartType.CANDLESTICK

    val isIntraday: Boolean
        get() = currentPeriod == Period.INTRADAY || currentPeriod == Period.FIVE_DAYS

    fun putDataInBundle(bundle: Bundle) {
        bundle.putString(PERIOD_ID, currentPeriod.id)
    }

    /**
     * A missing id leaves currentPeriod unchanged, and an unknown id resets it to INTRADAY.
     */
    fun setupFromBundle(arguments: Bundle) {
        arguments.getString(PERIOD_ID)?.let { id ->
            currentPeriod = Period.getPeriodFromId(id) ?: Period.INTRADAY
        }
    }

    companion object {
        const val PERIOD_ID = "chart:period_id"
    }
}
