/*
 * Wraps a list of Payment summaries in one object.
 */
package com.mivetix.android.framework.payments.model

class Payments(val payments: List<Payment>)
