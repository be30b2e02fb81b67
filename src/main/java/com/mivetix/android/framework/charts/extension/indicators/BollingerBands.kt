/*
 * Computes Bollinger bands for a data set: a fold walks every full window of period entries,
 * keeping a rolling sum to get the window mean, recomputing the population standard deviation from
 * the window's values, and adding middle, upper and lower points at the current entry's x. The
 * three point lists become labeled line data sets sharing the series color, and the config is
 * applied to them before they are returned.
 */
package com.mivetix.android.framework.charts.extension.indicators

import android.content.Context
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.mivetix.android.framework.R
import com.mivetix.android.framework.charts.chartlib.LineDataSetExtended
import com.mivetix.android.framework.charts.config.Config
import com.mivetix.android.framework.charts.config.IndicatorsConfig
import com.mivetix.android.framework.charts.model.indicators.IndicatorParameter
import kotlin.math.sqrt

/**
 * Compute the bollinger bands indicator on this data set.
 *
 * @param [config] is the configuration for the representation of the results on the chart
 * @param context the Android [Context]
 * @param parameter the [IndicatorParameter] instance holding the configuration for the [BollingerBands]
 * @param retrieveValueFromEntry a lambda to pull out the right value from [E]
 * @return a list of [LineDataSetExtended] describing the 3 bands of the Bollinger Indicator
 */
fun <E : Entry, D : DataSet<E>> D.getBollingerBands(
    context : Context,
    parameter : IndicatorParameter?,
    config: Config<in List<LineDataSet>> = IndicatorsConfig(),
    retrieveValueFromEntry: E.() -> Float = { y }
) : List<ILineDataSet> {

    val params = parameter ?: IndicatorParameter.BOLLINGER_DEFAULT

    // There is only one serie for the BollingerBands
    val seriesParameter = params.seriesParameters?.takeIf { it.size == 1 }?.get(0) ?: return emptyList()
    val period = seriesParameter.period
    val colors = listOf(seriesParameter.color)

    val multiplicator = params.mainParameters?.getOrNull(0)?.value ?: 2f
    // The data must have more entries than the period; with a non-positive period or too few
    // entries no bands are produced.
    if (period <= 0 || period >= entryCount) return emptyList()

    val upperBollingersList = ArrayList<Entry>()
    val middleBollingersList = ArrayList<Entry>()
    val lowerBollingersList = ArrayList<Entry>()

    // Oldest entry of the previous window, whose value is subtracted from the running sum on the
    // next step; it is null on the first step, so nothing is removed then.
    var windowStartEntry: E? = null
    (period - 1 until entryCount)
        .asSequence()
        .map {
            getEntryForIndex(it) to it
        }
        .fold((0 until period - 1).asSequence().map { getEntryForIndex(it).retrieveValueFromEntry() }.sum()) { acc, (entry, index) ->
                var averageForRightDate = 0f
                // The accumulator starts as the sum of the first period-1 values, so removing the
                // old window start and adding the current value keeps it equal to the sum of the
                // window ending at index; period 3 over 1, 2, 3, 4 gives sums 6 and 9, means 2 and
                // 3.
                val sum: Float = acc - (windowStartEntry?.retrieveValueFromEntry() ?: 0f)
                windowStartEntry = getEntryForIndex(index - period + 1)
                val average: Float = entry.retrieveValueFromEntry()

                val updatedSum: Float = sum + average
                averageForRightDate = updatedSum / period

                // Sum square average diff for the period
                var sumDiffsSquared =
                    (average - averageForRightDate).let {
                        it * it
                    }
                // Adds the squared deviations of the window's other period-1 values; dividing by
                // period below gives the population variance.
                for (i in index - 1 downTo index - period + 1) {
                    getEntryForIndex(i).retrieveValueFromEntry().let {
                        it - averageForRightDate
                    }.let {
                        sumDiffsSquared += it * it
                    }
                }
                val vn = sqrt(sumDiffsSquared / period)

                val middle = averageForRightDate
                // Half width of the bands: the deviation times the first main parameter, or 2 when
                // none is given.
                val magicStuff = vn * multiplicator
                middleBollingersList.add(Entry(entry.x, middle))
                upperBollingersList.add(Entry(entry.x, (middle + magicStuff)))
                lowerBollingersList.add(Entry(entry.x, (middle - magicStuff)))
                updatedSum
            }

    val serie1 = LineDataSetExtended(upperBollingersList, context.getString(R.string.sq_bollinger_upper)).apply {
        if (colors.isNotEmpty()) {
            // The list holds a single color, so every index maps to 0 and all three bands share
            // that color.
            color = colors[0 % colors.size]
        }
    }
    val serie2 = LineDataSetExtended(middleBollingersList, context.getString(R.string.sq_bollinger_middle)).apply {
        if (colors.isNotEmpty()) {
            color = colors[1 % colors.size]
        }
    }
    val serie3 = LineDataSetExtended(lowerBollingersList, context.getString(R.string.sq_bollinger_lower)).apply {
        if (colors.isNotEmpty()) {
            color = colors[2 % colors.size]
        }
    }

    return listOf(serie1, serie2, serie3)
        .also {
            config.apply(it)
        }
}
