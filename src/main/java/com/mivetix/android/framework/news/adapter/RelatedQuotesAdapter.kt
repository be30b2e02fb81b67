/*
 * Shows related quotes through a `ListAdapter`, so a new list submitted to it is diffed on a
 * background thread and only the changed rows are rebound. `DiffCallback` treats two quotes as the
 * same row when their keys match. It treats their contents as unchanged when
 * `readableLastTimeOrDate` matches, so a change to any other field with the same time text does
 * not rebind the row. Each `ViewHolder` remembers the quote it last bound so that a tap can open
 * that quote's detail full screen.
 */
package com.mivetix.android.framework.news.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.model.quote.Quote
import com.mivetix.android.framework.view.VariationView

/**
 * List adapter to display related quotes
 */
class RelatedQuotesAdapter : ListAdapter<Quote, RelatedQuotesAdapter.ViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // `getItem` reads from the list most recently applied by `submitList`.
        val item = getItem(position)
        holder.bindTo(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder  {
        return ViewHolder.withParent(parent)
    }

    private object DiffCallback : DiffUtil.ItemCallback<Quote>() {
        override fun areItemsTheSame(oldItem: Quote, newItem: Quote): Boolean {
            // Matching keys let DiffUtil move or update a row instead of removing and re-inserting
            // it.
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(oldItem: Quote, newItem: Quote): Boolean {
            // Only the readable time or date is compared, so a rebind happens when that text
            // differs.
            return oldItem.readableLastTimeOrDate == newItem.readableLastTimeOrDate
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        private val currency: TextView
        private val extra: TextView
        private val last: TextView
        private val name: TextView
        private val symbol: TextView
        private val variation: VariationView
        /**
         * Stays null until the first `bindTo`, so a tap on a never-bound holder does nothing.
         */
        private var quote: Quote? = null

        init {
            currency = view.findViewById(R.id.currency)
            extra = view.findViewById(R.id.extra)
            last = view.findViewById(R.id.last)
            name = view.findViewById(R.id.name)
            symbol = view.findViewById(R.id.symbol)
            variation = view.findViewById(R.id.variation)
            view.setOnClickListener(this)
        }

        fun bindTo(quote: Quote) {
            currency.text = quote.currency
            extra.text = Quote.getExtraMessage(null, quote)
            // Uses `getLastPrice`, unlike the news room quotes adapter, which uses
            // `getFormattedLast`.
            last.text = Quote.getLastPrice(quote)
            name.run {
                text = Quote.getNameOrMessage(quote)
                setTextColor(Quote.getNameColor(quote, context))
            }

            // For currency quotes the name takes the symbol slot.
            symbol.text = if (Quote.isCurrency(quote)) Quote.getName(quote) else quote.symbol

            variation.setQuote(quote)

            // Stored last, so a tap always refers to the quote whose values are currently on
            // screen.
            this.quote = quote
        }

        override fun onClick(view: View) {
            quote?.let {
                // Opens the detail full screen with an empty title, because this list has no news
                // room type to name it.
                Mivetix.getInstance().displayQuoteDetail(it, "", Mivetix.FragmentPosition.FULLSCREEN)
            }
        }

        companion object {
            /**
             * Inflates with `attachToRoot` false, so RecyclerView can attach the row itself while
             * the parent still supplies the layout params.
             */
            fun withParent(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.sq_adapter_news_quote, parent, false)
                return ViewHolder(view)
            }
        }
    }
}
