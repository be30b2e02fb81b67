/*
 * Shows a validated BVR payment for review and submits its confirmation. Both the payment and the
 * debit-account data arrive as serialized fragment arguments written by newInstance. If the
 * payment carries a level-3 challenge, submitting first opens Level3Fragment. A code delivered
 * back through onActivityResult then triggers the request; without a challenge, the request is
 * sent with no code. On a successful confirmation the fragment stores a Payment in the
 * activity-scoped PaymentViewModel and opens BvrPaymentFragment fullscreen.
 */
package com.mivetix.android.framework.payments.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.extension.urlParametersToMap
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.payments.extension.toFormattedAmount
import com.mivetix.android.framework.payments.extension.toFormattedDate
import com.mivetix.android.framework.payments.extension.toFormattedReferenceNumber
import com.mivetix.android.framework.payments.model.BvrData
import com.mivetix.android.framework.payments.model.ConfirmedBvrPayment
import com.mivetix.android.framework.payments.model.Error
import com.mivetix.android.framework.payments.model.Payment
import com.mivetix.android.framework.payments.model.ValidatedBvrPayment
import com.mivetix.android.framework.payments.model.view.PaymentViewModel
import com.mivetix.android.framework.payments.network.PaymentsServices

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.text.SimpleDateFormat
import java.util.Locale

import okhttp3.ResponseBody

/**
 * Argument keys shared by newInstance and the lazy readers below.
 */
private const val EXTRA_PAYMENT =
    "com.mivetix.android.framework.extra.payment"
private const val EXTRA_BVR_DATA =
    "com.mivetix.android.framework.extra.bvr_data"

class BvrConfirmationFragment : Fragment(), Callback<ConfirmedBvrPayment>, View.OnClickListener {
    /**
     * The arguments are force-unwrapped, so the fragment must be built through newInstance or
     * reading this throws.
     */
    private val payment by lazy { arguments!!.getSerializable(EXTRA_PAYMENT) as ValidatedBvrPayment }

