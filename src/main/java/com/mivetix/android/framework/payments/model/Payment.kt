/*
 * Summarises one payment for a list. Amount and execution date come both as raw values and as
 * display text, status and type are enums, and the deletable and modifiable flags say which
 * actions apply.
 */
package com.mivetix.android.framework.payments.model

import com.mivetix.android.framework.R

data class Payment(
        val amount: Double?,
        val amountText: String?,
        val beneficiaryName: String?,
        val deletable: Boolean,
        val description: String?,
        val executionDate: Long?,
        val executionDateText: String?,
        val id: Long?,
        val modifiable: Boolean,
        val status: Status?,
        val type: Type?,
        val typeName: String?
) {

    enum class Type {
        BVR,
        CAC,
        FOREIGN,
        SWISS;
    }

    enum class Status {
        BEING_PROCESSED,
        DELETED,
        EXECUTED,
        OPEN,
        REJECTED;
    }

    /**
     * Taken from amountText, not amount: "45.00 CHF" gives "CHF", and a text with no spaces is
     * returned whole.
     */
    val currency: String?
        get() = amountText?.split(" ")?.lastOrNull()

    /**
     * A null status falls to the else branch and gets the unknown label.
     */
    fun getStatusLabelRes(): Int {
        return when (status) {
            Status.BEING_PROCESSED -> R.string.sq_being_processed
            Status.DELETED -> R.string.sq_deleted
            Status.EXECUTED -> R.string.sq_executed
            Status.OPEN -> R.string.sq_open
            Status.REJECTED -> R.string.sq_rejected
            else -> R.string.sq_unknown
        }
    }
}
