/*
 * Extends MPAndroidChart's bar and line touch handling so that pan and zoom on one chart are
 * mirrored on the charts linked to it. After the parent handles each touch, this chart's touch
 * matrix is copied onto every linked chart's viewport. When the gesture counts as a highlight
 * drag, each linked chart's own listener highlights at the same point. Single taps are forwarded
 * through a path that does not forward them again. A chart only follows the listeners it was
 * linked to.
 */
package com.mivetix.android.framework.charts.listener

import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils

class LinkedTouchListener<S : BarLineChartBase<*>>(chart: S, touchMatrix: Matrix, dragTriggerDistance: Float) :
    BarLineChartTouchListener(chart, touchMatrix, dragTriggerDistance) {

    private var linkedCharts = mutableSetOf<S>()
    /**
     * This chart's touch matrix, which super.onTouch updates during drag and zoom before it is
     * copied.
     */
    private var touchMatrix = touchMatrix
    /**
     * Converted from dp to pixels so it can be compared with touch distances.
     */
    private val mDragTriggerDist: Float = Utils.convertDpToPixel(dragTriggerDistance)
    private val mTouchStartPoint: MPPointF = MPPointF.getInstance(0f, 0f)
    /** matrix reused for copies of the touch matrix */
    private val copyMatrix = Matrix()

    /**
     * Returns true for any action while dragging is disabled. Otherwise it is true only for a move
     * past the trigger distance before a touch mode is set, with the chart fully zoomed out, not
     * offset, and highlight-per-drag enabled.
     */
    private fun isHighlightDrag(motionEvent: Int, event: MotionEvent): Boolean {

        if (!mChart.isDragEnabled) {
            return true
        }

        if (motionEvent == MotionEvent.ACTION_MOVE && mTouchMode == NONE &&
            Math.abs(ChartTouchListener.distance(event.x, mTouchStartPoint.x, event.y, mTouchStartPoint.y)) > mDragTriggerDist &&
            mChart.isFullyZoomedOut && mChart.hasNoDragOffset() && mChart.isHighlightPerDragEnabled
        ) {
            return true
        }

        return false
    }

    private fun onSingleTapUpSimple(event: MotionEvent): Boolean {
        // only the parent's handling, so the tap is not forwarded to the linked charts again
        return super.onSingleTapUp(event)
    }

    private fun performHighlightDrag(event: MotionEvent) {
        val h = mChart.getHighlightByTouchPoint(event.x, event.y)


        // Skips repeat highlights of the same entry; the true argument tells the chart's selection
        // listener.
        if (h != null && !h.equalTo(mLastHighlighted)) {
            mLastHighlighted = h

            mChart.highlightValue(h, true)
        }
    }

    private fun saveTouchStart(event: MotionEvent) {
        mTouchStartPoint.x = event.x
        mTouchStartPoint.y = event.y
    }

    /**
     * Linked charts are kept in a set, so linking the same chart twice has no effect.
     */
    fun linkChart(chart: S) {
        linkedCharts.add(chart)
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        val superReturn = super.onSingleTapUp(event)
        // Charts whose listener is not a LinkedTouchListener are skipped.
        linkedCharts.map { it.onTouchListener as? LinkedTouchListener<*> }
            .forEach {
                it?.onSingleTapUpSimple(event)
            }

        return superReturn
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        event ?: return false

        val superReturn = super.onTouch(v, event)

        // Masking drops the pointer index, so a second finger's down event compares equal to
        // ACTION_POINTER_DOWN.
        val action = event.action and MotionEvent.ACTION_MASK
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            saveTouchStart(event)
        }

        // Decided once from this chart's state, then applied to every linked chart.
        val highlightDrag = isHighlightDrag(action, event)

        linkedCharts.forEach { chart ->
            copyMatrix.set(touchMatrix)

            // refresh writes the limited matrix back into its argument, so passing a copy keeps
            // this chart's matrix from being clamped to a linked chart's limits. The true argument
            // redraws the linked chart.
            chart.viewPortHandler?.refresh(copyMatrix, chart, true)

            if (highlightDrag) {
                (chart.onTouchListener as? LinkedTouchListener<*>)?.performHighlightDrag(event)
            }
        }

        return superReturn
    }
}
