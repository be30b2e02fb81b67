/*
 * A bottom sheet behavior that stays open: it forces the expanded state on every layout pass and
 * drops nested pre-scroll events, so scrolling content inside the sheet cannot collapse or drag
 * it.
 */
package com.mivetix.android.framework.mivetix_go.util

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

class StickyBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    /**
     * The no-argument constructor serves instances created in code; the Context and AttributeSet
     * constructor is the one CoordinatorLayout uses when the behavior is declared in XML.
     */
    @SuppressWarnings("unused")
    constructor() : super()
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        // keep the sheet expanded on every layout
        setState(STATE_EXPANDED)
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    /**
     * Super is never called and consumed is left untouched, so the whole dy goes to the scrolling
     * child rather than moving the sheet.
     */
    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // nested pre-scrolls are ignored so scrolling content does not drag the sheet
    }

    companion object {

        /**
         * Throws if the view's layout params are not CoordinatorLayout params, or if its behavior
         * is not this class, including a plain BottomSheetBehavior.
         */
        @SuppressWarnings("unused")
        fun <V : View> from(view: V): StickyBottomSheetBehavior<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                    ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            val behavior = params.behavior
            if (behavior !is StickyBottomSheetBehavior<*>) {
                throw IllegalArgumentException("The view is not associated with BottomSheetBehavior")
            }
            // Generics are erased at runtime, so the check above tests only the raw class and the
            // cast to V is unchecked.
            @Suppress("UNCHECKED_CAST")
            return behavior as StickyBottomSheetBehavior<V>
        }
    }
}
