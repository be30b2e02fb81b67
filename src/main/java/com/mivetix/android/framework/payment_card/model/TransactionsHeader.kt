package com.mivetix.android.framework.payment_card.model

/**
 * An immutable title that can also carry a numeric value and a currency, both null unless given.
 */
data class TransactionsHeader(val title: String, val value: Double? = null, val currency: String? = null)
