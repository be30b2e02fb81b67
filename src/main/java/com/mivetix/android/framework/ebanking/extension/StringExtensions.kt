/*
 * Lowercases each space-separated word, then capitalizes it, e.g. "SAVINGS ACCOUNT" becomes
 * "Savings Account".
 */
package com.mivetix.android.framework.ebanking.extension

fun String.capitalizeWords(): String = split(' ').joinToString(" ") { it.lowercase().capitalize() }
