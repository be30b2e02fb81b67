/*
 * String helpers: filling placeholder characters with PIN digits in order, and decoding Base64
 * text into a bitmap.
 */
package com.mivetix.android.framework.payment_card.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

internal fun String.includePin(pin: String, placeholder: Char): String {
    var encoded = this
    for (i in pin.indices) {
        // Each digit fills the next remaining placeholder, so "**-**" with "12" and '*' gives
        // "12-**"; digits beyond the placeholders change nothing.
        encoded = encoded.replaceFirst(placeholder, pin[i])
    }
    return encoded
}

internal fun String.toBitmap(): Bitmap {
    val bytes = Base64.decode(this, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}
