/*
 * Shows one card transaction row and reports taps on it to an OnTransactionSelectedListener.
 * withParent inflates the row and passes in the listener. bindTo writes the date, description and
 * amount, decides whether the row is clickable and stores the transaction. onClick then hands that
 * stored transaction to the listener. Texts and the click listener are reassigned on every bind,
 * so a recycled row keeps nothing from its previous transaction.
 */
package com.mivetix.android.framework.payment_card.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivetix.android.framework.R
import com.mivetix.android.framework.payment_card.adapter.PaymentCardTransactionsAdapter.OnTransactionSelectedListener
import com.mivetix.android.framework.payment_card.model.CardTransactionDetail

internal open class PaymentCardTransactionViewHolder(
    view: View,
    private val listener: OnTransactionSelectedListener
) : RecyclerView.ViewHolder(view), View.OnClickListener {
    private val date: TextView = view.findViewById(R.id.date)
    private val description: TextView = view.findViewById(R.id.description)
    private val effectiveAmount: TextView = view.findViewById(R.id.effective_amount)
    private val effectiveAmountCurrency: TextView = view.findViewById(R.id.effective_amount_currency)

    /**
     * Last bound transaction, read by onClick; null until the first bindTo.
     */
    private var transaction: CardTransactionDetail? = null

    open fun bindTo(transaction: CardTransactionDetail) {
        val effectiveAmount = transaction.effectiveAmount
        date.text = transaction.date.text
        description.text = transaction.description
        // Pending transactions cannot be opened
        if (transaction.pending) {
            // Cleared explicitly because a recycled row bound earlier to a settled transaction
            // would otherwise still forward taps.
            itemView.setOnClickListener(null)
        } else {
            itemView.setOnClickListener(this)
        }
        // Both texts are cleared when there is no amount, so a recycled row shows no stale figure.
        if (effectiveAmount == null) {
            this.effectiveAmount.text = null
            this.effectiveAmountCurrency.text = null
        } else {
            this.effectiveAmount.text = effectiveAmount.text
            this.effectiveAmountCurrency.text = effectiveAmount.currency
        }
        // onClick reads this field, so a tap always reports the transaction currently shown.
        this.transaction = transaction
    }

    override fun onClick(view: View) {
        // The null check makes a click before any bind do nothing.
        transaction?.let { listener.onTransactionSelected(it) }
    }

    companion object {
        fun withParent(parent: ViewGroup, listener: OnTransactionSelectedListener): PaymentCardTransactionViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.sq_adapter_payment_card_transaction, parent, false)
            return PaymentCardTransactionViewHolder(view, listener)
        }
    }
}
