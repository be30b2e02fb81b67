/*
 * Names three sections: balance, open orders and transactions, in that order.
 */
package com.mivetix.android.framework.model

enum class CryptoCurrencySection {
    BALANCE,
    OPEN_ORDERS,
    TRANSACTIONS
}
