/*
 * Chooses which highlight a touch selects on a combined chart, by horizontal pixel distance first.
 * getClosestHighlightByPixel keeps a running best candidate, and isSameValue with EPSILON decides
 * when two horizontal distances count as equal.
 */
package com.mivetix.android.framework.charts.chartlib

import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.highlight.CombinedHighlighter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.dataprovider.CombinedDataProvider

class CombinedHighlighterExtended(chart: CombinedChart) :
    CombinedHighlighter(chart as CombinedDataProvider, chart as BarDataProvider) {

    companion object {
        private const val EPSILON = 1e-5
    }

    private fun isSameValue(expected: Float, actual: Float): Boolean {
        return Math.abs(expected - actual) < EPSILON
    }

    /**
     * A candidate is taken only if its horizontal distance is below the current limit, which then
     * shrinks to that distance. When two distances tie within EPSILON, the one nearer the touch in
     * straight-line distance wins. For example, horizontal distances 10 and 10.000001 tie, so the
     * pick falls to the value whose y is closer. A null axis lets candidates from every axis
     * compete.
     */
    override fun getClosestHighlightByPixel(
        closestValues: List<Highlight>,
        x: Float,
        y: Float,
        axis: YAxis.AxisDependency?,
        minSelectionDistance: Float
    ): Highlight? {
        var closest: Highlight? = null
        var distance = Float.MAX_VALUE
        var minDistance = minSelectionDistance

        val checkXOnly = axis == null

        for (i in closestValues.indices) {
            val value = closestValues[i]

            if (checkXOnly || value.axis == axis) {

                // Horizontal distance only: the touch y is used as the value's y
                val xDistance =
                    getDistance(x, y, value.xPx, y)

                if (isSameValue(xDistance, minDistance)) {
                    val yDistance =
                        getDistance(x, y, value.xPx, value.yPx)

                    if (yDistance < distance) {
                        distance = yDistance
                        closest = value
                    }
                } else if (xDistance < minDistance) {

                    distance = getDistance(x, y, value.xPx, value.yPx)
                    minDistance = xDistance
                    closest = value
                }
            }
        }

        return closest
    }
}
