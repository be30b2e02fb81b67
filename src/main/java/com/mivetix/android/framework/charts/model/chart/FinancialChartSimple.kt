/*
 * Wraps an MPAndroidChart CombinedChart and, at construction, swaps in a custom renderer, x-axis
 * renderer, highlighter, linked touch listener and two marker views. Axis and interaction settings
 * are gathered in a private ChartConfig and reach the chart only when applyConfig is called, so
 * updateConfig or an options change must be followed by applyConfig. The touch listener can be
 * linked to other charts' CombinedCharts through linkChart. The remaining methods pass viewport
 * offsets, data, visibility and x-axis bounds straight through to the wrapped chart.
 */
package com.mivetix.android.framework.charts.model.chart

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.ViewPortHandler
import com.mivetix.android.framework.R
import com.mivetix.android.framework.charts.chartlib.BarChartParameters
import com.mivetix.android.framework.charts.chartlib.CandleStickChartParameters
import com.mivetix.android.framework.charts.chartlib.CombinedChartRendererExtended
import com.mivetix.android.framework.charts.chartlib.CombinedHighlighterExtended
import com.mivetix.android.framework.charts.chartlib.XAxisRendererExtended
import com.mivetix.android.framework.charts.config.ChartConfig
import com.mivetix.android.framework.charts.listener.LinkedTouchListener
import com.mivetix.android.framework.charts.model.Chart
import com.mivetix.android.framework.charts.view.CustomMarkerView
import com.mivetix.android.framework.charts.view.XAxisMarkerView

class FinancialChartSimple(val chart: CombinedChart, context: Context, options: ChartOptions) {

    /**
     * The setter hands the new options to the axis marker right away, but the interaction change
     * made in updateOptions is only written to the config. The constructor never calls
     * updateOptions, so the first options value leaves interactions at the ChartConfig defaults
     * until options is reassigned.
     */
    var options: ChartOptions = options
        set(value) {
            field = value
            xAxisMarker.options = value
            updateOptions()
        }

    private val config: ChartConfig
    val candleParameters: CandleStickChartParameters
    /**
     * Property initializers and init blocks run in declaration order, so this color is resolved
     * before init and is ready when the renderer is built.
     */
    private val highlightColor: Int = ContextCompat.getColor(context, R.color.sq_highlight)
    private val gridColor: Int

    private val touchListener: LinkedTouchListener<BarLineChartBase<*>>

    val xAxisRenderer: XAxisRendererExtended

    private val xAxisMarker: XAxisMarkerView
    private val marker: CustomMarkerView

    companion object {
        private const val DEFAULT_DRAG_TRIGGER_DISTANCE = 3f
    }

    init {
        config = ChartConfig()
        candleParameters = CandleStickChartParameters()
        gridColor = ContextCompat.getColor(context, R.color.sq_gray_light)
        // Both axes get the same grid color, but only in the config; the chart shows it after
        // applyConfig.
        config.leftAxisConfig.gridColor = gridColor
        config.rightAxisConfig.gridColor = gridColor

        // Replaces the chart's own touch listener and works on the viewport's touch matrix, with a
        // drag threshold of 3.
        touchListener = LinkedTouchListener(chart, chart.viewPortHandler.matrixTouch, DEFAULT_DRAG_TRIGGER_DISTANCE)
        chart.onTouchListener = touchListener

        val markerLayoutId = R.layout.sq_custom_marker_view_axis
        xAxisMarker = XAxisMarkerView(context, markerLayoutId, options)
        xAxisMarker.chartView = chart

        val markerLayoutId2 = R.layout.sq_custom_marker_view
        // The main marker is given the axis marker in a list, along with the shared decimal
        // formatter, before valueFormatter is set.
        marker = CustomMarkerView(context, markerLayoutId2, listOf(xAxisMarker), Chart.decimalFormatter)
        marker.chartView = chart
        chart.marker = marker

        // The bar highlight color and the candleParameters object are given to the renderer here;
        // candleParameters is the same instance that is exposed publicly.
        chart.renderer = CombinedChartRendererExtended(
            chart,
            chart.animator,
            chart.viewPortHandler,
            BarChartParameters(
                highlightColor = highlightColor
            ),
            candleParameters
        )
        xAxisRenderer = XAxisRendererExtended(chart)
        chart.setXAxisRenderer(xAxisRenderer)
        chart.highlighter = CombinedHighlighterExtended(chart)
    }

    private fun updateOptions() {
        // Interactions are only enabled in fullscreen mode
        config.graphConfig.apply {
            interactionsEnabled(options.fullscreen)
        }
    }

    /**
     * Pushes the accumulated config onto the chart and returns whatever config.apply returns.
     */
    fun applyConfig() = config.apply(chart)

    /**
     * Mutates the config in place without touching the chart; call applyConfig afterwards.
     */
    fun updateConfig(updateConfigFunction: (ChartConfig) -> Unit) {
        updateConfigFunction(config)
    }

    fun updateViewPort(updateViewportFunction: (ViewPortHandler) -> Unit) {
        val viewPort = chart.viewPortHandler
        updateViewportFunction(viewPort)
    }

    fun bottomOffset() = chart.viewPortHandler.offsetBottom()

    /**
     * Requests a redraw, then tells the chart its data changed, then clears any highlight; the
     * cast picks the highlightValue overload that takes a Highlight.
     */
    fun invalidate() {
        chart.invalidate()
        chart.notifyDataSetChanged()
        chart.highlightValue(null as Highlight?)
    }

    fun show() {
        chart.visibility = View.VISIBLE
    }

    fun hide() {
        chart.visibility = View.GONE
    }

    fun leftOffset() = chart.viewPortHandler.offsetLeft()

    /**
     * Hands only the other chart's CombinedChart to this chart's listener.
     */
    fun linkChart(otherChart: FinancialChartSimple) = touchListener.linkChart(otherChart.chart)

    fun rightOffset() = chart.viewPortHandler.offsetRight()

    var data: CombinedData?
        get() = chart.data
        set(data) {
            chart.data = data
        }

    /**
     * A null formatter clears the left axis formatter, but the marker keeps its previous formatter
     * because it is only updated when the value is non-null.
     */
    var valueFormatter: ValueFormatter? = null
        set(formatter) {
            field = formatter
            config.leftAxisConfig.formatter = formatter
            formatter?.let { marker.formatter = it }
        }

    /**
     * Copies the main chart's x-axis minimum and maximum once; later changes to the main chart are
     * not followed.
     */
    fun setXAxisFrom(main: FinancialChartSimple) {
        chart.xAxis.axisMinimum = main.chart.xAxis.axisMinimum
        chart.xAxis.axisMaximum = main.chart.xAxis.axisMaximum
    }

    fun stopDeceleration() = touchListener.stopDeceleration()

    fun topOffset() = chart.viewPortHandler.offsetTop()
}
