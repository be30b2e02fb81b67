/*
 * Row for one user in the search list, showing the nickname prefixed with '@' and the count view
 * hidden. Tapping opens a full-screen post list filtered to that user. A recycled row is reused
 * when given; otherwise the search item layout is inflated with a fresh ViewHolder as its tag.
 */
package com.mivetix.android.framework.pulse.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.pulse.fragment.PulsePostsFragment
import com.mivetix.android.framework.pulse.model.PulseUser
import com.mivetix.android.framework.pulse.network.PulsePostFilterUser

class UserItem(
    private val user: PulseUser
) : ListItem {

    override fun handleOnClick() {
        Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN,
            PulsePostsFragment.newInstance().apply {
                filter = PulsePostFilterUser(user)
            }, "search")
    }

    override fun presentInsideView(holder: PulseTrendingTagsListAdapter.ViewHolder) {
        holder.label?.text = "@${user.nickname}"
        // Hidden because the search item layout is shared with tag rows, which can show a count.
        holder.occurrences?.isVisible = false
    }

    override fun createView(convertView: View?, parent: ViewGroup?): View {
        return convertView ?: LayoutInflater.from(parent?.context).inflate(R.layout.sq_pulse_search_item, parent, false).apply {
            tag = PulseTrendingTagsListAdapter.ViewHolder(this)
        }
    }
}
