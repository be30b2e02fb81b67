/*
 * Bundles the nullable results of card queries: pending authorizations, the transaction overview,
 * the transactions and the card itself.
 */
package com.mivetix.android.framework.payment_card.model

import com.mivetix.android.framework.model.PaymentCard

data class QueryData(
    val cardPendingAuthorizations: List<CardTransactionDetail>?,
    val cardTransactionOverview: CardTransactionOverview?,
    val cardTransactions: List<CardTransactionDetail>?,
    val paymentCard: PaymentCard?
)
