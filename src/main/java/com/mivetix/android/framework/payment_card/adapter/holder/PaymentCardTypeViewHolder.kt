/*
 * Shows one card type choice and, on tap, opens the matching request form. bindTo sets the label
 * and tints the background's border layer from the type's config, then stores the type. The click
 * listener is registered once in init. It maps the stored type to a form fragment and swaps that
 * fragment into the content container as a back-stack transaction. Taps do nothing before the
 * first bind, and no transaction is made when the fragment manager is null.
 */
package com.mivetix.android.framework.payment_card.adapter.holder

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.mivetix.android.framework.R
import com.mivetix.android.framework.payment_card.fragment.RequestCreditCardFormFragment
import com.mivetix.android.framework.payment_card.fragment.RequestPaymentCardFormFragment
import com.mivetix.android.framework.payment_card.fragment.RequestPrepaidCardFormFragment
import com.mivetix.android.framework.payment_card.model.PickCardType

internal open class PaymentCardTypeViewHolder(
    view: View,
    private val fragmentManager: FragmentManager?
) : RecyclerView.ViewHolder(view), View.OnClickListener {
    private val text: TextView = view.findViewById(R.id.text)

    /**
     * Set by bindTo and read by onClick; null until the first bind.
     */
    private var cardType: PickCardType.CardType? = null

    init {
        // Registered once here rather than in bindTo, since every card type is tappable.
        view.setOnClickListener(this)
    }

    open fun bindTo(cardType: PickCardType.CardType) {
        val config = cardType.config
        text.setText(config.labelRes)
        // Tint the border layer of the background with the card type's color
        val border = text.background as LayerDrawable
        (border.findDrawableByLayerId(R.id.border) as GradientDrawable)
            .setColor(ContextCompat.getColor(text.context, config.colorRes))
        this.cardType = cardType
    }

    override fun onClick(view: View) {
        cardType?.let { cardType ->
            val fragment = getNextFragmentForCardType(cardType)
            // Added to the back stack before commit, so pressing back pops this transaction and
            // restores the previous content of R.id.content.
            fragmentManager?.beginTransaction()
                ?.addToBackStack("request_payment_card")
                ?.replace(R.id.content, fragment)
                ?.commit()
        }
    }

    private fun getNextFragmentForCardType(cardType: PickCardType.CardType): RequestPaymentCardFormFragment {
        // Exhaustive over the enum, so a new CardType will not compile until mapped here. Both
        // credit tiers share the credit form, which receives the tier, while the prepaid form
        // takes no argument.
        return when (cardType) {
            PickCardType.CardType.CREDIT_SILVER,
            PickCardType.CardType.CREDIT_GOLD -> RequestCreditCardFormFragment.newInstance(cardType)
            PickCardType.CardType.PREPAID -> RequestPrepaidCardFormFragment.newInstance()
        }
    }

    companion object {
        fun withParent(parent: ViewGroup, fragmentManager: FragmentManager?): PaymentCardTypeViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.sq_adapter_payment_card_type, parent, false)
            return PaymentCardTypeViewHolder(view, fragmentManager)
        }
    }
}
