/*
 * Stores settings for a single y-axis and writes them onto a YAxis in apply. ChartConfig keeps one
 * instance for each side, so the left and right axes can differ.
 */
package com.mivetix.android.framework.charts.config

import android.graphics.Typeface
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.mivetix.android.framework.charts.model.Chart

class YAxisConfig(
    var enabled: Boolean = true,
    var formatter: ValueFormatter? = null,
    var minValue: Float? = null,
    var lines: List<LimitLine> = listOf(),
    var drawZeroLine: Boolean = false,
    var drawLimitLinesBehindData: Boolean = false,
    var labelCount: Int = 6,
    var forceLabelCount: Boolean = false,
    var typeface: Typeface? = Chart.getFont(),
    var fontSize: Float = 11f,
    var gridColor: Int = 0xFFEEEEEE.toInt(),
    var spaceBottom: Float? = null,
    var spaceTop: Float? = null
) : Config<YAxis> {

    override fun apply(obj: YAxis) {
        obj.isEnabled = enabled
        obj.valueFormatter = formatter
        obj.textSize = fontSize
        // Only a minimum can be set here; the maximum is left to the axis.
        minValue?.let { obj.axisMinimum = it }
        // Clearing first keeps repeated apply calls from stacking the same limit lines, and an
        // empty list leaves the axis with none.
        obj.removeAllLimitLines()
        lines.forEach { obj.addLimitLine(it) }
        obj.setDrawZeroLine(drawZeroLine)
        obj.setDrawLimitLinesBehindData(drawLimitLinesBehindData)
        obj.setLabelCount(labelCount, forceLabelCount)
        obj.gridColor = gridColor

        typeface?.let { obj.typeface = it }

        // A null padding value keeps whatever the axis already uses.
        spaceBottom?.let { obj.spaceBottom = it }
        spaceTop?.let { obj.spaceTop = it }
    }
}
