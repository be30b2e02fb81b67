/*
 * Holds one open crypto order read by Gson, with the JSON keys actionTxt and actionVal mapped to
 * the properties below. It adds two display helpers: a colour resource picked from the order's
 * action, and a one-line summary.
 */
package com.mivetix.android.framework.account.model

import com.google.gson.annotations.SerializedName
import com.mivetix.android.framework.R

// Crypto Currency open orders
data class CryptoCurrencyOpenOrder(
        @SerializedName("actionTxt")
        val actionText: String?,
        @SerializedName("actionVal")
        val actionValue: Action?,
        val baseCurrency: String,
        val dateIn: Long?,
        val deletable: Boolean,
        val limit: String?,
        val name: String,
        val orderId: Long?,
        val orderType: String?,
        val quantity: String?,
        val quoteCurrency: String,
        val status: String?
) {

    /**
     * BUY gives blue and SELL gives red; a null actionValue falls through to black.
     */
    fun getActionColor(): Int {
        return when (actionValue) {
            Action.BUY -> R.color.sq_blue
            Action.SELL -> R.color.sq_red
            else -> R.color.sq_black
        }
    }


    enum class Action {
        BUY,
        SELL
    }

    fun describe(): String {
        // Null parts print as "null" in the template, and trim removes only the outer spaces. For
        // example, "Buy", "2" and "BTC" give "Buy 2 BTC".
        return "$actionText $quantity $name".trim()
    }
}
