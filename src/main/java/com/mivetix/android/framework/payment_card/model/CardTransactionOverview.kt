/*
 * Serializable card summary of limit and spending, open so subclasses can extend it.
 */
package com.mivetix.android.framework.payment_card.model

import java.io.Serializable

open class CardTransactionOverview(
        val availableAmount: DoubleTypedValue?,
        val cardName: String,
        val cardNumber: String,
        val monthlyLimit: DoubleTypedValue?,
        val spentAmount: DoubleTypedValue?) : Serializable
