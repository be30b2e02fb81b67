package com.mivetix.android.framework.account.model

import com.mivetix.android.framework.account.extension.toFormattedAmount

import java.io.Serializable

/**
 * This class groups data from account margins, Lombard loans and cash.
 */
data class BuyingPowerDetail(
        var accruedInterest: String? = null,
        var accruedInterestValue: Double? = null,
        var cash: String? = null,
        var cashValue: Double? = null,
        var lombardLoan: String? = null,
        var lombardLoanValue: Double? = null,
        var marginsDetails: List<MarginDetail>? = null,
        var openOrders: String? = null,
        var openOrdersValue: Double? = null,
        var total: String? = null,
        var totalMargins: String? = null,
        var totalMarginsValue: Double? = null,
        var totalValue: Double? = null
) : Serializable {

    /**
     * Returns the formatted initial buying power.
     *
     * @return the formatted initial buying power
     */
    val initialBuyingPower: String? get() = initialBuyingPowerValue?.toFormattedAmount()

    /**
     * Returns the value of the initial buying power.
     *
     * @return if initialBuyingPower == null means that some of its requirements are missing
     */
    val initialBuyingPowerValue: Double? get() {
        // Copied to locals because mutable properties cannot be smart-cast to non-null after the
        // check below.
        val cash = cashValue
        val lombardLoan = lombardLoanValue
        // Both parts are required. If either is null the result is null, and so is
        // initialBuyingPower. For example, cash 1000.0 plus Lombard loan 250.0 gives 1250.0.
        if (cash != null && lombardLoan != null) {
            return cash + lombardLoan
        }
        return null
    }
}
