package com.mivetix.android.framework.news.model

import io.realm.RealmObject

/**
 * Links to other Realm objects must be nullable, so both Price fields are.
 */
open class NewsRoomBenchmarkEntry(
        var change: Price? = null,
        var id: String = "",
        var name: String = "",
        var spotPrice: Price? = null,
        var stockKey: String? = null
) : RealmObject()
