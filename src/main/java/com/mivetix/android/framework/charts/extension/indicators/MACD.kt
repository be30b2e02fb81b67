package com.mivetix.android.framework.charts.extension.indicators

import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.DataSet
import com.mivetix.android.framework.charts.config.Config
import com.mivetix.android.framework.charts.config.IndicatorsConfig
import com.mivetix.android.framework.charts.extension.dataset.setPositiveNegativeColors
import com.mivetix.android.framework.charts.extension.dataset.toBarDataSet
import com.mivetix.android.framework.charts.extension.dataset.operations.minus
import com.mivetix.android.framework.charts.model.indicators.IndicatorParameter
import com.mivetix.android.framework.charts.model.indicators.MACDSeries

/**
 * Calculate the MACD. The MACD serie is composed of 3 sub series: 2 LineDataSets (the difference of the two EMAs and its own EMA) and a BarDataSet (for the difference between those two lines)
 *
 * @param macdParameter parameters for the MACD/Fast EMA/Slow EMA. See [IndicatorParameter.MACD_DEFAULT] for default one
 * @param config [Config] applied to the line data sets
 */
fun <E, D> D.getMACD(macdParameter: IndicatorParameter? = null, config: Config<List<LineDataSet?>> = IndicatorsConfig(), retrieveValueFromEntry: (E) -> Float = { it.y }): MACDSeries? where E : Entry, D : DataSet<E> {
    val parameters = macdParameter ?: IndicatorParameter.MACD_DEFAULT
    val seriesParameters = parameters.seriesParameters

    if (seriesParameters != null && seriesParameters.size == 3) {
        val macdParameter = seriesParameters[0]
        val slowEmaParameter = seriesParameters[1]
        val fastEmaParameter = seriesParameters[2]

        // Returns null unless the third series period is greater than the second.
        if (fastEmaParameter.period <= slowEmaParameter.period) {
            return null
        }

        // A null at any step of this chain makes the whole result null.
        return getExponentialMovingAverage(slowEmaParameter.period, retrieveValueFromEntry = retrieveValueFromEntry)?.let { slowLineDataSet ->
            getExponentialMovingAverage(fastEmaParameter.period, retrieveValueFromEntry = retrieveValueFromEntry)?.let { fastLineDataSet ->
                val emaDataSets = slowLineDataSet - fastLineDataSet

                // Signal line, an EMA of the difference using the first series period. It is null
                // when that period is not below the difference's point count.
                emaDataSets.getExponentialMovingAverage(macdParameter.period)?.let { macdLineDataSet ->
                    val macdBarDataSet = (emaDataSets - macdLineDataSet).toBarDataSet().apply {
                        setPositiveNegativeColors(0xFFFD6732.toInt(), 0xFFC0C0C0.toInt())
                    }

                    val lineDataSets = listOf(emaDataSets, macdLineDataSet)
                    // Config is applied only to the two lines, not to the histogram.
                    config.apply(lineDataSets)

                    MACDSeries(
                            macdSeries = lineDataSets,
                            histo = macdBarDataSet,
                            origin = LimitLine(0F, "").apply { lineColor = 0xFF000000.toInt() }
                    )
                }
            }
        }
    }

    return null
}
