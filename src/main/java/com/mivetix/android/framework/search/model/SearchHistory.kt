/*
 * A Realm record of one past search, keyed by id, holding its query, its order and its product
 * type name.
 */
package com.mivetix.android.framework.search.model

import com.mivetix.android.framework.model.search.SearchType

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SearchHistory(open @PrimaryKey var id: String = "", open var order: Int = 0, open var query : String = "", open var productType: String = "") : RealmObject() {

    /**
     * Any productType that valueOf rejects falls back to ALL rather than throwing.
     */
    fun getProductTypeEnum(): SearchType {
        try {
            return SearchType.valueOf(productType)
        } catch (e: Exception)
        {
            return SearchType.ALL
        }
    }
}
