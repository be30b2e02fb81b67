/*
 * Contract for a parameter with a label string resource and an optional formatted value.
 */
package com.mivetix.android.framework.charts.model.indicators

interface IParameter {
    val stringId: Int
    val formattedValue: String?
}
