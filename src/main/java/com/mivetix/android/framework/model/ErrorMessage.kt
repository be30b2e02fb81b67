package com.mivetix.android.framework.model

/**
 * Error body sent by the server; message is null when the body carries none.
 */
data class ErrorMessage(val message: String?)
