/*
 * Holds a clickable navigation item row. bindTo shows the item's label and start-side icon and
 * remembers the item. A click on the text view, not the whole row, forwards that remembered item
 * to the listener. The same holder is rebound to different items as rows are recycled.
 */
package com.mivetix.android.framework.navigation.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.android.framework.R
import com.mivetix.android.framework.navigation.adapter.NavigationAdapter.NavigationActionListener
import com.mivetix.android.framework.navigation.model.NavigationEntry.NavigationItem

class NavigationItemViewHolder(
    view: View,
    private val listener: NavigationActionListener
) : RecyclerView.ViewHolder(view), View.OnClickListener {
    private val text: TextView = view.findViewById(R.id.text)
    /**
     * Null until the first bind, so a click before binding is ignored.
     */
    private var item: NavigationItem? = null

    fun bindTo(item: NavigationItem) {
        text.text = item.label
        text.setOnClickListener(this)

        // The icon goes on the start side, so it moves to the right in right-to-left layouts. The
        // zeros leave the other sides empty.
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0)

        this.item = item
    }

    override fun onClick(view: View) {
        this.item?.let { listener.onNavigationItemSelected(it) }
    }

    companion object {
        fun withParent(parent: ViewGroup, listener: NavigationActionListener): NavigationItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.sq_adapter_navigation_item, parent, false)
            return NavigationItemViewHolder(view, listener)
        }
    }
}
