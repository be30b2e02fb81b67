/*
 * Callback that receives a new min and max range plus a volume for a chart's scale.
 */
package com.mivetix.android.framework.charts.listener

interface IChartScaleContextListener {

    fun onScaleContextChanged(min: Float, max: Float, volume: Long)
}
