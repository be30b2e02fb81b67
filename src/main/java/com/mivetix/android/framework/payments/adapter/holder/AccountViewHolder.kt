/*
 * Holds one account row for a plain list adapter. The four text views are looked up once, and the
 * holder stores itself in the view's tag so the adapter can get it back from a recycled view.
 * bindTo copies an account's values into those views.
 */
package com.mivetix.android.framework.payments.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.mivetix.android.framework.R
import com.mivetix.android.framework.payments.extension.toFormattedAmount
import com.mivetix.android.framework.payments.model.PreparedBvrPayment

class AccountViewHolder(val view: View) {

    private val amount : TextView
    private val client : TextView
    private val currency : TextView
    private val type : TextView

    init {
        amount = view.findViewById(R.id.account_amount)
        client = view.findViewById(R.id.account_client)
        currency = view.findViewById(R.id.account_currency)
        type = view.findViewById(R.id.account_type)

        // AccountsAdapter reads this tag from convertView; without it, every recycled row would be
        // inflated again.
        view.tag = this
    }

    fun bindTo(account: PreparedBvrPayment.Account) {
        // Only the amount is reformatted, through the toFormattedAmount extension; the other
        // fields are shown as they are.
        amount.text = account.amount.toFormattedAmount()
        client.text = account.account
        currency.text = account.currency
        type.text = account.type
    }

    companion object {

        fun withParent(parent: ViewGroup) : AccountViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.sq_adapter_account, parent, false)

            return AccountViewHolder(view)
        }
    }
}
