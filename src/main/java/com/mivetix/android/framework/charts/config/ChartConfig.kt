/*
 * Bundles graph, x-axis and both y-axis settings for a CombinedChart, so one apply call pushes all
 * four onto the chart and its axes in turn.
 */
package com.mivetix.android.framework.charts.config

import com.github.mikephil.charting.charts.CombinedChart

class ChartConfig : Config<CombinedChart> {

    val graphConfig = GraphConfig()
    val xAxisConfig = XAxisConfig()
    val leftAxisConfig = YAxisConfig()
    val rightAxisConfig = YAxisConfig()

    override fun apply(obj: CombinedChart) {
        graphConfig.apply(obj)

        xAxisConfig.apply(obj.xAxis)
        leftAxisConfig.apply(obj.axisLeft)
        rightAxisConfig.apply(obj.axisRight)
    }
}
