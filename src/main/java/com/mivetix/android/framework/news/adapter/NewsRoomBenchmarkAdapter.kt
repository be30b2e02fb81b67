/*
 * Shows market benchmarks as one scrolling list in which each benchmark's category heading is
 * followed by its entries. The constructor flattens the benchmarks once into `data`, a mixed list
 * of category values and `NewsRoomBenchmarkEntry` objects. The element's runtime type picks the
 * view type and the layout, and binding checks both the holder class and the element class before
 * writing text. For example, benchmark A with entries e1 and e2, followed by B with null entries,
 * gives `data` = [A, e1, e2, B], so positions 0 and 3 are headings. Tapping an entry that has a
 * stock key opens that quote full screen.
 */
package com.mivetix.android.framework.news.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.model.quote.Quote
import com.mivetix.android.framework.news.model.NewsRoom
import com.mivetix.android.framework.news.model.NewsRoomBenchmark
import com.mivetix.android.framework.news.model.NewsRoomBenchmarkEntry

class NewsRoomBenchmarkAdapter(benchmarks: List<NewsRoomBenchmark>, private val type: NewsRoom.Type) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_CATEGORY = 0
        const val VIEW_TYPE_ENTRY = 1
    }

    /**
     * Built only in `init` and never changed afterwards, so positions stay fixed for the life of
     * the adapter.
     */
    private val data = mutableListOf<Any>()

    init {
        benchmarks.forEach {
            data.add(it.category)
            // A null `entries` list adds only the heading, so a category can appear with no rows
            // under it.
            it.entries?.forEach { entry ->
                data.add(entry)
            }
        }
    }

    override fun getItemCount() = data.size

    /**
     * Out-of-range positions give null, and null falls to the `else` branch and throws, as does
     * any element that is neither a String nor an entry.
     */
    override fun getItemViewType(position: Int) = when (data.getOrNull(position)) {
        is NewsRoomBenchmarkEntry -> VIEW_TYPE_ENTRY
        is String -> VIEW_TYPE_CATEGORY
        else -> throw IllegalArgumentException("Unknown viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding is skipped silently when the position is outside `data`.
        val item = data.getOrNull(position) ?: return

        if (holder is CategoryViewHolder) {
            if (item is String) {
                holder.name.text = item
            }
        } else if (holder is EntryViewHolder) {
            if (item is NewsRoomBenchmarkEntry) {
                // Entries with a null or blank `stockKey` are drawn in black, and all others in
                // the accent color.
                val textColor = if (item.stockKey.isNullOrBlank()) R.color.sq_black else R.color.sq_accent

                holder.dailyChange.text = item.change?.text
                holder.name.text = item.name
                holder.name.setTextColor(ContextCompat.getColor(holder.name.context, textColor))
                holder.spotPrice.text = item.spotPrice?.text
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = when (viewType) {
            VIEW_TYPE_CATEGORY -> R.layout.sq_adapter_news_room_benchmark_category
            VIEW_TYPE_ENTRY -> R.layout.sq_adapter_news_room_benchmark_entry
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)

        // Uses the same `viewType` as the layout choice, so each holder class always gets its own
        // layout.
        return when (viewType) {
            VIEW_TYPE_CATEGORY -> CategoryViewHolder(view)
            VIEW_TYPE_ENTRY -> EntryViewHolder(view)
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal val name: TextView = view.findViewById<View>(R.id.name) as TextView
    }

    /**
     * Declared `inner` so the click handler can read the adapter's `data` and `type`.
     */
    inner class EntryViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        internal val dailyChange: TextView = view.findViewById<View>(R.id.daily_change) as TextView
        internal val name: TextView = view.findViewById<View>(R.id.name) as TextView
        internal val spotPrice: TextView = view.findViewById<View>(R.id.spot_price) as TextView

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // `adapterPosition` can be -1 while the layout is changing, and `getOrNull` then
            // yields null, so the tap does nothing.
            val item = data.getOrNull(this@EntryViewHolder.adapterPosition)
            if (item is NewsRoomBenchmarkEntry && item.stockKey != null) {
                val quote = Quote.withKey(item.stockKey)
                // The detail screen's title is the string resource given by the news room `type`.
                Mivetix.getInstance().displayQuoteDetail(quote, view.resources.getString(type.title), Mivetix.FragmentPosition.FULLSCREEN)
            }
        }
    }
}
