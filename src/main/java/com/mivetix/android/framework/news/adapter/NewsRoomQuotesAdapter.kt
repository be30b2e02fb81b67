/*
 * Shows one row per `Quote` from a fixed list, filling in the name, symbol, last price, extra
 * message and a variation view. The trade button depends on the device layout: it is hidden in
 * two-pane mode and otherwise handed to `TradeItManager` for this quote. Tapping a row opens that
 * quote's detail full screen, titled with the news room type's string resource.
 */
package com.mivetix.android.framework.news.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.manager.TradeItManager
import com.mivetix.android.framework.model.quote.Quote
import com.mivetix.android.framework.news.model.NewsRoom
import com.mivetix.android.framework.view.VariationView

class NewsRoomQuotesAdapter(private val quotes: List<Quote>, private val type: NewsRoom.Type) :
    RecyclerView.Adapter<NewsRoomQuotesAdapter.ViewHolder>() {

    override fun getItemCount() = quotes.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows whose position is outside `quotes` are left unbound.
        val quote = quotes.getOrNull(position) ?: return
        holder.extra.text = Quote.getExtraMessage(null, quote)
        holder.last.text = Quote.getFormattedLast(quote)
        holder.name.run {
            text = Quote.getNameOrMessage(quote)
            // The name color is looked up from the quote with the view's own context.
            setTextColor(Quote.getNameColor(quote, context))
        }

        // Currency quotes show their name in the symbol slot, because a currency has no separate
        // symbol to show there.
        holder.symbol.text = if (Quote.isCurrency(quote)) Quote.getName(quote) else quote.symbol

        holder.variation.setQuote(quote)

        // With two panes the trade button is only hidden; otherwise TradeItManager binds it to this
        // quote.
        if (Mivetix.getInstance().hasTwoPanes()) {
            holder.trade.hide()
        } else {
            // The button is never explicitly shown here, so `TradeItManager` decides its final
            // state.
            TradeItManager.getInstance().setTradeIt(holder.trade, quote, "la")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.sq_adapter_news_room_quote, parent, false))
    }

    /**
     * Declared `inner` so `onClick` can reach the adapter's `quotes` and `type`.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        internal val extra: TextView = view.findViewById<View>(R.id.extra) as TextView
        internal val last: TextView = view.findViewById<View>(R.id.last) as TextView
        internal val name: TextView = view.findViewById<View>(R.id.name) as TextView
        internal val symbol: TextView = view.findViewById<View>(R.id.symbol) as TextView
        internal val trade: FloatingActionButton = view.findViewById<View>(R.id.trade) as FloatingActionButton
        internal val variation: VariationView = view.findViewById<View>(R.id.variation) as VariationView

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // A position of -1 during layout changes gives null from `getOrNull`, so nothing
            // opens.
            val quote = quotes.getOrNull(this@ViewHolder.adapterPosition)
            if (quote != null) {
                Mivetix.getInstance().displayQuoteDetail(quote, view.context.getString(type.title), Mivetix.FragmentPosition.FULLSCREEN)
            }
        }
    }
}
