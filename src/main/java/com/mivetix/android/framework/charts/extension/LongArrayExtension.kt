/*
 * Turns a flat LongArray into TimeRanges by pairing each even-index value with the value after it.
 */
package com.mivetix.android.framework.charts.extension

import com.mivetix.android.framework.charts.model.time.TimeRange
import com.mivetix.android.framework.charts.model.time.TimeRanges
import java.util.Arrays

fun LongArray.toTimeRanges(): TimeRanges {
    if (size % 2 != 0) {
        throw IllegalArgumentException("The number of elements must be even, got ${Arrays.toString(this)}")
    }

    // A six-element array visits indices 0, 2 and 4, giving three ranges.
    val timeRangesList = (0..lastIndex step 2)
        .map { TimeRange(this[it], this[it + 1]) }

    return TimeRanges(timeRangesList)
}
