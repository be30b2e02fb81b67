/*
 * Row for one tag in the search and trending list. It shows the label prefixed with '#', and
 * trending tags also show their occurrence count. Tapping opens a full-screen post list filtered
 * by this tag, titled "search".
 */
package com.mivetix.android.framework.pulse.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.pulse.fragment.PulsePostsFragment
import com.mivetix.android.framework.pulse.model.PulseTag
import com.mivetix.android.framework.pulse.network.PulsePostFilterTag

class TagListItem(
    private val tag: PulseTag,
    private val isTrending: Boolean = false,
) : ListItem {

    override fun handleOnClick() {
        Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN,
            PulsePostsFragment.newInstance().apply {
                // Qualified with this@TagListItem because a bare tag inside apply would resolve to
                // the fragment's own tag.
                filter = PulsePostFilterTag(this@TagListItem.tag)
            }, "search")
    }

    override fun presentInsideView(holder: PulseTrendingTagsListAdapter.ViewHolder) {
        holder.label?.text = "#${tag.label}"
        // Both branches set visibility, so a recycled row that showed a trending count does not
        // keep it for a non-trending tag.
        if (isTrending) {
            holder.occurrences?.apply {
                isVisible = true
                // Qualified for the same reason as above: inside this apply, a bare tag is the
                // TextView's own tag.
                text = this@TagListItem.tag.occurencies.toString()
            }
        } else {
            holder.occurrences?.isVisible = false
        }
    }

    override fun createView(convertView: View?, parent: ViewGroup?): View {
        return convertView ?: LayoutInflater.from(parent?.context).inflate(R.layout.sq_pulse_search_item, parent, false).apply {
            tag = PulseTrendingTagsListAdapter.ViewHolder(this)
        }
    }
}
