/*
 * Models one cryptocurrency trade parsed by Gson, with the actionTxt and actionVal JSON keys
 * renamed, and derives a color resource from the trade direction.
 */
package com.mivetix.android.framework.account.model

import com.google.gson.annotations.SerializedName
import com.mivetix.android.framework.R

data class CryptoCurrencyTransaction(
    @SerializedName(value = "actionTxt")
    val actionText: String?,
    @SerializedName(value = "actionVal")
    val actionValue: Action?,
    val baseCurrency: String?,
    val date: Long?,
    val fee: String?,
    val name: String,
    val netAmount: String?,
    val orderId: Long?,
    val quantity: String?,
    val quoteCurrency: String?,
    val unitPrice: String?
) {
    enum class Action {
        BUY, SELL;
    }

    /**
     * Yields a resource ID; a null actionValue falls through to sq_black.
     */
    val actionColor: Int
        get() = when (actionValue) {
            Action.BUY -> R.color.sq_blue
            Action.SELL -> R.color.sq_red
            else -> R.color.sq_black
        }
}
