/*
 * Applies one line style to each indicator data set in a list, so all indicators share the same
 * width, value text size, circle flags and fill flag.
 */
package com.mivetix.android.framework.charts.config

import com.github.mikephil.charting.data.LineDataSet

class IndicatorsConfig(
    var lineWidth: Float = 2f,
    var valueTextSize: Float = 0f,
    var drawCircleHole: Boolean = false,
    var drawFilled: Boolean = false,
    var drawCircles: Boolean = false
) : Config<List<LineDataSet?>> {

    private fun apply(dataSet: LineDataSet) {
        dataSet.lineWidth = lineWidth
        dataSet.valueTextSize = valueTextSize
        dataSet.setDrawCircleHole(drawCircleHole)
        dataSet.setDrawFilled(drawFilled)
        dataSet.setDrawCircles(drawCircles)
    }

    override fun apply(obj: List<LineDataSet?>) {
        // Null entries are skipped, and an empty list changes nothing.
        obj.forEach { it?.let { dataSet -> apply(dataSet) } }
    }
}
