package com.mivetix.android.framework.account.model

import java.io.Serializable

/**
 * Class representing buying power information
 */
data class BuyingPower(
        val cash: String = "",
        val lombardLoan: String = "",
        val marginsDetails: List<MarginDetail>? = null,
        val marginPerBuyingPower: String? = null,
        val marginPerBuyingPowerValue: Double? = null,
        val openOrders: String = "",
        val total: String = "",
        val totalMargins: String? = null
) : Serializable {
    /**
     * Returns the margins per buying power as int
     *
     * @return the margins per buying power as int
     */
    fun getMarginPerBuyingPowerAsInt(): Int {
        // Scales the value by 100 and truncates toward zero, so 0.456 gives 45. Returns -1 when
        // the value is null.
        return marginPerBuyingPowerValue?.let { it*100 }?.toInt() ?: -1
    }
}
