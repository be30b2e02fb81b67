package com.mivetix.android.framework.payment_card.model

import java.math.BigDecimal

/**
 * @param amount, transaction result amount
 * @param debAmount, amount debited to the regular user account
 */
class ExchangeInfo(
        val amount: BigDecimal,
        val currency: String,
        val debAmount: BigDecimal,
        val debCurrency: String,
        val rate: BigDecimal
)
