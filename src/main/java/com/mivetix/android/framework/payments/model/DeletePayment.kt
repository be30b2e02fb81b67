/*
 * Carries only a success flag, with no other data.
 */
package com.mivetix.android.framework.payments.model

class DeletePayment(val success: Boolean)
