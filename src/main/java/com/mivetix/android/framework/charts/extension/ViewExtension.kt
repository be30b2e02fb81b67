/*
 * Animates a View's height open or shut, keeping the running animator in the view's tag so that a
 * repeat of the same direction is ignored and the opposite direction cancels it first. Collapsing
 * ends by setting GONE; expanding sets VISIBLE and measures the target height.
 */
package com.mivetix.android.framework.charts.extension

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.mivetix.android.framework.charts.model.AnimatorWrapper

internal fun View?.animateVisibilityChange(visible: Boolean) {
    if (this == null) return

    // Expanding runs even when the view is already visible; hiding is skipped once the view is
    // GONE.
    if (visible) {
        expand(this)
    } else if (!visible && this.visibility != View.GONE) {
        collapse(this)
    }
}

private fun collapse(view: View) {
    synchronized(view) {
        // Any tag that is not an AnimatorWrapper counts as no animation and is overwritten below.
        val animWrapper = view.tag as? AnimatorWrapper
        if (animWrapper?.type != AnimatorWrapper.AnimationType.COLLAPSE) {
            animWrapper?.animator?.cancel()

            // A zero height starts from 1, so the animator runs from 1 down to 0.
            val animator = ValueAnimator.ofInt(if (view.height > 0) view.height else 1, 0)

            animator.addUpdateListener {
                view.layoutParams.also { layoutParams ->
                    layoutParams.height = it.animatedValue as Int
                }
                view.requestLayout()
            }

            animator.interpolator = DecelerateInterpolator()
            animator.duration = 500
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
            animator.start()

            view.tag = AnimatorWrapper(AnimatorWrapper.AnimationType.COLLAPSE, animator)
        }
    }
}

private fun expand(view: View) {
    synchronized(view) {

        val animWrapper = view.tag as? AnimatorWrapper
        if (animWrapper?.type != AnimatorWrapper.AnimationType.EXPAND) {
            // Cancelling a collapse also fires its end listener, which sets GONE, so VISIBLE must
            // be set after this call.
            animWrapper?.animator?.cancel()

            val initialHeight = view.height

            view.visibility = View.VISIBLE
            // Measure the height to expand to
            view.measure(-1, -2)

            // Starting at the current height lets an interrupted collapse reverse from where it
            // stopped.
            val animator = ValueAnimator.ofInt(initialHeight, view.measuredHeight)
            animator.addUpdateListener {
                view.layoutParams.also { layoutParams ->
                    layoutParams.height = it.animatedValue as Int
                }
                view.requestLayout()
            }

            animator.interpolator = DecelerateInterpolator()
            animator.duration = 500
            animator.start()

            view.tag = AnimatorWrapper(AnimatorWrapper.AnimationType.EXPAND, animator)
        }
    }
}
