/*
 * Server reply to a card action, whose message CardActionResultListener shows.
 */
package com.mivetix.android.framework.payment_card.model

class CardActionResult(val issueTicketId: Long?, val message: String)
