package com.mivetix.android.framework.trading.model.confirmation

import android.content.Context
import com.mivetix.android.framework.R
import java.io.Serializable

/**
 * Container for trade confirmation attributes.
 */
class TradeConfirmation(

        /**
         * Cleaned action text
         */
        val action: String?,

        /**
         * @see [TradeConfirmationBuyingPowerChanges]
         */
        val buyingPowerChanges: TradeConfirmationBuyingPowerChanges?,

        /**
         * Disclaimers of the confirmation
         */
        val disclaimers: List<String>?,

        /**
         * Interpreted confirmation message
         */
        val enhancedMessage: String = "",

        /**
         * Formatted limit value
         */
        val formattedLimit: String?,

        /**
         * Formatted quantity
         */
        val formattedQuantity: String?,

        /**
         * Formatted trigger value
         */
        val formattedTrigger: String?,

        /**
         * The raw confirmation message
         */
        val message: String = "",

        /**
         * Order type
         */
        val orderType: String?,

        /**
         * The post event passed by the server
         */
        val postEvent: String = "",

        /**
         * The send back field
         */
        val sendBack: String = "",

        /**
         * The symbol
         */
        val symbol: String?,

        /**
         * The raw validity found in the confirmation message
         */
        val validity: String?,

        /**
         * Warnings of the confirmation
         */
        val warnings: List<String>?
) : Serializable {

    /**
     * Joins the interpreted message and the validity line, one per line.
     */
    fun getConfirmationMessage(context: Context?): String {
        // Validity goes through the sq_validity string only when there is a context and a
        // non-blank value; otherwise it is used as is, with null becoming empty.
        val orderValidity = if (context != null && !validity.isNullOrBlank()) {
            context.getString(R.string.sq_validity, validity)
        } else {
            validity.orEmpty()
        }

        // Trimming drops the separator when a part is empty, so an empty enhancedMessage and a
        // null validity give an empty string.
        return "$enhancedMessage\n$orderValidity".trim()
    }

    companion object {
        const val BUNDLE_KEY = "com.mivetix.android.framework.extra.trade_confirmation"
    }
}
