package com.mivetix.android.framework.charts.chartlib

/**
 * With custom granularity 4 the half is 2; otherwise always 0.5, whatever candleGranularity holds.
 */
data class CandleStickChartParameters(
	var useCustomGranularity: Boolean = false,
	var candleGranularity: Float = 1f
) {

	/**
	 * The current offset is set to the half of the [candleGranularity]
	 * When the [useCustomGranularity] is set to false, the default offset is half of 1 -> 1 / 2 = 0.5f
	 * @return Half of the [candleGranularity]
	 */
	fun getHalfGranularity() =
		if (useCustomGranularity) candleGranularity / 2f
		else 0.5f
}
