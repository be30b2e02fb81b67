/*
 * Holds an account summary read by Gson, pairing each display string with its numeric value.
 * Getters map the sign of the daily and performance variations to colors, and shouldDisplayMargin
 * checks the WhiteLabel margin flag against buying power.
 */
package com.mivetix.android.framework.account.model

import com.google.gson.annotations.SerializedName
import com.mivetix.android.framework.R
import com.mivetix.android.framework.config.WhiteLabel

data class AccountOverview(
        val buyingPower: BuyingPower = BuyingPower(),
        val buyingPowerDetails: BuyingPowerDetail = BuyingPowerDetail(),
        val cash: String = "",
        val cashValue: Double = 0.0,
        val client: String = "",
        val currency: String = "",
        @field:SerializedName("dailychange") val dailyChange: String = "",
        @field:SerializedName("dailychangeValue") val dailyChangeValue: Double = 0.0,
        @field:SerializedName("dailychangeVariation") val dailyChangeVariation: Int = 0,
        val iban: String = "",
        val negativeAmount: Boolean = false,
        @field:SerializedName("perf") val performance: String = "",
        @field:SerializedName("perfValue") val performanceValue: Double = 0.0,
        @field:SerializedName("perfVariation") val performanceVariation: Int = 0,
        val securities: String = "",
        val securitiesValue: Double = 0.0,
        val total: String = "",
        val totalValue: Double = 0.0
) {
    /**
     * True only with the WhiteLabel margin flag on and a nonnegative margin figure; -1 hides it.
     */
    fun shouldDisplayMargin(): Boolean = WhiteLabel.getInstance().margin && buyingPower.getMarginPerBuyingPowerAsInt() >= 0

    val dailyChangeVariationColor: Int
        get() = when {
            dailyChangeVariation < 0 -> R.color.sq_red
            dailyChangeVariation == 0 -> R.color.sq_black
            else -> R.color.sq_green
        }

    val performanceVariationColor: Int
        get() = when {
            performanceVariation < 0 -> R.color.sq_red
            performanceVariation == 0 -> R.color.sq_black
            else -> R.color.sq_green
        }
}
