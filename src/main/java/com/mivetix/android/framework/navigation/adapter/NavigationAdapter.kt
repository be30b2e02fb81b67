/*
 * Flattens a list of navigation entries, some of them collapsible sections, into the rows of a
 * RecyclerView. The caller passes all entries and the opened sections to the public submitList,
 * and the adapter derives the visible rows from both and hands a copy to ListAdapter, which diffs
 * rows by id. Section holders call back into toggleSection, which changes the opened set, reports
 * it to the listener and recomputes the rows. Item holders report clicks straight to the listener.
 */
package com.mivetix.android.framework.navigation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.android.framework.navigation.adapter.holder.NavigationDividerViewHolder
import com.mivetix.android.framework.navigation.adapter.holder.NavigationItemViewHolder
import com.mivetix.android.framework.navigation.adapter.holder.NavigationSectionViewHolder
import com.mivetix.android.framework.navigation.model.NavigationEntry
import com.mivetix.android.framework.navigation.model.NavigationEntry.NavigationDivider
import com.mivetix.android.framework.navigation.model.NavigationEntry.NavigationItem
import com.mivetix.android.framework.navigation.model.NavigationEntry.NavigationSection

class NavigationAdapter(private val listener: NavigationActionListener) :
    ListAdapter<NavigationEntry, RecyclerView.ViewHolder>(DiffCallback) {
    /**
     * Full entry list as last submitted; visibility and opened state are applied to it on every
     * recompute.
     */
    private val entries = mutableListOf<NavigationEntry>()
    /**
     * Matched with contains, so section equality decides both expansion and the arrow state passed
     * to section holders.
     */
    private val openedSections = mutableListOf<NavigationSection>()
    private val visibleEntries = mutableListOf<NavigationEntry>()

    /**
     * A copy is submitted because ListAdapter ignores a list instance it already holds, and
     * visibleEntries is the same instance on every call.
     */
    private fun submitList() {
        updateVisibleEntries()
        submitList(ArrayList(visibleEntries))
    }

    /**
     * Example: [section S (expandable, closed, children x, y), item B] gives [S, B], and after S
     * is opened it gives [S, x, y, B]. Children are added flat, filtered by their own visible
     * flag. A non-expandable section always shows its children.
     */
    private fun updateVisibleEntries() {
        visibleEntries.clear()

        entries
            .filter { it.visible }
            .forEach { entry ->
                if (entry is NavigationSection) {
                    if (!entry.expandable || openedSections.contains(entry)) {
                        visibleEntries += entry
                        visibleEntries += entry.entries.filter { it.visible }
                    } else {
                        visibleEntries += entry
                    }
                } else {
                    visibleEntries += entry
                }
            }
    }

    /**
     * These view types must match the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is NavigationDivider -> VIEW_TYPE_DIVIDER
            is NavigationItem -> VIEW_TYPE_ITEM
            is NavigationSection -> VIEW_TYPE_SECTION
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Dividers need no binding. A section also gets its current opened state so its arrow
        // matches.
        when (holder) {
            is NavigationItemViewHolder -> holder.bindTo(item as NavigationItem)
            is NavigationSectionViewHolder -> holder.bindTo(item as NavigationSection, openedSections.contains(item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_DIVIDER -> NavigationDividerViewHolder.withParent(parent)
            VIEW_TYPE_ITEM -> NavigationItemViewHolder.withParent(parent, listener)
            // The section holder gets the adapter itself so that its clicks can call
            // toggleSection.
            VIEW_TYPE_SECTION -> NavigationSectionViewHolder.withParent(parent, this)
            else -> throw IllegalArgumentException("Unknown viewType '$viewType'")
        }
    }

    fun submitList(entries: List<NavigationEntry>, openedSections: List<NavigationSection>) {
        this.entries.clear()
        this.entries += entries

        // Copied before clearing because the caller may pass back the very list handed to
        // onNavigationSectionToggled, which clear would otherwise empty.
        val sections = openedSections.toList()
        this.openedSections.clear()
        this.openedSections += sections

        submitList()
    }

    fun toggleSection(section: NavigationSection) {
        if (openedSections.contains(section)) {
            openedSections -= section
        } else {
            openedSections += section
        }
        // The listener receives the adapter's live list, not a snapshot.
        listener.onNavigationSectionToggled(openedSections)
        submitList()
    }

    /**
     * Ids decide which rows are the same, so opening a section shows up as inserted child rows
     * rather than a full refresh. Equality then decides whether a row is rebound.
     */
    private object DiffCallback : DiffUtil.ItemCallback<NavigationEntry>() {
        override fun areItemsTheSame(oldItem: NavigationEntry, newItem: NavigationEntry): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: NavigationEntry, newItem: NavigationEntry): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Receives item clicks and every change to the set of opened sections.
     */
    interface NavigationActionListener {
        fun onNavigationItemSelected(item: NavigationItem)
        fun onNavigationSectionToggled(openedSections: List<NavigationSection>)
    }

    private companion object {
        private const val VIEW_TYPE_DIVIDER = 0
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_SECTION = 2
    }
}
