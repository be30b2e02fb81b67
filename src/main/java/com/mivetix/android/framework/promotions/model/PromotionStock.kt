/*
 * Pairs a required symbol with a key that may be null.
 */
package com.mivetix.android.framework.promotions.model

data class PromotionStock(
    val stockKey: String?,
    val symbol: String
)
