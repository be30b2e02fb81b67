/*
 * Value and currency pair; toString shows a null value as "-" and a null currency as blank.
 */
package com.mivetix.android.framework.account.model

import java.io.Serializable

data class Amount(
        var value: Double? = null,
        var currency: String? = null
) : Serializable {
    override fun toString(): String = "${value ?: "-"} ${currency ?: ""}"
}
