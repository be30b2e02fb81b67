/*
 * Groups an account's active packages and pending orders and answers yes/no questions about them;
 * every check treats a null list as empty.
 */
package com.mivetix.android.framework.account.model

import java.io.Serializable

data class TradingPackages(
    var activePackages: List<TradingPackage>? = null,
    var pendingOrders: List<TradingPackageOrder>? = null
) : Serializable {

    fun hasFlatTrades(): Boolean {
        return activePackages?.any { it.type == TradingPackage.Type.FREE_TRADE } ?: false
    }

    fun hasTradingCredit(): Boolean {
        return activePackages?.any { it.type == TradingPackage.Type.FREE_CASH } ?: false
    }

    fun hasPendingOrders(): Boolean {
        return pendingOrders?.isNotEmpty() ?: false
    }

    /**
     * True when any active package is FREE_TRADE or FREE_CASH, so a list holding only UNKNOWN
     * packages gives false.
     */
    fun hasTradingPackages() = activePackages?.any {
        it.type == TradingPackage.Type.FREE_TRADE || it.type == TradingPackage.Type.FREE_CASH
    } ?: false

    // Missing lists count as empty; packages of unknown type are ignored
    fun isEmpty(): Boolean {
        var all = activePackages?.all { it.type == TradingPackage.Type.UNKNOWN } ?: true
        // Pending orders are checked only when no known-type package exists; one FREE_CASH package
        // makes the result false at once.
        if (all) all = pendingOrders?.isEmpty() ?: true

        return all
    }

    companion object {
        const val BUNDLE_KEY = "model:trading_packages"
    }

}
