package com.mivetix.android.framework.charts.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.mivetix.android.framework.R
import com.mivetix.android.framework.charts.data.formatter.IXAxisFormatter
import com.mivetix.android.framework.charts.model.chart.ChartOptions
import kotlin.math.min

/**
 * Shows a marker below the X Axis
 */
@SuppressLint("ViewConstructor")
class XAxisMarkerView(
    context: Context, layoutResource: Int,
    options: ChartOptions
) : MarkerView(context, layoutResource) {

    /**
     * The options chart
     */
    var options: ChartOptions

    private val textHolder: TextView
    /**
     * A single instance is reused and returned from every call, so callers should not keep the
     * result across draws.
     */
    private var offsetToAxis = MPPointF()

    override fun getOffsetForDrawingAtPoint(
        posX: Float,
        posY: Float
    ): MPPointF {

        val value = super.getOffsetForDrawingAtPoint(
            posX,
            posY
        )

        var viewPortHeight = 0f
        var tresholdMaxY = 0f
        var xAxisHeight = 0f
        // Without a chart all three stay 0, and the y offset becomes 1 - posY.
        chartView?.let { chart ->
            tresholdMaxY = chart.viewPortHandler
                .chartHeight
            xAxisHeight = tresholdMaxY -
                chart.viewPortHandler
                    .contentBottom()
            viewPortHeight = chart.height.toFloat()
        }
        // Example: chart height 500, posY 200, and chartHeight minus contentBottom() equal to 20 give 500 - 200 - 20 +
        // 1 = 281.
        offsetToAxis.y = viewPortHeight - posY - xAxisHeight + 1

        var offsetX = -(width / 2f)

        // The marker should not exceed the left and the right boundaries
        if (value.x < 0) {
            offsetX = min(
                value.x,
                offsetX
            )
        } else if (posX + offsetX < 0) {
            offsetX = -posX
        }
        offsetToAxis.x = offsetX

        return offsetToAxis
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    override fun refreshContent(
        entry: Entry,
        highlight: Highlight
    ) {
        val xAxis = this.chartView?.xAxis
        val freq = options.getPeriodFrequency()
        // With no period frequency the range is just the entry's x value. toInt() drops any
        // fraction.
        val dates = freq?.getRange(entry.x.toInt())
            ?: listOf(entry.x)
        // The text stays empty unless the x-axis formatter is an IXAxisFormatter.
        val text = (xAxis?.valueFormatter as? IXAxisFormatter)?.getFormattedValue(
            dates,
            freq,
            xAxis as AxisBase
        )
            ?: ""
        textHolder.text = text

        super.refreshContent(
            entry,
            highlight
        )
    }

    init {
        this.options = options
        textHolder = findViewById(R.id.marker)
    }
}
