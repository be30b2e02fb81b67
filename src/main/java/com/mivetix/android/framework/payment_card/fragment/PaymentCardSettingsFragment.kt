/*
 * A bottom sheet of settings for one payment card. It shows the change limit, change PIN, lock,
 * show info and unlock options, plus three restriction toggles, according to what the card allows.
 * The card and its transaction overview come in through the arguments. onViewCreated sets up the
 * progress bars and then configures restrictions and settings, and configuring restrictions starts
 * a fetch that sets each toggle's state. A lock or unlock result comes back to the fragment's own
 * callback; on success the card is queried again, the parent is told, and both configure steps run
 * again on the current view.
 */
package com.mivetix.android.framework.payment_card.fragment

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.model.ErrorMessage
import com.mivetix.android.framework.model.PaymentCard
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.payment_card.extension.setIndeterminateTintRes
import com.mivetix.android.framework.payment_card.extension.toRestrictionStatus
import com.mivetix.android.framework.payment_card.model.CardTransactionOverview
import com.mivetix.android.framework.payment_card.model.PaymentCardRequest
import com.mivetix.android.framework.payment_card.model.QueryData
import com.mivetix.android.framework.payment_card.model.QueryName
import com.mivetix.android.framework.payment_card.model.Restriction
import com.mivetix.android.framework.payment_card.model.RestrictionUpdate
import com.mivetix.android.framework.payment_card.network.PaymentCardServices
import com.mivetix.android.framework.view.TwoLinesSwitch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import okhttp3.ResponseBody

/**
 * The fragment is itself the click listener, the toggle listener and the ResponseBody callback, so
 * the lock and unlock requests both report through the onFailure and onResponse overrides below.
 */
