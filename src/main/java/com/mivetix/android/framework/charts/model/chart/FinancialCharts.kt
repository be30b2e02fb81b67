/*
 * Drives a price chart and an optional linked lower chart from one ChartModel, and reports the
 * visible price range to a listener. setData builds a ChartContext, derives the main price line,
 * then the main chart data (line, overlays and candles) and the lower chart data (volume or MACD).
 * It then configures axes, assigns the data and aligns both viewports. The class listens for
 * gestures on both charts; when a gesture ends, it recomputes the lowest close, highest close and
 * total volume of the visible points from the stored model and context. The fields currentModel,
 * chartContext and bottomChartData are rewritten on each setData and read by the helpers, so
 * setData must assign bottomChartData before it configures the charts.
 */
package com.mivetix.android.framework.charts.model.chart

import android.content.Context
import android.graphics.Paint
import android.view.MotionEvent

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.mivetix.android.framework.R
import com.mivetix.android.framework.charts.chartlib.LineDataSetExtended
import com.mivetix.android.framework.charts.data.formatter.DateFormatter
import com.mivetix.android.framework.charts.data.formatter.IXAxisFormatter
import com.mivetix.android.framework.charts.data.formatter.IntradayFormatter
import com.mivetix.android.framework.charts.data.formatter.PercentFormatter
import com.mivetix.android.framework.charts.extension.dataset.setFinancialColors
import com.mivetix.android.framework.charts.extension.indicators.getBollingerBands
import com.mivetix.android.framework.charts.extension.indicators.getExponentialMovingAverages
import com.mivetix.android.framework.charts.extension.indicators.getMACD
import com.mivetix.android.framework.charts.extension.indicators.getMovingAverages
import com.mivetix.android.framework.charts.model.Chart
import com.mivetix.android.framework.charts.model.ChartEntry
import com.mivetix.android.framework.charts.model.ChartModel
import com.mivetix.android.framework.charts.model.indicators.Indicator
import com.mivetix.android.framework.charts.model.indicators.SerieParameter
import com.mivetix.android.framework.charts.model.time.Period
import com.mivetix.android.framework.charts.model.time.TimeRanges

import io.realm.RealmList

import java.util.ArrayList
import java.util.TimeZone

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

