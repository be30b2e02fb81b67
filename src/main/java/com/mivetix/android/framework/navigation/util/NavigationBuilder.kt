/*
 * Defines one conversion: implementations map NavigationComponents to a list of NavigationEntry
 * values, which may nest sections.
 */
package com.mivetix.android.framework.navigation.util

import com.mivetix.android.framework.navigation.model.NavigationComponents
import com.mivetix.android.framework.navigation.model.NavigationEntry

interface NavigationBuilder {
    fun getNavigationEntries(navigationComponents: NavigationComponents): List<NavigationEntry>
}
