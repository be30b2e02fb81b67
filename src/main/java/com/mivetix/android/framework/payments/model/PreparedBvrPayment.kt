/*
 * Models the server's reply to starting a BVR payment, which startBvrPayment returns: the
 * countries on offer, the bank, suggested beneficiaries, debit accounts and execution-date limits.
 * The nested types are Serializable too, since Java serialization of the outer object needs every
 * object it holds to be serializable. Account and Beneficiary override toString, and Bank builds a
 * two-line address for display.
 */
package com.mivetix.android.framework.payments.model

import com.mivetix.android.framework.payments.extension.toFormattedAmount

import java.io.Serializable

class PreparedBvrPayment constructor(
    val availableCountries: Map<String, Int>,
    val bank: Bank?,
    val beneficiarySuggestions: List<Beneficiary>,
    val debitAccounts: List<Account>,
    val nextExecutionDate: String,
    val sendBackUrlParam: String,
    val unavailableExecutionDates: Array<String>
) : Serializable {

    class Account constructor(
        val account: String,
        val amount: Double,
        val currency: String,
        val type: String
    ) : Serializable {

        override fun toString(): String {
            // Trim only strips the ends: with an empty type and account "A1", the leading space
            // goes and the text starts "A1 – ".
            return "$type $account – ${amount.toFormattedAmount()} $currency".trim()
        }
    }

    class Bank constructor(
        val city: String,
        val name: String
    ) : Serializable {

        val address: String
            get() = "$name\n$city".trim()
    }

    class Beneficiary constructor(
        val address: String,
        val countryCode: String,
        val name: String
    ) : Serializable {

        override fun toString(): String {
            // Only the name is returned, so text built from toString never shows the address or
            // country code.
            return name
        }
    }
}