@Suppress("TooManyFunctions", "LargeClass")
class FinancialCharts(
    mainChartView: CombinedChart,
    bottomChartView: CombinedChart?,
    private val context: Context,
    options: ChartOptions,
) : OnChartGestureListener {
    /**
     * Wraps the required main view. It receives the same options as the lower chart, and the
     * options setter keeps both in step.
     */
    private val mainChart =
        FinancialChartSimple(
            mainChartView,
            this.context,
            options,
        )

    /**
     * Null when no lower view is given. Every later use goes through a safe call, so a
     * single-chart setup needs no other branch.
     */
    private val bottomChart =
        bottomChartView?.let {
            FinancialChartSimple(
                bottomChartView,
                this.context,
                options,
            )
        }

    private val highlightColor = ContextCompat.getColor(context, R.color.sq_highlight)
    private val positiveColor = ContextCompat.getColor(context, R.color.sq_green)
    private val negativeColor = ContextCompat.getColor(context, R.color.sq_red)
    private val neutralColor = ContextCompat.getColor(context, R.color.sq_gray)

    /**
     * Stored by setData and read on each gesture end. It stays null until a non-null model has
     * been set, and until then gesture ends report nothing.
     */
    private var chartContext: ChartContext? = null
    private var currentModel: ChartModel? = null
    /**
     * Non-null only while a volume or MACD series was produced; hasBottomChart reads it to decide
     * visibility, axis labels and viewport merging.
     */
    private var bottomChartData: CombinedData? = null

    /**
     * Reassigning options pushes the new value to both wrapped charts. It does not rebuild data,
     * so a new setData call is needed for changes in type, period or indicator to show.
     */
    var options = options
        set(value) {
            field = value
            mainChart.options = value
            bottomChart?.options = value
        }

    /**
     * Adds 20 units of bottom space to both axes of the main chart, and picks the value formatter
     * from needHighPrecisionValue.
     */
    init {
        mainChart.updateConfig {
            it.rightAxisConfig.spaceBottom = DEFAULT_Y_SPACE
            it.leftAxisConfig.spaceBottom = DEFAULT_Y_SPACE
        }
        mainChart.chart.onChartGestureListener = this
        mainChart.valueFormatter =
            if (options.needHighPrecisionValue) {
                Chart.highPrecisionDecimalFormatter
            } else {
                Chart.decimalFormatter
            }
        // Setup volume chart as bottom chart
        bottomChart?.apply {
            updateConfig { config ->
                config.rightAxisConfig.enabled = false
                config.leftAxisConfig.spaceTop = DEFAULT_Y_SPACE
            }
            this@FinancialCharts.mainChart.linkChart(this)
            this.linkChart(this@FinancialCharts.mainChart)
            chart.onChartGestureListener = this@FinancialCharts
            valueFormatter = Chart.volumeFormatter
        }
    }

    /**
     * Returns null when there is no lower view, when options say no indicator is shown, or when
     * the indicator is neither VOLUME nor MACD. Each branch also changes lower-chart config and
     * formatter while building its data.
     */
    private fun getBottomChartData(
        model: ChartModel,
        context: ChartContext,
        n1: LineDataSet?,
    ): CombinedData? {
        val bottomChart = bottomChart ?: return null
        if (!options.displayIndicator()) return null

        return options.getIndicator()?.let { indicator ->
            when (indicator) {
                // Volume is dropped when no bar has a positive y value, so an all-zero volume
                // series hides the lower chart instead of drawing an empty one.
                Indicator.VOLUME ->
                    model
                        .getVolumeDataSet(context.timeRange, context.isDayPeriod.not())
                        ?.takeIf { it.values.orEmpty().any { volume -> volume.y > 0 } }
                        ?.let { dataSet ->
                            if (context.addYesterdayClosePoint) {
                                // Add an empty volume entry before the first point
                                dataSet.addEntryOrdered(BarEntry(-1f, 0f))
                            }
                            // Colors the bars from the main line's values using the positive and
                            // negative colors. When the main line is null, null is passed through.
                            dataSet.setFinancialColors(
                                n1?.values,
                                positiveColor,
                                negativeColor,
                            )
                            CombinedData().apply {
                                setData(createBarData(dataSet))
                                // Pins the volume axis at zero with no bottom padding.
                                bottomChart.updateConfig {
                                    it.leftAxisConfig.minValue = 0f
                                    it.leftAxisConfig.spaceBottom = 0f
                                }
                                bottomChart.valueFormatter = Chart.volumeFormatter
                            }
                        }

                // MACD is derived from the main price line, so it yields nothing when that line is
                // null. The MACD series go in as line data and the histogram as bar data in the
                // same CombinedData.
                Indicator.MACD ->
                    n1
                        ?.let { dataSet -> dataSet.getMACD(options.getParameter(Indicator.MACD)) }
                        ?.let { macdHolder ->
                            CombinedData().apply {
                                setData(
                                    LineData(macdHolder.macdSeries),
                                )
                                setData(createBarData(macdHolder.histo))
                                bottomChart.updateConfig {
                                    // Draws the MACD origin as a reference line on the left axis
                                    // and leaves 10 units of space below.
                                    it.leftAxisConfig.lines = listOf(macdHolder.origin)
                                    it.leftAxisConfig.spaceBottom = 10f
                                }
                                bottomChart.valueFormatter = Chart.highPrecisionDecimalFormatter
                            }
                        }

                else -> null
            }
        }
    }

    /**
     * Treats visible x as point indices. For example, with lowestVisibleX 2.3, highestVisibleX 7.8
     * and six points, minIndex is 3 and maxIndex is clamped to 5, so closes 3 through 5 are used.
     * Returns (min close, max close, summed volume).
     */
    private fun getHistoContextExtremas(points: RealmList<ChartEntry>): Triple<Float, Float, Long> {
        val minIndex =
            max(
                ceil(mainChart.chart.lowestVisibleX.toDouble()).toInt(),
                0,
            )
        val maxIndex =
            min(
                floor(mainChart.chart.highestVisibleX.toDouble()).toInt(),
                points.size - 1,
            )

        // No points, or a visible range ending before index 0, yields zero for min, max and volume.
        if (points.isEmpty() || maxIndex < 0) return Triple(0f, 0f, 0L)

        // If minIndex is past maxIndex, the range is empty and slice returns no points, so min and
        // max fall back to 0.
        val minMaxTimeRange = points.slice(minIndex..maxIndex)
        val minMaxValues =
            minMaxTimeRange
                .map { it.close }

        // The volumes are summed before the total is converted to Long.
        val volumes = minMaxTimeRange.map { it.volume }.sum().toLong()
        val minMax =
            (minMaxValues.minOrNull() ?: 0f) to
                (minMaxValues.maxOrNull() ?: 0f)

        return Triple(minMax.first, minMax.second, volumes)
    }

    /**
     * Maps the visible x bounds back through the time range and keeps the points whose time lies
     * within both limits, ends included. The result has the same shape as the historical variant,
     * with 0 for min and max when no point falls inside.
     */
    private fun getIntradayContextExtremas(
        points: RealmList<ChartEntry>,
        context: ChartContext,
    ): Triple<Float, Float, Long> {
        val minLimit =
            context
                .timeRange
                .getValueInTimeRange(
                    mainChart.chart.lowestVisibleX,
                )

        val maxLimit =
            context
                .timeRange
                .getValueInTimeRange(
                    mainChart.chart.highestVisibleX,
                )

        val values =
            points
                .filter {
                    !(
                        minLimit > it.time ||
                            maxLimit < it.time
                    )
                }

        val minMaxValues =
            values
                .map { it.close }

        val volumes = values.map { it.volume }.sum().toLong()

        val minMax =
            (minMaxValues.minOrNull() ?: 0f) to
                (minMaxValues.maxOrNull() ?: 0f)

        return Triple(minMax.first, minMax.second, volumes)
    }

    /**
     * Candles are built only for CANDLESTICK charts; any other type yields null, so CombinedData
     * carries no candle layer.
     */
    private fun getCandleData(
        model: ChartModel,
        context: ChartContext,
    ): CandleData? =
        if (options.type == ChartType.CANDLESTICK) {
            model.getCandlestickDataSet(context.timeRange, context.isDayPeriod.not())?.apply {
                setDrawValues(false)
                setHighLightColor(highlightColor)
                setIncreasingPaintStyle(Paint.Style.FILL_AND_STROKE)
                setIncreasingColor(positiveColor)
                setDecreasingColor(negativeColor)
                setNeutralColor(neutralColor)
            }?.let { CandleData(it) }
        } else {
            null
        }

    /**
     * The line and candle layers are both set on one CombinedData. Either may be null depending on
     * chart type and data.
     */
    private fun getMainChartData(
        model: ChartModel,
        context: ChartContext,
        n1: LineDataSet?,
    ): CombinedData =
        CombinedData().apply {
            setData(getLineData(model, context, n1))
            setData(getCandleData(model, context))
        }

    /**
     * The price line itself is added only for LINECHART, but overlays are always computed from it,
     * so candlestick charts can still show averages or bands. Returns null when nothing was added.
     */
    private fun getLineData(
        model: ChartModel,
        context: ChartContext,
        n1: LineDataSet?,
    ): LineData? {
        if (n1 == null) return null

        val dataSets = arrayListOf<com.github.mikephil.charting.interfaces.datasets.ILineDataSet>()

        if (options.type == ChartType.LINECHART) {
            dataSets.add(n1)
        }

        // An overlay value other than the three handled indicators yields null, so no overlay
        // series are added.
        val overlayParameter = options.getOverlayParameter()
        val overlays =
            options.getOverlay()?.let {
                when (it) {
                    Indicator.MOVING_AVERAGE ->
                        n1.getMovingAverages(
                            this@FinancialCharts.context,
                            overlayParameter,
                        )
                    Indicator.EXP_MOVING_AVERAGE ->
                        n1.getExponentialMovingAverages(
                            this@FinancialCharts.context,
                            overlayParameter,
                        )
                    Indicator.BOLLINGER ->
                        n1.getBollingerBands(
                            this@FinancialCharts.context,
                            overlayParameter,
                        )
                    else -> null
                }
            }

        overlays?.let { dataSets.addAll(it) }
        // Runs even when overlays is null, which disables the legend left from an earlier model.
        setupLegend(overlays)

        // Extend the intraday line chart to the full day
        val lastClose = model.lastClose
        // Adds one invisible point at the close of the intraday range, carrying lastClose. Its
        // zero color and width stretch the x extent to the full session without drawing anything.
        if (options.currentPeriod == Period.INTRADAY && options.fullday && lastClose != null) {
            val stretchSet =
                LineDataSetExtended(
                    listOf(
                        Entry(
                            getIntradayMaxXValue(context.timeRange),
                            lastClose,
                            EntryParameter(false),
                        ),
                    ),
                    "stretchSet",
                )
            stretchSet.apply {
                color = 0
                lineWidth = 0f
                setDrawValues(false)
                setDrawCircles(false)
            }
            dataSets.add(stretchSet)
        }

        return when (dataSets.isNotEmpty()) {
            true -> LineData(dataSets)
            else -> null
        }
    }

    /**
     * A timezone offset of 0 selects the device default zone, not UTC; any other value is resolved
     * through IXAxisFormatter.getTimezone.
     */
    private fun getXAxisFormatter(
        model: ChartModel,
        ranges: TimeRanges,
        timezone: Float,
    ): ValueFormatter {
        val dateTimeZone =
            if (timezone == 0f) {
                TimeZone.getDefault()
            } else {
                IXAxisFormatter.getTimezone(timezone)
            }
        // The x axis labels are drawn on the bottom chart when it is shown
        val labelChart = bottomChart?.takeIf { hasBottomChart() } ?: mainChart

        // Day-type periods use the intraday formatter with the localized close label; all other
        // periods format dates from the model.
        return if (options.currentPeriod.type == Period.PeriodType.DAY) {
            val label = context.getString(R.string.sq_chart_close)
            IntradayFormatter(label, dateTimeZone, false, ranges, options.currentPeriod, labelChart.chart)
        } else {
            DateFormatter(options.currentPeriod.type, dateTimeZone, false, model, labelChart.chart)
        }
    }

    /**
     * Clears the custom legend when no overlay series exist. Otherwise it builds either one
     * combined entry, or a title entry followed by one colored entry per series.
     */
    private fun setupLegend(overlaySeries: List<com.github.mikephil.charting.interfaces.datasets.ILineDataSet>?) {
        if (overlaySeries.isNullOrEmpty()) {
            mainChart.updateConfig { it.graphConfig.legendEnabled = false }
            mainChart.chart.legend.resetCustom()
            return
        }

        val indicator = options.getOverlay()
        val parameters = options.getOverlayParameter()
        val seriesParameter: List<SerieParameter> =
            parameters?.seriesParameters
                ?: emptyList()

        val legendEntries: ArrayList<com.github.mikephil.charting.components.LegendEntry> = arrayListOf()

        when {
            // With exactly one series parameter, the single entry joins the indicator name and
            // that parameter's value. Its color is the first main color, or the fixed fallback
            // when the list is empty.
            seriesParameter.size == 1 ->
                parameters?.let {
                    legendEntries.add(
                        com.github.mikephil.charting.components.LegendEntry().apply {
                            this.formColor =
                                it.mainColors.firstOrNull()
                                    ?: 1122868
                            this.label = "${indicator?.getName(context)} ${seriesParameter[0].formattedValue}"
                        },
                    )
                }
            else -> {
                // The header entry has no form, so only the indicator name is drawn before the
                // per-series entries.
                com.github.mikephil.charting.components.LegendEntry().apply {
                    this.form = com.github.mikephil.charting.components.Legend.LegendForm.NONE
                    this.label = indicator?.getName(context)
                        ?: ""
                }.let {
                    legendEntries.add(it)
                }
                // Series are paired with parameters by index; a series with no parameter at its
                // index gets no legend entry.
                overlaySeries.forEachIndexed { index, _ ->
                    seriesParameter
                        .getOrNull(index)
                        ?.let {
                            com.github.mikephil.charting.components.LegendEntry().apply {
                                this.formColor = it.color
                                this.label = it.formattedValue
                            }.let { legendEntry ->
                                legendEntries.add(legendEntry)
                            }
                        }
                }
            }
        }

        mainChart.updateConfig { it.graphConfig.legendEnabled = true }

        with(mainChart.chart.legend) {
            verticalAlignment = com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP
            setCustom(legendEntries)
        }
    }

    /**
     * Colors the line green only when lastClose is strictly above the reference price. Equal or
     * missing closes count as 0 for the comparison and give red. For example, a close of 101
     * against a reference of 100 is green, and 100 against 100 is red.
     */
    private fun getMainLineDataSet(
        model: ChartModel,
        context: ChartContext,
    ): LineDataSet? {
        return model.getLineDataSet(context.timeRange, context.isDayPeriod.not())?.apply {
            val stockPriceColor: Int
            val fillDrawableResId: Int
            if ((model.lastClose ?: 0f) > context.referencePrice) {
                stockPriceColor = positiveColor
                fillDrawableResId = R.drawable.sq_fade_green
            } else {
                stockPriceColor = negativeColor
                fillDrawableResId = R.drawable.sq_fade_red
            }

            if (context.addYesterdayClosePoint) {
                // Add the reference price as a point before the first entry
                addEntryOrdered(Entry(-1f, context.referencePrice))
            }
            color = stockPriceColor
            fillDrawable = ContextCompat.getDrawable(this@FinancialCharts.context, fillDrawableResId)
            lineWidth = 1f
            valueTextSize = 0f
            setDrawFilled(true)
            setDrawCircles(false)
        }
    }

    /**
     * A null model clears both charts and turns the main x axis back on. A non-null model runs the
     * full build: context, main line, both data sets, configs, data assignment, then viewports.
     * Viewports are set last because the offsets depend on applied config and data.
     */
    fun setData(model: ChartModel?) {
        currentModel = model
        // Clears any fixed minimum on the lower chart's left axis before the new indicator
        // configures it.
        bottomChart?.chart?.axisLeft?.resetAxisMinimum()

        // Process new chart model
        model?.apply {
            val chartScale = ChartContext.from(this, this@FinancialCharts.options, highlightColor)
            chartContext = chartScale
            val mainLineDataSet = getMainLineDataSet(this, chartScale)
            val mainChartData = getMainChartData(this, chartScale, mainLineDataSet)
            // Must be assigned before updateConfigs, since hasBottomChart drives axis labels,
            // formatter placement and viewport merging.
            bottomChartData = getBottomChartData(this, chartScale, mainLineDataSet)
            updateConfigs(this, chartScale)
            mainChart.data = mainChartData
            bottomChart?.data = bottomChartData
            // Copies x-axis state from the main chart so both charts share the same x range.
            bottomChart?.setXAxisFrom(mainChart)
            updateViewports(chartScale)
        } ?: run {
            bottomChartData = null
            mainChart.updateConfig { it.xAxisConfig.enabled = true }
            mainChart.applyConfig()
            mainChart.data = null
            bottomChart?.data = null
            bottomChart?.setXAxisFrom(mainChart)
        }

        // The lower view's visibility follows whether an indicator series was produced, not just
        // whether the view exists.
        if (hasBottomChart()) {
            bottomChart?.show()
        } else {
            bottomChart?.hide()
        }
        // Runs the gesture-end path once, so the listener gets the scale of the initial view
        // without any touch.
        onChartGestureEnd(null, null)
    }

    /**
     * Builds the x formatter once and shares it between both charts. Config changes are staged
     * with updateConfig and take effect only at the applyConfig calls at the end.
     */
    private fun updateConfigs(
        chartModel: ChartModel,
        chartContext: ChartContext,
    ) {
        val xAxisFormatter =
            getXAxisFormatter(
                chartModel,
                chartContext.timeRange,
                chartContext.timezone,
            )

        mainChart.candleParameters.useCustomGranularity = chartContext.isDayPeriod
        // Candles take 0.75 of the context granularity; for example, a granularity of 60 gives
        // candles 45 units wide.
        mainChart.candleParameters.candleGranularity = CANDLE_GRANULARITY_RATIO * chartContext.granularity

        mainChart.xAxisRenderer.customEntries = chartContext.xAxisEntries
        bottomChart?.xAxisRenderer?.customEntries = chartContext.xAxisEntries

        mainChart.updateConfig {
            it.xAxisConfig.granularity = chartContext.xGranularity
            it.xAxisConfig.formatter = xAxisFormatter
            // X-axis labels appear on the main chart only when no lower chart is shown; otherwise
            // the lower chart draws them.
            it.xAxisConfig.enabled = hasBottomChart().not()
            it.xAxisConfig.sideSpace = chartContext.sideSpaceVal
            it.leftAxisConfig.formatter =
                (
                    if (options.needHighPrecisionValue) {
                        Chart.highPrecisionDecimalFormatter
                    } else {
                        Chart.decimalFormatter
                    }
                )
            // The right axis shows percentages relative to the reference price, and the reference
            // lines come from the context.
            it.rightAxisConfig.formatter = PercentFormatter(chartContext.referencePrice)
            it.rightAxisConfig.lines = chartContext.yesterdayLineList
        }

        bottomChart?.updateConfig {
            it.xAxisConfig.granularity = chartContext.xGranularity
            it.xAxisConfig.sideSpace = chartContext.sideSpaceVal
            it.xAxisConfig.formatter = xAxisFormatter
            it.leftAxisConfig.enabled = true
            it.leftAxisConfig.labelCount = 2
            it.leftAxisConfig.forceLabelCount = false
        }

        mainChart.applyConfig()
        bottomChart?.applyConfig()
    }

    /**
     * Merge offsets to sync viewports between charts
     */
    private fun updateViewports(chartContext: ChartContext) {
        bottomChart?.takeIf { hasBottomChart() }?.let { bottomChart ->
            val left = max(mainChart.leftOffset(), bottomChart.leftOffset())
            val right = max(mainChart.rightOffset(), bottomChart.rightOffset())
            val top = mainChart.topOffset()
            val bottom = bottomChart.bottomOffset()

            mainChart.chart.setViewPortOffsets(left, top, right, 0f)
            mainChart.updateViewPort {
                it.setMinimumScaleX(1f)
                it.setMinimumScaleY(1f)
                it.setMaximumScaleX(chartContext.xMaxScale)
            }
            bottomChart.chart.setViewPortOffsets(left, 0f, right, bottom)
            bottomChart.updateViewPort {
                it.setMinimumScaleX(1f)
                it.setMinimumScaleY(1f)
                it.setMaximumScaleX(chartContext.xMaxScale)
            }
        }
    }

    /**
     * Converts the 2.3 dp bar width to pixels and turns off highlighting on the bars.
     */
    private fun createBarData(dataSet: com.github.mikephil.charting.interfaces.datasets.IBarDataSet): com.github.mikephil.charting.data.BarData {
        val barWidth = com.github.mikephil.charting.utils.Utils.convertDpToPixel(DEFAULT_BAR_WIDTH_DP)
        return com.github.mikephil.charting.data.BarData(dataSet).apply {
            setBarWidth(barWidth)
            setHighlightEnabled(false)
        }
    }

    /**
     * Subtracts half of one period step from the last flattened time. For example, a 60-second
     * frequency and a maximum of 23400 give 23370. With no frequency or step length, the maximum
     * is used unchanged.
     */
    private fun getIntradayMaxXValue(timeRange: TimeRanges): Float {
        val maxXValue = timeRange.getMaxFlattened()
        val periodFrequency = options.getPeriodFrequency()
        val secondsMarginEnd = periodFrequency?.valueSeconds()
        val marginEnd =
            if (periodFrequency != null && secondsMarginEnd != null) {
                secondsMarginEnd.toFloat() / 2
            } else {
                0f
            }
        return maxXValue - marginEnd
    }

    /**
     * Returns null when the model or its point list is no longer valid in Realm, which makes
     * gesture handling skip the report.
     */
    private fun getPoints(): RealmList<ChartEntry>? =
        currentModel
            ?.takeIf { it.isValid }
            ?.let { it.points }
            ?.takeIf { it.isValid }

    private fun hasBottomChart(): Boolean = bottomChartData != null

    override fun onChartGestureStart(
        event: MotionEvent?,
        gesture: ChartTouchListener.ChartGesture?,
    ) {}

    /**
     * Stops fling motion on both charts first, so the visible bounds read next do not keep
     * shifting. It then uses intraday time filtering for day periods and index slicing otherwise,
     * and passes min, max and volume to the optional listener.
     */
    override fun onChartGestureEnd(
        event: MotionEvent?,
        gesture: ChartTouchListener.ChartGesture?,
    ) {
        mainChart.stopDeceleration()
        bottomChart?.stopDeceleration()

        getPoints()?.let { points ->
            chartContext?.let { context ->
                // Compute scale min / max
                val (scaleMin, scaleMax, volumes) =
                    if (context.isDayPeriod) {
                        getIntradayContextExtremas(points, context)
                    } else {
                        getHistoContextExtremas(points)
                    }
                options.chartScaleContextListener?.onScaleContextChanged(scaleMin, scaleMax, volumes)
            }
        }
    }

    override fun onChartLongPressed(me: MotionEvent?) {}

    override fun onChartDoubleTapped(me: MotionEvent?) {}

    override fun onChartSingleTapped(me: MotionEvent?) {}

    override fun onChartFling(
        me1: MotionEvent?,
        me2: MotionEvent?,
        velocityX: Float,
        velocityY: Float,
    ) {}

    override fun onChartScale(
        me: MotionEvent?,
        scaleX: Float,
        scaleY: Float,
    ) {}

    override fun onChartTranslate(
        me: MotionEvent?,
        dX: Float,
        dY: Float,
    ) {}

    /**
     * Redraws the main chart and, when present, the lower chart.
     */
    fun invalidate() {
        mainChart.invalidate()
        bottomChart?.invalidate()
    }

    companion object {
        /**
         * Extra space reserved on the y axes: bottom of the main chart and top of the lower chart.
         */
        private const val DEFAULT_Y_SPACE = 20f
        private const val DEFAULT_BAR_WIDTH_DP = 2.3f
        private const val CANDLE_GRANULARITY_RATIO = 0.75f
    }
}
