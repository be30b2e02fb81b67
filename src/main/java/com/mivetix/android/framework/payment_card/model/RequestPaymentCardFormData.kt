/*
 * A mutable, serializable holder for the values entered in the card request form.
 * RequestPaymentCardForm.validate calls isValid before it checks amounts, and urgent plays no part
 * in that check.
 */
package com.mivetix.android.framework.payment_card.model

import java.io.Serializable

data class RequestPaymentCardFormData(
    var address: Address?,
    var cardHolderName: String?,
    var cardType: PickCardType.CardType?,
    var creditMonthlyLimit: Double?,
    var currency: String?,
    var portfolioId: String?,
    var prepaidLoading: Double?,
    var urgent: Boolean = false
) : Serializable {

    fun isValid(): Boolean {
        val isValid = {
            with(this) {
                // Exactly one amount must be set, and it must match the card type: credit types
                // need a monthly limit and no loading amount, and prepaid needs the reverse. For
                // example, PREPAID with both amounts set is invalid.
                address != null
                        && cardHolderName != null
                        && when (cardType) {
                    null -> false
                    PickCardType.CardType.CREDIT_GOLD,
                    PickCardType.CardType.CREDIT_SILVER -> {
                        creditMonthlyLimit != null
                                && prepaidLoading == null
                    }
                    PickCardType.CardType.PREPAID -> {
                        creditMonthlyLimit == null
                                && prepaidLoading != null
                    }
                }
                        && currency != null
                        && portfolioId != null
            }
        }
        return isValid()
    }
}
