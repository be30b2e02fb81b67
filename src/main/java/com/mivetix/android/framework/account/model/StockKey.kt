/*
 * Identifies a stock by isin, exchangeId and currency, and joins them as isin_exchangeId_currency.
 */
package com.mivetix.android.framework.account.model

import java.io.Serializable

class StockKey(val currency: String, val exchangeId: Int, val isin: String) : Serializable {
    fun toStockKey(): String {
        return "${isin}_${exchangeId}_$currency"
    }
}
