/*
 * Tints a progress bar's indeterminate animation with a color resource, choosing the method by
 * platform version.
 */
package com.mivetix.android.framework.payment_card.extension

import android.graphics.PorterDuff
import android.os.Build
import android.widget.ProgressBar

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

@Suppress("DEPRECATION")
internal fun ProgressBar.setIndeterminateTintRes(@ColorRes tint: Int) {
    // Before Lollipop the drawable is wrapped so DrawableCompat can tint it, then unwrapped and
    // set back on the bar.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        val drawable = DrawableCompat.wrap(indeterminateDrawable)
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, tint))
        indeterminateDrawable = DrawableCompat.unwrap(drawable)
    } else {
        // From Lollipop on, a SRC_IN color filter recolors the drawable's pixels while keeping
        // their shape.
        indeterminateDrawable.setColorFilter(ContextCompat.getColor(context, tint), PorterDuff.Mode.SRC_IN)
    }
}
