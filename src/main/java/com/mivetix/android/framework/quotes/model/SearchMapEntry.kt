/*
 * Builds a search entry from a map list entry whose value parses as an integer count and whose key
 * names a SearchType constant, returning null otherwise.
 */
package com.mivetix.android.framework.quotes.model

import com.mivetix.android.framework.model.MapListEntry
import com.mivetix.android.framework.model.search.SearchType

class SearchMapEntry(val quantity: Int, val searchType: SearchType) {

    companion object {

        @JvmStatic
        fun of(entry: MapListEntry): SearchMapEntry? {
            entry.value.toIntOrNull()?.let { quantity ->
                try {
                    // valueOf matches the exact constant name, case included.
                    return SearchMapEntry(quantity, SearchType.valueOf(entry.key))
                } catch (e : IllegalArgumentException) {
                    // Ignore error
                }
            }
            return null
        }
    }
}
