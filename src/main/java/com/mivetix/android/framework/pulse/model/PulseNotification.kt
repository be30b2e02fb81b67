/*
 * Holds one notification: its initiator, event type, read flag, creation time and related ids.
 */
package com.mivetix.android.framework.pulse.model

class PulseNotification(
    val id: Long,
    val read: Boolean,
    val initiator: PulseUser,
    val created: String,
    val type: PulseSSEMessageType,
    val targetId: Long,
    val instrumentId: Long,
    val destinationId: Long,
)
