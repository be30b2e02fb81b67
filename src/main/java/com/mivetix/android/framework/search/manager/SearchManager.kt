/*
 * Keeps a recent-search history in Realm, capped at MAX_SEARCH_HISTORY_ENTRIES, where the order
 * field ranks entries with 0 as the newest. Saving a query either inserts a new entry at order 0
 * and pushes the rest down, or moves a matching entry back to 0; removing one closes the gap in
 * the orders above it. Reads return the history sorted by order and update a listener as it
 * changes.
 */
package com.mivetix.android.framework.search.manager

import com.mivetix.android.framework.manager.DatabaseManager
import com.mivetix.android.framework.model.search.SearchType
import com.mivetix.android.framework.search.model.SearchHistory
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import io.realm.RealmChangeListener

class SearchManager(realm: Realm) : DatabaseManager(realm) {

    /**
     * The new entry starts at order 0, then every other stored entry's order goes up by one before
     * the trim.
     */
    private fun insertSearchHistory(realm: Realm, searchHistory: SearchHistory) {
        realm.insertOrUpdate(searchHistory)
        // The new entry is left out by id so it stays at 0; with orders 0 to 9 stored, the others
        // become 1 to 10 and the trim deletes the one at 10.
        val quotes = realm.where(SearchHistory::class.java).not().equalTo("id", searchHistory.id).findAll()
        for (quote in quotes) {
            quote.order = quote.order + 1
        }
        trimHistoryToSize(realm)
    }

    private fun reorderSearchHistory(realm: Realm, searchHistory: SearchHistory) {
        val previousOrder = searchHistory.order
        // The reused entry goes to order 0; the other entries below its old order each move up by
        // one.
        searchHistory.order = DEFAULT_SEARCH_HISTORY_ORDER

        // Entries above the old order keep their place: from A0, B1, C2, D3, reusing C gives C0,
        // A1, B2, D3.
        val quotesQuery = realm.where(SearchHistory::class.java).lessThan("order", previousOrder).not().equalTo("id", searchHistory.id).findAll()
        for (quote in quotesQuery) {
            quote.order = quote.order + 1
        }
    }

    /**
     * Deletes every entry ranked at or past size, so size 0 empties the history.
     */
    private fun trimHistoryToSize(realm: Realm, size: Int = MAX_SEARCH_HISTORY_ENTRIES) {
        realm.where(SearchHistory::class.java)
                .greaterThanOrEqualTo("order", size).findAll().deleteAllFromRealm()
    }

    fun clearSearchHistory() {
        executeTransactionAsync {
            trimHistoryToSize(it, 0)
        }
    }

    fun getSearchHistory(listener: RealmChangeListener<RealmResults<SearchHistory>>): RealmResults<SearchHistory> {
        val searchHistory = realm.where(SearchHistory::class.java).sort("order").findAllAsync()
        searchHistory.addChangeListener(listener)

        return searchHistory
    }

    fun removeSearchHistory(searchHistory: SearchHistory) {
        val searchHistoryNotNull: SearchHistory? = if (searchHistory.isValid) searchHistory else null
        if (searchHistoryNotNull != null) {
            val order = searchHistoryNotNull.order
            executeTransaction {
                // Shifting later entries down keeps the orders gapless: removing B1 from A0, B1,
                // C2 leaves A0, C1.
                val quotes = it.where(SearchHistory::class.java).greaterThan("order", order).findAll()
                for (quote in quotes) {
                    quote.order = quote.order - 1
                }
                searchHistory.deleteFromRealm()
            }
        }
    }

    fun saveSearchHistoryEntry(searchQuery: String, searchType: SearchType) {
        // The lookup ignores case, so a query differing only in case reuses the earlier entry and
        // keeps its stored text.
        executeTransactionAsync { realm ->
            val previousSearchHistory = realm
                    .where(SearchHistory::class.java)
                    .equalTo("query", searchQuery, Case.INSENSITIVE)
                    .equalTo("productType", searchType.name)
                    .findFirst() as SearchHistory?

            if (previousSearchHistory == null) {
                val searchQueryPrimaryKey = searchQuery + "_" + searchType.toString()
                val searchHistory = SearchHistory(searchQueryPrimaryKey, DEFAULT_SEARCH_HISTORY_ORDER, searchQuery, searchType.name)
                insertSearchHistory(realm, searchHistory)
            } else {
                reorderSearchHistory(realm, previousSearchHistory)
            }
        }
    }

    companion object {
        const val MAX_SEARCH_HISTORY_ENTRIES = 10

        private const val DEFAULT_SEARCH_HISTORY_ORDER = 0
    }
}
