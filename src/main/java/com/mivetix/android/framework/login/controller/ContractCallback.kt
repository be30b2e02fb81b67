/*
 * Notified once the user has accepted the displayed contract.
 */
package com.mivetix.android.framework.login.controller

interface ContractCallback {
    fun onContractAccepted()
}
