/*
 * Pairs an active flag with a service name as read-only fields.
 */
package com.mivetix.android.framework.model

class InfoNotificationStatus(val active: Boolean, val service: String)
