/*
 * Describes one indicator series by period, color and optional name resource. As an IParameter it
 * reports serieId as its id and the period as text.
 */
package com.mivetix.android.framework.charts.model.indicators

data class SerieParameter(val period: Int,
                          val color: Int,
                          val serieNameId: Int?,
                          val serieId: Int) : IParameter {

    /**
     * The period, not the color or name, is what gets displayed, e.g. period 14 gives "14".
     */
    override val formattedValue: String?
        get() = period.toString()

    override val stringId: Int
        get() = serieId
}
