/*
 * Copies nullable MainParameter lists element by element, or rebuilds one with new values matched
 * by position.
 */
package com.mivetix.android.framework.charts.extension

import com.mivetix.android.framework.charts.model.indicators.MainParameter

internal fun List<MainParameter>?.copy(): List<MainParameter>? {
    if (this == null) return null

    return map { it.copy() }
}

internal fun List<MainParameter>?.withParameters(
    params: List<Float>?
): List<MainParameter>? {
    // Null input or a size mismatch yields null rather than a partial list.
    if (this == null ||
        params == null ||
        params.size != this.size
    ) return null

    return mapIndexed { index, mainParameter -> mainParameter.copy(value = params[index]) }
}
