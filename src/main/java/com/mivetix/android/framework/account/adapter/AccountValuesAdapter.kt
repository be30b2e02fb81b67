/*
 * Shows AccountValue items in a RecyclerView through ListAdapter, which diffs each submitted list
 * against the previous one using DiffCallback. Each row holder comes from
 * AccountValueViewHolder.withParent and gets the click listener passed to the adapter.
 */
package com.mivetix.android.framework.account.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.mivetix.android.framework.account.adapter.holder.AccountValueViewHolder
import com.mivetix.android.framework.account.model.AccountValue

class AccountValuesAdapter(
        private val listener: OnAccountValueClickListener
) : ListAdapter<AccountValue, AccountValueViewHolder>(DiffCallback) {

    interface OnAccountValueClickListener {

        fun onAccountValueClick(accountValue: AccountValue)

        fun onAccountWarningClick(accountValue: AccountValue)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountValueViewHolder {
        return AccountValueViewHolder.withParent(parent, listener)
    }

    override fun onBindViewHolder(holder: AccountValueViewHolder, position: Int) {
        holder.bindTo(getItem(position))
    }


    private companion object {

        private object DiffCallback : DiffUtil.ItemCallback<AccountValue>() {

            /**
             * Rows are matched by id, so a changed id counts as a removal plus an insertion.
             */
            override fun areItemsTheSame(oldItem: AccountValue, newItem: AccountValue): Boolean {
                return oldItem.id == newItem.id
            }

            /**
             * Only currency, label and value are compared, so a change in any other field does not
             * rebind the row.
             */
            override fun areContentsTheSame(
                    oldItem: AccountValue,
                    newItem: AccountValue
            ): Boolean = oldItem.currency == newItem.currency
                    &&
                    oldItem.label == newItem.label
                    &&
                    oldItem.value == newItem.value
        }
    }
}
