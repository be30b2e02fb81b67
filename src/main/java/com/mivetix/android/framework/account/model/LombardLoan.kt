/*
 * Holds a lombard loan's amounts, per-currency rates, contract flag and slider settings; every
 * property has a default, so an instance built with no arguments has status INVALID.
 */
package com.mivetix.android.framework.account.model

import java.io.Serializable

data class LombardLoan(
    var amountGranted: String? = null,
    var amountUsed: String? = null,
    var consolidationCurrency: String = "",
    var loanRates: List<LoanRate> = emptyList(),
    var maximumLombardAmount: String? = null,
    var potentialBuyingPowerIncrease: String = "",
    var signedContract: Boolean = false,
    var sliderValues: LombardLoanSlider? = null,
    var status: LombardLoanStatus = LombardLoanStatus.INVALID
) : Serializable {

    companion object {
        /**
         * Key for storing this Serializable model in a Bundle.
         */
        const val BUNDLE_KEY = "model:lombard_loan"
    }
}
