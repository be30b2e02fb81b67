package com.mivetix.android.framework.account.extension

/**
 * Converts seconds to milliseconds
 * @return the amount of milliseconds
 */
fun Int.toMilliSeconds() = this * 1000L
