package com.mivetix.android.framework.charts.chartlib

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.e.d_2
import com.github.mikephil.charting.i.b_2
import com.github.mikephil.charting.j.i
import com.github.mikephil.charting.j.j

class BarChartRendererExtended(chart: com.github.mikephil.charting.f.a.a_2, animator: com.github.mikephil.charting.a.a_2,
                               viewPortHandler: j, private val params: BarChartParameters)
	: b_2(chart, animator, viewPortHandler) {

	// line used to draw highlight indicator
	private val mHighlightLinePath = Path()

	/**
	 * Stroke style so highlights draw as lines, fully opaque.
	 */
	init {
		mHighlightPaint.style = Paint.Style.STROKE
		mHighlightPaint.alpha = 255
	}

	/**
	 * The shared paint is reconfigured on every call from params.
	 */
	private fun drawHighlightLines(canvas: Canvas, x: Float, y: Float) {
		mHighlightPaint.color = params.highlightColor
		mHighlightPaint.strokeWidth = params.highlightStrokeWidth
		// A null effect leaves any earlier path effect on the paint.
		params.dashPathEffectHighlight?.let {
			mHighlightPaint.pathEffect = it
		}

		// draw vertical highlight lines
		if (params.verticalHighlightIndicatorEnabled) {

			// create vertical path
			mHighlightLinePath.reset()
			mHighlightLinePath.moveTo(x, mViewPortHandler.e())
			mHighlightLinePath.lineTo(x, mViewPortHandler.h())

			canvas.drawPath(mHighlightLinePath, mHighlightPaint)
		}

		// draw horizontal highlight lines
		if (params.horizontalHighlightIndicatorEnabled) {

			// create horizontal path
			mHighlightLinePath.reset()
			mHighlightLinePath.moveTo(mViewPortHandler.f(), y)
			mHighlightLinePath.lineTo(mViewPortHandler.g(), y)

			canvas.drawPath(mHighlightLinePath, mHighlightPaint)
		}
	}

	override fun drawDataSet(c: Canvas, dataSet: com.github.mikephil.charting.f.b.a_2, index: Int) {

		val trans = mChart.a(dataSet.axisDependency)

		mBarBorderPaint.color = dataSet.e()
		mBarBorderPaint.strokeWidth = i.a(dataSet.d())

		// Border is drawn only for a positive border width.
		val drawBorder = dataSet.d() > 0f

		val phaseX = mAnimator.b()
		val phaseY = mAnimator.a()

		// initialize the buffer
		val buffer = mBarBuffers[index]
		buffer.a(phaseX, phaseY)
		buffer.a(index)
		buffer.a(mChart.c(dataSet.axisDependency))
		buffer.a(mChart.getBarData().a())
		buffer.a(dataSet)

		trans.a(buffer.b)

		val isSingleColor = dataSet.getColors().size == 1

		if (isSingleColor) {
			mRenderPaint.color = dataSet.getColor()
		}

		val barWidthHalf = mChart.getBarData().a() / 2f

		// Four floats per bar (left, top, right, bottom), so j / 4 is the bar index; j = 8 is bar
		// 2.
		for (j in 0 until buffer.b() step 4) {

			// Failing the right-edge check skips this bar; failing the left-edge check below ends
			// the loop for all remaining bars.
			if (!mViewPortHandler.g(buffer.b[j + 2])) {
				continue
			}

			if (!mViewPortHandler.h(buffer.b[j])) {
				break
			}

			if (!isSingleColor) {
				// Set the color for the currently drawn value.
				mRenderPaint.color = dataSet.getColor(j / 4)
			}

			val left: Float
			val right: Float
			if (params.widthInPixels) {
				// Bar is centred between its edges with barWidthHalf on each side: edges 100 and
				// 140, barWidthHalf 5 give 115 to 125.
				val middlePixels = (buffer.b[j] + buffer.b[j + 2]) / 2
				left = middlePixels - barWidthHalf
				right = middlePixels + barWidthHalf

			} else {
				left = buffer.b[j]
				right = buffer.b[j + 2]
			}

			c.drawRect(left, buffer.b[j + 1], right, buffer.b[j + 3], mRenderPaint)

			if (drawBorder) {
				// Border is drawn after the fill so it sits on top.
				c.drawRect(left, buffer.b[j + 1], right, buffer.b[j + 3], mBarBorderPaint)
			}
		}
	}

	override fun drawHighlighted(c: Canvas, indices: Array<d_2>) {

		val barData = mChart.getBarData()

		for (high in indices) {

			// Highlights whose data set is missing are skipped.
			val set = barData.a(high.f()) ?: continue

			if (set.isHighlightEnabled()) {

				val e = set.getEntryForXValue(high.a(), high.b())

				if (!isInBoundsX(e as Entry, set as com.github.mikephil.charting.f.b.b_2)) {
					continue
				}

				val trans = mChart.a(set.axisDependency)

				// Scaled by the same factor as phaseY so highlights follow the animation.
				val y = e.c() * mAnimator.a()
				val pix = trans.b(e.l(), y)

				// The pixel position is stored on the highlight before drawing.
				high.a(pix.a.toFloat(), pix.b.toFloat())

				// draw the lines
				drawHighlightLines(c, pix.a.toFloat(), pix.b.toFloat())
			}
		}
	}
}
