/*
 * Contract for persisted login fields, with a clear that can keep client-related values.
 */
package com.mivetix.android.framework.login.utils

interface CredentialsStorage {

    var username: String
    var password: String
    var client: String
    var m2: String
    var m2Hash: String

    fun clearCredentials(forceLogout: Boolean)
}
