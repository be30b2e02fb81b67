/*
 * Spins a view around its vertical axis after a horizontal fling and stops it on a single tap. One
 * ObjectAnimator turns rotationY from 0 to 360 and repeats without end. The fling direction
 * chooses between start and reverse, and shouldSpinView decides whether a fling may spin at all.
 * It must be fed by a GestureDetector, and onDown returns true so that the detector goes on to
 * report flings and taps.
 */
package com.mivetix.android.framework.mivetix_go.listener

import android.animation.ObjectAnimator
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import kotlin.math.abs

class SpinViewGestureListener(view: View?,
                              private val shouldSpinView: () -> Boolean) : GestureDetector.SimpleOnGestureListener() {

    private val animator: ObjectAnimator = ObjectAnimator
        .ofFloat(view, "rotationY", 0f, 360f).apply {
            // A null view gives a zero duration.
            duration = view?.resources?.getInteger(android.R.integer.config_mediumAnimTime)?.toLong() ?: 0L
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
        }

    /**
     * Starts as true to match start(), which plays left to right.
     */
    private var rotateLeftToRight: Boolean = true

    companion object {
        private const val SWIPE_VELOCITY_THRESHOLD = 100
        private const val SWIPE_DISTANCE_THRESHOLD = 100
    }

    private fun setRotateLeftToRight(value: Boolean) {
        // A change of direction reverses the running turn. An idle turn starts in the requested
        // direction: start() plays left to right, reverse() right to left.
        if (value != rotateLeftToRight && animator.isStarted) {
            animator.reverse()
        } else if (!animator.isStarted) {
            if (value) animator.start() else animator.reverse()
        }
        rotateLeftToRight = value
    }

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float,
                         velocityY: Float): Boolean {
        val distanceX = e2.x - e1.x
        val distanceY = e2.y - e1.y
        // For example, a drag of 150 px right and 20 px down at 300 px/s passes all three checks
        // and spins left to right, while a mostly vertical fling fails the first check and returns
        // false.
        if (abs(distanceX) > abs(distanceY) && abs(distanceX) > SWIPE_DISTANCE_THRESHOLD
                && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
            if (shouldSpinView()) {
                setRotateLeftToRight(distanceX > 0)
            }
            // A qualifying fling is consumed even when shouldSpinView declines it.
            return true
        }
        return false
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        if (animator.isStarted) {
            // After end() the animator is idle, so the next fling starts it again in the direction
            // of that fling.
            animator.end()
        }
        return true
    }
}
