/*
 * A promotion's stock list: a batch of stocks, their total count, optional market names.
 */
package com.mivetix.android.framework.promotions.model

data class PromotionStocks(
    val id: Long,
    val totalSize: Int,
    val stocks: List<PromotionStock>,
    val marketNames: Map<String, String>?
)
