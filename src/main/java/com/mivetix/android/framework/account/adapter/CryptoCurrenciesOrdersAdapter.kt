/*
 * Shows open crypto-currency orders in a RecyclerView and passes taps on a row's delete control to
 * a listener. The ListAdapter diffs each submitted list with DiffCallback. onCreateViewHolder
 * inflates a row and gives it the adapter's listener. onBindViewHolder hands the order at that
 * position to bindTo, which fills the views and keeps that order. A later delete tap therefore
 * reports the order the row is showing now, not the one it showed when it was created.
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
import com.mivetix.android.framework.account.model.CryptoCurrencyOpenOrder

import java.text.DateFormat

class CryptoCurrenciesOrdersAdapter(private val listener: OnOrderDeleteClickListener) : ListAdapter<CryptoCurrencyOpenOrder, CryptoCurrenciesOrdersAdapter.ViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val order = getItem(position)
        holder.bindTo(order)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.withParent(parent, listener)
    }

    /**
     * Rows are matched by orderId, so an order whose fields change keeps its row and is only
     * redrawn. A row is redrawn when equals finds any difference between the old and new order.
     */
    private object DiffCallback : DiffUtil.ItemCallback<CryptoCurrencyOpenOrder>() {

        override fun areItemsTheSame(oldItem: CryptoCurrencyOpenOrder, newItem: CryptoCurrencyOpenOrder): Boolean {
            return oldItem.orderId == newItem.orderId
        }

        override fun areContentsTheSame(oldItem: CryptoCurrencyOpenOrder, newItem: CryptoCurrencyOpenOrder): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * One holder is reused for many orders as the list scrolls, so all per-order state lives in
     * the order field and is replaced on every bindTo.
     */
    class ViewHolder(view: View, private val listener: OnOrderDeleteClickListener) : RecyclerView.ViewHolder(view), View.OnClickListener {

        /**
         * Null until the first bindTo; a click arriving before then is ignored by onClick.
         */
        private var order: CryptoCurrencyOpenOrder? = null

        private val cryptoCurrency: TextView = view.findViewById(R.id.crypto_currency)
        // Not present in every layout variant
        private val currencyPair: TextView? = view.findViewById(R.id.currency_pair)
        private val date: TextView = view.findViewById(R.id.date)
        private val deleteOrder: TextView = view.findViewById(R.id.delete_order)
        private val orderType: TextView = view.findViewById(R.id.order_type)
        private val price: TextView = view.findViewById(R.id.price)
        private val quantity: TextView = view.findViewById(R.id.quantity)
        private val referenceCurrency: TextView = view.findViewById(R.id.reference_currency)
        private val status: TextView = view.findViewById(R.id.status)
        private val time: TextView = view.findViewById(R.id.time)
        private val transactionType: TextView = view.findViewById(R.id.transaction_type)

        init {
            // Registered once when the holder is created rather than on each bind, because onClick
            // reads the current order field instead of capturing an order.
            deleteOrder.setOnClickListener(this)
        }

        fun bindTo(order: CryptoCurrencyOpenOrder) {
            cryptoCurrency.text = order.baseCurrency
            currencyPair?.text = order.name
            // A missing dateIn leaves the field empty. Otherwise the date is formatted in the
            // device's default locale and date style.
            date.text = order.dateIn?.let { DateFormat.getDateInstance().format(it) } ?: ""
            // The delete control needs both a deletable flag and an orderId. For example,
            // deletable true with orderId null hides it.
            deleteOrder.visibility = if (order.deletable && order.orderId != null) View.VISIBLE else View.GONE
            // Lower-cases the whole value, then upper-cases its first letter, so "LIMIT" becomes
            // "Limit". A null orderType leaves the text null.
            orderType.text = order.orderType?.lowercase()?.capitalize()
            price.text = order.limit
            quantity.text = order.quantity
            referenceCurrency.text = order.quoteCurrency
            status.text = order.status
            time.text = order.dateIn?.let { DateFormat.getTimeInstance().format(it) } ?: ""
            // Prefers the server-supplied actionText and falls back to the enum constant's name.
            // If both are null, the text is null.
            transactionType.text = order.actionText ?: order.actionValue?.name
            // getActionColor yields a color resource id, which is resolved against the view's own
            // context here.
            transactionType.setTextColor(ContextCompat.getColor(transactionType.context, order.getActionColor()))
            // Stored last so that a delete tap always refers to the order whose values are on
            // screen.
            this.order = order
        }

        override fun onClick(view: View) {
            when (view.id) {
                // Only the delete view has this holder as its listener, so no other id reaches
                // this branch.
                R.id.delete_order -> order?.let { listener.onOrderDeleteClick(it) }
            }
        }

        companion object {

            fun withParent(parent: ViewGroup, listener: OnOrderDeleteClickListener): ViewHolder {

                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because the RecyclerView attaches the row itself; the
                // parent is passed only so the layout params are resolved.
                val view = layoutInflater.inflate(R.layout.sq_adapter_crypto_currency_order, parent, false)
                return ViewHolder(view, listener)
            }
        }
    }

    interface OnOrderDeleteClickListener {

        fun onOrderDeleteClick(order: CryptoCurrencyOpenOrder)
    }
}
