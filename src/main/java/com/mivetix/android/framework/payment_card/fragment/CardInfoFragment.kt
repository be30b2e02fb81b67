/*
 * Shows a payment card's details in a bottom sheet, requesting them from the account service as
 * soon as the fragment is created. The card arrives in the arguments bundle built by newInstance,
 * and every reply is handled in onResponse. A 451 reply turns the sheet into a level 3 code prompt
 * and stores the challenge, so the request sent after a valid code carries that code and its
 * session id. A successful reply fills in the card views and starts a timer that closes the sheet
 * after the server-given timeout, and dismissing the sheet earlier cancels that timer.
 */
package com.mivetix.android.framework.payment_card.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.Selection
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.mivetix.android.framework.R
import com.mivetix.android.framework.extension.hideSoftKeyboard
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.model.PaymentCard
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.payment_card.extension.toBitmap
import com.mivetix.android.framework.payment_card.model.CardInfo
import com.mivetix.android.framework.payment_card.model.Level3Challenge
import com.mivetix.android.framework.payment_card.network.PaymentCardServices

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.Timer
import java.util.TimerTask

/**
 * Enabling access to card credential information in a safe way.
 * To open the fragment use: [#newInstance]
 */
class CardInfoFragment : BottomSheetDialogFragment(), View.OnClickListener, Callback<CardInfo> {

    /**
     * Read on first use from the bundle written by newInstance; the !! throws if the fragment was
     * created without arguments.
     */
    private val card: PaymentCard by lazy {
        arguments!!.getSerializable(EXTRA_PAYMENT_CARD) as PaymentCard
    }

