/*
 * Holds one pending package order: its date as text and number, quantity, maturity, and unit and
 * total prices.
 */
package com.mivetix.android.framework.account.model

import java.io.Serializable

data class TradingPackageOrder(
    var id: Int = 0,
    var orderDate: String = "",
    var orderDateValue: Long = 0,
    var quantity: Int = 0,
    var maturity: Int = 0,
    var unitPrice: Amount? = null,
    var totalPrice: Amount? = null
) : ITradingPackage, Serializable {}
