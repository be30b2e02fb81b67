/*
 * Parses a nullable day-month-year string into a Date, returning null for null, empty or
 * unparseable input.
 */
package com.mivetix.android.framework.quotes.extension

import com.mivetix.android.framework.helper.Device

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

fun String?.toDate() : Date? {
    if (this == null || this.isEmpty()) {
        return null
    }

    // A new formatter is built on each call.
    val format = SimpleDateFormat("dd-MM-yyyy", Device.getInstance().locale)
    return try {
        format.parse(this)
    } catch (e: ParseException) {
        null
    }
}
