/*
 * Formats a Double in the default locale with exactly two decimal places.
 */
package com.mivetix.android.framework.payments.extension

import java.text.NumberFormat

fun Double.toFormattedAmount() = NumberFormat.getInstance().apply {
    minimumFractionDigits = 2
    maximumFractionDigits = 2
}.format(this)
