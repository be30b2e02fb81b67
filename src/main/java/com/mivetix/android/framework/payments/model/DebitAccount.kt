/*
 * Splits an amount string such as "1250.00 CHF" on spaces: the last token is the currency and the
 * tokens before it are the amount. A null amount gives null for both.
 */
package com.mivetix.android.framework.payments.model

import com.mivetix.android.framework.extension.join

class DebitAccount(
        val amount: String?,
        val client: String?,
        val type: String?) {

    fun getCurrency(): String? {
        return amount?.split(" ")?.lastOrNull()
    }

    fun getAmountOnly(): String? {
        return amount?.split(" ")?.dropLast(1)?.join(" ")
    }
}
