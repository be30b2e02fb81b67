/*
 * Supplies debit account rows to an adapter view such as a spinner, using one layout for both the
 * selected view and the drop-down rows. createView reuses the recycled view or inflates a new one
 * and stores a ViewHolder in its tag. getView and getDropDownView then read that holder back from
 * the tag and fill its four text fields from the account at the given position.
 */
package com.mivetix.android.framework.payment_card.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.mivetix.android.framework.R
import com.mivetix.android.framework.ebanking.extension.toFormattedAmount
import com.mivetix.android.framework.payment_card.model.DebitAccount

/**
 * Extension of [ArrayAdapter] in order to present a list
 * of [DebitAccount]
 */
internal class DebitAccountsAdapter(context: Context, debitAccounts: List<DebitAccount>) : ArrayAdapter<DebitAccount>(
    context,
    0,
    debitAccounts
) {

    /**
     * When getItem returns null, return@apply skips binding and the view is returned as createView
     * produced it.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(convertView, parent).apply {
            (tag as ViewHolder).bindTo(getItem(position) ?: return@apply)
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(convertView, parent).apply {
            (tag as ViewHolder).bindTo(getItem(position) ?: return@apply)
        }
    }

    /**
     * The tag casts in the callers rely on every convertView having come from this method, because
     * only views inflated here are given a ViewHolder tag.
     */
    private fun createView(convertView: View?, parent: ViewGroup): View {
        return convertView ?: LayoutInflater.from(context).inflate(R.layout.sq_adapter_debit_account, parent, false).apply {
            tag = ViewHolder(this)
        }
    }

    /**
     * ViewHolder for a [R.layout.sq_adapter_debit_account]
     */
    private class ViewHolder(view: View) {
        private val amount = view.findViewById<TextView>(R.id.amount)
        private val currency = view.findViewById<TextView>(R.id.currency)
        private val portfolioId = view.findViewById<TextView>(R.id.portfolio_id)
        private val portfolioType = view.findViewById<TextView>(R.id.portfolio_type)

        fun bindTo(debitAccount: DebitAccount) {
            amount.text = debitAccount.amount.toFormattedAmount()
            currency.text = debitAccount.currency
            portfolioId.text = debitAccount.portfolioId
            portfolioType.text = debitAccount.portfolioType
        }
    }
}
