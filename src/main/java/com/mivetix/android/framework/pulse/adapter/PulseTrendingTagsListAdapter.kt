/*
 * ListView adapter for mixed header, tag and user rows. Each ListItem builds or reuses its own
 * view and fills the ViewHolder stored in that view's tag. The adapter only reports view types, so
 * rows are recycled only among items of the same kind.
 */
package com.mivetix.android.framework.pulse.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Adapter
import android.widget.ArrayAdapter
import android.widget.TextView
import com.mivetix.android.framework.R

class PulseTrendingTagsListAdapter(
    context: Context?,
    items: List<ListItem>
) : ArrayAdapter<ListItem>(context, 0, items) {

    private enum class ViewType {
        HEADER, TAG, USER
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is HeaderItem -> ViewType.HEADER.ordinal
            is UserItem -> ViewType.USER.ordinal
            is TagListItem -> ViewType.TAG.ordinal
            else -> Adapter.IGNORE_ITEM_VIEW_TYPE
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = getItem(position)!!
        val view = item.createView(convertView, parent)
        // Relies on createView having stored a ViewHolder as the view's tag; otherwise this cast
        // throws.
        item.presentInsideView(view.tag as ViewHolder)
        return view
    }

    override fun getViewTypeCount(): Int {
        return ViewType.values().size
    }

    class ViewHolder(view: View) {
        val label: TextView? = view.findViewById(R.id.label)
        val occurrences: TextView? = view.findViewById(R.id.occurrences)
    }

}
