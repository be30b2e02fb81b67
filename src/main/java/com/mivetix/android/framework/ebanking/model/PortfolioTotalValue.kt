/*
 * Holds a total portfolio value in one currency, together with its per-platform breakdown.
 */
package com.mivetix.android.framework.ebanking.model

import java.math.BigDecimal

class PortfolioTotalValue(
        val currency: String,
        val platforms: Set<Platform>,
        val value: BigDecimal
)
