/*
 * Holds one conversion response as optional strings, each null when the value is absent.
 */
package com.mivetix.android.framework.converter.model

class CurrencyConverter constructor(
    val amountInCurrency1: String? = null,
    val amountInCurrency2: String? = null,
    val bid: String? = null,
    val last: String? = null,
    val lastDate: String? = null,
    val lastTime: String? = null
)
