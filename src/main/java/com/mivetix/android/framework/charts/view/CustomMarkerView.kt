/*
 * A chart marker that shows the highlighted entry's y value as text. When the chart is a
 * CombinedChart with its right axis enabled, the right axis label for the same value follows in
 * parentheses. Each draw and refreshContent call is passed to every marker in markerGroup with the
 * same arguments, so the grouped markers move in step with this one. An entry whose data is an
 * EntryParameter can hide the text through showMarker.
 */
package com.mivetix.android.framework.charts.view

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.mivetix.android.framework.R
import com.mivetix.android.framework.charts.model.chart.EntryParameter

/**
 * Custom MarkerView.
 */
class CustomMarkerView(
    context: Context, layoutResource: Int, markerGroup: List<MarkerView>,
    formatter: ValueFormatter
) : MarkerView(context, layoutResource) {

    private val textHolder: TextView = findViewById(R.id.marker)
    val markerGroup: List<MarkerView>
    var formatter: ValueFormatter

    /**
     * The last applied state, so the TextView is only touched when it changes.
     */
    private var visibility = true

    private fun getFormattedValue(value: Float): String {
        // Falls back to the plain float text if the formatter returns null.
        return this.formatter
            .getFormattedValue(value) ?: value.toString()
    }

    private fun setShowMarker(showMarker: Boolean) {
        if (showMarker != visibility) {
            textHolder.visibility = if (showMarker) View.VISIBLE else View.INVISIBLE
            visibility = showMarker
        }
    }

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        super.draw(canvas, posX, posY)
        markerGroup.forEach { it.draw(canvas, posX, posY) }
    }

    override fun getOffset(): MPPointF {
        // Centres the marker horizontally and lifts it one and a half heights above the point: an
        // 80x40 view gives (-40, -60).
        return MPPointF(-(width / 2f), -(height * 1.5f))
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    override fun refreshContent(
        entry: Entry,
        highlight: Highlight
    ) {
        // If the entry's data is not an EntryParameter, the marker is shown.
        setShowMarker((entry.data as? EntryParameter)?.showMarker ?: true)
        val value = entry.y
        var text = getFormattedValue(value)

        // Add right axis scale
        val chart = chartView
        if (chart is CombinedChart) {
            val rightHighlighter = chart.getAxisRight()
            if (rightHighlighter != null && rightHighlighter.isEnabled) {
                text += " (${rightHighlighter.valueFormatter.getAxisLabel(
                    value,
                    rightHighlighter
                )})"
            }
        }

        // Add text
        textHolder.text = text

        // Add point markers markers
        for (i in markerGroup.indices) {
            val marker = markerGroup[i]
            marker.refreshContent(
                entry,
                highlight
            )
        }

        // Runs after the text is set, since the base MarkerView measures and lays out the view
        // here and the size must fit the new text.
        super.refreshContent(
            entry,
            highlight
        )
    }

    /**
     * Assigns the properties declared without initialisers above.
     */
    init {
        this.markerGroup = markerGroup
        this.formatter = formatter
    }
}
