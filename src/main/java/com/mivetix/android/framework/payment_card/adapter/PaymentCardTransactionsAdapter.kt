/*
 * Feeds a RecyclerView one list that mixes transaction headers and card transactions. The view
 * type comes from each item's runtime class, and onCreateViewHolder builds the matching holder for
 * it. Headers are reported as sticky to StickyHeaderLinearLayoutManager, which calls the setup and
 * teardown hooks to raise and lower the pinned header. List updates go through ListAdapter, so
 * DiffCallback decides which rows are kept, changed or replaced, and only transaction holders
 * receive the selection listener.
 */
package com.mivetix.android.framework.payment_card.adapter

import android.os.Build
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.mivetix.android.framework.R
import com.mivetix.android.framework.payment_card.adapter.holder.PaymentCardTransactionHeaderViewHolder
import com.mivetix.android.framework.payment_card.adapter.holder.PaymentCardTransactionViewHolder
import com.mivetix.android.framework.payment_card.model.CardTransactionDetail
import com.mivetix.android.framework.payment_card.model.TransactionsHeader
import com.mivetix.android.framework.widget.StickyHeaderLinearLayoutManager.StickyHeader

/**
 * Extension of [ListAdapter] used with a [androidx.recyclerview.widget.RecyclerView], this will display
 * a list of headers ([TransactionsHeader]), and of [CardTransactionDetail]
 */
internal class PaymentCardTransactionsAdapter(
    private val listener: OnTransactionSelectedListener
) : ListAdapter<Any, RecyclerView.ViewHolder>(DiffCallback), StickyHeader, StickyHeader.ViewSetup {

    /**
     * Any item that is neither a TransactionsHeader nor a CardTransactionDetail throws here, so
     * submitted lists may contain only those two types.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is TransactionsHeader -> VIEW_TYPE_HEADER
            is CardTransactionDetail -> VIEW_TYPE_TRANSACTION
            else -> throw IllegalArgumentException("Unknown position '$position'")
        }
    }

    override fun isStickyHeader(position: Int): Boolean {
        return getItemViewType(position) == VIEW_TYPE_HEADER
    }

    /**
     * The casts hold because onCreateViewHolder built each holder for the type that
     * getItemViewType returned for this position; a holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is PaymentCardTransactionHeaderViewHolder -> holder.bindTo(item as TransactionsHeader)
            is PaymentCardTransactionViewHolder -> holder.bindTo(item as CardTransactionDetail)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> PaymentCardTransactionHeaderViewHolder.withParent(parent)
            VIEW_TYPE_TRANSACTION -> PaymentCardTransactionViewHolder.withParent(parent, listener)
            else -> throw IllegalArgumentException("Unknown viewType '$viewType'")
        }
    }

    /**
     * translationZ exists only from Lollipop onward, so on older devices the pinned header shows
     * without added elevation.
     */
    override fun setupStickyHeaderView(stickyHeader: View) {
        // elevate the sticky header
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            stickyHeader.animate().translationZ(stickyHeader.resources.getDimension(R.dimen.sq_header_elevation)).start()
        }
    }

    /**
     * Animating back to 0 removes the raised elevation once this view stops being the pinned
     * header.
     */
    override fun teardownStickyHeaderView(stickyHeader: View) {
        // reset elevation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            stickyHeader.animate().translationZ(0f).start()
        }
    }

    /**
     * Callback used when a transaction is selected
     */
    interface OnTransactionSelectedListener {
        fun onTransactionSelected(transaction: CardTransactionDetail)
    }

    private object DiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Two headers count as the same row when their titles match, and two transactions when
         * their operationId values match. A header never matches a transaction, so a position that
         * changes type is removed and inserted rather than rebound.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is TransactionsHeader && newItem is TransactionsHeader -> {
                    oldItem.title == newItem.title
                }
                oldItem is CardTransactionDetail && newItem is CardTransactionDetail -> {
                    oldItem.operationId == newItem.operationId
                }
                else -> false
            }
        }

        /**
         * This runs only for pairs already judged to be the same item, and it uses each model's
         * equals to decide whether the row must be rebound.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is TransactionsHeader && newItem is TransactionsHeader -> {
                    oldItem == newItem
                }
                oldItem is CardTransactionDetail && newItem is CardTransactionDetail -> {
                    oldItem == newItem
                }
                else -> false
            }
        }
    }

    private companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_TRANSACTION = 1
    }
}
