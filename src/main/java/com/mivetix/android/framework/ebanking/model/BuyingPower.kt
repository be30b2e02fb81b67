/*
 * Holds the nullable amounts that make up an account's buying power, as used by Details.
 */
package com.mivetix.android.framework.ebanking.model

import java.math.BigDecimal

class BuyingPower(
        val buyingPower: BigDecimal?,
        val fxBookBlockedMargin: BigDecimal?,
        val lombardLoan: BigDecimal?,
        val totalCash: BigDecimal?,
        val totalMargin: BigDecimal?,
        val totalPrenote: BigDecimal?
)
