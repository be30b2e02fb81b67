/*
 * A serializable base class that pairs a typed value with its display text and an optional
 * currency; toString gives "5 EUR", or just "5" when the currency is null, since trim drops the
 * trailing space.
 */
package com.mivetix.android.framework.payment_card.model

import java.io.Serializable

abstract class TypedValue<T>(val currency: String?, val text: String, val value: T) : Serializable {

    override fun toString(): String {
        return "$text ${currency ?: ""}".trim()
    }
}
