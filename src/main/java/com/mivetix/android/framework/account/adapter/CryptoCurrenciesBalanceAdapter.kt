/*
 * Shows a mixed list of CryptoCurrencyBalance and CryptoCurrencyTotalValue items in one
 * RecyclerView. getItemViewType maps each item's class to a view type constant, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder binds only when the holder and item types
 * agree. Tapping a balance row sends its last bound balance to the OnBalanceSelectedListener,
 * while total rows take no clicks. DiffCallback decides identity and equality per type, so
 * ListAdapter can work out list updates.
 */
package com.mivetix.android.framework.account.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.android.framework.R
import com.mivetix.android.framework.account.model.CryptoCurrencyBalance
import com.mivetix.android.framework.account.model.CryptoCurrencyTotalValue

class CryptoCurrenciesBalanceAdapter(
    private val listener: OnBalanceSelectedListener
) : ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback) {

    interface OnBalanceSelectedListener {

        fun onBalanceSelected(balance: CryptoCurrencyBalance)
    }

    /**
     * Any other item class throws IllegalStateException, so submitted lists may hold only these
     * two types.
     */
    override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
        is CryptoCurrencyBalance -> ITEM_BALANCE
        is CryptoCurrencyTotalValue -> ITEM_TOTAL_VALUE
        else -> throw IllegalStateException("Unknown type '${item::class.java}'")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        ITEM_BALANCE -> BalanceViewHolder.of(parent, listener)
        ITEM_TOTAL_VALUE -> TotalValueViewHolder.of(parent)
        else -> throw IllegalArgumentException("Unknown view type '$viewType'")
    }

    /**
     * If the holder and item types do not match, nothing is bound and the row keeps its previous
     * content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is BalanceViewHolder -> if (item is CryptoCurrencyBalance) {
                holder.bind(item)
            }
            is TotalValueViewHolder -> if (item is CryptoCurrencyTotalValue) {
                holder.bind(item)
            }
        }
    }

    private class BalanceViewHolder(
        view: View,
        private val listener: OnBalanceSelectedListener
    ) : RecyclerView.ViewHolder(view), View.OnClickListener {

        companion object {

            fun of(
                parent: ViewGroup,
                listener: OnBalanceSelectedListener
            ): BalanceViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.sq_adapter_crypto_currency_balance, parent, false)

                return BalanceViewHolder(view, listener)
            }
        }

        private val amount = view.findViewById<TextView>(R.id.amount)
        private val blocked = view.findViewById<TextView>(R.id.blocked)
        private val blockedCurrency = view.findViewById<TextView>(R.id.blocked_currency)
        private val blockedLabel = view.findViewById<TextView>(R.id.blocked_label)
        private val cryptoCurrency = view.findViewById<TextView>(R.id.crypto_currency)
        private val value = view.findViewById<TextView>(R.id.value)
        private val valueCurrency = view.findViewById<TextView>(R.id.value_currency)

        /**
         * Set in bind so that onClick reports the item currently shown; it stays null until the
         * first bind, and clicks before then do nothing.
         */
        private var balance: CryptoCurrencyBalance? = null


        init {
            view.setOnClickListener(this)
        }

        fun bind(balance: CryptoCurrencyBalance) {
            // Uses an exact comparison with 0.0, so any nonzero blocked amount shows the blocked
            // amount, currency and label together. Zero hides all three with GONE, so they take no
            // space in the row.
            val blockedVisibility = if (balance.blockedAmount == 0.0) View.GONE else View.VISIBLE

            amount.text = balance.cryptoAmountTxt
            this.balance = balance
            blocked.text = balance.blockedAmountTxt
            blocked.visibility = blockedVisibility
            blockedCurrency.text = balance.cryptoCurrency
            blockedCurrency.visibility = blockedVisibility
            blockedLabel.visibility = blockedVisibility
            cryptoCurrency.text = balance.cryptoCurrency
            value.text = balance.valueInRefCurrencyTxt
            valueCurrency.text = balance.refCurrency
        }

        override fun onClick(view: View) {
            balance?.let { listener.onBalanceSelected(it) }
        }
    }

    private class TotalValueViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        companion object {

            fun of(parent: ViewGroup): TotalValueViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.sq_adapter_crypto_currency_total_value, parent, false)
                return TotalValueViewHolder(view)
            }
        }

        /**
         * The views are looked up once per holder and reused on every bind.
         */
        private val currency: TextView = view.findViewById<View>(R.id.currency) as TextView
        private val name: TextView = view.findViewById<View>(R.id.name) as TextView
        private val value: TextView = view.findViewById<View>(R.id.value) as TextView

        fun bind(totalValue: CryptoCurrencyTotalValue) {
            currency.text = totalValue.currency
            name.text = totalValue.name
            value.text = totalValue.totalText
        }
    }

    private companion object {

        /**
         * getItemViewType returns these view type constants and onCreateViewHolder matches on
         * them, so they must stay distinct.
         */
        private const val ITEM_BALANCE = 0
        private const val ITEM_TOTAL_VALUE = 1
    }

    private object DiffCallback : DiffUtil.ItemCallback<Any>() {

        /**
         * Balances match by cryptoCurrency and totals by name. A balance never matches a total, so
         * when the type at a position changes it is treated as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            oldItem is CryptoCurrencyBalance && newItem is CryptoCurrencyBalance -> {
                oldItem.cryptoCurrency == newItem.cryptoCurrency
            }

            oldItem is CryptoCurrencyTotalValue && newItem is CryptoCurrencyTotalValue -> {
                oldItem.name == newItem.name
            }

            else -> false
        }

        /**
         * Only the numeric fields are compared, not the formatted text or currency fields the row
         * shows. If only those change, the row is not rebound.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            oldItem is CryptoCurrencyBalance && newItem is CryptoCurrencyBalance -> {
                oldItem.blockedAmount == newItem.blockedAmount && oldItem.cryptoAmount == newItem.cryptoAmount && oldItem.valueInRefCurrency == newItem.valueInRefCurrency
            }

            oldItem is CryptoCurrencyTotalValue && newItem is CryptoCurrencyTotalValue -> {
                oldItem.totalValue == newItem.totalValue
            }

            else -> false
        }
    }
}
