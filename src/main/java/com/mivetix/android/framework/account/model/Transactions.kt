/*
 * Holds the transactions between start and end dates with cash balance lists and totals, and
 * flattens them into sections grouped by action.
 */
package com.mivetix.android.framework.account.model

class Transactions(

    val endDate: Object<Long>,
    val endDateCashBalance: List<Cash>?,
    val numberResult: Int,
    val startDate: Object<Long>,
    val startDateCashBalance: List<Cash>?,
    val totalNetAmount: List<Cash>?,
    val transactions: List<Transaction>
) {

    /**
     * Each action string becomes a header followed by its transactions, with groups in first-seen
     * order. A null action yields an empty header, so callers must tell String headers from
     * Transaction items.
     */
    fun toSectionedTransactionsList(): List<Any> {
        val groupedTransactions = transactions.groupBy { it.action }
        return groupedTransactions.entries.flatMap { (key, value) ->
            listOf(key.orEmpty(), *value.toTypedArray())
        }
    }
}
