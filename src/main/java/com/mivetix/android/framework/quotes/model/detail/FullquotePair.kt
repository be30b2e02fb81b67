/*
 * Realm-stored pair of quote fields shown as one label and one value, joined with " / " when both
 * are set, only the first when the second is missing, and an empty string when the first is
 * missing.
 */
package com.mivetix.android.framework.quotes.model.detail

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FullquotePair : RealmObject() {

    open @PrimaryKey var id: String? = null
    open var first: FullquoteField? = null
    open var second: FullquoteField? = null

    /**
     * Lets callers destructure a pair as val (a, b) = pair.
     */
    operator fun component1() = first

    operator fun component2() = second

    val fullFormattedValue: String
        get() {
            val first = first
            val second = second
            return if (first != null && second != null) "${first.formattedValue} / ${second.formattedValue}"
            else if (first != null) first.formattedValue
            else ""
        }

    val fullLabel: String
        get() {
            val first = first
            val second = second
            return if (first != null && second != null) "${first.label} / ${second.label}"
            else if (first != null) first.label
            else ""
        }
}
