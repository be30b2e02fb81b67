/*
 * Shows a plain, non-clickable row built from both entries of the pair, using the pair's combined
 * label and formatted value. The text is bold only when the first entry is a bid and the second is
 * an ask. The value is selectable only when the first entry is flagged as an ISIN.
 */
package com.mivetix.android.framework.quotes.adapter.holder

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.mivetix.android.framework.R
import com.mivetix.android.framework.quotes.model.detail.FullquotePair

class FullquoteValueViewHolder(view: View) : BaseFullquoteViewHolder(view) {

	private val label: TextView = view.findViewById(R.id.label)

	private val value: TextView = view.findViewById(R.id.value)

	override fun bindTo(pair: FullquotePair) {

		val bid = pair.first
		val ask = pair.second

		if (bid != null && bid.isBid && ask != null && ask.isAsk) {

			label.setTypeface(label.typeface, Typeface.BOLD)
			value.setTypeface(value.typeface, Typeface.BOLD)

		} else {

			// Both branches run on every bind, so a reused row drops the bold left by an earlier
			// bid/ask pair.
			label.setTypeface(Typeface.create(label.typeface, Typeface.NORMAL), Typeface.NORMAL)
			value.setTypeface(Typeface.create(label.typeface, Typeface.NORMAL), Typeface.NORMAL)
		}

		label.text = pair.fullLabel
		value.text = pair.fullFormattedValue

        value.setTextIsSelectable(bid != null && bid.isISIN)
    }

	companion object {

		fun withParent(parent: ViewGroup): FullquoteValueViewHolder {

			val view = LayoutInflater.from(parent.context).inflate(R.layout.sq_fullquote_row_string, parent, false)

			return FullquoteValueViewHolder(view)
		}
	}
}
