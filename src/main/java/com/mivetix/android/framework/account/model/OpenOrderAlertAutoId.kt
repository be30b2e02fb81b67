/*
 * Wraps a nullable id string in a private property that has no accessors.
 */
package com.mivetix.android.framework.account.model

class OpenOrderAlertAutoId(private val openOrderAlertAutoId: String?)
