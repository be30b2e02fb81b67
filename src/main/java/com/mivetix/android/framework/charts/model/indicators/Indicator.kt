/*
 * Lists the chart indicators, each tagged OVERLAY or INDICATOR and carrying a string resource for
 * its display name.
 */
package com.mivetix.android.framework.charts.model.indicators

import android.content.Context

import com.mivetix.android.framework.R

enum class Indicator(val type: IndicatorType, val nameId: Int = 0) {

    BOLLINGER(IndicatorType.OVERLAY, R.string.sq_bollinger),
    MOVING_AVERAGE(IndicatorType.OVERLAY, R.string.sq_moving_average),
    EXP_MOVING_AVERAGE(IndicatorType.OVERLAY, R.string.sq_exp_moving_average),
    MACD(IndicatorType.INDICATOR, R.string.sq_macd),
    VOLUME(IndicatorType.INDICATOR, R.string.sq_volume);

    /**
     * Returns null when no context is given.
     */
    fun getName(context: Context?): String? = context?.getString(nameId)

    val isOverlay: Boolean
        get() = type == IndicatorType.OVERLAY

}