    private var bottomLeft: ImageView? = null
    private var bottomRight: ImageView? = null
    private var cardholderName: TextView? = null
    private var cardNumber: TextView? = null
    private var expiryDate: TextView? = null
    /**
     * Set by the last 451 reply; while non-null, requestCardInfo sends the entered code and this
     * challenge's session id.
     */
    private var level3Challenge: Level3Challenge? = null
    private var level3Code: TextInputEditText? = null
    private var level3CodeLayout: TextInputLayout? = null
    private var level3Layout: LinearLayout? = null
    private var level3Text: TextView? = null
    private var note: TextView? = null
    private var progress: ProgressBar? = null
    private var showInfoLayout: ConstraintLayout? = null
    private var submitLevel3: MaterialButton? = null
    private var submitLevel3Loading: ProgressBar? = null
    /**
     * Timer and task that close the sheet once the card details have been shown for the server's
     * timeout; both are cancelled before rescheduling and on dismissal.
     */
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var topLeft: ImageView? = null
    private var topRight: ImageView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_card_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bottomLeft = view.findViewById(R.id.bottom_left)
        bottomRight = view.findViewById(R.id.bottom_right)
        cardholderName = view.findViewById(R.id.cardholder_name)
        expiryDate = view.findViewById(R.id.expiry_date)
        level3CodeLayout = view.findViewById(R.id.level3_code_layout)
        level3Layout = view.findViewById(R.id.level3_layout)
        level3Text = view.findViewById(R.id.level3_text)
        note = view.findViewById(R.id.note)
        progress = view.findViewById(R.id.progress)
        showInfoLayout = view.findViewById(R.id.show_info_layout)
        submitLevel3Loading = view.findViewById(R.id.submit_level3_loading)
        topLeft = view.findViewById(R.id.top_left)
        topRight = view.findViewById(R.id.top_right)
        cardNumber = view.findViewById<TextView>(R.id.card_number).also {
            it.setTextIsSelectable(true)
            // The cast holds because displayCardInfo always sets the number as a SpannableString;
            // a long press selects the whole number for copying.
            it.setOnLongClickListener { _ ->
                Selection.selectAll(it.text as SpannableString)
                true
            }
        }
        // Pressing Done on the keyboard submits the code through the button; the event counts as
        // handled only if that click ran.
        level3Code = view.findViewById<TextInputEditText>(R.id.level3_code).also {
            it.setOnEditorActionListener { _, actionId, _ ->
                actionId == EditorInfo.IME_ACTION_DONE && submitLevel3?.performClick() == true
            }
        }
        submitLevel3 = view.findViewById<MaterialButton>(R.id.submit_level3).also {
            it.setOnClickListener(this)
        }
    }

    /**
     * The first request goes out before the view is inflated, so the callbacks reach the views
     * only through safe calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestCardInfo()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.submit_level3 -> validateLevel3Code()
        }
    }

    /**
     * Drops the view references once the view is gone; replies arriving afterwards then find null
     * fields and skip their view updates.
     */
    override fun onDestroyView() {
        bottomLeft = null
        bottomRight = null
        cardholderName = null
        cardNumber = null
        expiryDate = null
        level3Code = null
        level3CodeLayout = null
        level3Layout = null
        level3Text = null
        note = null
        progress = null
        showInfoLayout = null
        submitLevel3 = null
        submitLevel3Loading = null
        topLeft = null
        topRight = null
        super.onDestroyView()
    }

    /**
     * Stops a pending auto-dismiss so it cannot fire after the sheet has already closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        timerTask?.cancel()
        timer?.cancel()
        super.onDismiss(dialog)
    }

    /**
     * Puts the submit button back in place of its spinner, undoing validateLevel3Code, before the
     * shared helper reports the failure.
     */
    override fun onFailure(call: Call<CardInfo>, t: Throwable) {
        submitLevel3?.visibility = View.VISIBLE
        submitLevel3Loading?.visibility = View.GONE
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    override fun onResponse(call: Call<CardInfo>, response: Response<CardInfo>) {
        // Restores the submit button for every reply; a successful reply with no body changes
        // nothing else.
        submitLevel3?.visibility = View.VISIBLE
        submitLevel3Loading?.visibility = View.GONE
        if (response.isSuccessful) {
            response.body()?.let {
                view.hideSoftKeyboard()
                displayCardInfo(it)
            }
        } else if (response.code() == 451) {
            // The server asks for a level 3 code before revealing the card details
            Level3Challenge::class.java.let {
                // The 451 error body is parsed as a challenge, shown, then kept for the next
                // request.
                NetworkRequestHelper.getInstance().convertResponse(response.errorBody(), it)
            }.also {
                displayLevel3Challenge(it)
                level3Challenge = it
            }
        } else {
            // Any other error status goes to the shared helper together with the call and this
            // callback.
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
        }
    }

    /**
     * Fills the card views from a successful reply; the four corner images come from Base64
     * strings decoded by toBitmap.
     */
    private fun displayCardInfo(cardInfo: CardInfo) {
        cardInfo.virtualCardDetails.let { details ->
            details.code.let { code ->
                bottomLeft?.setImageBitmap(code.bottomLeft.toBitmap())
                bottomRight?.setImageBitmap(code.bottomRight.toBitmap())
                topLeft?.setImageBitmap(code.topLeft.toBitmap())
                topRight?.setImageBitmap(code.topRight.toBitmap())
            }
            cardholderName?.text = details.cardholder
            // Wrapped so the long-click handler can cast the text back to SpannableString.
            cardNumber?.text = SpannableString(details.formattedCardNumber)
            expiryDate?.text = details.expiration
        }
        level3Layout?.visibility = View.GONE
        note?.text = cardInfo.popUpNote
        progress?.visibility = View.GONE
        showInfoLayout?.visibility = View.VISIBLE
        // Any earlier timer is cancelled first, so only one auto-dismiss is ever pending.
        timerTask?.cancel()
        timer?.cancel()
        timerTask = object : TimerTask() {
            override fun run() {
                dismissAllowingStateLoss()
            }
        }.also {
            // The timeout is converted to milliseconds, e.g. 30 seconds schedules the dismissal
            // 30000 ms later.
            timer = Timer().also { t -> t.schedule(it, cardInfo.timeoutInSeconds * 1000L) }
        }
    }

    private fun displayLevel3Challenge(level3Challenge: Level3Challenge?) {
        // Clears any previously typed code, e.g. when a wrong code brings another 451 reply.
        level3Code?.text = null
        level3Layout?.visibility = View.VISIBLE
        level3Text?.text = level3Challenge?.l3Message
        progress?.visibility = View.GONE
        showInfoLayout?.visibility = View.GONE
    }

    /**
     * Sends an empty body until a challenge has been received, and the code plus session id
     * afterwards; the reply returns to this fragment's callbacks.
     */
    private fun requestCardInfo() {
        val params = JsonObject()
        level3Challenge?.let {
            params.addProperty("l3Code", level3Code?.text?.toString().orEmpty())
            params.addProperty("l3SessionId", it.l3SessionId)
        }
        Services.account(PaymentCardServices::class.java).getCardInfo(card.cardId, params).enqueue(this)
    }

    /**
     * Swaps the button for its spinner while the code is sent; the callbacks swap them back.
     */
    private fun validateLevel3Code() {
        submitLevel3?.visibility = View.GONE
        submitLevel3Loading?.visibility = View.VISIBLE
        // Exactly four characters are required; an empty field or "123" shows the error and
        // restores the button without a request.
        if (level3Code?.text?.toString()?.length == PIN_CODE_SIZE) {
            level3CodeLayout?.error = null
            requestCardInfo()
        } else {
            submitLevel3?.visibility = View.VISIBLE
            submitLevel3Loading?.visibility = View.GONE
            level3CodeLayout?.error = getString(R.string.sq_invalid_level3)
        }
    }

    /**
     * Bundle key for the card and the required level 3 code length.
     */
    companion object {
        private const val EXTRA_PAYMENT_CARD = "com.mivetix.android.framework.extra.payment_card"
        private const val PIN_CODE_SIZE = 4

        /**
         * @param card the card you want to see information.
         * @return a new instance of [com.mivetix.android.framework.payment_card.fragment.CardInfoFragment]
         */
        fun newInstance(card: PaymentCard): CardInfoFragment = CardInfoFragment().also {
            // The card travels as a Serializable and is read back by the lazy card property.
            it.arguments = Bundle().also { args ->
                args.putSerializable(EXTRA_PAYMENT_CARD, card)
            }
        }
    }
}
