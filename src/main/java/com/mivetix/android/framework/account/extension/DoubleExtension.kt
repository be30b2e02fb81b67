package com.mivetix.android.framework.account.extension

import com.mivetix.android.framework.R

import java.text.NumberFormat

/**
 * Formats a number to a String:
 * - thousands separator
 * - minimum 2 decimals
 * - maximum 2 decimals
 *
 * @return the formatted amount
 */
fun Double.toFormattedAmount(): String {
    // Separators follow the device's default locale, so the grouping and decimal marks vary by
    // device.
    val display = NumberFormat.getInstance()
    display.minimumFractionDigits = 2
    // Fixing both bounds gives exactly two decimals, e.g. 1234.5 gives "1,234.50" in an English
    // locale.
    display.maximumFractionDigits = 2
    return display.format(this)
}

/**
 * Gets the variation color of an amount.
 * Negative numbers get the red color, positive numbers the green color
 * and 0.0 the white color.
 *
 * @return the color
 */
fun Double.toVariationColor(): Int {
    // NaN compares false both ways, so it falls to the neutral white branch.
    return when {
        this < 0.0 -> R.color.sq_red
        this > 0.0 -> R.color.sq_green
        else -> R.color.sq_white
    }
}

/**
 * Gets the variation drawable of an amount.
 * Negative numbers get the down arrow drawable, positive numbers the up
 * arrow drawable and 0.0 the right arrow drawable.
 *
 * @return the drawable
 */
fun Double.toVariationDrawable(): Int {
    // NaN falls through to the right arrow, like 0.0.
    return when {
        this < 0.0 -> R.drawable.sq_ic_arrow_down
        this > 0.0 -> R.drawable.sq_ic_arrow_up
        else -> R.drawable.sq_ic_arrow_right
    }
}
