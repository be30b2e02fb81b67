/*
 * Realm record keyed by key, holding currency, isin and an integer exchange id.
 */
package com.mivetix.android.framework.news.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class NewsRoomStockKey(
        var currency: String = "",
        var exchangeId: Int = 0,
        var isin: String = "",
        @PrimaryKey var key: String = ""
) : RealmObject()
