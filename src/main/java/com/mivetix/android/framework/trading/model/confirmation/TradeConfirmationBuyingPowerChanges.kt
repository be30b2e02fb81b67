package com.mivetix.android.framework.trading.model.confirmation

import java.io.Serializable

/**
 * A data object to hold the difference between the initial buying power and the new
 * buying power.
 */
class TradeConfirmationBuyingPowerChanges(
        val afterTradeBuyingPower: TradeConfirmationBuyingPowerChange?,
        val changes: List<TradeConfirmationBuyingPowerChange> = emptyList(),
        val initialBuyingPower: TradeConfirmationBuyingPowerChange?
) : Serializable
