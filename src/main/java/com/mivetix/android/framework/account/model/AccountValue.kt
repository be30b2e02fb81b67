/*
 * Pairs an Id category with icon, label, preformatted value and currency; warning defaults to 0.
 */
package com.mivetix.android.framework.account.model

class AccountValue(
        val id: Id,
        val icon: Int,
        val label: Int,
        val value: String,
        val currency: String,
        val warning: Int = 0
) {
    enum class Id {
        ASSETS, BUYING_POWER, CASH, CRYPTOCURRENCIES, MARGIN_USED
    }
}
