/*
 * Builds the sub-renderers a combined chart draws with. Bar and candle data get the extended
 * renderers configured by the passed parameters, while line, scatter and bubble data keep the
 * library's stock renderers. createRenderers walks the chart's draw order and asks
 * getRendererForOrder for each step. A renderer is made only when the chart holds data of that
 * kind, so the list follows both the draw order and which data are present.
 */
package com.mivetix.android.framework.charts.chartlib

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.renderer.BubbleChartRenderer
import com.github.mikephil.charting.renderer.CombinedChartRenderer
import com.github.mikephil.charting.renderer.DataRenderer
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.renderer.ScatterChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Overrides the CombinedChartRenderer in order to be able to pass custom renderers (e.g. BarChartRendererExtended)
 */
class CombinedChartRendererExtended(
    chart: CombinedChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val barChartRendererParams: BarChartParameters = BarChartParameters(),
    private val candleStickChartParameters: CandleStickChartParameters = CandleStickChartParameters()
) : CombinedChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Returns null when the held chart reference is gone or is not a CombinedChart, or when the
     * chart has no data of that kind, so the caller skips that step.
     */
    private fun getRendererForOrder(order: CombinedChart.DrawOrder): DataRenderer? {
        val chart = mChart.get() as? CombinedChart ?: return null
        return when (order) {
            CombinedChart.DrawOrder.BAR -> chart.barData?.let { BarChartRendererExtended(chart, mAnimator, mViewPortHandler, barChartRendererParams) }
            CombinedChart.DrawOrder.LINE -> chart.lineData?.let { LineChartRenderer(chart, mAnimator, mViewPortHandler) }
            CombinedChart.DrawOrder.CANDLE -> chart.candleData?.let { CandleStickRendererExtended(chart, mAnimator, mViewPortHandler, candleStickChartParameters) }
            CombinedChart.DrawOrder.SCATTER -> chart.scatterData?.let { ScatterChartRenderer(chart, mAnimator, mViewPortHandler) }
            CombinedChart.DrawOrder.BUBBLE -> chart.bubbleData?.let { BubbleChartRenderer(chart, mAnimator, mViewPortHandler) }
            else -> null
        }
    }

    override fun createRenderers() {
        // Clearing first stops renderers from an earlier call from piling up; if the chart is
        // gone, the list is left empty.
        mRenderers.clear()
        val chart = mChart.get() as? CombinedChart ?: return

        chart.drawOrder.forEach {
            getRendererForOrder(it)?.let { renderer ->
                mRenderers.add(renderer)
            }
        }
    }

}
