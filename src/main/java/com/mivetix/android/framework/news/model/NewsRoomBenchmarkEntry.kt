/*
 * Realm record keyed by id, linking two Price objects and holding a name and optional stock key.
 */
package com.mivetix.android.framework.news.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class NewsRoomBenchmarkEntry(
        var change: Price? = null,
        @PrimaryKey var id: String = "",
        var name: String = "",
        var spotPrice: Price? = null,
        var stockKey: String? = null
) : RealmObject()
