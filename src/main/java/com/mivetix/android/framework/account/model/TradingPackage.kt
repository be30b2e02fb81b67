/*
 * Holds one active trading package, keeping display text for quantity and expiration beside their
 * numeric values.
 */
package com.mivetix.android.framework.account.model

import java.io.Serializable

data class TradingPackage(
    var type: Type? = null,
    var quantity: String = "",
    var quantityValue: Double = 0.0,
    var currency: String? = null,
    var expiration: String = "",
    var expirationValue: Long = 0
) : ITradingPackage, Serializable {

    /**
     * A null or UNKNOWN type makes the package invalid.
     */
    override fun isValid(): Boolean = type != null && type != Type.UNKNOWN

    enum class Type {
        FREE_CASH, FREE_TRADE, UNKNOWN
    }
}
