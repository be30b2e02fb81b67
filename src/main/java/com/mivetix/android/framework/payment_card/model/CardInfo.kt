/*
 * Card display data: a pop-up note, a timeout in seconds and the virtual card's details, including
 * four image strings.
 */
package com.mivetix.android.framework.payment_card.model

class CardInfo(
        val popUpNote: String,
        val timeoutInSeconds: Int,
        val virtualCardDetails: Details
) {
    class Details(
            val cardholder: String,
            val cardId: Long,
            val cardNumber: String,
            val code: Images,
            val expiration: String
    ) {
        /**
         * Groups digits by four, e.g. "1234567812345678" becomes "1234 5678 1234 5678"; a shorter
         * last group is kept.
         */
        val formattedCardNumber
            get() = cardNumber.chunked(4).joinToString(" ")

        class Images(
                val bottomLeft: String,
                val bottomRight: String,
                val topLeft: String,
                val topRight: String
        )
    }
}
