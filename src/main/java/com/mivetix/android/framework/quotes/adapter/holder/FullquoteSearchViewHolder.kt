/*
 * Shows a search result row: the label is the search type's short text and the value is a
 * pluralised results count, always accent-coloured and clickable. bindTo expects the field's value
 * to be a SearchMapEntry and formats its quantity with the default locale's number format. It
 * keeps the pair so onClick can pass it to the listener.
 */
package com.mivetix.android.framework.quotes.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.mivetix.android.framework.R
import com.mivetix.android.framework.quotes.adapter.FullquoteAdapter
import com.mivetix.android.framework.quotes.model.SearchMapEntry
import com.mivetix.android.framework.quotes.model.detail.FullquotePair

import java.text.NumberFormat

class FullquoteSearchViewHolder(view: View, private val listener: FullquoteAdapter.OnFieldClickListener) : BaseFullquoteViewHolder(view), View.OnClickListener {

	private val numberFormat: NumberFormat = NumberFormat.getNumberInstance()

	private val label: TextView = view.findViewById(R.id.label)

	private val value: TextView = view.findViewById(R.id.value)

	private var pair: FullquotePair? = null

	init {

		value.setOnClickListener(this)

		value.setTextColor(ContextCompat.getColor(value.context, R.color.sq_accent))
	}

	override fun bindTo(pair: FullquotePair) {

		val field = pair.first

		// The cast throws if the field is null or its value is not a SearchMapEntry, so only such
		// rows may be bound here.
		val searchMapEntry = field?.value as SearchMapEntry

		val resultsCount = numberFormat.format(searchMapEntry.quantity)

		label.setText(searchMapEntry.searchType.shortTextId)
		// The raw quantity picks the plural form while the formatted string fills the text, e.g.
		// 1200 selects the plural form and shows 1,200 under an English locale.
		value.text = value.resources.getQuantityString(R.plurals.sq_results_count, searchMapEntry.quantity, resultsCount)

		this.pair = pair
	}

	override fun onClick(view: View) {

		val pair = pair

		if (pair != null) {

			listener.onFieldClick(pair)
		}
	}

	companion object {

		fun withParent(parent: ViewGroup, listener: FullquoteAdapter.OnFieldClickListener): FullquoteSearchViewHolder {

			val view = LayoutInflater.from(parent.context).inflate(R.layout.sq_fullquote_row_string, parent, false)

			return FullquoteSearchViewHolder(view, listener)
		}
	}
}
