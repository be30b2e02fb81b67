package com.mivetix.android.framework.trading.model

import java.io.Serializable

/**
 * The server's answer once an order is placed: the message to show the user, and the order's id
 * when the server gives one.
 */
data class TradeAcknowledgement(
    val message: String?,
    val orderId: String?
) : Serializable
