package com.mivetix.android.framework.payment_card.fragment

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.mivetix.android.framework.R
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.model.PaymentCard
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.extension.hideSoftKeyboard
import com.mivetix.android.framework.payment_card.extension.includePin
import com.mivetix.android.framework.payment_card.model.CardActionResult
import com.mivetix.android.framework.payment_card.model.Level3Challenge
import com.mivetix.android.framework.payment_card.model.PinCodeLength
import com.mivetix.android.framework.payment_card.network.PaymentCardServices
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Changing the pin code of a payment card
 *
 * Use the [PaymentCardChangePinFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PaymentCardChangePinFragment : BottomSheetDialogFragment(), View.OnClickListener,
    Callback<CardActionResult> {

    private var level3CodeLayout: TextInputLayout? = null
    private var level3Layout: LinearLayout? = null
    private var level3Text: TextView? = null
    private var newPin1Layout: TextInputLayout? = null
    private var newPinLayout: LinearLayout? = null

    private var level3Code: TextInputEditText? = null

    private var newPin1: TextInputEditText? = null

    private var newPin2: TextInputEditText? = null

    private var submitLevel3: MaterialButton? = null

    private var submitLevel3Loading: ProgressBar? = null

    private var submitNewPin: MaterialButton? = null

    private var submitNewPinLoading: ProgressBar? = null

    /**
     * The payment card for which the Pin code should be changed
     */
    private val card: PaymentCard by lazy { arguments!!.getSerializable(EXTRA_PAYMENT_CARD) as PaymentCard }

    private var level3Challenge: Level3Challenge? = null

    /**
     * Used until the server reply arrives, and kept if the request fails.
     */
    private var pinCodeLength: Int = DEFAULT_PIN_CODE_LENGTH

    /**
     * Retrieve the pin code length for this user
     */
    private fun retrievePinCodeLength() {
        Services.account(PaymentCardServices::class.java).getPinCodeLength().enqueue(object : Callback<PinCodeLength> {
            override fun onFailure(call: Call<PinCodeLength>, t: Throwable) {
                NetworkRequestHelper.getInstance().handleFailure(context, t)
            }

            override fun onResponse(call: Call<PinCodeLength>, response: Response<PinCodeLength>) {
                if (response.isSuccessful) {
                    // A successful reply without a body falls back to the default length of 4.
                    setPinCodeLength(response.body()?.pinLength ?: DEFAULT_PIN_CODE_LENGTH)
                } else {
                    // Handle common and unexpected errors
                    NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
                }
            }
        })
    }

    /**
     * Update the set pin code length
     */
    private fun setPinCodeLength(pinCodeLength: Int) {
        this.pinCodeLength = pinCodeLength
        // If this reply arrives before onViewCreated, both editors are still null and no filter is
        // set. The stored length still drives validation.
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(pinCodeLength))
        newPin1?.filters = filters
        newPin2?.filters = filters
    }

    /**
     * Submit the new pin code
     */
    private fun submitNewPin() {
        toggleProgress(true)
        val jsonObject = JsonObject()
        // Without a challenge an empty JSON object is sent. Only after a 451 reply are the masked
        // PIN, level 3 code, session id and form id added.
        if (level3Challenge != null) {
            // newPin1 still holds the PIN checked by validateNewPin, because the new PIN layout is
            // only hidden, never cleared, when the level 3 step is shown.
            jsonObject.addProperty("newPin",
                    level3Challenge!!.pinMask.includePin(newPin1?.text?.toString() ?: "", 'F'))
            jsonObject.addProperty("l3Code", level3Code?.text?.toString() ?: "")
            jsonObject.addProperty("l3SessionId", level3Challenge!!.l3SessionId)
            jsonObject.addProperty("pinFormId", level3Challenge!!.pinFormId)
        }
        Services.account(PaymentCardServices::class.java).changePin(card.cardId, jsonObject)
                .enqueue(this)
    }

    /**
     * Toggle progress
     */
    private fun toggleProgress(toggle: Boolean) {
        // While a request runs, both submit buttons are hidden, so neither step can be submitted
        // twice.
        val visibleResource = if (toggle) View.GONE else View.VISIBLE
        val progressResource = if (toggle) View.VISIBLE else View.GONE
        submitLevel3?.visibility = visibleResource
        submitLevel3Loading?.visibility = progressResource
        submitNewPin?.visibility = visibleResource
        submitNewPinLoading?.visibility = progressResource
    }

    /**
     * Validate the Level3 code
     */
    private fun validateLevel3Code() {
        val level3Code = this.level3Code?.text?.toString()
        // The level 3 code must have the same length as the PIN. With the default length, "1234"
        // passes and "123" shows the error.
        if (level3Code?.length == pinCodeLength) {
            level3CodeLayout?.error = null
            submitNewPin()
        } else {
            level3CodeLayout?.error = getString(R.string.sq_invalid_level3)
        }
    }

    /**
     * Validate the new pin code
     */
    private fun validateNewPin() {
        val pin1 = newPin1?.text?.toString()
        val pin2 = newPin2?.text?.toString()
        // A new validator is made per attempt, so errorId never carries over from an earlier
        // check.
        val validator = PinValidator(pinCodeLength)
        if (validator.isValid(pin1, pin2)) {
            newPin1Layout?.error = null
            submitNewPin()
        } else {
            newPin1Layout?.error = getString(validator.errorId)
        }
    }

    /**
     * Notifies the View that it has been clicked.
     *
     * This happens when the submit button is clicked
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.submit_level3 -> validateLevel3Code()
            R.id.submit_new_pin -> validateNewPin()
        }
    }

    /**
     * Perform the initialization of the fragment on a fragment creation
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not per view, so the length is fetched a single time.
        retrievePinCodeLength()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_payment_card_change_pin, container, false)
    }

    /**
     * Drops the view references so the destroyed view hierarchy is not kept alive while the
     * fragment remains.
     */
    override fun onDestroyView() {
        level3Code = null
        level3CodeLayout = null
        level3Layout = null
        level3Text = null
        newPin1 = null
        newPin1Layout = null
        newPin2 = null
        newPinLayout = null
        submitLevel3 = null
        submitLevel3Loading = null
        submitNewPin = null
        submitNewPinLoading = null
        super.onDestroyView()
    }

    override fun onFailure(call: Call<CardActionResult>, t: Throwable) {
        toggleProgress(false)
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    override fun onResponse(call: Call<CardActionResult>, response: Response<CardActionResult>) {
        if (response.isSuccessful) {
            // The confirmation dialog needs a context, so it is skipped once the fragment is
            // detached; the sheet is then gone, and only a sheet still added is dismissed.
            context?.let { context ->
                val message = "${response.body()?.message}\n${context.getString(R.string.sq_change_pin_confirmation)}".trim()
                AlertDialog.Builder(context)
                        .setTitle(R.string.sq_change_pin)
                        .setMessage(message)
                        .setPositiveButton(R.string.sq_ok, null)
                        .show()
            }
            if (isAdded) dismissAllowingStateLoss()
        } else {
            // Handle common and unexpected errors
            toggleProgress(false)
            // HTTP 451 means a level 3 challenge is required. Its error body becomes the challenge
            // that the next submitNewPin sends, and the sheet switches from the new PIN fields to
            // the level 3 code field.
            if (response.code() == 451) {
                level3Challenge = NetworkRequestHelper.getInstance()
                        .convertResponse(response.errorBody(), Level3Challenge::class.java)
                // Clears any code typed for an earlier challenge, so each challenge gets a fresh
                // entry.
                level3Code?.run {
                    text = null
                    requestFocus()
                }
                level3Layout?.visibility = View.VISIBLE
                level3Text?.text = level3Challenge?.l3Message
                newPinLayout?.visibility = View.GONE
            } else {
                NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
            }
        }
    }

    /**
     * Called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle) has returned,
     * but before any saved state has been restored in to the view. This gives subclasses a
     * chance to initialize themselves once they know their view hierarchy has been completely
     * created. The fragment's view hierarchy is not however attached to its parent at this point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        level3CodeLayout = view.findViewById(R.id.level3_code_layout)
        level3Layout = view.findViewById(R.id.level3_layout)
        level3Text = view.findViewById(R.id.level3_text)
        newPin1 = view.findViewById(R.id.new_pin_1)
        newPin1Layout = view.findViewById(R.id.new_pin_1_layout)
        newPinLayout = view.findViewById(R.id.new_pin_layout)
        submitLevel3Loading = view.findViewById(R.id.submit_level3_loading)
        submitNewPinLoading = view.findViewById(R.id.submit_new_pin_loading)

        // Code Editor
        level3Code = view.findViewById(R.id.level3_code) as TextInputEditText
        level3Code!!.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val submitLevel3 = this@PaymentCardChangePinFragment.submitLevel3
                // performClick returns true only when a click listener is set. A null button
                // yields false, so the event is left unhandled.
                return@OnEditorActionListener submitLevel3?.performClick() == true
            }
            false
        })

        // New pin code editor
        newPin2 = (view.findViewById(R.id.new_pin_2) as TextInputEditText).also { editor ->
            editor.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The keyboard is hidden before submitting so it does not cover the progress
                    // indicator or the reply.
                    editor.hideSoftKeyboard()
                    return@OnEditorActionListener submitNewPin?.performClick() ?: false
                }
                false
            })
        }

        // Validation buttons
        submitLevel3 = view.findViewById(R.id.submit_level3) as MaterialButton
        submitLevel3!!.setOnClickListener(this)
        submitNewPin = view.findViewById(R.id.submit_new_pin) as MaterialButton
        submitNewPin!!.setOnClickListener(this)

        // Information text view
        val info = getString(R.string.sq_change_pin_info, card.cardNumber, card.expiration)
        (view.findViewById(R.id.change_pin_info) as TextView).text = info
        (view.findViewById(R.id.change_pin_info2) as TextView).text = info
    }

    class PinValidator(private val pinCodeLength: Int) {
        /**
         * 0 means no error. Read it only after isValid returned false.
         */
        var errorId: Int = 0

        /**
         * Check if the provided new pin match minimum requirements
         */
        fun isValid(pin: String?, confirmation: String?): Boolean {
            // The order matters. hasValidLength fails for null, so pin!! is only reached with a
            // non-null PIN. errorId holds the error of the first check that failed.
            return hasValidLength(pin) && matchesPattern(pin!!) && isSamePin(pin, confirmation)
        }

        /**
         * Verify that the Pin is valid.
         * Both pins fields should be the same.
         */
        private fun isSamePin(pin: String?, confirmation: String?): Boolean {
            if (pin == confirmation) {
                errorId = 0
                return true
            } else {
                errorId = R.string.sq_pin_code_wrong
                return false
            }
        }

        /**
         * Verify that the Pin has a valid length.
         * PIN code length vary according to the user
         */
        private fun hasValidLength(pin: String?): Boolean {
            return if (pin?.length == pinCodeLength) {
                errorId = 0
                true
            } else {
                // With pinCodeLength 4, null or "" gives the mandatory error, while "123" or
                // "12345" gives not allowed.
                if (pin.isNullOrEmpty()) {
                    errorId = R.string.sq_pin_code_mandatory
                } else {
                    errorId = R.string.sq_pin_code_not_allowed
                }
                false
            }
        }

        /**
         * Verify that the Pin does not match an awkward pattern
         * such as digit repetition.
         */
        private fun matchesPattern(pin: String): Boolean {
            // pin[0] exists because the length already equals pinCodeLength, which therefore must
            // be at least 1. "1111" is rejected and "1112" passes. A one-character PIN is always
            // rejected.
            val refValue = pin[0]
            for (index in 1 until pin.length) {
                if (pin[index] != refValue) {
                    errorId = 0
                    return true
                }
            }
            errorId = R.string.sq_pin_code_not_allowed
            return false
        }
    }

    companion object {
        /**
         * PIN code length is to 4 by default
         */
        private const val DEFAULT_PIN_CODE_LENGTH = 4

        /**
         * Extras for creating a new instance of this fragment
         */
        private const val EXTRA_PAYMENT_CARD = "com.mivetix.android.framework.extra.payment_card"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         */
        fun newInstance(card: PaymentCard): PaymentCardChangePinFragment {
            val frag = PaymentCardChangePinFragment()
            val args = Bundle()
            // The card travels in the arguments bundle, so the lazy card property can read it
            // again after the fragment is recreated.
            args.putSerializable(EXTRA_PAYMENT_CARD, card)
            frag.arguments = args
            return frag
        }
    }
}
