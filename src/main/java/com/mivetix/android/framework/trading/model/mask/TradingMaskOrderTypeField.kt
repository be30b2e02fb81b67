package com.mivetix.android.framework.trading.model.mask

/**
 * Field associated to an order type in the mask.
 */
class TradingMaskOrderTypeField(
        /**
         * Identifier of this field
         */
        val id: String = ""
)
