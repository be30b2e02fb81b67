/*
 * Inflates the divider row of the navigation list. The holder carries no data and is never bound.
 */
package com.mivetix.android.framework.navigation.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.android.framework.R

class NavigationDividerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        fun withParent(parent: ViewGroup): NavigationDividerViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.sq_adapter_navigation_divider, parent, false)
            return NavigationDividerViewHolder(
                view
            )
        }
    }
}
