/*
 * Plain holder for a challenge with its session id and PIN form data.
 */
package com.mivetix.android.framework.payment_card.model

class Level3Challenge(
    val l3CardNumber: String,
    val l3Challenge: String,
    val l3Message: String,
    val l3SessionId: String,
    val pinFormId: Long,
    val pinMask: String

)
