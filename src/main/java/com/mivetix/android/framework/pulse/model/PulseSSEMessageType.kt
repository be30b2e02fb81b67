/*
 * Lists server-sent event types; some name a model class in clazz, others leave it null.
 */
package com.mivetix.android.framework.pulse.model

enum class PulseSSEMessageType (val clazz: Class<*>? = null) {
    COMMENTED,
    LIKED,
    SHARED,
    MENTIONED,
    MESSAGE(PulsePrivateMessage::class.java),
    LIST,
    NEW_POST(PulsePost::class.java),
    UPDATE(PulsePost::class.java),
    NOTIFICATION(PulseNotification::class.java),
}
