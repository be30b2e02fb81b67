/*
 * Shows a labelled value row whose value is always accent-coloured and clickable, sending the last
 * bound pair to the listener on tap. The click listener and colour are set once in init because
 * they never change between binds. bindTo only swaps the texts and stores the pair, and withParent
 * inflates the shared string row layout.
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

class FullquoteUrlViewHolder(view: View, private val listener: FullquoteAdapter.OnFieldClickListener) : BaseFullquoteViewHolder(view), View.OnClickListener {

	private val label: TextView = view.findViewById(R.id.label)

    private val value: TextView = view.findViewById(R.id.value)

    /**
     * Null before the first bind, in which case onClick does nothing.
     */
    private var pair: FullquotePair? = null

    init {

        value.setOnClickListener(this)
        value.setTextColor(ContextCompat.getColor(value.context, R.color.sq_accent))
    }

    override fun bindTo(pair: FullquotePair) {
        val field = pair.first

        label.text = field?.label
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

		fun withParent(parent: ViewGroup, listener: FullquoteAdapter.OnFieldClickListener): FullquoteUrlViewHolder {

			val view = LayoutInflater.from(parent.context).inflate(R.layout.sq_fullquote_row_string, parent, false)

			return FullquoteUrlViewHolder(view, listener)
		}
	}
}
