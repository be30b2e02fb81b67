/*
 * Holds the category and isin choices for filtering; each option prints as its display text.
 */
package com.mivetix.android.framework.account.model

/**
 * Container for available filter options.
 */
class TransactionsFiltersOptions(val category: List<Option>, val isin: List<Option>){

    class Option(val id: String, val text: String) {
        override fun toString(): String = text
    }
}
