/*
 * Shows a fixed row that offers to apply for a card. The companion inflates its layout, and any
 * tap on the row calls the listener's onApplyForACardClick. No item is bound, so the holder keeps
 * no state and needs no bindTo.
 */
package com.mivetix.android.framework.account.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mivetix.android.framework.R
import com.mivetix.android.framework.account.adapter.PaymentCardsAdapter

class ApplyForACardViewHolder(
    view: View,
    private val listener: PaymentCardsAdapter.OnPaymentCardClickListener
) : RecyclerView.ViewHolder(view), View.OnClickListener {

    companion object {

        fun withParent(
            parent: ViewGroup,
            listener: PaymentCardsAdapter.OnPaymentCardClickListener
        ): ApplyForACardViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.sq_adapter_apply_for_a_card, parent, false)
            return ApplyForACardViewHolder(view, listener)
        }
    }

    init {
        view.setOnClickListener(this)
    }

    /**
     * The clicked view is ignored because only the row itself has this listener.
     */
    override fun onClick(view: View) {
        listener.onApplyForACardClick()
    }
}
