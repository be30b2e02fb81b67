/*
 * Keeps an ordered list of favorite quote keys as one comma-joined string under a single
 * shared-preferences field. Each change reads the whole list through stockKeys, edits a copy and
 * writes the whole string back through saveStockKeys. When Mivetix has no shared preferences,
 * reads return an empty list and writes do nothing. Writes use apply, so they are stored
 * asynchronously.
 */
package com.mivetix.android.framework.quotes.helper

import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.model.quote.Quote

/**
 * Helper class to get and set favorites
 */

object FavoritesPreferences {

    private const val FIELD_NAME = "favorites_stock_keys"
    private const val STOCK_KEY_SEPARATOR = ","

    val stockKeys: List<String>
        get() {
            val sharedPreferences = Mivetix.getInstance().sharedPreferences
                ?: return emptyList()
            // An empty or missing value splits into one empty string, which is dropped with any
            // other empty key. Keys must not contain a comma, or they read back
            // as several keys.
            return sharedPreferences.getString(FIELD_NAME, "")
                ?.split(STOCK_KEY_SEPARATOR)
                ?.filter { it.isNotEmpty() }
                ?: emptyList()
        }

    @JvmStatic
    fun addQuote(quote: Quote) {
        if (quote.isValid) {
            // Duplicates are not checked, so adding a key that is already present stores it a
            // second time.
            saveStockKeys(stockKeys + quote.key)
        }
    }

    @JvmStatic
    fun removeAll() {
        Mivetix.getInstance().sharedPreferences?.edit()?.remove(FIELD_NAME)?.apply()
    }

    @JvmStatic
    fun removeQuote(quote: Quote) {
        if (quote.isValid) {
            // Subtracting one element removes only its first occurrence, so a duplicated key stays
            // once.
            saveStockKeys(stockKeys - quote.key)
        }
    }

    private fun saveStockKeys(stockKeys: List<String>) {
        Mivetix.getInstance()
            .sharedPreferences
            ?.edit()
            ?.putString(FIELD_NAME, stockKeys.joinToString(STOCK_KEY_SEPARATOR))
            ?.apply()
    }

    @JvmStatic
    fun setQuotes(quotes: List<Quote>?) {
        // A null list clears the favorites by storing an empty string, and invalid quotes are
        // skipped.
        saveStockKeys(quotes?.filter { it.isValid }?.map { it.key } ?: emptyList())
    }

    @JvmStatic
    fun setStockKeys(stockKeys: Array<String>) {
        saveStockKeys(stockKeys.toList())
    }

    @JvmStatic
    fun swap(initialPosition: Int, newPosition: Int) {
        val keys = stockKeys.toMutableList()
        val key1 = keys.getOrNull(initialPosition)
        val key2 = keys.getOrNull(newPosition)
        // Out-of-range positions give null from getOrNull, so nothing is saved; for example, keys
        // A,B,C with swap(0, 2) store C,B,A.
        if (key1 != null && key2 != null) {
            keys[initialPosition] = key2
            keys[newPosition] = key1
            saveStockKeys(keys)
        }
    }
}
