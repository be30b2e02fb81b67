/*
 * Holds one order type of a trading mask with its code and fields; equality and hashing use only
 * orderType.
 */
package com.mivetix.android.framework.trading.model.mask

import com.google.gson.annotations.SerializedName

class TradingMaskOrderType(

        val fields: List<TradingMaskOrderTypeField>?,

        @SerializedName("ordType")
        val orderType: String?,

        val typeCode: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TradingMaskOrderType
        // TypeCode and fields are ignored, so entries sharing an orderType, even both null, are
        // equal.
        return orderType == other.orderType
    }

    override fun hashCode(): Int {
        return orderType?.hashCode() ?: 0
    }
}
