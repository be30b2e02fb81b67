/*
 * Pairs a platform type with its percent share and value, and total builds a 100 percent row with
 * no type from a PortfolioTotalValue.
 */
package com.mivetix.android.framework.ebanking.model

import java.math.BigDecimal

class Platform(
        val platform: PlatformType?,
        val percent: Int,
        val value: BigDecimal
) {

    companion object {
        fun total(totalValue: PortfolioTotalValue) = Platform(
                platform = null,
                percent = 100,
                value = totalValue.value
        )
    }
}
