/*
 * Describes the top-up dialog for a card: an alert flag and text, the card's current, maximum and
 * open amounts in one currency, debit accounts, fee schedule text and link, and a tooltip.
 */
package com.mivetix.android.framework.payment_card.model

import java.math.BigDecimal

class TopUp(val alert: Boolean, val alertText: String, val cardLimitData: CardLimitData,
            val debitAccounts: List<DebitAccount>, val feeScheduleText: String, val feeScheduleUrl: String, val tooltipText: String) {

    class CardLimitData(val currency: String, val currentAmount: BigDecimal, val maxAmount: BigDecimal, val openAmount: BigDecimal)
}
