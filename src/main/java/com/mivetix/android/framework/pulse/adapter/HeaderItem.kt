/*
 * Shows a section title in the trending tags list, upper-cased with the default locale and with
 * the count view hidden. Taps do nothing, and a recycled row is reused as is; otherwise the header
 * layout is inflated with a fresh ViewHolder as its tag.
 */
package com.mivetix.android.framework.pulse.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.mivetix.android.framework.R
import java.util.Locale

class HeaderItem(
    private val name: String
) : ListItem {
    override fun handleOnClick() {}

    override fun presentInsideView(holder: PulseTrendingTagsListAdapter.ViewHolder) {
        holder.label?.text = name.uppercase(Locale.getDefault())
        holder.occurrences?.isVisible = false
    }

    override fun createView(convertView: View?, parent: ViewGroup?): View {
        return convertView ?: LayoutInflater.from(parent?.context).inflate(R.layout.sq_pulse_search_header, parent, false).apply {
            tag = PulseTrendingTagsListAdapter.ViewHolder(this)
        }
    }
}
