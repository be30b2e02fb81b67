package com.mivetix.android.framework.trading.model.confirmation

import java.io.Serializable

/**
 * Serializable so it can travel inside a TradeConfirmation; every property type must stay
 * serializable.
 */
class TradeConfirmationBuyingPowerChange(

        /**
         * The display value
         */
        val formattedValue: String = "",

        /**
         * An optional id
         */
        val id: Id?,

        /**
         * The human-readable label
         */
        val label: String?,

        /**
         * The value, with a minus sign if negative
         */
        val value: Double) : Serializable {

    enum class Id {
        BUYING_POWER, FEES, MARGIN, TRADE_AMOUNT
    }
}
