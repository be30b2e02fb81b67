/*
 * Enumerates the portfolio platforms, each with a color resource, a name resource and a flag for
 * whether it offers a details view. PortfolioDetail falls back to colorRes for its color and
 * requires hasDetails for its own hasDetails.
 */
package com.mivetix.android.framework.ebanking.model

import com.mivetix.android.framework.R

enum class PlatformType(
    val colorRes: Int,
    val nameRes: Int,
    val hasDetails: Boolean
) {
    /**
     * CRYPTO_CURRENCY and PAYMENT_CARD have no details, and the accounts fragment has no info
     * branch for them either.
     */
    CRYPTO_CURRENCY(R.color.sq_platform_crypto_currency, R.string.sq_cryptocurrencies, hasDetails = false),
    E_PORTFOLIO(R.color.sq_platform_e_portfolio, R.string.sq_platform_e_portfolio, hasDetails = true),
    EPB(R.color.sq_platform_robo_advisor, R.string.sq_platform_robo_advisor, hasDetails = true),
    FOREX(R.color.sq_platform_forex, R.string.sq_platform_forex, hasDetails = true),
    PAYMENT_CARD(R.color.sq_platform_payment_card, R.string.sq_payment_cards, hasDetails = false),
    SAVING(R.color.sq_platform_saving, R.string.sq_platform_saving, hasDetails = true),
    THIRD_PILLAR(R.color.sq_platform_third_pillar, R.string.sq_platform_third_pillar, hasDetails = true),
    TRADING(R.color.sq_platform_trading, R.string.sq_platform_trading, hasDetails = true)
}
