package com.mivetix.android.framework.charts.model.indicators

import com.github.mikephil.charting.c.g
import com.github.mikephil.charting.f.b.a_2
import com.github.mikephil.charting.f.b.f

/**
 * Holds the macdSeries list together with histo and origin for one chart.
 */
data class MACDSeries(
        val macdSeries: List<f>,
        val histo: a_2,
        val origin: g
)
