package com.mivetix.android.framework.ebanking.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View

/**
 * Progress bar with multiple levels.
 * Based on a LayerDrawable as its background, containing a first drawable followed by multiple clip drawables.
 */
class MultiLevelProgressBar
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        View(context, attrs, defStyleAttr) {

    // The cast holds because setBackgroundDrawable accepts only a LayerDrawable.
    override fun getBackground() = super.getBackground() as LayerDrawable?

    override fun setBackgroundDrawable(background: Drawable?) {
        // Null fails this check too, so the background can never be cleared.
        if (background !is LayerDrawable) {
            throw IllegalArgumentException("'background' must be a LayerDrawable")
        }
        super.setBackgroundDrawable(background)
    }

    /**
     * Animate value changes
     *
     * @param values expect n - 1 argument(s), n being the number of layers of the background
     *              These values are used within the background to show different progress value
     */
    fun setValues(vararg values: Int) {
        // Example: values 2, 3, 5 give cumulative 2, 5, 10 and levels 2000, 5000, 10000. If all
        // values are zero, the division yields NaN, which converts to level 0.
        background?.let { layerDrawable ->
            // Building cumulated progress values: each one is the sum of all values up to its index
            // The clip drawables are filled in reverse order: the first cumulated value goes to the last layer, etc...
            val cumulAndroidProgress = values
                    .mapIndexed { index, _ -> values.slice((0..index)).sum() }
            // The max cumulated value corresponds to the max clip level (10000)
            val cumulClipFactors =
                    cumulAndroidProgress.map { (MAX_LEVEL.toFloat() * it / (cumulAndroidProgress.max() ?: 0)).toInt() }
            // Values must hold at least this many entries, or cumulClipFactors[i] throws.
            val clipDrawableCount = layerDrawable.numberOfLayers - 1

            var i = 0
            while (i < clipDrawableCount) {
                // With three clip layers, i = 0 drives layer 3; layer 0 is never animated.
                val clipDrawable = layerDrawable.getDrawable(clipDrawableCount - i)
                // Each animation starts from the layer's current level.
                ObjectAnimator.ofInt(
                        clipDrawable,
                        "level",
                        clipDrawable.level,
                        cumulClipFactors[i])
                        .start()
                i++
            }
        }
    }

    companion object {
        /**
         * A clip drawable is fully shown at level 10000.
         */
        private const val MAX_LEVEL = 10000
    }
}
