/*
 * Renders the x axis of a combined chart, optionally at fixed label positions. When customEntries
 * is set, computeAxisValues copies them into the axis instead of letting the library compute
 * evenly spaced values, then recomputes the label size. When customEntries is null, the library's
 * own behaviour is used.
 */
package com.mivetix.android.framework.charts.chartlib

import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class XAxisRendererExtended(viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer) :
    XAxisRenderer(viewPortHandler, xAxis, trans) {

    /**
     * The array is copied when the axis values are computed, so later edits to it take effect only
     * on the next computation.
     */
    var customEntries: FloatArray? = null

    constructor(chart: CombinedChart) : this(
        chart.viewPortHandler,
        chart.xAxis,
        chart.getTransformer(YAxis.AxisDependency.LEFT)
    )

    override fun computeAxisValues(min: Float, max: Float) {
        if (customEntries == null) {
            super.computeAxisValues(min, max)
        } else {
            val labelCount = customEntries!!.size
            mAxis.mEntries = customEntries!!.copyOf()
            mAxis.mEntryCount = labelCount
            val padValues = mAxis.isCenterAxisLabelsEnabled
            if (padValues && labelCount > 1) {
                if(mAxis.mCenteredEntries.size < labelCount) {
                    mAxis.mCenteredEntries = FloatArray(labelCount)
                }
                // Each label is shifted by half the gap between the first two entries; for
                // example, entries 0, 10 and 20 give centered positions 5, 15 and 25.
                val offset = (customEntries!![1] - customEntries!![0]) / 2f
                for (i in 0 until labelCount) {
                    mAxis.mCenteredEntries[i] = mAxis.mEntries[i] + offset
                }
            } else {
                mAxis.mCenteredEntries = FloatArray(0)
            }
            computeSize()
        }
    }
}
