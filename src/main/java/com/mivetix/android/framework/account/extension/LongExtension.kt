package com.mivetix.android.framework.account.extension

/**
 * Converts milliseconds to seconds
 * @return the amount of seconds
 */
fun Long.toSeconds() = this / 1000L
