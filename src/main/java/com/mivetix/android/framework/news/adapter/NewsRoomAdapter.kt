/*
 * Shows NewsRoom items from Realm results in a RecyclerView and hands the tapped item to a
 * listener. Every entry point first checks that the results are still valid, so once they become
 * invalid the list reports no rows, binds nothing and ignores taps instead of reading them.
 */
package com.mivetix.android.framework.news.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivetix.android.framework.R
import com.mivetix.android.framework.extension.HtmlCompat
import com.mivetix.android.framework.news.model.NewsRoom

import io.realm.RealmResults

class NewsRoomAdapter(private val news: RealmResults<NewsRoom>, private val listener: NewsRoomAdapter.OnNewsSelectedListener) :
    RecyclerView.Adapter<NewsRoomAdapter.ViewHolder>() {

    interface OnNewsSelectedListener {
        fun onNewsSelected(newsRoom: NewsRoom)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        internal val date: TextView = view.findViewById(R.id.date)
        /**
         * Nullable so that a layout without a summary view still binds; the other two views must
         * exist or the non-null assignment fails.
         */
        internal val summary: TextView? = view.findViewById(R.id.summary)
        internal val title: TextView = view.findViewById(R.id.title)

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (hasValidData()) {
                // adapterPosition can be NO_POSITION while the list is changing; getOrNull then
                // returns null and the tap is dropped.
                news.getOrNull(adapterPosition)?.let {
                    listener.onNewsSelected(it)
                }
            }
        }
    }

    private fun hasValidData() = news.isValid


    override fun getItemCount(): Int = if (hasValidData()) news.size else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (!hasValidData()) {
            return
        }
        val news = news.getOrNull(index = position)
        news?.let {
            // The author and date line is HTML text, so it is parsed into styled text rather than
            // shown raw.
            holder.date.text = HtmlCompat.fromHtml(it.getAuthorAndDate(holder.date.resources))
            holder.summary?.text = it.getShortVersion()
            holder.title.text = it.getTitle()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sq_adapter_news_room, parent, false)
        return ViewHolder(view)
    }
}
