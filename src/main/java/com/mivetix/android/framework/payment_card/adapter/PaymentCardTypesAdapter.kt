package com.mivetix.android.framework.payment_card.adapter

import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.mivetix.android.framework.payment_card.adapter.holder.PaymentCardTypeViewHolder
import com.mivetix.android.framework.payment_card.model.PickCardType

/**
 * Extension of [ListAdapter] used with a
 * [androidx.recyclerview.widget.RecyclerView],
 * This will display a list of card types (refer to [PickCardType.CardType]).
 *
 * @param fragmentManager instance of [androidx.fragment.app.FragmentManager] passed to
 * the [PaymentCardTypeViewHolder]
 *
 * @see [PickCardType]
 */
internal class PaymentCardTypesAdapter(private val fragmentManager: FragmentManager?) :
    ListAdapter<PickCardType.CardType, PaymentCardTypeViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: PaymentCardTypeViewHolder, position: Int) {
        holder.bindTo(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentCardTypeViewHolder {
        // fragmentManager may be null and is passed to every holder unchanged.
        return PaymentCardTypeViewHolder.withParent(parent, fragmentManager)
    }

    private object DiffCallback : DiffUtil.ItemCallback<PickCardType.CardType>() {
        override fun areItemsTheSame(oldItem: PickCardType.CardType, newItem: PickCardType.CardType): Boolean {
            // Items match only when they are the same instance. Equal but separate instances are
            // treated as a removal and an insertion.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: PickCardType.CardType, newItem: PickCardType.CardType): Boolean {
            // Always true, so an item matched by identity is never rebound by a list update.
            return true
        }
    }
}
