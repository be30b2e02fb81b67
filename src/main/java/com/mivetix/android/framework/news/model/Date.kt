/*
 * Realm object pairing optional text with a Long value used as primary key.
 */
package com.mivetix.android.framework.news.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Date(
        var text: String? = null,
        @PrimaryKey var value: Long? = null
) : RealmObject()
