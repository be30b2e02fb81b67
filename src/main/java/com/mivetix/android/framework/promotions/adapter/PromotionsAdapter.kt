/*
 * Shows a list of promotions with ListAdapter, which diffs each submitted list on a background
 * thread and rebinds only the rows that changed. Each holder is created with the click listener,
 * so taps go straight to the two listener actions and bypass the adapter.
 */
package com.mivetix.android.framework.promotions.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.mivetix.android.framework.promotions.adapter.holder.PromotionViewHolder
import com.mivetix.android.framework.promotions.model.Promotion

class PromotionsAdapter(
    private val listener: OnPromotionClickListener
) : ListAdapter<Promotion, PromotionViewHolder>(DiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        return PromotionViewHolder.withParent(parent, listener)
    }

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        holder.bindTo(getItem(position))
    }

    interface OnPromotionClickListener {
        fun displayPromotionProducts(promotion: Promotion)
        fun displayPromotionDetail(promotion: Promotion)
    }

    /**
     * Rows match by id, so a promotion whose id stays the same is updated in place rather than
     * removed and inserted again.
     */
    private object DiffCallback : DiffUtil.ItemCallback<Promotion>() {
        override fun areItemsTheSame(oldItem: Promotion, newItem: Promotion): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Promotion, newItem: Promotion): Boolean {
            // Uses Promotion's equals, so a matched row is rebound only when equals reports a
            // difference.
            return oldItem == newItem
        }
    }
}
