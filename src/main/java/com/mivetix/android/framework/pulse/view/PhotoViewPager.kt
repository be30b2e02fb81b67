/*
 * A ViewPager whose interception check treats an IllegalArgumentException thrown by the base class
 * as "not intercepted", so the event is passed on to the page instead of propagating the
 * exception.
 */
package com.mivetix.android.framework.pulse.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

public class PhotoViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        var intercepted = false
        try {
            intercepted = super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            // Ignored: the event is then not intercepted.
        }

        return intercepted
    }
}
