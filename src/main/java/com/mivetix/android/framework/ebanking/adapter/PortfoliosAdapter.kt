/*
 * Shows portfolios in a RecyclerView, with one PortfolioViewHolder per row, and gives each holder
 * the PortfolioEventListener so it can report row events. updateList replaces the whole list: it
 * diffs the old list against the new one, swaps the contents, and then dispatches only the row
 * changes the diff found.
 */
package com.mivetix.android.framework.ebanking.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.android.framework.ebanking.adapter.holder.PortfolioViewHolder
import com.mivetix.android.framework.ebanking.model.PortfolioDetail
import java.math.BigDecimal

class PortfoliosAdapter constructor(private val listener: PortfolioEventListener): RecyclerView.Adapter<PortfolioViewHolder>() {

    /**
     * This is the adapter's own copy; updateList refills it, so later changes to the caller's list
     * do not reach the rows.
     */
    private val portfolios = mutableListOf<PortfolioDetail>()

    override fun getItemCount(): Int = portfolios.size

    override fun onBindViewHolder(holder: PortfolioViewHolder, position: Int) {
        // A position outside the list leaves the holder unbound instead of throwing.
        portfolios.getOrNull(position)?.let(holder::bindTo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PortfolioViewHolder = PortfolioViewHolder.withParent(parent, listener)

    fun updateList(portfolios: List<PortfolioDetail>) {
        // The diff reads this.portfolios, so it must run before clear. Dispatch comes after addAll
        // so that getItemCount already matches the new list when the adapter is notified.
        val newValues = DiffUtil.calculateDiff(PortfolioDiffCallback(this.portfolios, portfolios))
        this.portfolios.clear()
        this.portfolios.addAll(portfolios)
        newValues.dispatchUpdatesTo(this)
    }

    private class PortfolioDiffCallback(private val oldList: List<PortfolioDetail?>, private val newList: List<PortfolioDetail?>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Rows match by id, so two null entries, or two entries with null ids, count as the same
         * item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList[oldItemPosition]?.id == newList[newItemPosition]?.id

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // A missing total counts as zero, and compareTo ignores scale, so 1.0 and 1.00 are
            // equal. The row also shows the card's status (lock, closing, opening) and the
            // currency, so a change of either rebinds it.
            val newValue = newList[newItemPosition]?.details?.totalValue ?: BigDecimal.ZERO
            val oldValue = oldList[oldItemPosition]?.details?.totalValue ?: BigDecimal.ZERO
            return oldValue.compareTo(newValue) == 0 && oldList[oldItemPosition]?.name == newList[newItemPosition]?.name
                    && oldList[oldItemPosition]?.data?.status == newList[newItemPosition]?.data?.status
                    && oldList[oldItemPosition]?.details?.currency == newList[newItemPosition]?.details?.currency
        }
    }

    /**
     * This is passed unchanged to every holder made in onCreateViewHolder; the adapter itself
     * calls neither method.
     */
    interface PortfolioEventListener {
        fun onPortfolioInfoClicked(portfolio: PortfolioDetail)
        fun onPortfolioSelected(portfolio: PortfolioDetail)
    }
}
