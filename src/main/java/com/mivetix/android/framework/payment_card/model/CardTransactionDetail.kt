/*
 * Serializable data class for one card transaction; pending is its only mutable field, and only
 * date among the amount and date fields is non-null.
 */
package com.mivetix.android.framework.payment_card.model

import java.io.Serializable

data class CardTransactionDetail(
        val commission: DoubleTypedValue?,
        val currencyRate: DoubleTypedValue?,
        val date: LongTypedValue,
        val description: String,
        val detailsAmount: DoubleTypedValue?,
        val effectiveAmount: DoubleTypedValue?,
        val fees: DoubleTypedValue?,
        val operationId: Long?,
        var pending: Boolean,
        val valueDate: LongTypedValue?
) : Serializable
