/*
 * Computes exponential moving averages of a chart data set as line data sets. The single-series
 * function seeds the average with the simple mean of the first period values, then updates it once
 * for every remaining entry. The multi-series function reads three series settings and builds one
 * line per setting. It drops those that could not be computed and passes the rest to the config.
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

fun <E, D> D.getExponentialMovingAverage(period: Int, color: Int = 0xFF009900.toInt(), name: String? = "EMA", retrieveValueFromEntry: (E) -> Float = { it.y }): LineDataSet?
        where E : Entry, D : DataSet<E> {
    // Null when the period is not positive or not smaller than entryCount, so at least one entry
    // always follows the seed window.
    if (period <= 0 || period >= entryCount) return null

    val entries = ArrayList<Entry>()

    // The seed is the simple mean of the first period values. It is plotted at the x of the
    // window's last entry (index period - 1), so the result holds entryCount - period + 1 points.
    val initialEntries = (0 until (period - 0))
            .map { index -> getEntryForIndex(index) }
    var ma = initialEntries
            .map { entry -> retrieveValueFromEntry(entry) }
            .sum() / period
    val lastEntry = getEntryForIndex(period - 1)

    entries.add(Entry(lastEntry.x, ma))

    // The smoothing factor is 2 / (period + 1), so period 3 gives 0.5. For example, values 1, 2,
    // 3, 4 with period 3 give a seed of 2, then 2 + (4 - 2) * 0.5 = 3.
    val multiplier = ((2.0F) / (period + 1))

    (period until entryCount)
            .forEach { index ->
                val entry = getEntryForIndex(index)
                ma += (retrieveValueFromEntry(entry) - ma) * multiplier

                entries.add(Entry(entry.x, ma))
            }

    return LineDataSetExtended(entries, name ?: "").apply {
        setColor(color)
    }
}

fun <E, D> D.getExponentialMovingAverages(context: Context?, emaParameter: IndicatorParameter?, config: Config<List<LineDataSet?>> = IndicatorsConfig(), retrieveValueFromEntry: (E) -> Float = { it.y }): List<ILineDataSet>
        where E : Entry, D : DataSet<E> {
    val parameters = emaParameter ?: IndicatorParameter.EXPONENTIAL_MOVING_AVERAGE_DEFAULT
    val seriesParameters = parameters.seriesParameters

    // Exactly three settings with positive periods are required, otherwise the result is an empty
    // list. A label is looked up only when both a string resource id and a context are present.
    if (seriesParameters != null && seriesParameters.size == 3 && seriesParameters.none { it.period <= 0 }) {
        val emas = seriesParameters
                .map { parameter ->
                    val emaName = parameter.serieNameId?.let { context?.resources?.getString(it) }
                    getExponentialMovingAverage(parameter.period, parameter.color, emaName, retrieveValueFromEntry = retrieveValueFromEntry)
                }
                .mapNotNull { it }

        config.apply(emas)

        return emas
    }

    return emptyList()
}
