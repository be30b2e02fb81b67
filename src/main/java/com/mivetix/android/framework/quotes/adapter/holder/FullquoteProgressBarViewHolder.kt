/*
 * Shows a labelled row whose value is a RiskView set from the field's range, and forwards taps on
 * it to the listener with the last bound pair. The RiskView is made invisible when there is no
 * range, so it keeps its space but shows nothing. bindTo stores the pair after filling the views,
 * onClick reads it, and withParent inflates the progress bar row layout.
 */
package com.mivetix.android.framework.quotes.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.mivetix.android.framework.R
import com.mivetix.android.framework.quotes.adapter.FullquoteAdapter
import com.mivetix.android.framework.quotes.model.detail.FullquotePair
import com.mivetix.android.framework.quotes.view.RiskView

class FullquoteProgressBarViewHolder(view: View, private val listener: FullquoteAdapter.OnFieldClickListener) : BaseFullquoteViewHolder(view),
		View.OnClickListener {

	private val label: TextView = view.findViewById(R.id.label)

	private val value: RiskView = view.findViewById(R.id.value)

	/**
	 * Stays null until the first bindTo; taps before then are dropped.
	 */
	private var pair: FullquotePair? = null

	init {

		value.setOnClickListener(this)
	}

	override fun bindTo(pair: FullquotePair) {

		val field = pair.first

		label.setText(field?.label)

        // When the field has no range, setRange is skipped and the RiskView is hidden so a
        // reused row does not show the previous range.
        value.visibility = if (field?.range != null) View.VISIBLE else View.INVISIBLE

        field?.range?.let {

            // Passes the range object's value and range to RiskView, which decides how they are
            // drawn.
            value.setRange(it.value, it.range)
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

		fun withParent(parent: ViewGroup, listener: FullquoteAdapter.OnFieldClickListener): FullquoteProgressBarViewHolder {

			val view = LayoutInflater.from(parent.context).inflate(R.layout.sq_fullquote_row_progress_bar, parent, false)

			return FullquoteProgressBarViewHolder(view, listener)
		}
	}
}
