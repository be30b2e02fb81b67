/*
 * Converts dp to pixels, reads the screen size and the on-screen positions of views, and reduces
 * lists of views to their smallest or largest coordinate. isInUpperHalf combines the screen height
 * with getMaxY to tell whether a group of views sits wholly above the middle of the screen.
 */
package com.cybetix.showcase

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

object DisplayUtils {
    /**
     * Scales by densityDpi over the 160 dpi baseline, taken from the system resources rather than
     * a given context; at 480 dpi, 16 dp gives round(16 * 3.0) = 48 px.
     */
    fun dpToPx(dp: Int): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        val px = Math.round(dp * (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT))
        return px
    }

    fun getScreenHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.y
    }

    fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }

    /**
     * getLocationOnScreen gives the view's top-left corner in absolute screen coordinates, not
     * relative to its parent; getViewY reads the second slot the same way.
     */
    fun getViewX(targetView: View): Int {
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)
        return location[0]
    }

    fun getViewY(targetView: View): Int {
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)
        return location[1]
    }

    /**
     * On an empty list the loop never runs and Integer.MAX_VALUE is returned; getMinY behaves the
     * same.
     */
    fun getMinX(targetViews: List<View>): Int {
        var minX = Integer.MAX_VALUE
        for (view in targetViews) {
            val x = getViewX(view)
            if (x < minX) {
                minX = x
            }
        }
        return minX
    }

    fun getMinY(targetViews: List<View>): Int {
        var minY = Integer.MAX_VALUE
        for (view in targetViews) {
            val y = getViewY(view)
            if (y < minY) {
                minY = y
            }
        }
        return minY
    }

    /**
     * On an empty list this returns Integer.MIN_VALUE.
     */
    fun getMaxY(targetViews: List<View>): Int {
        var maxY = Integer.MIN_VALUE
        for (view in targetViews) {
            val y = getViewY(view)
            if (y > maxY) {
                maxY = y
            }
        }
        return maxY
    }

    // True when the lowest target view starts above the middle of the screen
    fun isInUpperHalf(activity: Activity, targetView: List<View>): Boolean {
        // Example: a screen height of 1920 gives 960, so a lowest top at 900 returns true and one
        // at 1000 returns false; an empty list yields Integer.MIN_VALUE and so true.
        val screenHeight = getScreenHeight(activity)
        val maxY = getMaxY(targetView)
        return screenHeight / 2 > maxY
    }
}
