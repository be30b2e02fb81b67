/*
 * The two categories Indicator.isOverlay uses to tell overlays apart.
 */
package com.mivetix.android.framework.charts.model.indicators

enum class IndicatorType {
    OVERLAY,
    INDICATOR
}
