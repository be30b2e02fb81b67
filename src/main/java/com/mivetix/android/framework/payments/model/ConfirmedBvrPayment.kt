/*
 * Pairs a payment id with a success flag.
 */
package com.mivetix.android.framework.payments.model

class ConfirmedBvrPayment(val paymentId: Long,
                          val success: Boolean)
