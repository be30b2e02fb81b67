package com.mivetix.android.framework.charts.chartlib

import android.graphics.Canvas

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet
import com.github.mikephil.charting.renderer.CandleStickChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Candle renderer whose body width follows the chart's granularity: the body takes half the
 * granularity on each side of its x, so candles of time-based x values do not shrink to lines.
 */
class CandleStickRendererExtended(
    chart: CandleDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val params: CandleStickChartParameters
) : CandleStickChartRenderer(chart, animator, viewPortHandler) {

    override fun drawDataSet(c: Canvas, dataSet: ICandleDataSet) {
        (dataSet as? CandleDataSet)?.barSpace = 0.5f - params.getHalfGranularity()
        super.drawDataSet(c, dataSet)
    }
}
