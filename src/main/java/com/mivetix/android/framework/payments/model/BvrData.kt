/*
 * Splits the input of a BVR payment into two steps. Phase1 holds the amount, currency, target
 * account and reference, and Phase2 holds the payer's address, debit account and execution date.
 * Only the two subclasses are Serializable.
 */
package com.mivetix.android.framework.payments.model

import java.io.Serializable

sealed class BvrData {

    class Phase1(val amount: Double,
                 val currency: String,
                 val destinationAccount: String,
                 val referenceNumber: String) : BvrData(), Serializable

    class Phase2(val address: String,
                 val countryCode: Int,
                 val debitAccount: PreparedBvrPayment.Account,
                 val executionDate: String,
                 val name: String) : BvrData(), Serializable
}
