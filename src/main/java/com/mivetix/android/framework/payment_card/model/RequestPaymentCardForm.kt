/*
 * Holds the limits, fees and links for a card request and checks the user's form data against
 * them. validate first requires the data's own isValid check to pass. It then picks the min/max
 * pair that matches the chosen card type. It returns a localized error string, or null when the
 * input is acceptable.
 */
package com.mivetix.android.framework.payment_card.model

import android.content.Context
import com.mivetix.android.framework.R
import java.io.Serializable
import java.text.NumberFormat

class RequestPaymentCardForm(
    val address: Address,

    val cardHolderName: String,
    val cardRequestFormUrl: String,
    val feeScheduleUrl: String,
    val portfolioIds: List<String>,
    val supportedCurrencies: List<String>,
    val termsConditionsUrl: String,
    val urgentDeliveryFeeTxt: String,

    val prepaidLoadingFeeMinTxt: String,
    val prepaidLoadingFeeTxt: String,
    val prepaidLoadingMax: Double,
    val prepaidLoadingMin: Double,

    val creditMonthlyLimitMax: Double,
    val creditMonthlyLimitMin: Double,
    val termsConditionsInsuranceUrl: String?
) : Serializable {
    private companion object {
        /**
         * A single shared formatter prints both bounds in the default locale with at most two
         * fraction digits, so a bound of 250.0 appears as 250.
         */
        private val formatter = NumberFormat.getInstance().apply { maximumFractionDigits = 2 }
    }

    private fun validateValueInRange(
        value: Double?,
        min: Double,
        max: Double,
        context: Context,
        errorRes: Int
    ): String? {
        // Both bounds are inclusive, and a null value fails this check, so it gets the same error
        // message as an out-of-range value.
        if (value != null && value in min..max) {
            return null
        }
        return context.getString(errorRes, formatter.format(min), formatter.format(max))
    }

    fun validate(data: RequestPaymentCardFormData, context: Context): String? {
        if (!data.isValid()) {
            return context.getString(R.string.sq_mandatory_fields)
        }
        return when (data.cardType) {
            PickCardType.CardType.CREDIT_GOLD,
            PickCardType.CardType.CREDIT_SILVER -> {
                // Credit cards are checked only on the monthly limit, and prepaid cards only on
                // the loading amount.
                validateValueInRange(
                    data.creditMonthlyLimit,
                    creditMonthlyLimitMin,
                    creditMonthlyLimitMax,
                    context,
                    R.string.sq_monthly_limit_error
                )
            }
            PickCardType.CardType.PREPAID -> {
                validateValueInRange(
                    data.prepaidLoading,
                    prepaidLoadingMin,
                    prepaidLoadingMax,
                    context,
                    R.string.sq_loading_amount_error_short
                )
            }
            else -> null
        }
    }
}
