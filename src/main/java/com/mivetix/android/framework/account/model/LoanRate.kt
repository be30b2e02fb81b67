package com.mivetix.android.framework.account.model

import java.io.Serializable

/**
 * Interest rate of a lombard loan in a given currency.
 */
data class LoanRate(
    /**
     * Currency of the rate
     */
    var currency: String = "",

    /**
     * Interest rate value
     */
    var interestRate: String = "") : Serializable
