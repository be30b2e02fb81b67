/*
 * Recolors a bar data set entry by entry, either by comparing each value with the previous one in
 * a matching list or by the sign of each bar.
 */
package com.mivetix.android.framework.charts.extension.dataset

import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry

fun <E : Entry> BarDataSet.setFinancialColors(
        list: List<E>?,
        colorUp: Int,
        colorDown: Int,
        retrieveValueFromEntry: E.() -> Float = { this.y }
    ) {
    resetColors()
    if (list != null && list.size == entryCount) {
        addColor(colorUp)
        for (i in 1 until entryCount) {
            // A bar is down only when strictly lower than its predecessor, so values 5, 3, 3 give
            // up, down, up.
            addColor(if (retrieveValueFromEntry(list[i - 1]) > retrieveValueFromEntry(list[i])) colorDown else colorUp)
        }
    }
}

fun BarDataSet.setPositiveNegativeColors(colorPositive: Int, colorNegative: Int) {
    resetColors()
    for (i in 0 until entryCount) {
        val entryForIndex = getEntryForIndex(i)
        addColor(if ((entryForIndex as BarEntry).y >= 0) {
            colorPositive
        } else {
            colorNegative
        })
    }
}
