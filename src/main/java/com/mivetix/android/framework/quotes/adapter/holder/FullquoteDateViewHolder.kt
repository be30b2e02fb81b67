/*
 * Shows one labelled row whose value text is always accent-coloured and clickable, and reports
 * taps to the listener with the pair last bound. bindTo fills both texts from the pair's first
 * entry and stores the pair so onClick can send it. withParent inflates the shared string row
 * layout and builds the holder around it.
 */
package com.mivetix.android.framework.quotes.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.mivetix.android.framework.R
import com.mivetix.android.framework.quotes.adapter.FullquoteAdapter
import com.mivetix.android.framework.quotes.model.detail.FullquotePair

class FullquoteDateViewHolder(view: View, private val listener: FullquoteAdapter.OnFieldClickListener) : BaseFullquoteViewHolder(view), View.OnClickListener {

	private val label: TextView = view.findViewById(R.id.label)

	private val value: TextView = view.findViewById(R.id.value)

	/**
	 * Null until bindTo runs; onClick ignores taps while it is null.
	 */
	private var pair: FullquotePair? = null

	init {

		value.setOnClickListener(this)

		value.setTextColor(ContextCompat.getColor(value.context, R.color.sq_accent))
	}

	override fun bindTo(pair: FullquotePair) {

		val field = pair.first

		// A null first entry sets both texts to null, which blanks the row.
		label.setText(field?.label)
		value.text = field?.formattedValue

		this.pair = pair
	}

	override fun onClick(view: View) {

		val pair = pair

		if (pair != null) {

			listener.onFieldClick(pair)
		}
	}

	companion object {

		fun withParent(parent: ViewGroup, listener: FullquoteAdapter.OnFieldClickListener): FullquoteDateViewHolder {

			val view = LayoutInflater.from(parent.context).inflate(R.layout.sq_fullquote_row_string, parent, false)

			return FullquoteDateViewHolder(view, listener)
		}
	}
}
