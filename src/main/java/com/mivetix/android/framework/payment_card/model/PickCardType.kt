/*
 * Lists the card types a user can pick, plus a link to the offer details; each card type maps to
 * one PaymentCard configuration type.
 */
package com.mivetix.android.framework.payment_card.model

import com.mivetix.android.framework.model.PaymentCard

class PickCardType(
    val cardTypes: List<CardType>,
    val offerDetailUrl: String
) {
    enum class CardType(
        val config: PaymentCard.CardConfigType
    ) {
        CREDIT_GOLD(PaymentCard.CardConfigType.GOLD), CREDIT_SILVER(PaymentCard.CardConfigType.SILVER), PREPAID(
            PaymentCard.CardConfigType.PREPAID
        )
    }
}
