/*
 * Mutable settings for the extended bar renderer: how bar width is read, plus highlight line
 * stroke, dash, colour and direction.
 */
package com.mivetix.android.framework.charts.chartlib

import android.graphics.PathEffect

data class BarChartParameters(
	var widthInPixels: Boolean = true,
	var highlightStrokeWidth: Float = 1f,
	var verticalHighlightIndicatorEnabled: Boolean = true,
	var horizontalHighlightIndicatorEnabled: Boolean = true,
	var dashPathEffectHighlight: PathEffect? = null,
	var highlightColor: Int = 0xFFFA5B35.toInt()
)
