/*
 * Builds a separate copy of the given filters holding only their string and flag fields, leaving
 * both timestamps unset.
 */
package com.mivetix.android.framework.account.model

/**
 * Container for filters parameters
 */
class TransactionsFiltersParameters(filters: TransactionsFilters) {
    private val transactionFilters: TransactionsFilters = TransactionsFilters().apply {
        // An empty category id becomes null, the same as a missing one.
        categoryId = filters.categoryId.takeUnless { it.isNullOrEmpty() }
        endDate = filters.endDate
        isin = filters.isin
        showReversals = filters.showReversals
        startDate = filters.startDate
    }
}
