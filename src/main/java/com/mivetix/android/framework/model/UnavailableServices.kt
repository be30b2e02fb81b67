/*
 * Enumerates two service kinds: ORDER_BOOK and REALTIME.
 */
package com.mivetix.android.framework.model

enum class UnavailableServices {
    ORDER_BOOK,
    REALTIME
}
