/*
 * A RecyclerView adapter that holds an ordered, mutable list of quotes and tracks one selected
 * quote by key. Each view holder is given the adapter as its OnQuoteSelectedListener. A selection
 * the holder reports updates the highlighted rows here first and is then forwarded to the outer
 * listener. The list changes through single inserts, swaps, removals or a whole-list replacement
 * diffed by DiffUtil. Each change is followed by the matching notify call.
 */
package com.mivetix.android.framework.personal_lists.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.android.framework.model.quote.Quote
import com.mivetix.android.framework.personal_lists.adapter.holder.QuoteViewHolder

internal class QuotesAdapter(private val listener: OnQuoteSelectedListener) : RecyclerView.Adapter<QuoteViewHolder>(), OnQuoteSelectedListener {

    private val quotes = mutableListOf<Quote>()
    /**
     * Matched against rows by key, not identity, so the selection still holds after updateList
     * replaces the Quote objects.
     */
    var selectedQuote: Quote? = null
        private set

    override fun getItemCount(): Int = quotes.size

    fun getStockKeys(): List<String> = quotes.map { it.key }

    fun insertItem(quote: Quote) {
        quotes.add(quote)
        notifyItemInserted(quotes.size - 1)
    }

    /**
     * Exchanges the two entries in place; returns false with no change if either index is out of
     * range. Example: swapping 0 and 2 in [A, B, C] gives [C, B, A].
     */
    fun swapItems(fromPosition: Int, toPosition: Int): Boolean {
        val fromQuote = quotes.getOrNull(fromPosition)
        fromQuote?.let {
            val toQuote = quotes.getOrNull(toPosition)
            toQuote?.let {
                quotes[fromPosition] = toQuote
                quotes[toPosition] = fromQuote
                notifyItemMoved(fromPosition, toPosition)
                return true
            }
        }

        return false
    }

    fun dismissItem(position: Int) {
        val itemsCount = itemCount
        if (position >= 0 && itemsCount > position) {
            val removed = quotes.removeAt(position)
            // Clearing the selection here means a quote later added with the same key does not
            // come back highlighted.
            if (removed.key == selectedQuote?.key) {
                selectedQuote = null
            }
            notifyItemRemoved(position)
        }
    }

    fun updateList(quotes: List<Quote>) {
        // The diff is computed against the old contents before they are cleared and dispatched
        // only after the new ones are in place, so rebinding reads the new list.
        DiffUtil.calculateDiff(QuoteDiffCallback(this.quotes, quotes)).apply {
            this@QuotesAdapter.quotes.clear()
            this@QuotesAdapter.quotes.addAll(quotes)
            dispatchUpdatesTo(this@QuotesAdapter)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuoteViewHolder = QuoteViewHolder.withParent(parent, this)

    override fun onBindViewHolder(holder: QuoteViewHolder, position: Int) {
        quotes.getOrNull(position)?.let { quote ->
            holder.bindTo(quote, selectedQuote?.key == quote.key)
        }
    }

    override fun onQuoteSelected(position: Int, quote: Quote) {
        // Looked up before selectedQuote changes so the previously highlighted row gets redrawn;
        // with no prior selection, indexOfFirst returns -1 and only the new row refreshes.
        val unselectQuoteIndex = quotes.indexOfFirst { it.key == selectedQuote?.key }
        selectedQuote = quote
        if (unselectQuoteIndex >= 0) notifyItemChanged(unselectQuoteIndex)
        notifyItemChanged(position)
        listener.onQuoteSelected(position, quote)
    }

    private class QuoteDiffCallback(private val oldList: List<Quote?>, private val newList: List<Quote?>) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Identity is by key, so a quote that shifts position in the new list is treated as a
            // move rather than a removal plus an insertion.
            return oldList[oldItemPosition]?.key == newList[newItemPosition]?.key
        }

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Only the displayed time or date is compared.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val newQuote = newList[newItemPosition]
            val oldQuote = oldList[oldItemPosition]
            // A row whose other fields differ but whose readable time text is equal counts as
            // unchanged and is not rebound.
            return (oldQuote?.readableLastTimeOrDate == newQuote?.readableLastTimeOrDate)
        }

    }

}
