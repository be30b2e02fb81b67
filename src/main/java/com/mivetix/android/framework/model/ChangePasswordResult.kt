/*
 * Carries a message string with a boolean result flag, both read-only.
 */
package com.mivetix.android.framework.model

class ChangePasswordResult(val message: String, val result: Boolean)
