/*
 * Stores x-axis settings and writes them onto an XAxis in apply, always placing the axis at the
 * bottom whatever the other fields hold.
 */
package com.mivetix.android.framework.charts.config

import android.graphics.Typeface
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.formatter.ValueFormatter
import com.mivetix.android.framework.charts.model.Chart

class XAxisConfig(
    var enabled: Boolean = true,
    var granularity: Float = 30F,
    var formatter: ValueFormatter? = null,
    var labelCount: Int = 4,
    var forceLabelCount: Boolean = true,
    var centerAxisLabels: Boolean = false,
    var drawGridLines: Boolean = false,
    var sideSpace: Float = 0F,
    var axisMin: Float? = null,
    var axisMax: Float? = null,
    var typeface: Typeface? = Chart.getFont(),
    var fontSize: Float = 11f
) : Config<XAxis> {

    override fun apply(obj: XAxis) {
        obj.isEnabled = enabled
        obj.position = XAxis.XAxisPosition.BOTTOM
        // Assigned even when null, unlike the typeface and bounds below, which are set only when
        // non-null.
        obj.valueFormatter = formatter
        obj.granularity = granularity
        // With forceLabelCount true, the axis is asked for exactly labelCount labels, which is
        // four by default.
        obj.setLabelCount(labelCount, forceLabelCount)
        obj.isCenterAxisLabels = centerAxisLabels
        obj.setDrawGridLines(drawGridLines)

        // use more space on left and right
        obj.spaceMax = sideSpace
        obj.spaceMin = sideSpace

        obj.textSize = fontSize

        // A null bound leaves any minimum or maximum the axis already has in place.
        axisMin?.let { obj.axisMinimum = it }
        axisMax?.let { obj.axisMaximum = it }

        typeface?.let { obj.typeface = it }
    }
}
