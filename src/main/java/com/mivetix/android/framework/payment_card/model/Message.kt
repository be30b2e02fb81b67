/*
 * Wraps a single message string sent or received as a body.
 */
package com.mivetix.android.framework.payment_card.model

class Message(val message: String)
