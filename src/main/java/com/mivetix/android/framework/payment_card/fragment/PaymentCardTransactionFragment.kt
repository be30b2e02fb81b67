/*
 * Shows the details of one card transaction in a bottom sheet. newInstance stores the
 * CardTransactionDetail as a serializable argument, and onViewCreated reads it back. onViewCreated
 * sets the date and description directly and passes each optional value to one of the two
 * displayTypedValue overloads. onCreateDialog replaces the default dialog with a BottomSheetDialog
 * that narrows its window on two-pane layouts. The fragment must be built through newInstance,
 * because onViewCreated asserts that the argument is present.
 */
package com.mivetix.android.framework.payment_card.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.payment_card.model.CardTransactionDetail
import com.mivetix.android.framework.payment_card.model.DoubleTypedValue
import com.mivetix.android.framework.payment_card.model.TypedValue

internal class PaymentCardTransactionFragment : BottomSheetDialogFragment() {

    /**
     * This overload never touches visibility, so for null data both texts are set to null while
     * the views stay shown; it is used for the effective amount, which has no label.
     */
    private fun displayTypedValue(data: DoubleTypedValue?, value: TextView, currency: TextView) {
        value.text = data?.text
        currency.text = data?.currency
    }

    // Hides the label and value (and currency, if any) when there is no data
    private fun displayTypedValue(data: TypedValue<*>?, label: TextView, value: TextView, currency: TextView?) {
        if (data == null) {
            label.visibility = View.GONE
            value.visibility = View.GONE
            currency?.visibility = View.GONE
        } else {
            // Both branches set visibility explicitly, so the result does not depend on the
            // layout's initial visibility.
            label.visibility = View.VISIBLE
            value.text = data.text
            value.visibility = View.VISIBLE
            // Only the rate and value date pass a null currency view, so only their label and
            // value are toggled.
            currency?.text = data.currency
            currency?.visibility = View.VISIBLE
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment is not attached; an anonymous subclass is used so the
        // window can be resized after super.onCreate has set it up.
        return object : BottomSheetDialog(context!!, theme) {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // On two-pane layouts the sheet only takes the width of its content
                if (Mivetix.getInstance().hasTwoPanes()) {
                    // If the window is null the layout is left as is; the height still fills the
                    // parent.
                    window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.sq_fragment_payment_card_transaction, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both the assertion and the cast throw if the arguments were not set by newInstance.
        val transaction: CardTransactionDetail = arguments!!.getSerializable(EXTRA_TRANSACTION) as CardTransactionDetail
        val amount = view.findViewById<TextView>(R.id.amount)
        val amountCurrency = view.findViewById<TextView>(R.id.amount_currency)
        val amountLabel = view.findViewById<TextView>(R.id.amount_label)
        val commission = view.findViewById<TextView>(R.id.commission)
        val commissionCurrency = view.findViewById<TextView>(R.id.commission_currency)
        val commissionLabel = view.findViewById<TextView>(R.id.commission_label)
        val date = view.findViewById<TextView>(R.id.date)
        val description = view.findViewById<TextView>(R.id.description)
        val effectiveAmount = view.findViewById<TextView>(R.id.effective_amount)
        val effectiveAmountCurrency = view.findViewById<TextView>(R.id.effective_amount_currency)
        val fees = view.findViewById<TextView>(R.id.fees)
        val feesCurrency = view.findViewById<TextView>(R.id.fees_currency)
        val feesLabel = view.findViewById<TextView>(R.id.fees_label)
        val rate = view.findViewById<TextView>(R.id.rate)
        val rateLabel = view.findViewById<TextView>(R.id.rate_label)
        val valueDate = view.findViewById<TextView>(R.id.value_date)
        val valueDateLabel = view.findViewById<TextView>(R.id.value_date_label)
        // The date is dereferenced without a null check, so it is always shown, unlike the typed
        // values below.
        date.text = transaction.date.text
        description.text = transaction.description
        displayTypedValue(transaction.effectiveAmount, effectiveAmount, effectiveAmountCurrency)
        displayTypedValue(transaction.detailsAmount, amountLabel, amount, amountCurrency)
        // Passing null as the currency view means only the label and value are hidden or shown for
        // the rate.
        displayTypedValue(transaction.currencyRate, rateLabel, rate, null)
        displayTypedValue(transaction.fees, feesLabel, fees, feesCurrency)
        displayTypedValue(transaction.commission, commissionLabel, commission, commissionCurrency)
        displayTypedValue(transaction.valueDate, valueDateLabel, valueDate, null)
    }

    companion object {

        /**
         * This is the same key newInstance writes and onViewCreated reads.
         */
        private const val EXTRA_TRANSACTION = "com.mivetix.android.framework.extra.transaction"

        fun newInstance(transaction: CardTransactionDetail) = PaymentCardTransactionFragment().apply {
            arguments = Bundle().apply { putSerializable(EXTRA_TRANSACTION, transaction) }
        }
    }
}
