/*
 * Prepaid variant of the card request form. It returns PREPAID, so amount edits are stored as
 * prepaidLoading. The amount field is built from the form's loading limits, and all texts use
 * prepaid resources filled with the fee texts from the form. The reception address detail is shown
 * only for addresses outside one fixed country.
 */
package com.mivetix.android.framework.payment_card.fragment

import com.mivetix.android.framework.R
import com.mivetix.android.framework.helper.Device
import com.mivetix.android.framework.model.trade.mask.TradingMaskField
import com.mivetix.android.framework.payment_card.model.PickCardType.CardType
import com.mivetix.android.framework.payment_card.model.RequestPaymentCardForm

import java.text.DecimalFormatSymbols
import java.util.Locale

class RequestPrepaidCardFormFragment : RequestPaymentCardFormFragment() {

    companion object {
        /**
         * @return Instance of the fragment
         */
        fun newInstance(): RequestPrepaidCardFormFragment {
            return RequestPrepaidCardFormFragment()
        }
    }

    override fun getCardType(): CardType {
        return CardType.PREPAID
    }

    override fun getAmountFieldDescription(form: RequestPaymentCardForm): TradingMaskField {
        return TradingMaskField().apply {
            // Uses the default locale's separator, so the default becomes ".00" with '.' or ",00"
            // with ','.
            val decimalSymbol = DecimalFormatSymbols().decimalSeparator

            dataType = TradingMaskField.DataType.DOUBLE

            defaultValue = "${decimalSymbol}00"

            min = form.prepaidLoadingMin

            max = form.prepaidLoadingMax

            setCanEmpty(false)
        }
    }

    override fun getAmountLabelText(): Int {
        return R.string.sq_loading_amount_required
    }

    override fun getAmountDetailText(form: RequestPaymentCardForm): String {
        return getString(R.string.sq_loading_amount_request_detail, form.prepaidLoadingFeeTxt, form.prepaidLoadingFeeMinTxt)
    }

    override fun getCardHolderNameDetailText(): Int {
        return R.string.sq_cardholder_name_detail_prepaid
    }

    override fun getTitleString(): Int {
        return R.string.sq_apply_for_prepaid_card
    }

    override fun getUrgentShippingText(form: RequestPaymentCardForm): String {
        return getString(R.string.sq_urgent_shipping_prepaid_text, form.urgentDeliveryFeeTxt)
    }

    override fun getUrgentShippingDetailText(form: RequestPaymentCardForm): String {
        // Keeps the base text and adds the prepaid note on a new line.
        return super.getUrgentShippingDetailText(form) + "\n" + getString(R.string.sq_urgent_shipping_prepaid_detail)
    }

    /**
     * Compares display names, not codes: the name for the country code "ch", rendered in the
     * device locale, must equal form.address.country exactly for the detail to stay hidden.
     */
    override fun shouldDisplayReceptionAddressDetail(form: RequestPaymentCardForm) =
        Locale("", "ch").getDisplayCountry(Device.getInstance().locale) != form.address.country
}
