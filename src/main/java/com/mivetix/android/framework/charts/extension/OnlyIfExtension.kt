/*
 * Calls the lambda only if condition is true, else returns null.
 */
package com.mivetix.android.framework.charts.extension

inline fun <T> (() -> T).onlyIf(condition: Boolean): T? {
    return if (condition) this() else null
}
