package com.mivetix.android.framework.news.model

import io.realm.RealmObject

/**
 * The defaults give Realm the no-argument constructor it needs to build instances.
 */
open class NewsRoomStockKey(
        var currency: String = "",
        var exchangeId: Int = 0,
        var isin: String = "",
        var key: String = ""
) : RealmObject()
