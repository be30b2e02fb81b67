/*
 * Subtracts one data set from another pair by pair, giving a line data set of differences that
 * keeps the receiver's x values; the operator form uses y values with truncation turned on.
 */
package com.mivetix.android.framework.charts.extension.dataset.operations

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.DataSet
import com.mivetix.android.framework.charts.chartlib.LineDataSetExtended

internal operator fun <E : Entry, D : DataSet<E>> D.minus(other: D): LineDataSet =
    minus(other, { y }, true)

internal fun <E : Entry, D : DataSet<E>> D.minus(
    other: D,

    retrieveValueFromEntry: E.() -> Float,

    truncateIfNeeded: Boolean
): LineDataSet {

    val count = minOf(entryCount, other.entryCount)
    var firstArrayOffset = 0
    var secondArrayOffset = 0
    // Truncation skips the longer set's leading entries so that both sets end together: sizes 5
    // and 3 give firstArrayOffset 2, pairing indices 2 to 4 with 0 to 2.
    if (truncateIfNeeded && entryCount > other.entryCount) firstArrayOffset = entryCount - count
    else if (truncateIfNeeded && entryCount < other.entryCount) secondArrayOffset = other.entryCount - count

    return LineDataSetExtended((0 until count)
        .asSequence()
        .map { firstOffset ->
            getEntryForIndex(firstOffset + firstArrayOffset)
                .let { it to retrieveValueFromEntry(it) }
                .let { (firstEntry, firstValue) ->
                    firstEntry to firstValue - other.getEntryForIndex(firstOffset + secondArrayOffset).let(retrieveValueFromEntry)
                }
        }
        .map { (firstEntry, value) -> Entry(firstEntry.x, value) }
        .toList(), ""
    )
}
