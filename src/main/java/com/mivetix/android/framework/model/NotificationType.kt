/*
 * Lists eight notification type constants, in the order shown.
 */
package com.mivetix.android.framework.model

enum class NotificationType {
    CA, L3, NA, ORD, PA, PC, PL, PM
}
