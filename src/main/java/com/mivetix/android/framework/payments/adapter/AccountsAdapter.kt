/*
 * ArrayAdapter that shows each PreparedBvrPayment.Account in the sq_adapter_account row. The
 * closed view and the drop-down list use the same row, which AccountViewHolder builds and fills.
 */
package com.mivetix.android.framework.payments.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.mivetix.android.framework.R
import com.mivetix.android.framework.payments.adapter.holder.AccountViewHolder
import com.mivetix.android.framework.payments.model.PreparedBvrPayment

class AccountsAdapter(context: Context, accounts: List<PreparedBvrPayment.Account>)
    : ArrayAdapter<PreparedBvrPayment.Account>(context, R.layout.sq_adapter_account, accounts.toTypedArray()) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the holder that AccountViewHolder stores in the recycled view's tag, and inflates
        // a new row otherwise. A null item leaves the row showing whatever it held before.
        val holder = convertView?.tag as AccountViewHolder? ?: AccountViewHolder.withParent(parent)
        val account = getItem(position)

        if(account != null)
            holder.bindTo(account)

        return holder.view
    }
}
