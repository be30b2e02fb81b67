/*
 * Holds a single optional message text that may be null.
 */
package com.mivetix.android.framework.account.model

data class BasicResponse(val message: String?)
