/*
 * Models navigation as a closed tree: items and dividers are leaves, and sections nest further
 * entries. Companion factories give Java callers static construction with defaults.
 */
package com.mivetix.android.framework.navigation.model

sealed class NavigationEntry constructor(
    val id: Int,
    val visible: Boolean,
) {

    class NavigationItem(
        id: Int,
        val label: String,
        val icon: Int,
        visible: Boolean,
        val data: Any?
    ) : NavigationEntry(id, visible)

    /**
     * Dividers have no identity, so they all share the NO_ID sentinel -1.
     */
    class NavigationDivider(visible: Boolean) : NavigationEntry(NO_ID, visible)

    /**
     * Sections are always built visible; only items and dividers can be hidden.
     */
    class NavigationSection(
        id: Int,
        val title: String,
        val expandable: Boolean,
        val entries: List<NavigationEntry>
    ) : NavigationEntry(id, true)

    companion object {
        private const val NO_ID = -1

        /**
         * JvmOverloads drops trailing defaults for Java, so navItem(id, label, icon) gives a
         * visible item with null data.
         */
        @JvmStatic
        @JvmOverloads
        fun navItem(id: Int, label: String, icon: Int, visible: Boolean = true, data: Any? = null) =
            NavigationItem(id, label, icon, visible, data)

        @JvmStatic
        fun navDivider(visible: Boolean = true) =
            NavigationDivider(visible)

        @JvmStatic
        fun navSection(id: Int, title: String, expandable: Boolean, vararg entries: NavigationEntry) =
            NavigationSection(id, title, expandable, entries.toList())
    }
}
