/*
 * Holds chart-wide flags for a CombinedChart and writes each one onto the chart in apply. The
 * fields are mutable, so callers can change them and call apply again. The defaults leave touch,
 * drag, scaling, pinch zoom and tap and drag highlighting on, and leave the legend, description
 * and grid background off.
 */
package com.mivetix.android.framework.charts.config

import com.github.mikephil.charting.charts.CombinedChart

class GraphConfig(
    var enabled: Boolean = true,
    var autoScaleMinMaxEnabled: Boolean = true,
    var longClickable: Boolean = true,
    var highlightPerDragEnabled: Boolean = true,
    var highlightPerTapEnabled: Boolean = true,
    var drawGridBackground: Boolean = false,
    var enableDescription: Boolean = false,

    // interactions
    var touchEnabled: Boolean = true,
    var dragEnabled: Boolean = true,
    var scaleEnabled: Boolean = true,
    var pinchZoom: Boolean = true,
    var legendEnabled: Boolean = false,
    var highlightFullBarEnabled: Boolean = false
) : Config<CombinedChart> {

    /**
     * Switches touch, drag and scale together; pinch zoom and the highlight flags keep their own
     * values.
     */
    fun interactionsEnabled(enabled: Boolean) {
        touchEnabled = enabled
        dragEnabled = enabled
        scaleEnabled = enabled
    }

    override fun apply(obj: CombinedChart) {
        obj.isEnabled = enabled
        obj.isLongClickable = longClickable
        obj.isHighlightPerDragEnabled = highlightPerDragEnabled
        obj.isHighlightPerTapEnabled = highlightPerTapEnabled
        obj.isHighlightFullBarEnabled = highlightFullBarEnabled
        obj.setDrawGridBackground(drawGridBackground)
        // Only the description's visibility is set here; its text is left unchanged.
        obj.description.isEnabled = enableDescription

        // interactions
        obj.setTouchEnabled(touchEnabled)
        obj.isDragEnabled = dragEnabled
        obj.setScaleEnabled(scaleEnabled)

        obj.setPinchZoom(pinchZoom)
        obj.legend.isEnabled = legendEnabled
        obj.isAutoScaleMinMaxEnabled = autoScaleMinMaxEnabled
    }
}
