/*
 * Shows each Client as a row with its id, its total amount to two decimals and its currency. Each
 * row's ViewHolder stores itself in the view's tag, so getView can reuse it when a recycled view
 * is passed in.
 */
package com.mivetix.android.framework.login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.mivetix.android.framework.R
import com.mivetix.android.framework.login.model.Client

import java.text.NumberFormat

class ClientAdapter(context: Context, clients: List<Client>) :
    ArrayAdapter<Client>(context, R.layout.sq_adapter_login_account, clients) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A fresh holder sets the tag itself in init, so the next recycle of this view finds it.
        val holder = convertView?.tag as ViewHolder? ?: ViewHolder.withParent(parent)
        // A null item leaves the row's previous values in place.
        getItem(position)?.let(holder::bindTo)
        return holder.view
    }

    private class ViewHolder(val view: View) {
        private val account = view.findViewById<TextView>(R.id.account)
        private val amount = view.findViewById<TextView>(R.id.amount)
        private val currency = view.findViewById<TextView>(R.id.currency)
        /**
         * Grouping and separators follow the default locale; for example, 1234.5 becomes
         * "1,234.50" in English.
         */
        private val formatter = NumberFormat.getInstance().apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }

        init {
            view.tag = this
        }

        fun bindTo(client: Client) = with(client) {
            account.text = id
            // A null total clears the amount text.
            amount.text = totalAmountValue?.let(formatter::format)
            // The labels tell the holder's currency view apart from the client's currency value
            // that with brings into scope.
            this@ViewHolder.currency.text = this.currency
        }

        companion object {
            fun withParent(parent: ViewGroup): ViewHolder {
                // Passing false means the list attaches the row, while parent still supplies its
                // layout params.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.sq_adapter_login_account, parent, false)
                return ViewHolder(view)
            }
        }
    }
}
