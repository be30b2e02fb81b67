/*
 * Realm-stored record holding an integer value and range under a string primary key.
 */
package com.mivetix.android.framework.quotes.model.detail

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FullquoteRange : RealmObject() {

    open @PrimaryKey var id: String? = null

    open var value: Int = 0
    open var range: Int = 0
}
