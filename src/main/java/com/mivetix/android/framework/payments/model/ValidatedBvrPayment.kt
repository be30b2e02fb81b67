/*
 * Models the server's reply to validateBvrPayment. It holds the resolved beneficiary, country,
 * accounts, execution date and reference, plus nullable fees, totals, l3 fields and a warning, any
 * of which may be null.
 */
package com.mivetix.android.framework.payments.model

import java.io.Serializable

/**
 * Bank reuses the nested PreparedBvrPayment type, so the bank from the prepare step keeps the same
 * shape here.
 */
class ValidatedBvrPayment constructor(
    val address: String,
    val amount: Double,
    val bank: PreparedBvrPayment.Bank?,
    val countryCode: Int,
    val countryName: String,
    val currency: String,
    val debitAccount: String,
    val debitCurrency: String,
    val destinationAccount: String,
    val executionDate: String,
    val fees: Double?,
    val l3CardNumber: Int?,
    val l3Challenge: String?,
    val name: String,
    val referenceNumber: String,
    val sendBackUrlParam: String,
    val totalPrice: Double?,
    val warningMessage: String?
) : Serializable
