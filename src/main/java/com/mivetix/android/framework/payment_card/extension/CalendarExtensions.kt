/*
 * Returns the absolute number of calendar months between this calendar and a millisecond
 * timestamp.
 */
package com.mivetix.android.framework.payment_card.extension

import java.util.Calendar
import kotlin.math.abs

internal fun Calendar.getNumberOfMonths(since: Long): Int {
    val now = Calendar.getInstance()
    now.timeInMillis = since
    // Days are ignored; e.g. one year apart with month indices 2 and 10 gives 12 - 8 = 4.
    val monthsSince = (get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12 + (get(Calendar.MONTH) - now.get(Calendar.MONTH))
    return abs(monthsSince)
}
