/*
 * Orders FPS ranges by their minimum, then by their maximum when the minimums tie.
 */
package io.fotoapparat.util

import io.fotoapparat.parameter.FpsRange

internal object CompareFpsRangeByBounds : Comparator<FpsRange> {

    override fun compare(first: FpsRange, second: FpsRange): Int {
        return a(first, second)
    }

    fun a(fpsRange1: FpsRange, fpsRange2: FpsRange): Int {
        val firstMin = fpsRange1.min
        val secondMin = fpsRange2.min

        val result = firstMin.compareTo(secondMin)

        // For example, comparing 15–30 with 15–24 ties on the minimum, so 30 against 24 sorts
        // 15–24 first.
        return if (result == 0) {
            fpsRange1.max.compareTo(fpsRange2.max)
        } else result
    }
}
