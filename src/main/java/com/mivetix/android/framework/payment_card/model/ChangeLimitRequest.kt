package com.mivetix.android.framework.payment_card.model

import java.math.BigDecimal

/**
 * @param amount, how much money to add or remove
 * @param debitAccountName, from which account when adding money - can be null when removing money
 */
class ChangeLimitRequest(
        val amount: BigDecimal,
        val cardRequestAction: Action,
        val debitAccountName: String?
) {
    /**
     * Renaming a constant changes its name(), which any name-based serialization would send.
     */
    enum class Action{
        CREDIT_LIMIT_UPDATE,
        TOP_UP
    }
}
