/*
 * Wraps a single transaction identifier as a Long.
 */
package com.mivetix.android.framework.account.model

class TransactionId(
    val transactionId: Long
)
