/*
 * Line data set whose entry lookup returns null for an index below zero or past the last value,
 * instead of passing it on.
 */
package com.mivetix.android.framework.charts.chartlib

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

class LineDataSetExtended(yVals: List<Entry>, label: String) : LineDataSet(yVals, label) {
    override fun getEntryForIndex(index: Int): Entry? =
        if (index >= 0 && (mValues != null && index < mValues.size)) {
            super.getEntryForIndex(index)
        } else {
            null
        }
}
