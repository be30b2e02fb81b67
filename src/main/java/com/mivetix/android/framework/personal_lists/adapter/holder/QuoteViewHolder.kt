/*
 * Shows one Quote as a RecyclerView row and reports taps back through an OnQuoteSelectedListener.
 * withParent inflates the row layout and builds the holder, and the constructor looks up each
 * child view once and registers the holder as the row's click listener. bindTo fills the views and
 * then stores the quote. onClick forwards a tap, together with the holder's adapter position, only
 * after bindTo has stored a quote. Currency quotes hide the currency, time and name views and move
 * the guideline further right; other quotes show all of them.
 */
package com.mivetix.android.framework.personal_lists.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.android.framework.R
import com.mivetix.android.framework.model.quote.Quote
import com.mivetix.android.framework.personal_lists.adapter.OnQuoteSelectedListener
import com.mivetix.android.framework.view.VariationView

open class QuoteViewHolder(view: View, private val listener: OnQuoteSelectedListener) : RecyclerView.ViewHolder(view),
    View.OnClickListener {
    /**
     * Set at the end of bindTo and null until the first bind, so a tap before any bind is ignored.
     */
    private var quote: Quote? = null

    private val currency: TextView
    private val guideline: Guideline
    private val last: TextView
    private val lastTime: TextView
    private val name: TextView
    private val symbol: TextView
    private val variation: VariationView

    ///////////////////////
    // RECYCLER VIEWHOLDER
    ///////////////////////

    override fun onClick(view: View) {
        val quote = quote ?: return
        // adapterPosition is the RecyclerView's current position for this row and can be
        // NO_POSITION while the row is being removed.
        listener.onQuoteSelected(adapterPosition, quote)
    }

    init {
        currency = view.findViewById(R.id.currency)
        guideline = view.findViewById(R.id.guideline)
        last = view.findViewById(R.id.last)
        lastTime = view.findViewById(R.id.last_time)
        name = view.findViewById(R.id.name)
        symbol = view.findViewById(R.id.symbol)
        variation = view.findViewById(R.id.variation)

        // The whole row view is the click target, not a single child.
        view.setOnClickListener(this)
    }

    /////////////
    // INTERNAL
    /////////////

    open fun bindTo(quote: Quote, selected: Boolean) {
        // Set on every bind because a recycled view keeps the selected state of the item it showed
        // before.
        itemView.isSelected = selected
        last.text = quote.last
        variation.setQuote(quote)

        var guidePercent: Float
        // Currency quotes put the guideline at 70% of the width and show only the symbol, last and
        // variation views; other quotes use 55% and fill every view.
        if (Quote.isCurrency(quote)) {
            guidePercent = .7f
            // Both branches set visibility explicitly because the same holder may be rebound from
            // a currency quote to another kind and back.
            currency.visibility = View.GONE
            lastTime.visibility = View.GONE
            name.visibility = View.GONE
            symbol.text = Quote.getName(quote)
        } else {
            guidePercent = .55f
            currency.text = quote.currency
            currency.visibility = View.VISIBLE
            lastTime.text = Quote.getExtraMessage(null, quote)
            lastTime.visibility = View.VISIBLE
            name.text = Quote.getNameOrMessage(quote)
            name.setTextColor(Quote.getNameColor(quote, name.context))
            name.visibility = View.VISIBLE
            symbol.text = quote.symbol
        }

        // The params object is changed and then assigned back, because assigning layoutParams is
        // what requests a new layout with the new percent.
        val constraintLayoutParams = guideline.layoutParams as ConstraintLayout.LayoutParams
        constraintLayoutParams.guidePercent = guidePercent
        guideline.layoutParams = constraintLayoutParams

        this.quote = quote
    }

    /////////////
    // COMPANION
    /////////////

    companion object {
        fun withParent(parent: ViewGroup, listener: OnQuoteSelectedListener): QuoteViewHolder {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.sq_adapter_personal_list_quote, parent, false)
            return QuoteViewHolder(view, listener)
        }
    }
}
