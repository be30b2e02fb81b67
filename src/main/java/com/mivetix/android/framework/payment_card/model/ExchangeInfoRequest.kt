package com.mivetix.android.framework.payment_card.model

import java.math.BigDecimal

/**
 * @param amount, how much money to add or remove
 * @param baseCurrency, currency of the [amount] parameter
 * @param portfolioId, id of the spending portfolio
 * @param termCurrency, currency to exchange [amount] to
 */
class ExchangeInfoRequest(
        val amount: BigDecimal,
        val baseCurrency: String,
        val portfolioId: String,
        val termCurrency: String
)
