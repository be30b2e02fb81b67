package com.mivetix.android.framework.trading.model.mask

import com.google.gson.annotations.SerializedName
import com.mivetix.android.framework.model.trade.mask.TradingMaskField
import com.mivetix.android.framework.model.trade.mask.TradingMaskFullquote

/**
 * Representation of a trading mask, shown in a trading ticket.
 *
 * A trading mask contains fields, order types and alternative markets, and
 * a quote.
 */
class TradingMask(

        @SerializedName("accCurr")
        val accountCurrencies: List<String>?,

        /**
         * see [TradingMaskAlternativeMarket]
         */
        @SerializedName("altMarkets")
        val alternativeMarkets: List<TradingMaskAlternativeMarket>?,

        /**
         * Do we show the buy button?
         */
        val buy: Boolean = true,

        /**
         * The current buying power, as formatted by the server
         */
        val buyingPower: String?,

        @SerializedName("continue")
        val continueButton: Boolean,

        /**
         * The indicator value associated with the currently active
         * order type
         */
        val defaultOrderType: Int?,

        /**
         * Trading fields, please see [TradingMaskField]
         */
        val fields: List<TradingMaskField>?,

        /**
         * The mask key
         */
        val key: String,

        /**
         * The order types associated with this mask, see
         * [TradingMaskOrderType]
         */
        val orderTypes: List<TradingMaskOrderType>?,

        val postEvent: String?,

        /**
         * @see TradingMaskFullquote
         */
        val quote: TradingMaskFullquote?,

        val refresh: Boolean = true,

        /**
         * Do we show the sell button?
         */
        val sell: Boolean = true,

        val sendBack: String?,

        /**
         * The info needed to request for refresh
         */
        val stockKey: String

)
