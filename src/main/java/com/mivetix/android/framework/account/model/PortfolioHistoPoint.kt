/*
 * An immutable data point holding cash, security and total amounts for one timestamp.
 */
package com.mivetix.android.framework.account.model

data class PortfolioHistoPoint(
    val cash: Float,
    val date: Long,
    val security: Float,
    val total: Float
)
