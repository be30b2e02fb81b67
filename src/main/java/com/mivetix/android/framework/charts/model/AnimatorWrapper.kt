/*
 * Pairs a ValueAnimator with whether it collapses or expands its target.
 */
package com.mivetix.android.framework.charts.model

import android.animation.ValueAnimator

class AnimatorWrapper(val type: AnimationType, val animator: ValueAnimator) {
    enum class AnimationType {
        COLLAPSE, EXPAND
    }
}
