/*
 * Shows one payment card as a RecyclerView row and passes taps on it to the listener. The
 * companion inflates the layout. bindTo copies the card's text fields, picks a card image, and
 * stores the card. onClick then hands that same stored card to onPaymentCardClick. Taps before the
 * first bindTo are dropped.
 */
package com.mivetix.android.framework.account.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivetix.android.framework.R
import com.mivetix.android.framework.account.adapter.PaymentCardsAdapter
import com.mivetix.android.framework.model.PaymentCard

class PaymentCardViewHolder(
    view: View,
    private val listener: PaymentCardsAdapter.OnPaymentCardClickListener
) : RecyclerView.ViewHolder(view), View.OnClickListener {

    companion object {

        fun withParent(
            parent: ViewGroup,
            listener: PaymentCardsAdapter.OnPaymentCardClickListener
        ): PaymentCardViewHolder {
            // attachToRoot is false because RecyclerView adds the inflated row to the parent
            // itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.sq_adapter_payment_card, parent, false)
            return PaymentCardViewHolder(
                view,
                listener
            )
        }
    }

    private val availableAmount: TextView = view.findViewById(R.id.available_amount)
    private val availableAmountCurrency: TextView = view.findViewById(R.id.available_amount_currency)
    private val expirationDate: TextView = view.findViewById(R.id.expiration_date)
    private val image: ImageView = view.findViewById(R.id.image)
    private val number: TextView = view.findViewById(R.id.number)

    /**
     * This is null until bindTo runs, so onClick returns early until the holder has shown a card.
     */
    private var paymentCard: PaymentCard? = null

    init {
        view.setOnClickListener(this)
    }

    fun bindTo(paymentCard: PaymentCard) {
        val cardType = paymentCard.cardConfigType
        // If cardConfigType is null, the empty-card drawable is used. Otherwise the type's
        // imageRes is shown.
        val cardImageResId = cardType?.imageRes ?: R.drawable.sq_ic_payment_card_empty

        // Available amount
        availableAmount.text = paymentCard.availableAmount
        availableAmountCurrency.text = paymentCard.availableAmountCurrency

        // Expiration
        expirationDate.text = paymentCard.expiration

        // Image
        image.contentDescription = paymentCard.displayName
        // The display name set just above gives the image its accessibility text, since the image
        // itself has no words.
        image.setImageResource(cardImageResId)

        // Number
        number.text = paymentCard.cardNumber

        // The card is assigned after every view is filled, so the next tap reports the card now
        // shown.
        this.paymentCard = paymentCard
    }

    override fun onClick(view: View) {
        val paymentCard = paymentCard ?: return
        listener.onPaymentCardClick(paymentCard)
    }
}
