/*
 * Backs a RecyclerView whose list mixes three kinds of item: a NetAmountHolder summary row, String
 * section headers and Transaction rows. getItemViewType picks a view type from each item's runtime
 * class. onCreateViewHolder inflates the matching holder, and onBindViewHolder casts the item back
 * to that class, so these three mappings must stay in step. String rows are reported to
 * StickyHeaderLinearLayoutManager as sticky headers, and its setup and teardown callbacks raise or
 * lower them by stickyHeaderElevation. Row clicks go to the listener given at construction, and
 * DiffCallback lets ListAdapter work out changes whenever a new list is submitted.
 */
package com.mivetix.android.framework.account.adapter

import android.content.res.ColorStateList
import android.os.Build
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.mivetix.android.framework.R
import com.mivetix.android.framework.account.model.Cash
import com.mivetix.android.framework.account.model.Transaction
import com.mivetix.android.framework.account.model.Transactions
import com.mivetix.android.framework.widget.StickyHeaderLinearLayoutManager

class TransactionsAdapter(private val listener: OnTransactionEventListener) :
    ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback), StickyHeaderLinearLayoutManager.StickyHeader,
    StickyHeaderLinearLayoutManager.StickyHeader.ViewSetup {

    /**
     * Used as the translationZ of a header while it is stuck, so it must be set before a header
     * sticks to take effect; the default of 0 gives no visible lift.
     */
    var stickyHeaderElevation = 0f

    /**
     * Any item that is neither a NetAmountHolder nor a String gets the transaction type and is
     * later cast to Transaction, so the list is expected to hold only these three kinds.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is NetAmountHolder -> VIEW_TYPE_AMOUNTS
            is String -> VIEW_TYPE_HEADER
            else -> VIEW_TYPE_TRANSACTION
        }
    }

    /**
     * For example, in the list [holder, "Jan", t1, t2, "Feb", t3] only positions 1 and 4 are
     * sticky.
     */
    override fun isStickyHeader(position: Int): Boolean {
        val viewType = getItemViewType(position)
        return viewType == VIEW_TYPE_HEADER
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        // The holder's class stands in for the view type here, and each cast relies on
        // getItemViewType having matched that holder to this item.
        when (holder) {
            is HeaderViewHolder -> {
                holder.bindTo(item as String)
            }
            is NetAmountsViewHolder -> {
                holder.bindTo(item as NetAmountHolder)
            }
            is TransactionViewHolder -> {
                holder.bindTo(item as Transaction)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_AMOUNTS -> NetAmountsViewHolder.newInstance(parent)
            VIEW_TYPE_HEADER -> HeaderViewHolder.newInstance(parent)
            else -> TransactionViewHolder.newInstance(parent, listener)
        }
    }

    override fun setupStickyHeaderView(stickyHeader: View) {
        // translationZ exists only from API 21, so older devices show the header without any lift;
        // animate() eases the change instead of jumping.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            stickyHeader.animate()
                .translationZ(stickyHeaderElevation)
                .start()
        }
    }

    override fun teardownStickyHeaderView(stickyHeader: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Brings the view back to 0 so a header that leaves the stuck position does not keep
            // its raised shadow.
            stickyHeader.animate()
                .translationZ(0f)
                .start()
        }
    }

    private class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val text = view.findViewById(R.id.text) as TextView

        fun bindTo(label: String) {
            text.text = label
        }

        companion object {
            fun newInstance(parent: ViewGroup): HeaderViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // Passing parent with attachToRoot false lets the layout params resolve against
                // the RecyclerView, which attaches the view itself.
                val view = inflater.inflate(
                    R.layout.sq_adapter_section_header,
                    parent,
                    false
                )
                return HeaderViewHolder(
                    view
                )
            }
        }
    }

    /**
     * Shows the date range texts plus one chip per currency total, built fresh on every bind.
     */
    private class NetAmountsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val netAmountDateRange = view.findViewById(R.id.net_amount_date_range) as TextView
        private val netAmountHeader = view.findViewById(R.id.net_amount_header) as TextView
        private val netAmounts = view.findViewById(R.id.net_amounts) as ChipGroup

        fun bindTo(netAmountHolder: NetAmountHolder) {
            netAmountDateRange.text = netAmountHolder.dateRangeText
            netAmountHeader.text = netAmountHolder.dateRangeHeader

            // Holders are recycled, so without clearing the group, chips from earlier binds would
            // pile up next to the new ones.
            netAmounts.removeAllViews()

            // A null totalNetAmount leaves the group empty rather than failing.
            netAmountHolder.transactions.totalNetAmount?.forEach {
                val holder = NetAmountViewHolder.newInstance(netAmounts)
                holder.bindTo(it)
                netAmounts.addView(holder.view)
            }
        }

        companion object {
            fun newInstance(parent: ViewGroup): NetAmountsViewHolder {
                return NetAmountsViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.sq_adapter_net_amounts, parent, false)
                )
            }
        }
    }

    /**
     * Data class equality over all three fields is what areContentsTheSame compares for the
     * summary row.
     */
    data class NetAmountHolder(
        val dateRangeHeader: String,
        val dateRangeText: String,
        val transactions: Transactions
    )

    /**
     * Not a RecyclerView holder: a plain wrapper that inflates one chip for the ChipGroup and
     * binds it.
     */
    private class NetAmountViewHolder(val view: View) {
        private val chip = view.findViewById<Chip>(R.id.chip)

        fun bindTo(cash: Cash) {
            // The sign picks the color: a negative value gives red, a positive one green, and
            // exactly 0.0 black.
            val color = if (cash.value < 0.0) {
                ContextCompat.getColor(chip.context, R.color.sq_red)
            } else if (cash.value > 0.0) {
                ContextCompat.getColor(
                    chip.context,
                    R.color.sq_green
                )
            } else {
                ContextCompat.getColor(
                    chip.context,
                    R.color.sq_black
                )
            }

            // For text "12.50" and currency "EUR" this builds "12.50 EUR" of length 9, so start is
            // 6 and end is 9, and the spans below cover only "EUR".
            val text = cash.text + " " + cash.currency
            val start = text.length - cash.currency.length
            val end = text.length
            val style = SpannableString(text)
            style.setSpan(
                TextAppearanceSpan(
                    chip.context,
                    R.style.TextAppearance_MaterialComponents_Caption
                ),
                start,
                end,
                0
            )
            style.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                0
            )

            chip.chipStrokeColor = ColorStateList.valueOf(color)
            // An alpha of 64 out of 255 gives a ripple at about a quarter of the color's opacity.
            chip.rippleColor = ColorStateList.valueOf(ColorUtils.setAlphaComponent(color, 64))
            chip.text = style
            // This colors the amount part; the currency part already carries the same color from
            // its span, along with the smaller caption text style.
            chip.setTextColor(color)
        }

        companion object {
            fun newInstance(parent: ViewGroup): NetAmountViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.sq_adapter_net_amount, parent, false)
                return NetAmountViewHolder(
                    view
                )
            }
        }
    }

    private class TransactionViewHolder(
        view: View,
        private val listener: OnTransactionEventListener
    ) : RecyclerView.ViewHolder(view), View.OnClickListener {

        private val currency = view.findViewById(R.id.currency) as TextView
        private val date = view.findViewById(R.id.date) as TextView
        private val details = view.findViewById(R.id.details) as ImageView
        private val filter = view.findViewById(R.id.filter) as ImageView
        private val product = view.findViewById(R.id.product) as TextView
        private val quantity = view.findViewById(R.id.quantity) as TextView
        private val times = view.findViewById(R.id.times) as TextView
        private val unitPrice = view.findViewById(R.id.unit_price) as TextView
        /**
         * Set on every bind and read only by onClick, whose listeners are attached inside bindTo,
         * so a click never comes before the first bind.
         */
        private lateinit var transaction: Transaction

        fun bindTo(transaction: Transaction) {
            this.transaction = transaction
            val stockCurrency = transaction.stockCurrency
            val formattedDate = transaction.getFormattedDate(false)
            // Falls back to shortName when no stock name is present.
            val stockName = if (transaction.stockName == null) {
                transaction.shortName
            } else {
                transaction.stockName
            }
            val quantity = transaction.quantity?.text
            val unitPrice = transaction.unitPrice?.text
            val hasProduct = transaction.hasProduct()
            // A null or blank unit price blanks both the price and the currency text.
            val hasUnitPrice = unitPrice != null && unitPrice.isNotBlank()
            // Filter icon, product, quantity and the times sign all share this visibility, so rows
            // without a product collapse them together.
            val visibility = if (hasProduct) View.VISIBLE else View.GONE
            currency.text = if (hasUnitPrice) stockCurrency else ""
            date.text = formattedDate
            details.setOnClickListener(this)
            filter.setOnClickListener(this)
            filter.visibility = visibility
            product.text = stockName
            product.visibility = visibility
            this.quantity.text = if (hasProduct) quantity else ""
            this.quantity.visibility = visibility
            times.visibility = visibility
            this.unitPrice.text = if (hasUnitPrice) unitPrice else ""
            val layoutParams = this.unitPrice.layoutParams as ConstraintLayout.LayoutParams
            // With a product, leftToLeft and startToStart reference the product view and the margins are cleared;
            // without one, both are set to 0 and the large padding becomes the left and start
            // margin.
            if (hasProduct) {
                layoutParams.leftToLeft = R.id.product
                layoutParams.startToStart = R.id.product
                layoutParams.leftMargin = 0
                layoutParams.marginStart = 0
            } else {
                // A constraint target of 0 is ConstraintLayout's parent id, so the price is then
                // anchored to the parent edge.
                val paddingLarge = this.unitPrice.resources.getDimensionPixelSize(
                    R.dimen.sq_padding_large
                )
                layoutParams.leftToLeft = 0
                layoutParams.startToStart = 0
                layoutParams.leftMargin = paddingLarge
                layoutParams.marginStart = paddingLarge
            }
            // Only rows with a stockKey react to a tap on the whole row; the listener is cleared
            // otherwise because a recycled holder would keep the one from its previous binding.
            if (transaction.stockKey != null) {
                itemView.setOnClickListener(this)
            } else {
                itemView.setOnClickListener(null)
            }
        }

        /**
         * The details and filter icons are told apart by id; any other view, such as the row
         * itself, counts as a row click.
         */
        override fun onClick(view: View) {
            when (view.id) {
                R.id.details -> listener.onTransactionDetailClick(
                    transaction
                )
                R.id.filter -> listener.onTransactionFilterClick(
                    transaction
                )
                else -> listener.onTransactionClick(
                    transaction
                )
            }
        }

        companion object {
            fun newInstance(
                parent: ViewGroup,
                listener: OnTransactionEventListener
            ): TransactionViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.sq_adapter_transactions, parent, false)
                return TransactionViewHolder(
                    view, listener
                )
            }
        }
    }

    /**
     * Lets ListAdapter decide which rows moved, changed or stayed when a new list is submitted.
     */
    private object DiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean {
            return when {
                // Any two summary rows count as the same item, so a new summary refreshes the
                // existing row in place instead of being removed and inserted.
                oldItem is NetAmountHolder && newItem is NetAmountHolder ->
                    true
                oldItem is Transaction && newItem is Transaction ->
                    oldItem.transactionId == newItem.transactionId
                // Headers have no id, so the label itself is their identity; items of different
                // kinds are never the same.
                oldItem is String && newItem is String ->
                    oldItem == newItem
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                // Only reached after areItemsTheSame is true; each kind uses its own equals, so a
                // row rebinds whenever its value differs.
                oldItem is NetAmountHolder && newItem is NetAmountHolder ->
                    oldItem == newItem
                oldItem is Transaction && newItem is Transaction ->
                    oldItem == newItem
                oldItem is String && newItem is String ->
                    oldItem == newItem
                else -> false
            }
        }
    }

    /**
     * Called from the transaction row's click handler with the Transaction that the row was last
     * bound to.
     */
    interface OnTransactionEventListener {
        fun onTransactionClick(transaction: Transaction)
        fun onTransactionDetailClick(transaction: Transaction)
        fun onTransactionFilterClick(transaction: Transaction)
    }

    companion object {
        /**
         * Only used inside this adapter; the values just need to be distinct from one another.
         */
        private const val VIEW_TYPE_AMOUNTS = 0
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_TRANSACTION = 2
    }
}
