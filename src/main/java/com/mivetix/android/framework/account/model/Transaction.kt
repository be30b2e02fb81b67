/*
 * Holds one account transaction as a serializable record and derives display values from it: a
 * formatted insertion date that falls back to its raw text, and a net amount with its currency,
 * preferring the stock-currency figure over the account-currency one.
 */
package com.mivetix.android.framework.account.model

import android.text.format.DateUtils
import java.io.Serializable
import java.text.DateFormat
import java.util.Date

data class Transaction(

    val accountCurrency: String?,

    val action: String?,

    val balance: Object<Double>?,

    val baseCurrency: String?,

    val commission: Object<Double>?,

    val contractNumber: Long?,

    val insertionDate: Object<Long>,
    val netAmountInAccountCurrency: Object<Double>?,
    val netAmountInStockCurrency: Object<Double>?,
    val orderId: String?,
    val quantity: Object<Double>?,
    val reversal: Boolean,
    val reversalOriginal: Boolean,
    val shortName: String,
    val stockCurrency: String,
    val stockKey: StockKey?,
    val stockName: String?,
    val symbol: String?,
    val transactionId: Long?,
    val unitPrice: Object<Double>?
) : Serializable {

    /**
     * With fullDate the result has both date and time. Otherwise a timestamp from today shows only
     * the time, and any other day shows only the date. When insertionDate has no value, its text
     * is returned unchanged.
     */
    fun getFormattedDate(fullDate: Boolean): String {
        return insertionDate.value?.let {
            val dateFormat = if (fullDate) {
                DateFormat.getDateTimeInstance()
            } else if (DateUtils.isToday(it)) {
                DateFormat.getTimeInstance()
            } else {
                DateFormat.getDateInstance()
            }
            dateFormat.format(Date(it))
        } ?: insertionDate.text
    }

    /**
     * Falls back to "-" when neither amount supplies text, so the result is never null.
     */
    val netAmount: String
        get() = netAmountInStockCurrency?.text ?: netAmountInAccountCurrency?.text ?: "-"

    /**
     * Uses the same stock-first precedence as netAmount, so the currency matches the figure shown.
     * It is null when neither amount exists.
     */
    val netAmountCurrency: String?
        get() = when {
            netAmountInStockCurrency != null -> stockCurrency
            netAmountInAccountCurrency != null -> accountCurrency
            else -> null
        }

    fun hasProduct(): Boolean = !stockName.isNullOrBlank()

    /**
     * True only when both net amounts are present.
     */
    fun isMultiCurrencies() = netAmountInAccountCurrency != null && netAmountInStockCurrency != null
}
