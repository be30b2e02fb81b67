/*
 * Shows completed crypto-currency transactions in a RecyclerView without click handling. The
 * ListAdapter diffs submitted lists with DiffCallback. Each bind copies one transaction's fields
 * into a freshly inflated or recycled row. Several views are nullable and written with a safe
 * call, so one holder class serves layout variants that omit them. The quote currency is repeated
 * beside costs, net amount and unit price so each amount shows its unit.
 */
package com.mivetix.android.framework.account.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.mivetix.android.framework.R
import com.mivetix.android.framework.account.model.CryptoCurrencyTransaction

import java.text.DateFormat

class CryptoCurrenciesTransactionsAdapter : ListAdapter<CryptoCurrencyTransaction, CryptoCurrenciesTransactionsAdapter.ViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val transaction = getItem(position)
        holder.bindTo(transaction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.withParent(parent)
    }

    /**
     * Rows are matched by orderId and redrawn when equals finds any difference between the old and
     * new transaction.
     */
    private object DiffCallback : DiffUtil.ItemCallback<CryptoCurrencyTransaction>() {

        override fun areItemsTheSame(oldItem: CryptoCurrencyTransaction, newItem: CryptoCurrencyTransaction): Boolean {
            return oldItem.orderId == newItem.orderId
        }

        override fun areContentsTheSame(oldItem: CryptoCurrencyTransaction, newItem: CryptoCurrencyTransaction): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The holder keeps no reference to the transaction it shows, because nothing in the row reacts
     * to taps.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        // Nullable views are not present in every layout variant
        private val currencyPair: TextView? = view.findViewById(R.id.currency_pair)
        private val cryptoCurrency: TextView = view.findViewById(R.id.crypto_currency)
        private val costs: TextView? = view.findViewById(R.id.costs)
        private val costsCurrency: TextView? = view.findViewById(R.id.costs_currency)
        private val date: TextView = view.findViewById(R.id.date)
        private val netAmount: TextView = view.findViewById(R.id.net_amount)
        private val netAmountCurrency: TextView = view.findViewById(R.id.net_amount_currency)
        private val orderId: TextView? = view.findViewById(R.id.order_id)
        private val quantity: TextView = view.findViewById(R.id.quantity)
        private val time: TextView = view.findViewById(R.id.time)
        private val transactionType: TextView = view.findViewById(R.id.transaction_type)
        private val unitPrice: TextView? = view.findViewById(R.id.unit_price)
        private val unitPriceCurrency: TextView? = view.findViewById(R.id.unit_price_currency)

        fun bindTo(transaction: CryptoCurrencyTransaction) {

            currencyPair?.text = transaction.name
            cryptoCurrency.text = transaction.baseCurrency
            costs?.text = transaction.fee
            costsCurrency?.text = transaction.quoteCurrency
            // A missing date empties both the date and time fields. Otherwise each is formatted in
            // the default locale's style.
            date.text = transaction.date?.let { DateFormat.getDateInstance().format(it) } ?: ""
            netAmount.text = transaction.netAmount
            netAmountCurrency.text = transaction.quoteCurrency
            // A null orderId shows "-". The template turns a non-null id of any type into its
            // string form.
            orderId?.text = "${transaction.orderId ?: "-"}"
            quantity.text = transaction.quantity
            time.text = transaction.date?.let { DateFormat.getTimeInstance().format(it) } ?: ""
            // Prefers actionText and falls back to the enum constant's name. If both are null, the
            // text is null.
            transactionType.text = transaction.actionText ?: transaction.actionValue?.name
            // actionColor is a color resource id, resolved against the view's context.
            transactionType.setTextColor(ContextCompat.getColor(transactionType.context, transaction.actionColor))
            unitPrice?.text = transaction.unitPrice
            unitPriceCurrency?.text = transaction.quoteCurrency
        }

        companion object {

            fun withParent(parent: ViewGroup): ViewHolder {

                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because the RecyclerView attaches the row. The parent only
                // supplies layout params.
                val view = layoutInflater.inflate(R.layout.sq_adapter_crypto_currency_transaction, parent, false)
                return ViewHolder(view)
            }
        }
    }
}
