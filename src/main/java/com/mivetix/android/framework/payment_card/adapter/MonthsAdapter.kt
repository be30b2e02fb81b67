/*
 * Shows transaction periods as single-line text rows. ArrayAdapter inflates or recycles the
 * standard one-line layout, and this class then replaces the text with each period's label. The
 * closed view is coloured with the accent colour and the drop-down rows with black, and each row
 * keeps its period in the view tag.
 */
package com.mivetix.android.framework.payment_card.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.mivetix.android.framework.R
import com.mivetix.android.framework.payment_card.model.TransactionsPeriod

/**
 * Extension of [ArrayAdapter] in order to present a list
 * of [TransactionsPeriod]
 */
internal class MonthsAdapter(context: Context, periods: List<TransactionsPeriod>) : ArrayAdapter<TransactionsPeriod>(
    context,
    android.R.layout.simple_list_item_1,
    periods
) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getView(position, convertView, parent).apply {
            if (this is TextView) {
                setView(this, getItem(position), false)
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return super.getView(position, convertView, parent).apply {
            if (this is TextView) {
                setView(this, getItem(position), true)
            }
        }
    }

    /**
     * A null period gives the row empty text, but the colour is still set and the tag becomes
     * null.
     */
    private fun setView(view: TextView, period: TransactionsPeriod?, applyColor: Boolean) {
        val color = ContextCompat.getColor(view.context, if (applyColor) R.color.sq_accent else R.color.sq_black)
        view.text = period?.label
        view.setTextColor(color)
        view.tag = period
    }
}
