/*
 * Shows a labelled value row that becomes a clickable, accent-coloured link only when the field's
 * quote has a non-empty key, and is plain black otherwise. Because rows are reused, bindTo sets
 * both the click listener and the colour on every bind rather than once in init. The bound pair is
 * kept so onClick can pass it to the listener, and withParent inflates the shared string row
 * layout.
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

class FullquoteQuoteViewHolder(view: View, private val listener: FullquoteAdapter.OnFieldClickListener) : BaseFullquoteViewHolder(view),
        View.OnClickListener {

    private val label: TextView = view.findViewById(R.id.label)

    private val value: TextView = view.findViewById(R.id.value)

    private var pair: FullquotePair? = null

    override fun bindTo(pair: FullquotePair) {
        val field = pair.first
		val quote = field?.quote
		label.setText(field?.label)
		value.text = field?.formattedValue

        // Only quotes with a key can be clicked
        if (quote?.key.isNullOrEmpty()) {

            // Removing the listener clears one left by an earlier bind of this reused row; a null
            // field or quote also lands in this branch.
            value.setOnClickListener(null)
			value.setTextColor(ContextCompat.getColor(value.context, R.color.sq_black))

		} else {

			value.setOnClickListener(this)
			value.setTextColor(ContextCompat.getColor(value.context, R.color.sq_accent))
		}

		this.pair = pair
	}

	override fun onClick(view: View) {

		val pair = pair

		if (pair != null) {

			listener.onFieldClick(pair)
		}
	}

	companion object {

		fun withParent(parent: ViewGroup, listener: FullquoteAdapter.OnFieldClickListener): FullquoteQuoteViewHolder {

			val view = LayoutInflater.from(parent.context).inflate(R.layout.sq_fullquote_row_string, parent, false)

			return FullquoteQuoteViewHolder(view, listener)
		}
	}
}
