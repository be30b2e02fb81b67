/*
 * Shows one account value as a RecyclerView row and passes taps on it to the adapter's listener.
 * The companion inflates the row layout. bindTo fills the text views, tints the label icon, shows
 * or hides the warning icon, and stores the item. onClick reads that stored item and uses the
 * clicked view's id to pick a callback. The row and the warning icon share this one click handler,
 * so bindTo must run before any tap can reach the listener.
 */
package com.mivetix.android.framework.account.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.mivetix.android.framework.R
import com.mivetix.android.framework.account.adapter.AccountValuesAdapter
import com.mivetix.android.framework.account.model.AccountValue

class AccountValueViewHolder(
    view: View,
    private val listener: AccountValuesAdapter.OnAccountValueClickListener
) : RecyclerView.ViewHolder(view), View.OnClickListener {

    companion object {

        fun withParent(
            parent: ViewGroup,
            listener: AccountValuesAdapter.OnAccountValueClickListener
        ): AccountValueViewHolder {
            // The parent is passed only to supply layout params. attachToRoot is false because
            // RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.sq_adapter_account_value, parent, false)
            return AccountValueViewHolder(
                view,
                listener
            )
        }
    }

    private val currency: TextView = view.findViewById(R.id.currency)
    private val label: TextView = view.findViewById(R.id.label)
    private val value: TextView = view.findViewById(R.id.value)
    private val warning: ImageView = view.findViewById(R.id.warning)

    /**
     * This stays null until the first bindTo, and onClick drops taps until then.
     */
    private var accountValue: AccountValue? = null

    init {
        view.setOnClickListener(this)
    }

    fun bindTo(accountValue: AccountValue) {
        // Icon, tinted with the accent color
        val icon = androidx.core.graphics.drawable.DrawableCompat
            .wrap(ContextCompat.getDrawable(label.context, accountValue.icon)!!)
            .also {
                // The tint colour comes from the label's context, so it follows that context's
                // resources and theme.
                androidx.core.graphics.drawable.DrawableCompat.setTint(it, ContextCompat.getColor(label.context, R.color.sq_accent))
            }

        // Currency
        currency.text = accountValue.currency
        // An empty currency string hides the view with GONE, so it takes no space. Any non-empty
        // text, even a space, keeps it visible.
        currency.visibility = if (accountValue.currency.isEmpty()) View.GONE else View.VISIBLE

        // Label
        label.setText(accountValue.label)
        label.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)

        // Value
        value.text = accountValue.value

        // Warning
        if (accountValue.warning != 0) {
            // A non-zero warning is used as a string resource id. Giving the icon its own listener
            // makes its taps reach onClick with the warning id instead of the row's.
            warning.setOnClickListener(this)
            warning.contentDescription = warning.resources.getString(accountValue.warning)
            warning.visibility = View.VISIBLE
        } else {
            // A recycled holder may still carry the listener and visibility from an earlier item
            // that had a warning, so both are reset here.
            warning.setOnClickListener(null)
            warning.visibility = View.GONE
        }

        // The item is stored last, so a later tap reports the item now on screen.
        this.accountValue = accountValue
    }

    override fun onClick(view: View) {
        val accountValue = accountValue ?: return
        // Only the warning icon has this id. A tap anywhere else on the row falls through to the
        // value callback.
        if (view.id == R.id.warning) {
            listener.onAccountWarningClick(accountValue)
        } else {
            listener.onAccountValueClick(accountValue)
        }
    }
}
