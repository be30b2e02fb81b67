/*
 * Collects an amount, a destination account and a reference number for a BVR payment, optionally
 * pre-filled from a CodeLine carried in the fragment arguments, and sends them to the payments
 * service. newInstance stores the code line, onViewCreated copies it into the inputs, and the
 * submit button leads to sendRequest. sendRequest validates the fields in order, remembers them as
 * BvrData.Phase1, and enqueues the call with this fragment as its callback. On success, onResponse
 * opens BvrValidationFragment with the response body and the remembered Phase1; codes 450 and 455
 * become field errors, and other codes go to NetworkRequestHelper.
 */
package com.mivetix.android.framework.payments.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.oxcite.codeline.CodeLine
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.manager.StatusBarManager
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.payments.model.BvrData
import com.mivetix.android.framework.payments.model.Error
import com.mivetix.android.framework.payments.model.PreparedBvrPayment
import com.mivetix.android.framework.payments.network.PaymentsServices
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This fragment prepares a swiss BVR payment, optionally pre-filled from a code line.
 */
class BvrStartFragment : Fragment(), View.OnClickListener, Callback<PreparedBvrPayment?> {
    private var amountLayout: TextInputLayout? = null
    private var destinationAccountLayout: TextInputLayout? = null
    private var referenceNumberLayout: TextInputLayout? = null
    private var error: TextView? = null
    private var amount: TextInputEditText? = null
    private var destinationAccount: TextInputEditText? = null
    private var referenceNumber: TextInputEditText? = null
    /**
     * Read lazily on first access. The !! throws if the fragment was built without arguments.
     * newInstance always sets a bundle, so a missing code line gives null here rather than an
     * exception.
     */
    private val codeLine by lazy { arguments!!.getSerializable(EXTRA_CODE_LINE) as CodeLine? }
    /**
     * The inputs of the latest submission, set just before the request so onResponse can pair them
     * with the server's reply.
     */
    private var bvrData: BvrData.Phase1? = null
    /**
     * The request in flight, if any. sendRequest cancels it before starting a new one.
     */
    private var bvrCall: Call<PreparedBvrPayment>? = null
    /**
     * Driven by the lifecycle: onCreateView in onActivityCreated, hide on resume, show on pause,
     * onDestroyView with the view.
     */
    private val statusBar = StatusBarManager()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            // Assumes the host is an AppCompatActivity; any other host fails this cast.
            val supportActionBar = (it as AppCompatActivity).supportActionBar
            supportActionBar?.setTitle(R.string.sq_new_payment)
            Mivetix.getInstance().displayHomeAsUp(it, true)
        }
        statusBar.onCreateView(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sq_fragment_bvr_start, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses the same CHF fallback as sendRequest, so the currency shown matches the currency
        // submitted.
        view.findViewById<TextView>(R.id.currency).text =
            codeLine?.currencyString ?: DEFAULT_CURRENCY
        view.findViewById<MaterialButton>(R.id.submit).setOnClickListener(this)
        amountLayout = view.findViewById(R.id.amount_layout)
        destinationAccountLayout = view.findViewById(R.id.destination_account_layout)
        error = view.findViewById(R.id.error)
        referenceNumberLayout = view.findViewById(R.id.reference_number_layout)
        // With no code line these calls pass null, which leaves the inputs empty.
        amount = view.findViewById<TextInputEditText>(R.id.amount).apply { setText(codeLine?.amountString) }
        destinationAccount = view.findViewById<TextInputEditText>(R.id.destination_account).apply { setText(codeLine?.accountFormatted) }
        referenceNumber = view.findViewById<TextInputEditText>(R.id.reference_number).apply { setText(codeLine?.referenceFormatted) }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.submit -> sendRequest()
        }
    }

    override fun onResume() {
        super.onResume()
        statusBar.hide()
    }

    override fun onPause() {
        statusBar.show()
        super.onPause()
    }

    /**
     * Updates the view in case of error.
     * @param errorBody The retrofit error body.
     */
    private fun handleError(errorBody: ResponseBody) {
        // If the body cannot be converted into Error, the method returns and the screen is left
        // unchanged.
        val bvrInvalidError =
            NetworkRequestHelper.getInstance().convertResponse(errorBody, Error::class.java) ?: return
        val message = bvrInvalidError.message
        val invalidFields = bvrInvalidError.details?.invalidFields
        // A blank message hides the label instead of showing an empty one.
        if (message.isBlank().not()) {
            error?.apply {
                text = message
                visibility = View.VISIBLE
            }
        } else {
            error?.visibility = View.GONE
        }
        // Only the fields listed here get marked. Errors on other fields stay as sendRequest's
        // validation left them, and unknown field values are ignored.
        invalidFields?.forEach { field ->
            when (field) {
                Error.Details.Field.ACCOUNT_NUMBER -> {
                    markInvalidField(destinationAccountLayout)
                }
                Error.Details.Field.OPS_AMOUNT -> {
                    markInvalidField(amountLayout)
                }
                Error.Details.Field.REFERENCE_NUMBER -> {
                    markInvalidField(referenceNumberLayout)
                }
                else -> {
                    // Do nothing.
                }
            }
        }
    }

    /**
     * Marks a field as invalid.
     * @param errorField The field to mark.
     */
    private fun markInvalidField(errorField: TextInputLayout?) {
        errorField?.error = errorField?.resources?.getString(R.string.sq_field_invalid)
    }

    /**
     * Validates the fields and sends the request.
     */
    private fun sendRequest() {
        val currency = codeLine?.currencyString ?: DEFAULT_CURRENCY
        // Validation stops at the first invalid field, so later fields keep their old error state
        // on that attempt. For example, an empty amount leaves the account field's previous error
        // in place.
        val myAmount = getAmount() ?: return
        val myDestinationAccount = getDestinationAccount() ?: return
        val myReferenceNumber = getReferenceNumber() ?: return
        // A cancelled call reaches onFailure, which ignores it, so a superseded request shows no
        // error.
        bvrCall?.cancel()
        bvrData = BvrData.Phase1(myAmount, currency, myDestinationAccount, myReferenceNumber)
        bvrCall = Services.trading(PaymentsServices::class.java).startBvrPayment(
            myAmount, currency,
            myDestinationAccount, myReferenceNumber
        ).also { it.enqueue(this) }
    }

    /**
     * @return The amount field value.
     */
    private fun getAmount(): Double? {
        return amount?.let { amountInput ->
            val amountLayout = this.amountLayout
            val myAmount = amountInput.text?.toString()?.toDoubleOrNull()?.takeIf { it > 0 }
            if (myAmount == null) {
                amountLayout?.error = amountLayout?.resources?.getString(R.string.sq_field_mandatory)
                null
            } else {
                amountLayout?.error = null
                myAmount
            }
        }
    }

    /**
     * @return The destination account field value.
     */
    private fun getDestinationAccount(): String? {
        return destinationAccount?.let { destinationAccount ->
            val destinationAccountLayout = this.destinationAccountLayout
            // Whitespace-only text is rejected, but valid text is sent untrimmed, exactly as
            // typed.
            val myDestinationAccount = destinationAccount.text?.toString()?.takeIf { it.isNotBlank() }
            if (myDestinationAccount == null) {
                destinationAccountLayout?.error = destinationAccountLayout?.resources?.getString(R.string.sq_field_mandatory)
                null
            } else {
                destinationAccountLayout?.error = null
                myDestinationAccount
            }
        }
    }

    /**
     * @return The reference number field value.
     */
    private fun getReferenceNumber(): String? {
        return referenceNumber?.let { referenceNumberInput ->
            val referenceNumberLayout = this.referenceNumberLayout
            // Only space characters are removed, so "12 345" becomes "12345"; tabs and other
            // whitespace stay.
            val myReferenceNumber = referenceNumberInput.text
                ?.toString()
                ?.replace(" ", "")
                ?.takeIf { it.isNotBlank() }
            if (myReferenceNumber == null) {
                referenceNumberLayout?.error = referenceNumberLayout?.resources?.getString(R.string.sq_field_mandatory)
                // Because let is inline, this returns from getReferenceNumber itself, with the
                // same null result the lambda would give.
                return null
            }
            referenceNumberLayout?.error = null
            myReferenceNumber
        }
    }

    override fun onResponse(call: Call<PreparedBvrPayment?>, response: Response<PreparedBvrPayment?>) {
        if (response.isSuccessful) {
            // If bvrData or the body is null, a successful response does nothing.
            bvrData?.let { myBvrData ->
                response.body()?.let { body ->
                    val fragment = BvrValidationFragment.newInstance(body, myBvrData)
                    Mivetix.getInstance().startFragment(
                        Mivetix.FragmentPosition.FULLSCREEN,
                        fragment,
                        "payments"
                    )
                }
            }
        } else {
            when (response.code()) {
                // Only these two codes have their error body parsed into a message and field
                // markers.
                450, 455 -> {
                    response.errorBody()?.let { errorBody ->
                        handleError(errorBody)
                    }
                }
                else -> {
                    // Any other code is passed on together with the call and this callback.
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
     * Clears the references to the destroyed view. A response arriving afterwards finds them null,
     * and the safe calls then do nothing.
     */
    override fun onDestroyView() {
        amount = null
        amountLayout = null
        destinationAccount = null
        destinationAccountLayout = null
        error = null
        referenceNumber = null
        referenceNumberLayout = null
        statusBar.onDestroyView()
        super.onDestroyView()
    }

    override fun onFailure(call: Call<PreparedBvrPayment?>, t: Throwable) {
        // Cancellations come from sendRequest replacing an earlier call, so they are not reported.
        if (call.isCanceled) return
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    companion object {

        private const val DEFAULT_CURRENCY = "CHF"
        private const val EXTRA_CODE_LINE = "com.mivetix.android.framework.extra.code_line"

        /**
         * Get a new instance of BvrStartFragment.
         * @param line The pre filled code line.
         * @return A new BvrStartFragment instance.
         */
        fun newInstance(line: CodeLine?): BvrStartFragment {
            // The bundle is created even when line is null, which keeps the !! in codeLine from
            // failing.
            return BvrStartFragment().apply { arguments = Bundle().apply { putSerializable(EXTRA_CODE_LINE, line) } }
        }
    }
}
