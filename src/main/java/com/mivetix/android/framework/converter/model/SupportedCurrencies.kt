/*
 * Wraps the currency list returned by getSupportedCurrencies in ConverterServices.
 */
package com.mivetix.android.framework.converter.model

class SupportedCurrencies constructor(
    val supportedCurrencies: List<String>
)
