/*
 * Bundles an optional disclaimer, trading mask and trade confirmation, any of which may be null.
 */
package com.mivetix.android.framework.trading.model

import com.mivetix.android.framework.model.Disclaimer
import com.mivetix.android.framework.trading.model.confirmation.TradeConfirmation
import com.mivetix.android.framework.trading.model.mask.TradingMask

public data class TradingMaskAndConfirmation(
    public val disclaimer: Disclaimer?,
    public val tradingMask: TradingMask?,
    public val confirm: TradeConfirmation?
)
