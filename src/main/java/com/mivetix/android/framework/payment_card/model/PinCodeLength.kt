/*
 * Wraps a single integer giving the required PIN length.
 */
package com.mivetix.android.framework.payment_card.model

class PinCodeLength(
    val pinLength: Int
)
