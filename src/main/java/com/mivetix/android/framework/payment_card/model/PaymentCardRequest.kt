/*
 * Request body that names a card only by its cardId.
 */
package com.mivetix.android.framework.payment_card.model

class PaymentCardRequest(val cardId: Long)
