/*
 * Credit-card variant of the card request form. It overrides the hooks of
 * RequestPaymentCardFormFragment to supply credit-specific texts and a monthly-limit amount field.
 * The card type comes from the arguments written by newInstance and selects the title.
 */
package com.mivetix.android.framework.payment_card.fragment

import android.os.Bundle
import com.mivetix.android.framework.R
import com.mivetix.android.framework.model.trade.mask.TradingMaskField
import com.mivetix.android.framework.model.trade.mask.TradingMaskField.DataType
import com.mivetix.android.framework.payment_card.model.PickCardType.CardType
import com.mivetix.android.framework.payment_card.model.RequestPaymentCardForm
import java.text.DecimalFormatSymbols

internal class RequestCreditCardFormFragment : RequestPaymentCardFormFragment() {

    override fun getAmountLabelText() = R.string.sq_monthly_limit_required
    override fun getCardHolderNameDetailText() = R.string.sq_cardholder_name_detail_credit
    /**
     * Throws if the fragment was not created through newInstance.
     */
    override fun getCardType() = arguments!!.getSerializable(EXTRA_CARD_TYPE) as CardType
    override fun getTitleString() =
        when (getCardType()) {
            // Only the gold and silver credit types get their own title; any other type falls back
            // to the generic one.
            CardType.CREDIT_GOLD -> R.string.sq_apply_for_credit_card_gold
            CardType.CREDIT_SILVER -> R.string.sq_apply_for_credit_card_silver
            else -> R.string.sq_apply_for_card
        }

    override fun getAmountDetailText(form: RequestPaymentCardForm): String {
        return getString(R.string.sq_monthly_limit_request_detail)
    }

    // Monthly limit field: a required decimal bounded by the form's credit limits
    override fun getAmountFieldDescription(form: RequestPaymentCardForm): TradingMaskField = TradingMaskField().apply {
        // The separator comes from the default locale, so the default value is ",00" where the
        // separator is a comma and ".00" where it is a dot.
        val decimalSeparator = DecimalFormatSymbols().decimalSeparator
        dataType = DataType.DOUBLE
        defaultValue = decimalSeparator.toString() + "00"
        // The bounds come straight from the server form, so the allowed range differs from form to
        // form.
        min = form.creditMonthlyLimitMin
        max = form.creditMonthlyLimitMax
        setCanEmpty(false)
    }

    override fun getUrgentShippingText(form: RequestPaymentCardForm): String {
        return getString(R.string.sq_urgent_shipping_credit_text, form.urgentDeliveryFeeTxt)
    }

    override fun shouldDisplayReceptionAddressDetail(form: RequestPaymentCardForm): Boolean {
        // The credit form never shows the reception address detail, whatever the form contains.
        return false
    }

    companion object {

        /**
         * This is the same key newInstance writes and getCardType reads.
         */
        private const val EXTRA_CARD_TYPE = "release.extra.card_type"

        fun newInstance(type: CardType) = RequestCreditCardFormFragment().apply {
            arguments = Bundle().apply { putSerializable(EXTRA_CARD_TYPE, type) }
        }
    }
}
