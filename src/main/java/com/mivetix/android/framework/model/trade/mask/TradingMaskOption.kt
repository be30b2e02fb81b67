package com.mivetix.android.framework.model.trade.mask

/**
 * One choice of a selection field: the label shown and the value sent back.
 */
data class TradingMaskOption(val label: String, val value: String)
