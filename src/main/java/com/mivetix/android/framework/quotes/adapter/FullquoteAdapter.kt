/*
 * Shows FullquotePair rows in a RecyclerView, capped at six rows until expanded. getItemViewType
 * picks a ViewType from the pair's first field, onCreateViewHolder maps that ordinal back to a
 * holder, and onBindViewHolder hands the pair to it. submitList diffs old and new lists under the
 * current expanded flag before swapping them in, while setExpanded changes only the flag. The
 * adapter and DiffCallback both size lists through getListSize, so the collapsed cap applies to
 * both alike.
 */
package com.mivetix.android.framework.quotes.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.android.framework.quotes.adapter.holder.BaseFullquoteViewHolder
import com.mivetix.android.framework.quotes.adapter.holder.FullquoteDateViewHolder
import com.mivetix.android.framework.quotes.adapter.holder.FullquoteProgressBarViewHolder
import com.mivetix.android.framework.quotes.adapter.holder.FullquoteQuoteViewHolder
import com.mivetix.android.framework.quotes.adapter.holder.FullquoteSearchViewHolder
import com.mivetix.android.framework.quotes.adapter.holder.FullquoteUrlViewHolder
import com.mivetix.android.framework.quotes.adapter.holder.FullquoteValueViewHolder
import com.mivetix.android.framework.quotes.model.detail.FullquoteField
import com.mivetix.android.framework.quotes.model.detail.FullquotePair

class FullquoteAdapter(private val listener: OnFieldClickListener) :
    RecyclerView.Adapter<BaseFullquoteViewHolder>() {

    interface OnFieldClickListener {
        fun onFieldClick(field: FullquotePair)
    }

    private var expanded = false
    private var fields: List<FullquotePair> = emptyList()

    override fun getItemCount(): Int {
        return getListSize(fields, expanded)
    }

    /**
     * An invalid pair, an invalid or null first field, or a position past the end all fall back to
     * STRING and so to the VALUE layout; the ViewType ordinal is returned and onCreateViewHolder
     * turns it back into the enum.
     */
    override fun getItemViewType(position: Int): Int {
        return when (fields.getOrNull(position)?.takeIf { it.isValid }?.first?.takeIf { it.isValid }?.typeEnum
            ?: FullquoteField.Type.STRING) {
            FullquoteField.Type.DOUBLE,
            FullquoteField.Type.INT,
            FullquoteField.Type.INT_OR_DOUBLE,
            FullquoteField.Type.LONG,
            FullquoteField.Type.PERCENT_DOUBLE,
            FullquoteField.Type.PRICE,
            FullquoteField.Type.STRING -> ViewType.VALUE

            FullquoteField.Type.DATE -> ViewType.DATE
            FullquoteField.Type.QUOTE -> ViewType.QUOTE
            FullquoteField.Type.URL -> ViewType.URL
            FullquoteField.Type.SEARCH -> ViewType.SEARCH
            FullquoteField.Type.PROGRESS_BAR -> ViewType.PROGRESS_BAR
        }.ordinal
    }

    val isExpanded: Boolean
        get() = expanded

    override fun onBindViewHolder(holder: BaseFullquoteViewHolder, position: Int) {
        holder.bindTo(fields[position])
    }

    /**
     * type is the ordinal from getItemViewType, so both sides stay in step as long as they index
     * the same ViewType. VALUE holders are the only ones built without the click listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): BaseFullquoteViewHolder {
        return when (ViewType.values()[type]) {
            ViewType.DATE -> FullquoteDateViewHolder.withParent(parent, listener)
            ViewType.PROGRESS_BAR -> FullquoteProgressBarViewHolder.withParent(parent, listener)
            ViewType.QUOTE -> FullquoteQuoteViewHolder.withParent(parent, listener)
            ViewType.SEARCH -> FullquoteSearchViewHolder.withParent(parent, listener)
            ViewType.URL -> FullquoteUrlViewHolder.withParent(parent, listener)
            ViewType.VALUE -> FullquoteValueViewHolder.withParent(parent)
        }
    }

    /**
     * A full refresh is used because toggling changes only how many rows getListSize reports, not
     * the data.
     */
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        notifyDataSetChanged()
    }

    /**
     * The diff uses the current expanded flag for both lists, and fields must be replaced before
     * dispatchUpdatesTo so rebinds triggered by the update read the new data.
     */
    fun submitList(fields: List<FullquotePair>) {
        val diff: DiffUtil.DiffResult = DiffUtil.calculateDiff(DiffCallback(expanded, this.fields, fields))
        this.fields = fields
        diff.dispatchUpdatesTo(this)
    }

    private class DiffCallback(
        private val expanded: Boolean,
        private val oldList: List<FullquotePair>,
        private val newList: List<FullquotePair>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return getListSize(oldList, expanded)
        }

        override fun getNewListSize(): Int {
            return getListSize(newList, expanded)
        }

        /**
         * An invalid pair on either side never matches, so DiffUtil treats it as a removal plus an
         * insertion rather than an in-place change.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return if (oldItem.isValid && newItem.isValid) {
                oldItem.first?.fieldId == newItem.first?.fieldId && oldItem.second?.fieldId == newItem.second?.fieldId
            } else {
                false
            }
        }

        /**
         * Both value and formattedValue of each field are compared.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return if (oldItem.isValid && newItem.isValid) {
                oldItem.first?.formattedValue == newItem.first?.formattedValue &&
                        oldItem.first?.value == newItem.first?.value &&
                        oldItem.second?.formattedValue == newItem.second?.formattedValue &&
                        oldItem.second?.value == newItem.second?.value
            } else {
                false
            }
        }
    }

    private enum class ViewType {
        DATE,
        PROGRESS_BAR,
        QUOTE,
        SEARCH,
        URL,
        VALUE
    }

    private companion object {

        private const val DEFAULT_VISIBLE_FIELDS_COUNT = 6

        /**
         * Collapsed, a list of 10 gives 6 and a list of 4 gives 4; expanded, the full size is
         * returned.
         */
        private fun getListSize(list: List<FullquotePair>, expanded: Boolean): Int {
            return if (expanded) {
                list.size
            } else {
                minOf(DEFAULT_VISIBLE_FIELDS_COUNT, list.size)
            }
        }
    }
}
