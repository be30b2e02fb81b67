/*
 * Bundles the parts of a MACD indicator for MPAndroidChart: its line data sets, a histogram bar
 * data set and an origin limit line.
 */
package com.mivetix.android.framework.charts.model.indicators

import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

data class MACDSeries(
        val macdSeries: List<ILineDataSet>,
        val histo: IBarDataSet,
        val origin: LimitLine
)
