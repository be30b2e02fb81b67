package com.mivetix.android.framework.pulse.utils

import android.text.format.DateUtils
import java.util.Date

/**
 * Tells if the [tag] matches the [symbol].
 */
public fun matchesTagAndQuoteSymbol(tag: String, symbol: String): Boolean {
    // Upper-casing both sides makes the match case-insensitive.
    val symbolToUse = symbol.uppercase()
    val tagToUse = tag.uppercase()

    // Accepted spellings of the symbol; "btc/usd" matches tags "BTC/USD", "BTCUSD" or "BTC_USD".
    val symbolOptions = listOf(
            symbolToUse,
            symbolToUse.replace("/", ""),
            symbolToUse.replace("_", ""),
            symbolToUse.replace("/", "_")
    )

    return symbolOptions.contains(tagToUse)
}

/**
 * Formats the [date] relative to now. With [pastOnly], future dates are shown as the present.
 */
public fun transformToRelativeDateString(date: Date?, pastOnly: Boolean = false): CharSequence {
    if (date == null) return ""

    val msTime = date.time
    val currentTime = Date().time

    // A future date compared with itself gives a zero span.
    val maxDate = if (pastOnly && currentTime < msTime) msTime else currentTime

    return DateUtils.getRelativeTimeSpanString(msTime, maxDate, 0)
}
