/*
 * Maps timestamps onto a continuous axis by cutting out the gaps between ranges, and maps
 * flattened values back. A value inside a range becomes its offset in that range plus the summed
 * lengths of all earlier ranges. getValueInTimeRange walks the ranges the same way in reverse. min
 * and max come from the first and last ranges, so results line up only for an ascending,
 * non-overlapping list.
 */
package com.mivetix.android.framework.charts.model.time

class TimeRanges(private val timeRanges: List<TimeRange>) {

    // Total length of all ranges, computed lazily and cached
    var length = -1L
        get() {
            // A sum below 1, such as for an empty list, is not cached and is summed again on each
            // read.
            return if (field < 1) {
                var sum = 0L
                if (timeRanges.isNotEmpty()) {
                    for (i in timeRanges.lastIndex downTo 0) {
                        val range = timeRanges[i]
                        sum += (range.end - range.start)
                    }
                }
                field = sum
                sum
            } else {
                field
            }
        }

    private val min: Long
        get() = timeRanges.getOrNull(0)?.start ?: 0

    private val max: Long
        get() = timeRanges.lastOrNull()?.end ?: 0

    /**
     * Flattens the original values to display in continuous on the chart
     */
    fun flattenValueToTimeRange(originalValue: Long): Float {
        if (timeRanges.isEmpty()) {
            return originalValue.toFloat()
        }

        val min = min
        if (originalValue < min) {
            // Values before the first range go negative: with min 1000, 900 gives -100.
            return (originalValue - min).toFloat()
        }

        var accumulatedLength = 0L
        for (timeRange in timeRanges) {
            if (timeRange.isInside(originalValue)) {
                // With ranges [0,100] and [200,300], 250 gives 100 + 250 - 200 = 150.
                return (accumulatedLength + originalValue - timeRange.start).toFloat()
            }
            accumulatedLength += (timeRange.end - timeRange.start)
        }

        val max = max
        // Values past the last range extend beyond the total length: 350 gives 200 + 350 - 300 =
        // 250.
        return (accumulatedLength + originalValue - max).toFloat()
    }

    fun getMaxFlattened(): Float {
        val lastRange = timeRanges.lastOrNull()
        return if (lastRange != null) flattenValueToTimeRange(lastRange.end) else 0f
    }

    fun getStartValuesFlattened(): List<Float> {
        return timeRanges.map { flattenValueToTimeRange(it.start) }
    }

    /**
     * Return the original value (in non flatten time ranges) for the flattened one
     */
    fun getValueInTimeRange(flattenedValue: Float): Long {
        if (timeRanges.isEmpty()) {
            return flattenedValue.toLong()
        }
        // toLong() drops any fraction of the flattened value.
        var newValue: Long = flattenedValue.toLong()

        if (flattenedValue < 0) {
            // The inverse of the before-first-range case: -100 with min 1000 gives 900.
            return newValue + min
        }

        // Push value on left for each range
        for (timeRange in timeRanges) {
            // Tracing 150 over [0,100] and [200,300]: 150 is outside the first range, minus 100
            // leaves 50, plus 200 gives 250, which lies inside.
            newValue += timeRange.start
            if (timeRange.isInside(newValue)) {
                return newValue
            }
            newValue -= timeRange.end
        }

        // Default max
        return newValue + max
    }
}
