/*
 * Holds the full detail of one payment as display strings. Derived properties split the amount
 * into its number and currency, and fold the name, address and country fields into multi-line
 * blocks for the payment views.
 */
package com.mivetix.android.framework.payments.model

import com.mivetix.android.framework.extension.join

class PaymentDetail(
        val accountCode: String?,
        val accountName: String?,
        val address: String?,
        val amount: String?,
        val bankCity: String?,
        val bankCode: String?,
        val bankCodeName: String?,
        val bankCountry: String?,
        val bankName: String?,
        val country: String?,
        val debitAccount: DebitAccount?,
        val deletable: Boolean,
        val executionDate: String?,
        val executionTypeName: String?,
        val fees: String?,
        val id: Long,
        val instructions: String?,
        val modifiable: Boolean,
        val name: String?,
        val reference: String?,
        val remittance: String?,
        val senderAddress: String?,
        val senderName: String?,
        val warningMessage: String?
) {

    val currency: String?
        get() = amount?.split(" ")?.lastOrNull()

    /**
     * Keeps every token except the last one, the currency: for "1 000.50 EUR" the tokens "1" and
     * "000.50" are joined.
     */
    val amountOnly: String?
        get() = amount?.split(" ")?.dropLast(1)?.join(" ")

    /**
     * Missing parts become empty lines, runs of two or more newlines collapse to one, and trim
     * removes edge newlines. So a null name, address "Main St 1" and country "CH" give "Main St
     * 1\nCH".
     */
    val fullAddress: String
        get() = "${name.orEmpty()}\n${address.orEmpty()}\n${country.orEmpty()}".replace("\n{2,}".toRegex(), "\n").trim()

    val bankFullAddress: String
        get() = "${bankName.orEmpty()}\n${bankCity.orEmpty()}\n${bankCountry.orEmpty()}".replace("\n{2,}".toRegex(), "\n").trim()

    /**
     * Unlike the other two blocks, no newlines are collapsed here; only the edges are trimmed, so
     * with only senderAddress set the leading newline is dropped.
     */
    val senderFullAddress: String
        get() = "${senderName.orEmpty()}\n${senderAddress.orEmpty()}".trim()
}
