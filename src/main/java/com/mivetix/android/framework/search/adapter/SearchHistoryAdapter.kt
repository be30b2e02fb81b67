/*
 * List adapter that shows stored search history entries, each row giving the product type's short
 * text and the query, with a remove icon that reports its entry to a listener. Rows reuse recycled
 * views and keep their view lookups in a holder stored in the view tag. Count and items come from
 * the live Realm results only while those results are still valid.
 */
package com.mivetix.android.framework.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.mivetix.android.framework.R
import com.mivetix.android.framework.search.model.SearchHistory
import io.realm.RealmResults

class SearchHistoryAdapter(context: Context, private val searchHistory: RealmResults<SearchHistory>, private val actionsListener: SearchHistoryAdapter.OnSearchHistoryActionsListener) :
        ArrayAdapter<SearchHistory>(context, R.layout.sq_adapter_search_history, searchHistory) {

    /**
     * Realm results become invalid once their Realm is closed, and reading them then would fail,
     * so the count drops to 0 and items become null.
     */
    private fun hasValidData() : Boolean {
        return searchHistory.isValid
    }

    override fun getCount(): Int {
        return if (hasValidData()) {
            super.getCount()
        } else {
            0
        }
    }

    override fun getItem(position: Int): SearchHistory? {
        return if (hasValidData()) super.getItem(position) else null
    }

    override fun getView(i: Int, convertView: View?, parent: ViewGroup?): View {
        var cv = convertView
        if (cv == null) {
            cv = LayoutInflater.from(context).inflate(R.layout.sq_adapter_search_history, parent, false)
        }

        // A recycled view already carries its holder in its tag; a freshly inflated view gets one
        // created here.
        var holder: ViewHolder? = cv!!.tag as? ViewHolder

        if (holder == null) {
            holder = ViewHolder(cv, this.actionsListener)
            cv.tag = holder
        }

        holder.bindTo(getItem(i))

        return cv
    }

    private class ViewHolder(view: View, private val actionsListener: OnSearchHistoryActionsListener) : View.OnClickListener {
        private val productType: TextView
        private val query: TextView
        /**
         * Placeholder until the first bind; a null item keeps whatever entry was bound before, so
         * remove reports that one.
         */
        private var searchHistory: SearchHistory = SearchHistory()

        init {
            productType = view.findViewById(R.id.product_type) as TextView
            query = view.findViewById(R.id.search_query) as TextView
            view.findViewById<ImageView>(R.id.remove).setOnClickListener(this)
        }

        fun bindTo(searchHistory: SearchHistory?) {
            if (searchHistory != null) {
                productType.setText(searchHistory.getProductTypeEnum().shortTextId)
                query.text = searchHistory.query
                this.searchHistory = searchHistory
            }

        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.remove -> {
                    this.actionsListener.onRemove(searchHistory)
                }
            }
        }
    }

    interface OnSearchHistoryActionsListener {
        fun onRemove(searchHistory: SearchHistory)
    }
}
