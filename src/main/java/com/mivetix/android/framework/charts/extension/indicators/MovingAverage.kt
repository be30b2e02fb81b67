/*
 * Computes simple moving averages of a chart data set as line data sets. The private worker keeps
 * a running sum over a sliding window, adding the newest value and subtracting the one that left,
 * instead of re-summing each window. The public function builds one line for each of three series
 * settings, drops those that could not be computed and hands the rest to the config.
 */
package com.mivetix.android.framework.charts.extension.indicators

import android.content.Context
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.mivetix.android.framework.charts.chartlib.LineDataSetExtended
import com.mivetix.android.framework.charts.config.Config
import com.mivetix.android.framework.charts.config.IndicatorsConfig
import com.mivetix.android.framework.charts.model.indicators.IndicatorParameter

private fun <E, D> D.getMovingAverage(period: Int, color: Int, name: String?, function: (E) -> Float): LineDataSet? where E : Entry, D : DataSet<E> {
    // Null when the period is not positive or not smaller than entryCount.
    if (period <= 0 || period >= entryCount) return null

    val entries = ArrayList<Entry>()
    // The sum is primed with only the first period - 1 values, so the first loop step completes
    // the first full window at index period - 1.
    var sum = (0 until (period - 1))
            .map { index -> getEntryForIndex(index) }
            .map { entry -> function.invoke(entry) }
            .sum()
    // Holds the oldest entry of the previous window. It is null on the first step, when nothing
    // has to leave the sum yet.
    var previousEntry: E? = null

    (period - 1 until entryCount)
            .map { index -> getEntryForIndex(index) to index }
            .forEach {
                if (previousEntry != null) {
                    sum -= function.invoke(previousEntry!!)
                }
                sum += function.invoke(it.first)

                val average = sum / period
                val entry = Entry(it.first.x, average)

                entries.add(entry)

                // Index - period + 1 is the oldest entry of the current window, subtracted on the
                // next step. For example, period 3 with values 1, 2, 3, 4 primes the sum at 3,
                // index 2 gives 6 / 3 = 2, and index 3 gives (6 - 1 + 4) / 3 = 3.
                previousEntry = getEntryForIndex(it.second - period + 1)
            }

    return LineDataSetExtended(entries, name?: "").apply {
        setColor(color)
    }
}

fun <E, D> D.getMovingAverages(context: Context?, movingAverageParameter: IndicatorParameter?, config: Config<List<LineDataSet?>> = IndicatorsConfig(), retrieveValueFromEntry: (E) -> Float = { it.y }): List<ILineDataSet>
        where E : Entry, D : DataSet<E> {
    val parameters = movingAverageParameter ?: IndicatorParameter.MOVING_AVERAGE_DEFAULT
    val seriesParameters = parameters.seriesParameters

    // Requires exactly three settings with positive periods, otherwise the result is an empty
    // list. Settings whose period is not below entryCount yield null and are dropped before the
    // config is applied.
    if (seriesParameters != null && seriesParameters.size == 3 && seriesParameters.none { it.period <= 0 }) {
        val emas = seriesParameters
                .map { parameter ->
                    val emaName = parameter.serieNameId?.let { context?.resources?.getString(it) }
                    getMovingAverage(parameter.period, parameter.color, emaName, retrieveValueFromEntry)
                }
                .mapNotNull { it }

        config.apply(emas)
        return emas
    } else {
        return emptyList()
    }
}
