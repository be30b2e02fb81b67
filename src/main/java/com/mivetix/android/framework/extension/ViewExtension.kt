/*
 * Hides the soft keyboard for the focused view within this view, and returns false when the view,
 * the focus or the input method service is missing.
 */
package com.mivetix.android.framework.extension

import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

fun View?.hideSoftKeyboard(): Boolean {
    if (this == null) return false
    val focusedView = findFocus() ?: return false
    val inputMethodManager = ContextCompat.getSystemService(context, InputMethodManager::class.java) ?: return false
    return inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
}
