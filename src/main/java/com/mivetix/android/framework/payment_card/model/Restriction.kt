/*
 * Describes a card restriction category (cash withdrawal, internet or terminal payments) and its
 * on/off status, either of which may be null.
 */
package com.mivetix.android.framework.payment_card.model

import com.mivetix.android.framework.R

class Restriction(
    val restriction: Kind?,
    val status: Status?
) {
    enum class Kind(
        private val confirmationDisabled: Int,
        private val confirmationEnabled: Int
    ) {
        ATM(
            R.string.sq_cash_withdrawals_confirmation_disabled,
            R.string.sq_cash_withdrawals_confirmation_enabled
        ),
        INTERNET(
            R.string.sq_internet_payments_confirmation_disabled,
            R.string.sq_internet_payments_confirmation_enabled
        ),
        POS(
            R.string.sq_terminal_payments_confirmation_disabled,
            R.string.sq_terminal_payments_confirmation_enabled
        );

        /**
         * Returns a string resource ID: ON selects the "confirmation disabled" message and OFF
         * selects the "confirmation enabled" one.
         */
        fun getConfirmationMessage(status: Status): Int {
            return when (status) {
                Status.ON -> confirmationDisabled
                Status.OFF -> confirmationEnabled
            }
        }
    }

    enum class Status(val boolean: Boolean) {
        /**
         * Each status carries the opposite boolean: ON maps to false and OFF maps to true.
         */
        ON(false), OFF(true)
    }
}
