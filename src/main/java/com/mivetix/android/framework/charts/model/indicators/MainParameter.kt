/*
 * Wraps a single float value as an IParameter, reporting serieId as its string id and the value as
 * text.
 */
package com.mivetix.android.framework.charts.model.indicators

data class MainParameter(val value: Float, val serieId: Int) : IParameter {
    override val stringId: Int
        get() = serieId

    override val formattedValue: String?
        get() = value.toString()

}
