/*
 * Wraps the list of promotions returned by getPromotionsList.
 */
package com.mivetix.android.framework.promotions.model

data class Promotions(
    val promotions: List<Promotion>
)
