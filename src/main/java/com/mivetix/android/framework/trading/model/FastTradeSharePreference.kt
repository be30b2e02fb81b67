/*
 * Describes one configurable trading field for share orders and converts it into a
 * TradingMaskField. The nested enums and Option type carry the field's kind, value type and
 * choices, and toTradingMaskField maps each of them onto its TradingMaskField counterpart, leaving
 * absent or unmatched values null.
 */
package com.mivetix.android.framework.trading.model

import com.mivetix.android.framework.model.trade.mask.TradingMaskField
import com.mivetix.android.framework.model.trade.mask.TradingMaskOption

public data class FastTradeSharePreference(
    public val id: Id?,
    public val name: String,
    public val type: Type?,
    public val urlParam: String?,
    public val dataType: DataType? = null,
    public val text: String? = null,
    public val value: Number? = null,
    public val options: List<Option>? = null,
    public val selectedIndex: Int? = null) {

    public fun toTradingMaskField(): TradingMaskField {
        return TradingMaskField().apply {
            // A null dataType falls to the else branch and leaves the target dataType null.
            dataType = when (this@FastTradeSharePreference.dataType) {
                DataType.TEXT -> TradingMaskField.DataType.STRING
                DataType.INTEGER -> TradingMaskField.DataType.INT
                DataType.DOUBLE -> TradingMaskField.DataType.DOUBLE
                else -> null
            }

            // With no selectedIndex, the first option (index 0) becomes the default.
            defaultIndex = selectedIndex ?: 0
            // Any Number widens to Double, e.g. an Int 5 becomes 5.0.
            defaultValueNumber = value?.toDouble()
            // The enum constant's name becomes the id string, e.g. SHARE_VALIDITY gives
            // "SHARE_VALIDITY".
            id = this@FastTradeSharePreference.id?.toString()
            name = this@FastTradeSharePreference.name
            // Each Option becomes a TradingMaskOption with the same label and value, keeping
            // order.
            options = this@FastTradeSharePreference.options?.map { TradingMaskOption(it.label, it.value) }
            param = this@FastTradeSharePreference.urlParam
            text = this@FastTradeSharePreference.text
            type = when (this@FastTradeSharePreference.type) {
                Type.INPUT -> TradingMaskField.Type.INPUT
                Type.SELECTION -> TradingMaskField.Type.SELECTION
                else -> null
            }
        }
    }

    public enum class DataType {
        DOUBLE,
        INTEGER,
        TEXT
    }

    public data class Option(
        public val label: String,
        public val value: String
    )

    public enum class Type {
        INPUT,
        SELECTION
    }

    public enum class Id {
        SHARE_LIMIT_OFFSET,
        SHARE_ORDER_TYPE,
        SHARE_QUANTITY_TRADE_AMOUNT,
        SHARE_QUANTITY_TRADE_AMOUNT_CURRENCY,
        SHARE_STOP_OFFSET,
        SHARE_TRIGGER_OFFSET,
        SHARE_VALIDITY
    }
}
