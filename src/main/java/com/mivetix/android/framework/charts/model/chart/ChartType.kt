/*
 * Lists the chart renderings; CANDLESTICK adds side padding in ChartContext.
 */
package com.mivetix.android.framework.charts.model.chart

enum class ChartType {
    LINECHART, BAR, CANDLESTICK
}
