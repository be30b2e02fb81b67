/*
 * Builds a frame holding one indeterminate progress bar, tinted with the toolbar text color and
 * sized as a square of 30 density-independent pixels, for use as a menu item.
 */
package com.mivetix.android.framework.pulse.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.mivetix.android.framework.R

public class ProgressBarMenuItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        val stroke = ContextCompat.getColor(context, R.color.sq_toolbar_text)

        val progressBar = ProgressBar(context)
        val drawable = progressBar.indeterminateDrawable
        // MULTIPLY blends the color with the drawable's own pixels rather than replacing them.
        drawable.setColorFilter(stroke, PorterDuff.Mode.MULTIPLY)
        addView(progressBar)

        val displayMetrics = resources.displayMetrics
        // Converts 30 dp to pixels, e.g. density 2.0 gives 60 px; set in init, so a parent may
        // still replace these layout params.
        val width = (30 * displayMetrics.density).toInt()
        layoutParams = ViewGroup.LayoutParams(width, width)
    }
}
