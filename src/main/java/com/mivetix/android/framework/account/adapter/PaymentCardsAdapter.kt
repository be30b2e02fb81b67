/*
 * Shows the user's payment cards in a RecyclerView, followed by one fixed apply-for-a-card row.
 * ListAdapter keeps the submitted cards and diffs them with DiffCallback. getItemCount adds one to
 * the card count, so the extra row sits at the index equal to that count. getItemViewType picks
 * the row type from the position, and onCreateViewHolder builds the matching holder, handing it
 * the shared listener. Only card rows are bound with data.
 */
package com.mivetix.android.framework.account.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.android.framework.account.adapter.holder.ApplyForACardViewHolder
import com.mivetix.android.framework.account.adapter.holder.PaymentCardViewHolder
import com.mivetix.android.framework.model.PaymentCard

class PaymentCardsAdapter(private val listener: OnPaymentCardClickListener) : ListAdapter<PaymentCard, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Every holder reports clicks here; a card row passes its card, while the trailing row passes
     * nothing.
     */
    interface OnPaymentCardClickListener {
        fun onPaymentCardClick(paymentCard: PaymentCard)
        fun onApplyForACardClick()
    }

    private companion object {

        private object DiffCallback : DiffUtil.ItemCallback<PaymentCard>() {
            /**
             * A matching cardId marks the same row, so a card whose number changes keeps its row
             * and is only rebound.
             */
            override fun areItemsTheSame(oldItem: PaymentCard, newItem: PaymentCard): Boolean {
                return oldItem.cardId == newItem.cardId
            }

            /**
             * Only number and expiration are compared, so a change in any other PaymentCard field
             * does not rebind the row.
             */
            override fun areContentsTheSame(oldItem: PaymentCard, newItem: PaymentCard): Boolean {
                return oldItem.cardNumber == newItem.cardNumber
                        && oldItem.expiration == newItem.expiration
            }
        }

        private const val VIEW_TYPE_PAYMENT_CARD = 0
        private const val VIEW_TYPE_APPLY_FOR_A_CARD = 1
    }

    // One extra row after the cards for the apply-for-a-card item
    override fun getItemCount() = super.getItemCount() + 1

    override fun getItemViewType(position: Int): Int {
        // super.getItemCount() is the card count: with 2 cards, positions 0 and 1 are cards and
        // position 2 is the apply row.
        return if (position == super.getItemCount()) VIEW_TYPE_APPLY_FOR_A_CARD else VIEW_TYPE_PAYMENT_CARD
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The apply row is skipped because getItem at its position would be past the end of the
        // card list.
        when (holder) {
            is PaymentCardViewHolder -> {
                val paymentCard = getItem(position)
                holder.bindTo(paymentCard)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PAYMENT_CARD -> PaymentCardViewHolder.withParent(parent, listener)
            VIEW_TYPE_APPLY_FOR_A_CARD -> ApplyForACardViewHolder.withParent(parent, listener)
            else -> error("Unknown viewType '$viewType'")
        }
    }
}
