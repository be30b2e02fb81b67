/*
 * Feeds a RecyclerView with one row per platform, followed by one extra row built by
 * Platform.total. Each row is bound with the shared currency. updateList diffs the old rows
 * against the new ones, replaces the rows and the currency, and then dispatches the changes.
 */
package com.mivetix.android.framework.ebanking.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.android.framework.ebanking.adapter.holder.TotalValueViewHolder
import com.mivetix.android.framework.ebanking.model.Platform
import com.mivetix.android.framework.ebanking.model.PortfolioTotalValue

class TotalValueAdapter constructor(): RecyclerView.Adapter<TotalValueViewHolder>() {

    private val totalValues = mutableListOf<Platform>()
    /**
     * Empty until the first updateList, and shared by every row at bind time.
     */
    private var currency: String = ""

    override fun getItemCount(): Int = totalValues.size

    override fun onBindViewHolder(holder: TotalValueViewHolder, position: Int) {
        totalValues.getOrNull(position)?.let {
            holder.bindTo(it, currency)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TotalValueViewHolder = TotalValueViewHolder.withParent(parent)

    fun updateList(totalValue: PortfolioTotalValue) {
        // Platform rows followed by a synthetic total row
        val values = totalValue.platforms.toList() + Platform.total(totalValue)
        val newValues = DiffUtil.calculateDiff(TotalValueDiffCallback(totalValues, values))
        totalValues.clear()
        totalValues.addAll(values)
        // Set before dispatch, so any row rebound by the update shows the new currency.
        currency = totalValue.currency
        newValues.dispatchUpdatesTo(this)
    }

    private class TotalValueDiffCallback(private val oldList: List<Platform?>, private val newList: List<Platform?>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Rows match by their platform field, and two null entries count as the same item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList[oldItemPosition]?.platform == newList[newItemPosition]?.platform

        /**
         * Contents are compared by value alone, so a row whose value is unchanged is not rebound,
         * even when the currency changes.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList[oldItemPosition]?.value == newList[newItemPosition]?.value
    }
}
