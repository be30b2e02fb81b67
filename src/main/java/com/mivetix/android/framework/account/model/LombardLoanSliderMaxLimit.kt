/*
 * A serializable pair of a currency code and a limit value, both kept as strings.
 */
package com.mivetix.android.framework.account.model

import java.io.Serializable

data class LombardLoanSliderMaxLimit(
    var currency: String = "",
    var value: String = ""
) : Serializable
