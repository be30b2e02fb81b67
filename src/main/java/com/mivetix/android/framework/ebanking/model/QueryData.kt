/*
 * Holds the three nullable result parts of a fetch response.
 */
package com.mivetix.android.framework.ebanking.model

data class QueryData(
        val portfoliosDetails: List<PortfolioDetail>?,
        val portfoliosTotalValue: PortfolioTotalValue?,
        val servicesAccesses: ServiceAccesses?)