    companion object {
        /**
         * Parses the payment's execution date, which is expected as an eight-digit year-month-day
         * string, into a Date.
         */
        private val dateFormatter = SimpleDateFormat("yyyyMMdd", Locale.US)

        fun newInstance(payment: ValidatedBvrPayment, bvrData: BvrData.Phase2) = BvrConfirmationFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_BVR_DATA, bvrData)
                putSerializable(EXTRA_PAYMENT, payment)
            }
        }
    }

    /**
     * Shows the server's message with a retry option that reopens the level-3 prompt. Nothing
     * appears if the fragment has no context, the body does not convert to an Error, or the
     * message is blank.
     */
    private fun handleWrongLevel3Code(errorBody: ResponseBody) {
        context?.let {
            val error = NetworkRequestHelper.getInstance().convertResponse(errorBody, Error::class.java) ?: return
            if (error.message.isNotBlank()) {
                AlertDialog.Builder(it)
                    .setMessage(error.message)
                    .setPositiveButton(R.string.sq_retry, { _, _ -> requestL3Code() })
                    .setNegativeButton(R.string.sq_cancel, null)
                    .show()
            }
        }
    }

    /**
     * Both the card number and the challenge are needed to build the prompt. If either is null,
     * the method returns without feedback.
     */
    private fun requestL3Code() {
        val l3CardNumber = payment.l3CardNumber ?: return
        val l3Challenge = payment.l3Challenge ?: return
        Level3Fragment.newInstance(l3Challenge, l3CardNumber).show(childFragmentManager, "payments")
    }

    /**
     * The payment's URL-style parameter string becomes the request's parameter map, and this
     * fragment receives the result in onResponse or onFailure.
     */
    private fun sendRequest(level3Code: String?) {
        Services.trading(PaymentsServices::class.java)
            .confirmBvrPayment(
                level3Code,
                payment.sendBackUrlParam.urlParametersToMap()
            )
            .enqueue(this)
    }

    /**
     * Only the result code is checked, so any OK result sends the request, even when the level-3
     * extra is missing and the code is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> sendRequest(data?.getStringExtra("com.mivetix.android.framework.extra.level3"))
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.submit -> {
                // A challenge means the server expects a level-3 code, so the request waits for
                // the prompt's result.
                if (payment.l3Challenge != null) {
                    requestL3Code()
                } else {
                    sendRequest(null)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.sq_fragment_bvr_confirmation, container, false)

    override fun onFailure(call: Call<ConfirmedBvrPayment>, t: Throwable) {
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    /**
     * An HTTP success can still carry a false success flag, which shows a generic payment error
     * instead of continuing.
     */
    override fun onResponse(call: Call<ConfirmedBvrPayment>, response: Response<ConfirmedBvrPayment>) {
        if (response.isSuccessful) {
            // If the fragment is no longer attached, or the body is empty, the response is
            // dropped.
            val activity = activity ?: return
            val confirmedPayment = response.body() ?: return
            if (confirmedPayment.success) {
                val fragment = BvrPaymentFragment.newInstance()
                // The execution date is converted once to epoch milliseconds and used both raw and
                // formatted in the Payment.
                val date = dateFormatter.parse(payment.executionDate).time
                // The view model is scoped to the activity, so another fragment of the same
                // activity can read the payment set here.
                ViewModelProviders.of(activity).get(PaymentViewModel::class.java).setPayment(
                    Payment(
                        payment.amount,
                        payment.amount.toFormattedAmount(),
                        payment.name,
                        false,
                        null,
                        date,
                        date.toFormattedDate(),
                        confirmedPayment.paymentId,
                        false,
                        null,
                        Payment.Type.BVR,
                        null
                    ))
                Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, fragment, "payment")
            } else {
                AlertDialog.Builder(activity)
                    .setMessage(R.string.sq_payment_error)
                    .setPositiveButton(R.string.sq_ok, null)
                    .show()
            }
        } else {
            when (response.code()) {
                // Status 451 is routed to the wrong-level-3-code handler, which works only when an
                // error body is present.
                451 -> response.errorBody()?.let(::handleWrongLevel3Code)
                else -> {
                    // All other error statuses are handed to the shared helper, along with the
                    // call and this callback.
                    NetworkRequestHelper.getInstance().handleCommonErrors(
                        context,
                        response,
                        call,
                        this,
                        null
                    )
                }
            }
        }
    }

    /**
     * Fills the read-only review form from the payment and the debit-account data; the submit
     * button's click comes back to onClick.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bvrData = arguments!!.getSerializable(EXTRA_BVR_DATA) as BvrData.Phase2

        view.apply {
            val warnings = view.findViewById<TextView>(R.id.warnings)
            findViewById<TextInputEditText>(R.id.address).setText(payment.address)
            findViewById<TextInputEditText>(R.id.amount).setText(payment.amount.toFormattedAmount())
            findViewById<TextInputEditText>(R.id.country).setText(payment.countryName)
            // The same currency label appears next to three separate amount fields.
            findViewById<TextView>(R.id.currency1).setText(payment.currency)
            findViewById<TextView>(R.id.currency2).setText(payment.currency)
            findViewById<TextView>(R.id.currency3).setText(payment.currency)
            findViewById<TextInputEditText>(R.id.debit_account)
                .setText(bvrData.debitAccount.toString())
            findViewById<TextInputEditText>(R.id.destination_account).setText(payment.destinationAccount)
            findViewById<TextInputEditText>(R.id.execution_date)
                .setText(dateFormatter.parse(payment.executionDate).time.toFormattedDate())
            // Fees and total may be null, in which case the fields are left empty.
            findViewById<TextInputEditText>(R.id.fees).setText(payment.fees?.toFormattedAmount())
            findViewById<TextInputEditText>(R.id.in_favor_of).setText(payment.name)
            findViewById<TextInputEditText>(R.id.payment_to).setText(payment.bank?.address)
            findViewById<TextInputEditText>(R.id.reference_number)
                .setText(payment.referenceNumber.toFormattedReferenceNumber())
            findViewById<MaterialButton>(R.id.submit).setOnClickListener(this@BvrConfirmationFragment)
            findViewById<TextInputEditText>(R.id.total_value).setText(payment.totalPrice?.toFormattedAmount())
            // A null or blank warning hides the warnings view, so an empty banner is never shown.
            payment.warningMessage?.takeIf{ it.isNotBlank() }.also { warningMessage ->
                if (warningMessage == null) {
                    warnings.visibility = View.GONE
                } else {
                    warnings.text = warningMessage
                    warnings.visibility = View.VISIBLE
                }
            }
        }
    }
}
