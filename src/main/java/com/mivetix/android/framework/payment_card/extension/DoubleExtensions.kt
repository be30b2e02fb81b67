/*
 * Formats an amount with exactly two decimals in the default locale's number format.
 */
package com.mivetix.android.framework.payment_card.extension

import java.text.NumberFormat

internal fun Double.toFormattedAmount() = NumberFormat.getInstance().also {
    it.minimumFractionDigits = 2
    it.maximumFractionDigits = 2
}.format(this)
