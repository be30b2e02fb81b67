/*
 * Keeps the ids of opened navigation sections in shared preferences as a string set, parsing each
 * back to Int on read; assigning an empty set removes the key.
 */
package com.mivetix.android.framework.navigation.extension

import android.content.SharedPreferences

private const val NAVIGATION_OPENED_SECTIONS_ID = "NAVIGATION_OPENED_SECTIONS_ID"

internal var SharedPreferences.openedSectionsId: Set<Int>
    get() = this.getStringSet(NAVIGATION_OPENED_SECTIONS_ID, emptySet()).map(String::toInt).toSet()
    set(value) = if (value.isEmpty()) {
        this.edit().remove(NAVIGATION_OPENED_SECTIONS_ID).apply()
    } else {
        this.edit().putStringSet(NAVIGATION_OPENED_SECTIONS_ID, value.map(Int::toString).toSet()).apply()
    }
