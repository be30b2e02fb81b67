/*
 * Copies nullable SerieParameter lists, swaps in periods by position, and compares two nullable
 * lists element by element using equals.
 */
package com.mivetix.android.framework.charts.extension

import com.mivetix.android.framework.charts.model.indicators.SerieParameter

internal fun List<SerieParameter>?.copy(): List<SerieParameter>? {
    if (this == null) return null

    return map { it.copy() }
}

internal fun List<SerieParameter>?.withPeriods(
    periods: List<Int>?
): List<SerieParameter>? {
    // Null inputs or differing sizes give null, so periods are never applied partially.
    if (this == null ||
        periods == null ||
        periods.size != this.size
    ) return null

    return mapIndexed { index, serieParameter -> serieParameter.copy(period = periods[index]) }
}

internal fun List<*>?.listEquals(other: List<*>?): Boolean {
    // Two nulls count as equal; null against a non-null list does not.
    if (this == null) return other == null

    return when {
        other == null || other.size != this.size -> false
        else -> mapIndexed { i, item ->
            item == other.getOrNull(i)
        }.all { it }
    }
}
