/*
 * Fills a ListView-style list with each Quote's symbol and last value. The ArrayAdapter holds the
 * quotes and supplies getItem. getView reuses a recycled row by reading the ViewHolder stored in
 * its tag, and inflates a new row only when none is available.
 */
package com.mivetix.android.framework.account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.mivetix.android.framework.R
import com.mivetix.android.framework.model.quote.Quote

class CryptoCurrenciesQuotesAdapter(context: Context, quotes: List<Quote>) : ArrayAdapter<Quote>(context, R.layout.sq_adapter_crypto_currency_quote, quotes) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // With no convertView the safe cast gives null. A recycled row already carries its holder
        // because the ViewHolder init writes itself into the tag.
        var holder = convertView?.tag as ViewHolder?

        if (holder == null) {
            holder = ViewHolder.withParent(parent)
        }

        val item = getItem(position)
        // A null item leaves both fields with null text rather than throwing.
        holder.last.text = item?.last
        holder.symbol.text = item?.symbol

        return holder.view
    }

    private class ViewHolder(val view: View) {

        val last: TextView = view.findViewById(R.id.last)
        val symbol: TextView = view.findViewById(R.id.symbol)

        init {
            // Storing the holder on the view lets getView skip findViewById when the row is
            // recycled.
            view.tag = this
        }

        companion object {

            fun withParent(parent: ViewGroup): ViewHolder {

                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.sq_adapter_crypto_currency_quote, parent, false)
                return ViewHolder(view)
            }
        }
    }
}
