/*
 * Notified with the Client that the user picked from a list.
 */
package com.mivetix.android.framework.login.controller

import com.mivetix.android.framework.login.model.Client

interface ClientsListCallback {
    fun onClientSelected(client: Client)
}
