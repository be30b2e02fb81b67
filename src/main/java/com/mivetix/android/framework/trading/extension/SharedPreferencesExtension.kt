/*
 * Reads and writes two boolean trading settings, keyed by the private Field enum names, so
 * renaming an entry changes the stored key. Setters save with apply, and getters return false for
 * a missing key or a null SharedPreferences.
 */
package com.mivetix.android.framework.trading.extension

import android.content.SharedPreferences

private enum class Field {
    USE_DEFAULT_VALUES,
    USE_FAST_TRADE
}

fun SharedPreferences.setUseDefaultValues(useDefaultValues: Boolean) {
    edit().putBoolean(Field.USE_DEFAULT_VALUES.name, useDefaultValues).apply()
}

fun SharedPreferences.setUseFastTrade(useFastTrade: Boolean) {
    edit().putBoolean(Field.USE_FAST_TRADE.name, useFastTrade).apply()
}

fun SharedPreferences?.useDefaultValues(): Boolean {
    return this?.getBoolean(Field.USE_DEFAULT_VALUES.name, false) ?: false
}

fun SharedPreferences?.useFastTrade(): Boolean {
    return this?.getBoolean(Field.USE_FAST_TRADE.name, false) ?: false
}
