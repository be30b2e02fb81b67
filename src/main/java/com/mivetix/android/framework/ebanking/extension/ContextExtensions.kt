/*
 * Context helpers for screen facts and for starting outside activities. Every launch goes through
 * startActivitySafe, which checks that some activity resolves the intent before it starts one.
 * openAppOrPlayStore starts the package's launcher if it has one, or else opens its store page.
 * openPlayStore tries the market URI first and falls back to the web page when nothing handles it.
 */
package com.mivetix.android.framework.ebanking.extension

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.net.Uri
import android.view.WindowManager

@Suppress("unused")
internal inline val Context.screenWidth: Int
    get() {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        wm.defaultDisplay.getSize(size)
        return size.x
    }

internal inline val Context.isLandscape: Boolean
    get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

internal inline val Context.isTablet: Boolean
    get() = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE

@Suppress("unused")
internal fun Context.openLink(url: String) {
    startActivitySafe(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

@Suppress("MemberVisibilityCanBePrivate")
internal fun Context.openPlayStore(packageName: String) {
    if (!startActivitySafe(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))) {
        openLink("https://play.google.com/store/apps/details?id=$packageName")
    }
}

internal fun Context.openAppOrPlayStore(packageName: String) {
    // A null intent means the package is not installed or has no launchable activity.
    val intent = packageManager.getLaunchIntentForPackage(packageName)
    when (intent) {
        null -> openPlayStore(packageName)
        else -> startActivitySafe(intent)
    }
}

fun Context.startActivitySafe(intent: Intent): Boolean {
    // Returns false instead of throwing ActivityNotFoundException when nothing resolves, so
    // callers can pick a fallback.
    return if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
        true
    } else {
        false
    }
}
