package com.mivetix.android.framework.payment_card.model

/**
 * An immutable labelled range from start to end, flagged when it stands for the previous month.
 */
data class TransactionsPeriod(val label: String, val start: Long, val end: Long, val isPreviousMonth: Boolean)
