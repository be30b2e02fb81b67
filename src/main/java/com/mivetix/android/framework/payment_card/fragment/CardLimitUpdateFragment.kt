/*
 * Runs a three-request flow for changing a payment card's limit inside a bottom sheet, with
 * subclasses supplying the layout, the check call and the limit action. Creating the fragment
 * fires the subclass's check. A successful check shows the form, and the user's amount is then
 * validated. A successful validation re-sends the same request body to submit. Every request uses
 * this fragment as its Retrofit callback, so onResponse routes answers by URL, and each request
 * start hides the submit button until an answer or failure arrives.
 */
package com.mivetix.android.framework.payment_card.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.mivetix.android.framework.R
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.model.ErrorMessage
import com.mivetix.android.framework.model.PaymentCard
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.payment_card.model.ChangeLimitRequest
import com.mivetix.android.framework.payment_card.model.Message
import com.mivetix.android.framework.payment_card.network.PaymentCardServices

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.math.BigDecimal

import okhttp3.RequestBody

/**
 * Callers must put the card into arguments under EXTRA_PAYMENT_CARD before the fragment is
 * created, since onCreate reads it at once through the check call.
 */
abstract class CardLimitUpdateFragment : com.google.android.material.bottomsheet.BottomSheetDialogFragment(), View.OnClickListener, Callback<Message> {

    companion object {
        @JvmField
        public val EXTRA_PAYMENT_CARD = "com.mivetix.android.framework.extra.payment_card"
    }

    protected var submit: MaterialButton? = null
        set(value) {
            // Assigning a button also makes this fragment its click listener, so a subclass only
            // has to set it to receive onClick calls.
            field = value
            field?.setOnClickListener(this)
        }

    /**
     * Read once on first access; missing arguments throw, and a missing or wrong-typed extra fails
     * the cast.
     */
    protected val card: PaymentCard by lazy { arguments!!.getSerializable(EXTRA_PAYMENT_CARD) as PaymentCard }
    protected abstract fun displayLimitUpdateForm(cardId: Long)
    protected abstract fun checkLimitUpdateIsPossible(cardId: Long)
    protected abstract val changeLimitAction: ChangeLimitRequest.Action

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The answer arrives asynchronously through onResponse, which opens the form only when the
        // check succeeds.
        checkLimitUpdateIsPossible(card.cardId)
    }

    override fun onResponse(call: Call<Message>, response: Response<Message>) {
        // Progress ends on every answer, success or error, before routing.
        toggleProgress(false)

        if (response.isSuccessful()) {
            val cardId = card.cardId
            val url = "${call.request().url()}"

            // The same callback serves every request; the endpoint tells which step answered
            when {
                // Either check endpoint leads to the same form step, so both limit types share
                // this path.
                url.contains("/request/creditLimitUpdateCheck/$cardId") || url.contains("/request/topUpCheck/$cardId") -> {
                    displayLimitUpdateForm(cardId)
                }
                url.contains("/request/validate/$cardId") -> {
                    // The body forwarded is the one sent to validate, so submit carries exactly
                    // the validated amount, action and account name.
                    call.request().body()?.let { confirmNewLimit(it) }
                }
                // The final submit answer; its Message body drives the toast and the closing of
                // the sheet.
                url.contains("/request/$cardId") -> {
                    response.body()?.let { confirmSuccessWithMessage(it) }
                }
            }
        }
        else {
            when (response.code()) {
                // A 400 carries an ErrorMessage body whose text goes into a plain dialog; nothing
                // is shown if the fragment has no context or the body has no message.
                400 -> {
                    val context = context
                    val error = NetworkRequestHelper.getInstance().convertResponse(response.errorBody(), ErrorMessage::class.java)
                    val message = error?.message

                    if (context != null && message != null) {
                        androidx.appcompat.app.AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.sq_ok, null).show()
                    }
                }
                else -> NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
            }
        }
    }

    /**
     * Reached when no HTTP answer arrives at all, such as on a connection error.
     */
    override fun onFailure(call: Call<Message>, t: Throwable) {
        toggleProgress(false)
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    protected open fun toggleProgress(isLoading: Boolean) {
        // The submit button is hidden, not disabled, while a request runs, so it can't be pressed
        // twice; subclasses add their own progress view.
        submit?.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    /**
     * Blank or non-numeric text, such as a lone ".", gives null so callers skip the request. A
     * decimal comma counts as the point: "1500.50" and "1500,50" give 1500.50.
     */
    protected fun parseNewLimit(editText: TextInputEditText): BigDecimal? = "${editText.text}".let { if (it.isBlank()) null else it.replace(',', '.').toBigDecimalOrNull() }

    @JvmOverloads
    protected fun validateNewLimit(newLimit: BigDecimal, debitAccountName: String? = null) {
        toggleProgress(true)
        val request = ChangeLimitRequest(newLimit, changeLimitAction, debitAccountName)
        // The answer comes back to onResponse, where the validate URL leads to confirmNewLimit.
        Services.account(PaymentCardServices::class.java).validateNewLimit(card.cardId, request).enqueue(this)
    }

    /**
     * Step between validation and submission; this default submits at once.
     */
    protected open fun confirmNewLimit(body: RequestBody) {
        submitNewLimit(body)
    }

    protected open fun submitNewLimit(body: RequestBody) {
        toggleProgress(true)
        // Sends the body unchanged to the submit endpoint for this card.
        Services.account(PaymentCardServices::class.java).submitNewLimit(card.cardId, body).enqueue(this)
    }

    private fun confirmSuccessWithMessage(message: Message) {
        val context = context

        // On success the sheet closes unless it is gone already; the toast appears only for a
        // non-blank message.
        if (context != null && message.message.isNotBlank()) {
            Toast.makeText(context, message.message, Toast.LENGTH_SHORT).show()
        }

        if (isAdded) dismissAllowingStateLoss()
    }
}
