/*
 * Fills a label, value and suffix row of TextViews found by id under this view, and hides the
 * whole row when the value is null. The Long and BigDecimal overloads format a date or an amount
 * first and then delegate to the CharSequence version. toggleVisibility switches between visible
 * and gone.
 */
package com.mivetix.android.framework.ebanking.extension

import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat

import java.math.BigDecimal

fun View.setRowData(
    @IdRes labelId: Int, @IdRes valueRes: Int, @IdRes suffixRes: Int,
    value: CharSequence?, suffix: String?, @ColorRes colorRes: Int = 0
) {
    val visibility = if (value == null) View.GONE else View.VISIBLE
    // Ids that are not found are skipped through the safe calls.
    findViewById<TextView>(labelId)?.setVisibility(visibility)
    findViewById<TextView>(valueRes)?.apply {
        setText(value)
        setVisibility(visibility)
        // Zero means no override, so the text keeps its current color.
        if (colorRes != 0) setTextColor(ContextCompat.getColor(this@setRowData.context, colorRes))
    }
    findViewById<TextView>(suffixRes)?.apply {
        setText(suffix)
        setVisibility(visibility)
        if (colorRes != 0) setTextColor(ContextCompat.getColor(this@setRowData.context, colorRes))
    }
}

fun View.setRowData(
    @IdRes labelId: Int, @IdRes valueRes: Int, @IdRes suffixRes: Int,
    value: Long?, suffix: String?, @ColorRes colorRes: Int = 0
) = setRowData(labelId, valueRes, suffixRes, (value?.toFormattedDate()), suffix, colorRes)

fun View.setRowData(
    @IdRes labelId: Int, @IdRes valueRes: Int, @IdRes suffixRes: Int,
    value: BigDecimal?, suffix: String?, @ColorRes colorRes: Int = 0
) = setRowData(labelId, valueRes, suffixRes, (value?.toFormattedAmount()), suffix, colorRes)

fun View.toggleVisibility(condition: Boolean) {
        // A view that is already visible becomes GONE even when condition is true, so repeated
        // calls with true alternate between shown and hidden.
        this.visibility = when (condition && this.visibility != View.VISIBLE) {
            true -> View.VISIBLE
            false -> View.GONE
        }
}
