/*
 * Converts a line data set into an unlabeled bar data set, copying each entry's x and y into a new
 * bar entry in index order.
 */
package com.mivetix.android.framework.charts.extension.dataset

import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.LineDataSet

fun LineDataSet.toBarDataSet() = BarDataSet(
    (0 until entryCount)
        .asSequence()
        .map { getEntryForIndex(it) }
        .map { BarEntry(it.x, it.y) }
        .toList(),
    ""
)
