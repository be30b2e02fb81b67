/*
 * Reports whether any entry pairs an overlay indicator with an enabled parameter; an empty map
 * yields false.
 */
package com.mivetix.android.framework.charts.extension

import com.mivetix.android.framework.charts.model.indicators.Indicator
import com.mivetix.android.framework.charts.model.indicators.IndicatorParameter

fun Map<Indicator, IndicatorParameter>.hasOverlay(): Boolean {
    return filter { (indicator, indicatorParameter) -> indicator.isOverlay && indicatorParameter.enabled }
        .keys.firstOrNull() != null
}
