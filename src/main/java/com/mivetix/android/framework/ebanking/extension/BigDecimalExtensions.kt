/*
 * Maps a decimal's sign to a red, green or black color resource, and formats amounts in the
 * default locale with exactly two fraction digits.
 */
package com.mivetix.android.framework.ebanking.extension

import android.annotation.SuppressLint

import androidx.annotation.ColorRes

import com.mivetix.android.framework.R

import java.math.BigDecimal
import java.text.DecimalFormat

internal val BigDecimal.variationColorRes: Int
    @ColorRes @SuppressLint("SwitchIntDef")
    get() = when (signum()) {
        -1 -> R.color.sq_red
        1 -> R.color.sq_green
        else -> R.color.sq_black
    }

fun BigDecimal.toFormattedAmount(): String {
    val format = DecimalFormat.getInstance()
    // Setting both limits to 2 pads 5 to "5.00" and rounds 1.239 to "1.24".
    format.maximumFractionDigits = 2
    format.minimumFractionDigits = 2
    return format.format(this)
}
