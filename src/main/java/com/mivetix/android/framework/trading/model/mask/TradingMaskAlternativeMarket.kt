/*
 * Holds one alternative market of a trading mask; equals and hashCode look only at the label.
 */
package com.mivetix.android.framework.trading.model.mask

/**
 * Entry representing the alternative markets in the mask
 */
class TradingMaskAlternativeMarket(

        val id: Int,
        val isSelected: Boolean,
        val label: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TradingMaskAlternativeMarket
        // Id and isSelected are ignored, so entries with equal labels, both null included, are
        // equal.
        return label == other.label
    }

    override fun hashCode(): Int {
        return label?.hashCode() ?: 0
    }
}