class PaymentCardSettingsFragment : com.google.android.material.bottomsheet.BottomSheetDialogFragment(),
        View.OnClickListener,
        TwoLinesSwitch.OnCheckedChangeListener,
        Callback<ResponseBody> {

    // region View attributes
    private val card: PaymentCard by lazy {
        // Reading the card throws if the arguments or the extra are missing. The lazy delegate
        // keeps this one instance, and it is the same object that updateCardStatus passes to
        // updateWith, so later reads see whatever that call changes.
        arguments!!.getSerializable(EXTRA_PAYMENT_CARD) as PaymentCard
    }

    private val cardTransactionOverview: CardTransactionOverview by lazy {
        // Used here only to hand on to the change limit dialog.
        arguments!!.getSerializable(EXTRA_CARD_TRANSACTION_OVERVIEW) as CardTransactionOverview
    }

    /**
     * These stay null unless the card's config type supports restrictions. They are cleared in
     * onDestroyView, so the safe calls in loadRestrictions skip any toggle that is not bound.
     */
    private var cashWithdrawals: TwoLinesSwitch? = null
    private var internetPayments: TwoLinesSwitch? = null
    private var terminalPayments: TwoLinesSwitch? = null

    /**
     * Each is shown when its operation is confirmed and hidden by both shared callback methods,
     * whatever the outcome.
     */
    private var lockProgress: ProgressBar? = null
    private var unlockProgress: ProgressBar? = null

    // endregion

    private fun configureOption(view: View, @IdRes viewId: Int, @DrawableRes drawableId: Int, visible: Boolean) {
        val option = view.findViewById<TextView>(viewId)
        // Only visible options get an icon and this fragment as click listener. This runs again
        // after a status refresh, so visibility follows the refreshed card.
        if (visible) {
            option.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableId, 0, 0, 0)
            option.setOnClickListener(this)
            option.visibility = View.VISIBLE
        } else {
            option.visibility = View.GONE
        }
    }

    private fun configureRestrictions(view: View) {
        val group = view.findViewById<Group>(R.id.restrictions_group)

        // A null config type counts as unsupported and hides the whole group. When it is
        // supported, canHandleRestrictions only decides whether the toggles are enabled.
        if (card.cardConfigType?.canHandleRestrictions == true) {
            val canHandleRestrictions = card.canHandleRestrictions()

            // The request starts before the toggle fields are assigned. Retrofit delivers the
            // callback later on the main thread, so the fields are set by the time the response is
            // applied.
            loadRestrictions()

            cashWithdrawals = view.findViewById<TwoLinesSwitch>(R.id.cash_withdrawals).apply {
                isEnabled = canHandleRestrictions
                setOnCheckedChangeListener(this@PaymentCardSettingsFragment)
            }

            internetPayments = view.findViewById<TwoLinesSwitch>(R.id.internet_payments).apply {
                isEnabled = canHandleRestrictions
                setOnCheckedChangeListener(this@PaymentCardSettingsFragment)
            }

            terminalPayments = view.findViewById<TwoLinesSwitch>(R.id.terminal_payments).apply {
                isEnabled = canHandleRestrictions
                setOnCheckedChangeListener(this@PaymentCardSettingsFragment)
            }
            group.visibility = View.VISIBLE
        } else {
            group.visibility = View.GONE
        }
    }

    private fun configureSettings(view: View) {
        configureOption(view, R.id.change_limit, R.drawable.sq_ic_change_limit, card.canUpdateMonthlyLimit())
        configureOption(view, R.id.change_pin, R.drawable.sq_ic_pin, card.canChangePin())
        configureOption(view, R.id.lock_card, R.drawable.sq_ic_lock, card.canLockCard())
        configureOption(view, R.id.show_info, R.drawable.sq_ic_show_info, card.cardConfigType?.canShowInfo == true)
        configureOption(view, R.id.unlock_card, R.drawable.sq_ic_unlock, card.canUnlockCard())
    }

    /*
     * User interactions
     */
    private fun confirmLockCardOperation() {
        // Returns early when the fragment is detached, since the dialog needs a context.
        val context = context ?: return
        val helpdeskPhone = context.getString(R.string.sq_payment_card_helpdesk_number)
        // Confirm shows the spinner and sends the request. Call opens the dialer with the helpdesk
        // number but does not place the call. Cancel only closes the dialog.
        AlertDialog.Builder(context)
                .setTitle(R.string.sq_lock_card)
                .setMessage(context.getString(R.string.sq_lock_card_confirmation, helpdeskPhone) as CharSequence)
                .setPositiveButton(R.string.sq_confirm) { _, _ ->
                    lockProgress?.visibility = View.VISIBLE
                    sendLockCardRequest()
                }
                .setNegativeButton(R.string.sq_call) { _, _ ->
                    context.startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$helpdeskPhone") })
                }
                .setNeutralButton(R.string.sq_cancel, null)
                .show()
    }

    /**
     * The status is the state the user asked for, worked out by onCheckedChanged from the toggle's
     * new checked value.
     */
    private fun confirmRestrictionUpdate(toggle: TwoLinesSwitch, restriction: Restriction.Kind, status: Restriction.Status) {
        val context = context ?: return
        // Restore the previous state of the toggle as this will act only once user confirmed the change
        toggle.setChecked(!toggle.isChecked, false)
        // Choosing No leaves the toggle at its restored value. Yes sends the update, and the
        // toggle is only flipped once the server accepts it.
        AlertDialog.Builder(context)
                .setMessage(restriction.getConfirmationMessage(status))
                .setPositiveButton(R.string.sq_yes) { _, _ -> setRestriction(toggle, restriction, status) }
                .setNegativeButton(R.string.sq_no, null)
                .show()
    }

    private fun confirmUnlockCardOperation() {
        val context = context ?: return
        // Unlike the lock dialog, this one offers no call option.
        AlertDialog.Builder(context)
                .setTitle(R.string.sq_unlock_card)
                .setMessage(R.string.sq_unlock_card_confirmation)
                .setPositiveButton(R.string.sq_confirm) { _, _ ->
                    unlockProgress?.visibility = View.VISIBLE
                    sendUnlockCardRequest()
                }
                .setNegativeButton(R.string.sq_cancel, null)
                .show()
    }

    /**
     * Shown as a child so it belongs to this sheet's fragment manager.
     */
    private fun displayChangeMonthlyLimit() {
        CreditCardChangeMonthlyLimitFragment
                .newInstance(card, cardTransactionOverview)
                .show(childFragmentManager, "payment_card_change_limit")
    }

    private fun displayChangePin() {
        PaymentCardChangePinFragment
                .newInstance(card)
                .show(childFragmentManager, "payment_card_change_pin")
    }

    private fun displayInfo() {
        CardInfoFragment
                .newInstance(card)
                .show(childFragmentManager, "payment_card_show_info")
    }

    /*
     * Requests
     */
    private fun loadRestrictions() {
        // Fetches the current restrictions and applies each to its matching toggle.
        Services.account(PaymentCardServices::class.java).getRestrictions(card.cardId).enqueue(object : Callback<List<Restriction>> {
            override fun onFailure(call: Call<List<Restriction>>, t: Throwable) {
                NetworkRequestHelper.getInstance().handleFailure(context, t)
            }

            override fun onResponse(call: Call<List<Restriction>>, response: Response<List<Restriction>>) {
                if (response.isSuccessful()) {
                    response.body()?.forEach { restriction ->
                        val toggle = when (restriction.restriction) {
                            Restriction.Kind.ATM -> cashWithdrawals
                            Restriction.Kind.INTERNET -> internetPayments
                            Restriction.Kind.POS -> terminalPayments
                            else -> null
                        }
                        // A missing status shows as unchecked. The enabled state is set again from
                        // the card for each toggle that gets a value.
                        toggle?.setChecked(restriction.status?.boolean ?: false, false)
                        toggle?.isEnabled = card.canHandleRestrictions()
                    }
                } else {
                    NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
                }
            }
        })
    }

    private fun sendLockCardRequest() {
        // The fragment is the callback, so the result arrives in the shared onResponse or
        // onFailure below.
        Services.account(PaymentCardServices::class.java).lockCard(card.cardId).enqueue(this)
    }

    private fun sendUnlockCardRequest() {
        Services.account(PaymentCardServices::class.java).unlockCard(card.cardId).enqueue(this)
    }

    /**
     * The callbacks hold the toggle passed in rather than the field, so they reach that view even
     * after the fields are cleared.
     */
    private fun setRestriction(toggle: TwoLinesSwitch, restriction: Restriction.Kind, status: Restriction.Status) {
        // The loading state is cleared in both callbacks, on success and on failure.
        toggle.setLoading(true)
        Services.account(PaymentCardServices::class.java)
                .setRestriction(card.cardId, RestrictionUpdate(restriction, status))
                .enqueue(object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        toggle.setLoading(false)
                        NetworkRequestHelper.getInstance().handleFailure(context, t)
                    }

                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        toggle.setLoading(false)
                        if (response.isSuccessful()) {
                            // The toggle was reverted before the dialog, so this flips it to the
                            // user's choice. For example, switching cash withdrawals on gives
                            // isChecked true, the toggle is reverted to off, and after success it
                            // shows on.
                            toggle.setChecked(!toggle.isChecked, false)
                        } else {
                            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
                        }
                    }
                })
    }

    /**
     * Re-reads the card from the server after a lock or unlock.
     */
    private fun updateCardStatus() {
        Services.account(PaymentCardServices::class.java)
                .queryResource(false, PaymentCardRequest(card.cardId), QueryName.paymentCard)
                .enqueue(object : Callback<QueryData> {
                    override fun onFailure(call: Call<QueryData>, t: Throwable) {
                        NetworkRequestHelper.getInstance().handleFailure(context, t)
                    }

                    override fun onResponse(call: Call<QueryData>, response: Response<QueryData>) {
                        if (response.isSuccessful()) {
                            response.body()?.paymentCard?.let {
                                // The updated card is applied to the cached card, passed to the
                                // parent if it is a PaymentCardFragment, and used to reconfigure
                                // the current view. If the view is gone, only the first two
                                // happen.
                                card.updateWith(it)

                                (parentFragment as? PaymentCardFragment)?.refreshCard(it)

                                view?.apply {
                                    // Running this again also starts a new restrictions fetch when
                                    // the card supports restrictions.
                                    configureRestrictions(this)
                                    configureSettings(this)
                                }
                            }
                        } else {
                            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
                        }
                    }
                })
    }

    /*
     * Listeners
     */
    override fun onCheckedChanged(toggle: TwoLinesSwitch, isChecked: Boolean) {
        // The status passed on is built from the negated checked value, not from isChecked itself.
        when (toggle.id) {
            R.id.cash_withdrawals -> confirmRestrictionUpdate(toggle, Restriction.Kind.ATM, (!isChecked).toRestrictionStatus())
            R.id.internet_payments -> confirmRestrictionUpdate(toggle, Restriction.Kind.INTERNET, (!isChecked).toRestrictionStatus())
            R.id.terminal_payments -> confirmRestrictionUpdate(toggle, Restriction.Kind.POS, (!isChecked).toRestrictionStatus())
        }
    }

    override fun onClick(view: View) {
        // Only visible options have this listener, so each branch here fires only for an option
        // the card allowed.
        when (view.id) {
            R.id.change_limit -> displayChangeMonthlyLimit()
            R.id.change_pin -> displayChangePin()
            R.id.lock_card -> confirmLockCardOperation()
            R.id.show_info -> displayInfo()
            R.id.unlock_card -> confirmUnlockCardOperation()
        }
    }

    /*
     * Lifecycle
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Allows us to have a custom dialog depending on pane configuration
        return object : BottomSheetDialog(context!!, theme) {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // Fills the height but wraps the width when two panes are shown
                if (Mivetix.getInstance().hasTwoPanes()) {
                    window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching, since the dialog hosts the view.
        return inflater.inflate(R.layout.sq_fragment_payment_card_settings, container, false)
    }

    /**
     * Dropping the view references lets the async callbacks that read these fields skip work once
     * the view is destroyed.
     */
    override fun onDestroyView() {
        cashWithdrawals = null
        internetPayments = null
        terminalPayments = null

        unlockProgress = null
        lockProgress = null

        super.onDestroyView()
    }

    /**
     * Lock and unlock share this handler, so both spinners are hidden whichever one was running.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        lockProgress?.visibility = View.GONE
        unlockProgress?.visibility = View.GONE
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        lockProgress?.visibility = View.GONE
        unlockProgress?.visibility = View.GONE

        when {
            // On success the card is fetched again rather than its state changed locally, so the
            // options reflect what the server reports.
            response.isSuccessful() -> updateCardStatus()
            // A 400 shows the server's error message as a toast, but only if the body parses to a
            // non-blank message and the fragment still has a context. Otherwise nothing is shown.
            response.code() == 400 -> {
                val context = context
                val error = NetworkRequestHelper.getInstance().convertResponse(response.errorBody(), ErrorMessage::class.java)?.message
                if (context != null && !error.isNullOrBlank()) {
                    Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                }
            }
            else -> NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The progress bars are bound before configuring, so a confirmed lock or unlock can always
        // show its spinner.
        lockProgress = view.findViewById<ProgressBar>(R.id.lock_card_progress)
                .apply { setIndeterminateTintRes(R.color.sq_accent) }
        unlockProgress = view.findViewById<ProgressBar>(R.id.unlock_card_progress)
                .apply { setIndeterminateTintRes(R.color.sq_accent) }

        // configureRestrictions may start the restrictions request, and configureSettings then
        // sets up the option rows.
        configureRestrictions(view)
        configureSettings(view)
    }

    companion object {
        // region Constants
        private const val EXTRA_PAYMENT_CARD = "com.mivetix.android.framework.extra.payment_card"
        private const val EXTRA_CARD_TRANSACTION_OVERVIEW = "com.mivetix.android.framework.extra.card_transaction_overview"
        // endregion

        fun newInstance(card: PaymentCard, overview: CardTransactionOverview): PaymentCardSettingsFragment {
            // The only shown way to build the arguments that the lazy card and overview fields
            // read. A fragment created any other way throws on first access.
            return PaymentCardSettingsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_CARD_TRANSACTION_OVERVIEW, overview)
                    putSerializable(EXTRA_PAYMENT_CARD, card)
                }
            }
        }
    }
}
