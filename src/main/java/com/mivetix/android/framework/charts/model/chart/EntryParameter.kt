/*
 * Per-entry display option; the marker is shown unless turned off.
 */
package com.mivetix.android.framework.charts.model.chart

class EntryParameter(val showMarker: Boolean = true)
