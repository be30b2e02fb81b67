/*
 * Lowercase constants whose names match the QueryData property names one for one.
 */
package com.mivetix.android.framework.payment_card.model

enum class QueryName {
    cardPendingAuthorizations,
    cardTransactionOverview,
    cardTransactions,
    paymentCard
}
