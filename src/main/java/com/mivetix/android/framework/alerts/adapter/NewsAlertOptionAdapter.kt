/*
 * Fills a spinner with news alert filter options, using sq_adapter_alert_spinner for both the
 * closed view and the drop-down rows. Both overrides let ArrayAdapter create or recycle the row
 * view, cast it to TextView, so that layout's root has to be a TextView, and then replace its text
 * with the option's formatted label. A null option or label leaves the text null.
 */
package com.mivetix.android.framework.alerts.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.mivetix.android.framework.R
import com.mivetix.android.framework.alerts.model.NewsAlertFilters

internal class NewsAlertOptionAdapter(context: Context, options: List<NewsAlertFilters.Filter.Option?>) :
        ArrayAdapter<NewsAlertFilters.Filter.Option?>(context, R.layout.sq_adapter_alert_spinner, options) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val option = getItem(position)

        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.text = formatLabel(option?.label)

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val option = getItem(position)

        val view = super.getView(position, convertView, parent) as TextView
        view.text = formatLabel(option?.label)

        return view
    }

    companion object {
        /**
         * capitalize changes only the first character, so "breaking news" becomes "Breaking news",
         * and an empty label stays empty.
         */
        private fun formatLabel(label: String?) = label?.capitalize()
    }
}
