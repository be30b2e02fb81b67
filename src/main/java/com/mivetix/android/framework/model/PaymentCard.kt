/*
 * Holds one payment card's display and account data and decides which card actions are offered.
 * Each can… check needs both the card's configuration type and its current status to allow the
 * action, and a null in either gives false. updateWith overwrites this instance in place, so
 * anyone holding this reference sees the new values. create builds a placeholder card with only
 * the id and type set.
 */
package com.mivetix.android.framework.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.mivetix.android.framework.R
import java.io.Serializable
import java.math.BigDecimal

class PaymentCard(
    var availableAmount: String,
    var availableAmountCurrency: String,
    var availableAmountValue: BigDecimal?,
    var cardConfigType: CardConfigType?,
    var cardCreationDate: Long,
    var cardId: Long,
    var cardNumber: String,
    var displayName: String,
    var expiration: String,
    var portfolioId: String,
    var status: CardStatus?,
    var statusText: String?
) : Serializable {

    /**
     * Copies all twelve fields, including cardId, so afterwards this object mirrors newCard. A
     * field added to the constructor must also be copied here, or it keeps its old value.
     */
    fun updateWith(newCard: PaymentCard) {
        availableAmount = newCard.availableAmount
        availableAmountCurrency = newCard.availableAmountCurrency
        availableAmountValue = newCard.availableAmountValue
        cardConfigType = newCard.cardConfigType
        cardCreationDate = newCard.cardCreationDate
        cardId = newCard.cardId
        cardNumber = newCard.cardNumber
        displayName = newCard.displayName
        expiration = newCard.expiration
        portfolioId = newCard.portfolioId
        status = newCard.status
        statusText = newCard.statusText
    }

    /**
     * A PREPAID card in LOCK_BY_OPERATOR can top up because both flags are true, while a GOLD card
     * never can because its type lacks canTopUp.
     */
    fun canTopUp(): Boolean {
        return (cardConfigType?.canTopUp ?: false) &&
                (status?.canTopUp ?: false)
    }

    fun canUpdateMonthlyLimit(): Boolean {
        return (cardConfigType?.canUpdateMonthlyLimit ?: false) &&
                (status?.canUpdateMonthlyLimit ?: false)
    }

    fun canLockCard(): Boolean {
        return (cardConfigType?.canLock ?: false) &&
                (status?.canLock ?: false)
    }

    /**
     * Unlocking checks the type's canLock flag, so only the status side differs from canLockCard.
     * A GOLD card in LOCK_BY_CLIENT can unlock but cannot lock.
     */
    fun canUnlockCard(): Boolean {
        return (cardConfigType?.canLock ?: false) &&
                (status?.canUnlock ?: false)
    }

    fun canChangePin(): Boolean {
        return (cardConfigType?.canChangePin ?: false) &&
                (status?.canChangePin ?: false)
    }

    fun canHandleRestrictions(): Boolean {
        return (cardConfigType?.canHandleRestrictions ?: false) &&
                (status?.canHandleRestrictions ?: false)
    }

    /**
     * The first three positional booleans are canLock, canChangePin and canHandleRestrictions, in
     * that order. Any flag that is left out defaults to false.
     */
    enum class CardConfigType(
        @ColorRes val colorRes: Int,
        @DrawableRes val imageRes: Int,
        @StringRes val labelRes: Int,
        val canLock: Boolean = false,
        val canChangePin: Boolean = false,
        val canHandleRestrictions: Boolean = false,
        val canShowInfo: Boolean = false,
        val canSortTransactions: Boolean = false,
        val canTopUp: Boolean = false,
        val canUpdateMonthlyLimit: Boolean = false
    ) {
        GOLD(
            R.color.sq_payment_card_gold,
            R.drawable.sq_ic_payment_card_gold,
            R.string.sq_credit_card_gold,
            true,
            true,
            true,
            canSortTransactions = true,
            canUpdateMonthlyLimit = true
        ),
        PREPAID(
            R.color.sq_payment_card_prepaid,
            R.drawable.sq_ic_payment_card_prepaid,
            R.string.sq_prepaid_card,
            true,
            true,
            true,
            canTopUp = true
        ),
        SILVER(
            R.color.sq_payment_card_silver,
            R.drawable.sq_ic_payment_card_silver,
            R.string.sq_credit_card_silver,
            true,
            true,
            true,
            canSortTransactions = true,
            canUpdateMonthlyLimit = true
        ),
        /**
         * Only one positional true is passed, so canLock is set but canChangePin and
         * canHandleRestrictions are not, and canChangePin() is false for any VIRTUAL card.
         */
        VIRTUAL(
            R.color.sq_payment_card_virtual,
            R.drawable.sq_ic_payment_card_virtual,
            R.string.sq_virtual_card,
            true,
            canShowInfo = true,
            canSortTransactions = true,
            canUpdateMonthlyLimit = true
        )
    }

    /**
     * These flags are the second half of each check in PaymentCard. All of them default to false,
     * so IN_CLOSING allows no action.
     */
    enum class CardStatus(
        val canLock: Boolean = false,
        val canChangePin: Boolean = false,
        val canHandleRestrictions: Boolean = false,
        val canTopUp: Boolean = false,
        val canUnlock: Boolean = false,
        val canUpdateMonthlyLimit: Boolean = false
    ) {
        /**
         * A BLOCKED card still passes canUpdateMonthlyLimit() when its type allows it, as SILVER
         * does, but fails every other check.
         */
        BLOCKED(canUpdateMonthlyLimit = true),
        IN_CLOSING,
        IN_OPENING(canUpdateMonthlyLimit = true),
        LOCK_BY_CLIENT(
            canUnlock = true,
            canUpdateMonthlyLimit = true
        ),
        /**
         * An operator-locked card can still be topped up, but canUnlockCard() returns false for
         * it.
         */
        LOCK_BY_OPERATOR(
            canTopUp = true,
            canUpdateMonthlyLimit = true
        ),
        /**
         * OPEN is the only status with canLock set.
         */
        OPEN(
            canLock = true,
            canChangePin = true,
            canHandleRestrictions = true,
            canTopUp = true,
            canUpdateMonthlyLimit = true
        )
    }

    companion object {
        const val CARD_ID = "com.mivetix.android.framework.extra.card_id"
        const val CARD_TYPE = "com.mivetix.android.framework.extra.card_type"

        /**
         * availableAmountValue and status are null here, so every can… check returns false until
         * updateWith supplies a status.
         */
        @JvmStatic
        fun create(cardId: Long, cardConfigType: CardConfigType?): PaymentCard {
            return PaymentCard(
                availableAmount = "",
                availableAmountCurrency = "",
                availableAmountValue = null,
                cardConfigType = cardConfigType,
                cardCreationDate = 0L,
                cardId = cardId,
                cardNumber = "",
                displayName = "",
                expiration = "",
                portfolioId = "",
                status = null,
                statusText = null
            )
        }
    }
}
