/*
 * Destructuring operators let a Calendar unpack as year, zero-based month and day of month.
 */
package com.mivetix.android.framework.payments.extension

import java.util.Calendar

internal operator fun Calendar.component1() = get(Calendar.YEAR)
internal operator fun Calendar.component2() = get(Calendar.MONTH)
internal operator fun Calendar.component3() = get(Calendar.DAY_OF_MONTH)
