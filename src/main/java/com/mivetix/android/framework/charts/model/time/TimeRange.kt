package com.mivetix.android.framework.charts.model.time

/**
 * One continuous span of time, both ends included.
 */
data class TimeRange(val start: Long, val end: Long) {

    fun isInside(value: Long): Boolean = value in start..end
}
