/*
 * Carries one portfolio's figures from the server, each nullable and defaulting to null, so an
 * absent value stays null rather than failing. Details is Serializable so it can travel inside a
 * PortfolioDetail. Its nested Platform turns an account id and a name into one display label.
 */
package com.mivetix.android.framework.ebanking.model

import com.mivetix.android.framework.ebanking.extension.capitalizeWords
import java.io.Serializable
import java.math.BigDecimal

class Details(
        val availableEquity: BigDecimal? = null,
        val buyingPower: BuyingPower? = null,
        val cashBalance: BigDecimal? = null,
        val cashDepositsAmount: BigDecimal? = null,
        val currency: String? = null,
        val dailyChange: BigDecimal? = null,
        val dailyChangePercentage: BigDecimal? = null,
        val lastUpdate: Long? = null,
        val lombardLoan: BigDecimal? = null,
        val lombardLoanPotentialIncrease: BigDecimal? = null,
        val openPl: BigDecimal? = null,
        val performance: BigDecimal? = null,
        val performanceDate: Long? = null,
        val performancePercentage: BigDecimal? = null,
        val platform: Platform? = null,
        val securitiesValue: BigDecimal? = null,
        val strategyStatus: StrategyStatus? = null,
        val totalValue: BigDecimal? = null,
        val usedMargin: BigDecimal? = null,
        val usedMarginPercentage: BigDecimal? = null
) : Serializable {

    class Platform(
            val accountId: String?,
            val name: String?
    ) : Serializable {
        /**
         * Null parts count as empty. When both are present the result is the name after
         * capitalizeWords, then " / ", then the id. When only one is non-empty, that one is
         * returned alone, and when both are empty the result is an empty string.
         */
        override fun toString(): String {
            val accountIdFormatted = accountId.orEmpty()
            val nameFormatted: String = name.orEmpty().capitalizeWords()
            return when {
                accountIdFormatted.isEmpty() && nameFormatted.isEmpty() -> ""
                accountIdFormatted.isEmpty() -> nameFormatted
                nameFormatted.isEmpty() -> accountIdFormatted
                else -> "$nameFormatted / $accountIdFormatted"
            }
        }
    }
}
