/*
 * Realm record keyed by id, pairing a text with a Double value defaulting to 0.0.
 */
package com.mivetix.android.framework.news.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Price(
        @PrimaryKey var id: String = "",
        var text: String = "",
        var value: Double = 0.0
) : RealmObject()
