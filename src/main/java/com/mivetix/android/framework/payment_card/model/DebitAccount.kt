/*
 * Account offered for debiting, with its balance, currency and portfolio.
 */
package com.mivetix.android.framework.payment_card.model

import java.math.BigDecimal

class DebitAccount(
        val accountName: String,
        val amount: BigDecimal,
        val currency: String,
        val portfolioId: String,
        val portfolioType: String
)
