/*
 * Binds a fixed list of quotes to rows and tracks one selected row that is shown in the selected
 * state. A tap moves the selection, rebinds the old row and the new one, then reports the position
 * and quote to the listener. Every view in the row is optional, so each is checked before use, and
 * currency quotes show their name in the symbol slot and hide the name and extra fields.
 */
package com.mivetix.android.framework.promotions.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.manager.TradeItManager
import com.mivetix.android.framework.model.quote.Quote
import com.mivetix.android.framework.view.VariationView

class QuotesAdapter(
    private val quotes: List<Quote>,
    private val listener: OnQuoteSelected
) : RecyclerView.Adapter<QuotesAdapter.ViewHolder>() {
    /**
     * Starts at 0, so the first row is shown as selected before any tap.
     */
    private var selectedItemPosition = 0

    override fun getItemCount(): Int {
        return quotes.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.sq_adapter_quote, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        @SuppressLint("RecyclerView")
        position: Int
    ) {
        val quote = quotes[position]
        // findViewById can return null when a layout has no view with that id, which is why each
        // field is nullable and checked.
        if (holder.extra != null) {
            if (Quote.isCurrency(quote)) {
                holder.extra.visibility = GONE
            } else {
                holder.extra.text = Quote.getExtraMessage(null, quote)
                holder.extra.visibility = VISIBLE
            }
        }

        // Selection
        holder.itemView.isSelected = selectedItemPosition == position
        if (holder.last != null) {
            holder.last.text = Quote.getFormattedLast(quote)
        }
        if (holder.name != null) {
            if (Quote.isCurrency(quote)) {
                holder.name.visibility = GONE
            } else {
                // This sets the selected state on the name text itself, apart from the row's
                // selection.
                holder.name.isSelected = true
                holder.name.text = Quote.getNameOrMessage(quote)
                holder.name.setTextColor(Quote.getNameColor(quote, holder.name.context))
                holder.name.visibility = VISIBLE
            }
        }
        if (holder.symbol != null) {
            holder.symbol.isSelected = true
            // For currencies the name is shown in the symbol slot, since the name view is hidden.
            if (Quote.isCurrency(quote)) {
                holder.symbol.text = Quote.getName(quote)
            } else {
                holder.symbol.text = quote.symbol
            }
        }
        // In two-pane mode the trade button is only hidden; otherwise TradeItManager
        // receives it, even when null.
        if (Mivetix.getInstance().hasTwoPanes()) {
            if (holder.trade != null) {
                holder.trade.hide()
            }
        } else {
            TradeItManager.getInstance().setTradeIt(holder.trade, quote, "st")
        }
        // The variation view gets the whole quote and works out its own display from it.
        if (holder.variation != null) {
            holder.variation.setQuote(quote)
        }
    }

    /**
     * Declared inner so that clicks can read and change selectedItemPosition and call
     * notifyItemChanged on the adapter.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        internal val extra: TextView?
        internal val last: TextView?
        internal val name: TextView?
        internal val symbol: TextView?
        internal val trade: FloatingActionButton?
        internal val variation: VariationView?

        init {
            extra = view.findViewById(R.id.quote_extra)
            last = view.findViewById(R.id.quote_last)
            name = view.findViewById(R.id.quote_name)
            symbol = view.findViewById(R.id.quote_symbol)
            trade = view.findViewById(R.id.quote_trade)
            variation = view.findViewById(R.id.quote_variation)
            // The whole row is clickable; buttons inside it may still handle their own taps.
            view.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // A row tapped while the list changes has no position and selects nothing.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // The old row is rebound first so that it drops its selected state. For example, with
            // row 0 selected, a tap on row 3 rebinds rows 0 and 3, and only row 3 ends up
            // selected.
            notifyItemChanged(selectedItemPosition)
            selectedItemPosition = adapterPosition
            notifyItemChanged(selectedItemPosition)
            // The position is read after the selection update and is used to index the same list
            // that was bound.
            listener.onQuoteSelected(adapterPosition, quotes[adapterPosition])
        }
    }

    interface OnQuoteSelected {
        fun onQuoteSelected(
            position: Int,
            quote: Quote
        )
    }
}
