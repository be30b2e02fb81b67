/*
 * Draws MPAndroidChart bar data sets, with an optional fixed pixel bar width, and draws crosshair
 * lines for highlighted entries, both styled by a BarChartParameters instance. drawDataSet fills
 * the base renderer's bar buffer, turns it into pixel coordinates and draws each visible bar.
 * drawHighlighted maps each highlighted entry to a pixel point and hands it to drawHighlightLines.
 * The highlight paint and one reusable path are shared state, so lines are drawn one after
 * another.
 */
package com.mivetix.android.framework.charts.chartlib

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class BarChartRendererExtended(chart: com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider, animator: com.github.mikephil.charting.animation.ChartAnimator,
                               viewPortHandler: ViewPortHandler, private val params: BarChartParameters)
	: BarChartRenderer(chart, animator, viewPortHandler) {

	// line used to draw highlight indicator
	private val mHighlightLinePath = Path()

	/**
	 * Stroke style makes the highlight paths draw as lines rather than filled areas.
	 */
	init {
		mHighlightPaint.style = Paint.Style.STROKE
		mHighlightPaint.alpha = 255
	}

	private fun drawHighlightLines(canvas: Canvas, x: Float, y: Float) {
		mHighlightPaint.color = params.highlightColor
		mHighlightPaint.strokeWidth = params.highlightStrokeWidth
		// A null effect leaves whatever path effect the paint already had.
		params.dashPathEffectHighlight?.let {
			mHighlightPaint.pathEffect = it
		}

		// draw vertical highlight lines
		if (params.verticalHighlightIndicatorEnabled) {

			// create vertical path
			mHighlightLinePath.reset()
			mHighlightLinePath.moveTo(x, mViewPortHandler.contentTop())
			mHighlightLinePath.lineTo(x, mViewPortHandler.contentBottom())

			canvas.drawPath(mHighlightLinePath, mHighlightPaint)
		}

		// draw horizontal highlight lines
		if (params.horizontalHighlightIndicatorEnabled) {

			// create horizontal path
			mHighlightLinePath.reset()
			mHighlightLinePath.moveTo(mViewPortHandler.contentLeft(), y)
			mHighlightLinePath.lineTo(mViewPortHandler.contentRight(), y)

			canvas.drawPath(mHighlightLinePath, mHighlightPaint)
		}
	}

	override fun drawDataSet(c: Canvas, dataSet: com.github.mikephil.charting.interfaces.datasets.IBarDataSet, index: Int) {

		val trans = mChart.getTransformer(dataSet.axisDependency)

		mBarBorderPaint.color = dataSet.barBorderColor
		mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(dataSet.barBorderWidth)

		// Borders are drawn only when the data set has a positive border width.
		val drawBorder = dataSet.barBorderWidth > 0f

		val phaseX = mAnimator.phaseX
		val phaseY = mAnimator.phaseY

		// initialize the buffer
		val buffer = mBarBuffers[index]
		// These setters must run before feed, which reads the phases, inversion and bar width
		// while filling the buffer.
		buffer.setPhases(phaseX, phaseY)
		buffer.setDataSet(index)
		buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
		buffer.setBarWidth(mChart.getBarData().barWidth)
		buffer.feed(dataSet)

		// Converts the buffer from chart values to pixel coordinates in place.
		trans.pointValuesToPixel(buffer.buffer)

		val isSingleColor = dataSet.getColors().size == 1

		if (isSingleColor) {
			mRenderPaint.color = dataSet.getColor()
		}

		val barWidthHalf = mChart.getBarData().barWidth / 2f

		// Each bar uses four buffer floats: left, top, right and bottom, so bar 2 starts at j = 8.
		for (j in 0 until buffer.size() step 4) {

			// Bars wholly left of the content area are skipped, and once a bar starts past the
			// right edge the loop stops.
			if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
				continue
			}

			if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
				break
			}

			if (!isSingleColor) {
				// Set the color for the currently drawn value.
				mRenderPaint.color = dataSet.getColor(j / 4)
			}

			val left: Float
			val right: Float
			// With widthInPixels, barWidth counts as pixels around the bar's centre: left 100 and
			// right 140 give a middle of 120, and barWidth 20 then gives edges at 110 and 130.
			if (params.widthInPixels) {
				val middlePixels = (buffer.buffer[j] + buffer.buffer[j + 2]) / 2
				left = middlePixels - barWidthHalf
				right = middlePixels + barWidthHalf

			} else {
				left = buffer.buffer[j]
				right = buffer.buffer[j + 2]
			}

			c.drawRect(left, buffer.buffer[j + 1], right, buffer.buffer[j + 3], mRenderPaint)

			if (drawBorder) {
				c.drawRect(left, buffer.buffer[j + 1], right, buffer.buffer[j + 3], mBarBorderPaint)
			}
		}
	}

	override fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {

		val barData = mChart.getBarData()

		for (high in indices) {

			// Highlights whose data set index has no data set are ignored.
			val set = barData.getDataSetByIndex(high.dataSetIndex) ?: continue

			if (set.isHighlightEnabled()) {

				val e = set.getEntryForXValue(high.x, high.y)

				if (!isInBoundsX(e as Entry, set as com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet<*>)) {
					continue
				}

				val trans = mChart.getTransformer(set.axisDependency)

				// Scaling by the animation phase keeps the crosshair on a bar that is still
				// growing.
				val y = e.y * mAnimator.phaseY
				val pix = trans.getPixelForValues(e.x, y)

				// Records the pixel position on the Highlight itself before the lines are drawn
				// there.
				high.setDraw(pix.x.toFloat(), pix.y.toFloat())

				// draw the lines
				drawHighlightLines(c, pix.x.toFloat(), pix.y.toFloat())
			}
		}
	}
}
