/*
 * Contract for rows of the trending tags list: build or reuse a view, fill the ViewHolder stored
 * on it, and react to taps.
 */
package com.mivetix.android.framework.pulse.adapter

import android.view.View
import android.view.ViewGroup

interface ListItem {
    fun presentInsideView(holder: PulseTrendingTagsListAdapter.ViewHolder)
    fun createView(convertView: View?, parent: ViewGroup?): View
    fun handleOnClick()
}
