/*
 * Shows the header row of a transaction list: currency code, title, formatted amount and an
 * optional flag icon. withParent inflates the header layout, and bindTo fills every view again
 * each time a recycled holder is reused.
 */
package com.mivetix.android.framework.payment_card.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivetix.android.framework.R
import com.mivetix.android.framework.payment_card.extension.toFormattedAmount
import com.mivetix.android.framework.payment_card.model.TransactionsHeader

internal open class PaymentCardTransactionHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val currency: TextView = view.findViewById(R.id.currency)
    private val icon: ImageView = view.findViewById(R.id.icon)
    private val title: TextView = view.findViewById(R.id.title)
    private val value: TextView = view.findViewById(R.id.value)

    open fun bindTo(header: TransactionsHeader) {
        // Flag drawable named after the lowercased currency code, 0 when there is no currency or no such drawable
        val iconId = header.currency?.let { currency ->
            icon.resources.getIdentifier("sq_flag_${currency.lowercase()}", "drawable", icon.context.packageName)
        } ?: 0

        // A null currency clears the label rather than keeping the previous header's code.
        currency.text = header.currency
        title.text = header.title
        // A null value leaves the amount empty; otherwise toFormattedAmount supplies the display
        // string.
        value.text = header.value?.toFormattedAmount()

        // Both branches set visibility, so a recycled holder that showed a flag hides it when the
        // new header has none.
        if (iconId != 0) {
            icon.setImageResource(iconId)
            icon.visibility = View.VISIBLE
        } else {
            icon.visibility = View.GONE
        }
    }

    companion object {
        fun withParent(parent: ViewGroup): PaymentCardTransactionHeaderViewHolder {
            // attachToRoot is false because the RecyclerView adds the item view itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.sq_adapter_payment_card_transaction_header, parent, false)
            return PaymentCardTransactionHeaderViewHolder(view)
        }
    }
}
