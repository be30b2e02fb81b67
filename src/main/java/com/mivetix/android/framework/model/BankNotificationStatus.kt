/*
 * Carries one subscribe flag in a single read-only property.
 */
package com.mivetix.android.framework.model

class BankNotificationStatus(val subscribe: Boolean)
