/*
 * Shows an order's confirmation details before the trade is placed, then submits the
 * acknowledgement once the user confirms. onCreate reads either a ready TradeConfirmation or the
 * parameters needed to request one. sendRequest fetches a confirmation, using the modify variant
 * when orderId is set, and tradeConfirmationCallback hands the body to displayTradeConfirmation.
 * displayTradeConfirmation fills the views and stores the server's postEvent and sendBack. The
 * confirm button then calls sendTradeConfirmation, whose callback passes a successful body to
 * displayTradeAcknowledgement. View fields are cleared in onDestroyView, so responses that arrive
 * later fall through the safe calls.
 */
package com.mivetix.android.framework.trading.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcastManager
import com.google.android.material.button.MaterialButton
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.extension.urlParametersToMap
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.manager.TradeItManager
import com.mivetix.android.framework.model.trade.TransactionType
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.trading.model.TradeAcknowledgement
import com.mivetix.android.framework.trading.model.confirmation.TradeConfirmation
import com.mivetix.android.framework.trading.model.confirmation.TradeConfirmationBuyingPowerChanges
import com.mivetix.android.framework.trading.network.TradingServices
import com.mivetix.android.framework.trading.view.BuyingPowerChangesView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Displays a confirmation page before sending a trade.
 */
@Suppress("ComplexMethod", "DEPRECATION")
class TradeConfirmationFragment : BaseTradingFragment(), View.OnClickListener {
    /**
     * Filled from the arguments in onCreate only when no ready confirmation is passed; sendRequest
     * and the login action forward them unchanged.
     */
    private var accountCurrency: String? = null
    private var buyingPowerChanges: BuyingPowerChangesView? = null
    /**
     * Set only from the arguments, and shown as soon as the view exists, without a network
     * request.
     */
    private var confirmation: TradeConfirmation? = null
    private var confirmationButton: MaterialButton? = null
    private var confirmationMessage: TextView? = null
    private var confirmationPostEvent: String? = null
    private var confirmationSendBack: String? = null
    private var disclaimers: TextView? = null
    private var fieldParams: HashMap<String, String>? = null
    /**
     * Stays 0 when the argument is missing, because Bundle.getInt returns 0 for an absent key.
     */
    private var orderType: Int = 0
    private var postEvent: String? = null
    private var sendBack: String? = null
    private var transactionType: TransactionType? = null
    private var warnings: TextView? = null

    /**
     * Rebuilds the confirmation intent from the current quote and the stored request parameters
     * and broadcasts it locally. It does nothing when the quote is null or invalid, or when the
     * fragment has no context.
     */
    override fun getLoginAction(): Runnable =
        object : Runnable {
            override fun run() {
                quote?.takeIf { it.isValid }?.also { validQuote ->
                    DialogTradingFragment.getTradeConfirmationIntent(
                        validQuote,
                        postEvent,
                        accountCurrency,
                        transactionType,
                        orderType,
                        sendBack,
                        fieldParams
                    )?.also { intent ->
                        context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
                    }
                }
            }
        }

    /**
     * The getter builds a new callback on each access, so the `this` passed to handleCommonErrors
     * is that same instance. A failure re-enables the confirm button so the user can retry; a
     * success leaves it disabled.
     */
    private val tradeAcknowledgementCallback: Callback<TradeAcknowledgement>
        get() = object : Callback<TradeAcknowledgement> {
            override fun onFailure(call: Call<TradeAcknowledgement>, t: Throwable) {
                confirmationButton?.isEnabled = true
                NetworkRequestHelper.getInstance().handleFailure(context, t)
            }

            override fun onResponse(call: Call<TradeAcknowledgement>, response: Response<TradeAcknowledgement>) {
                if (response.isSuccessful()) {
                    response.body()?.let { displayTradeAcknowledgement(it) }
                } else {
                    confirmationButton?.isEnabled = true
                    NetworkRequestHelper.getInstance()
                        .handleCommonErrors(context, response, call, this, loginAction)
                }
            }
        }

    /**
     * The refresh state is cleared before both the success and the error path, so the spinner
     * stops either way.
     */
    private val tradeConfirmationCallback: Callback<TradeConfirmation>
        get() = object : Callback<TradeConfirmation> {
            override fun onFailure(call: Call<TradeConfirmation>, t: Throwable) {
                updateRefreshLayoutState()
                NetworkRequestHelper.getInstance().handleFailure(context, t)
            }

            override fun onResponse(call: Call<TradeConfirmation>, response: Response<TradeConfirmation>) {
                updateRefreshLayoutState()
                if (response.isSuccessful()) {
                    response.body()?.let { displayTradeConfirmation(it) }
                } else {
                    NetworkRequestHelper.getInstance()
                        .handleCommonErrors(context, response, call, this, loginAction)
                    // On tablets, go back to the trade form after an error
                    if (Mivetix.getInstance().hasTwoPanes()) {
                        try {
                            editTrade()
                        } catch (e: IllegalStateException) {
                            Log.d(
                                "TradeConfirmationFragment",
                                "Unable to pop back stack",
                                e
                            )
                        }
                    }
                }
            }
        }

    /**
     * Clicks from any other view id are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.edit -> editTrade()
            R.id.trade_confirm -> sendTradeConfirmation()
        }
    }

    /**
     * Reached both from the network callback and from onViewCreated for a confirmation passed in
     * the arguments. Each setter works through nullable view fields, so a call made after
     * onDestroyView changes nothing on screen.
     */
    override fun displayTradeConfirmation(tradeConfirmation: TradeConfirmation) {
        updateRefreshLayoutState()
        statusBarManager.refreshLastUpdateTime()
        loading?.visibility = View.GONE
        // These come from the server'ViewCompat confirmation, not from the arguments. sendTradeConfirmation
        // sends them back with the acknowledgement request.
        confirmationPostEvent = tradeConfirmation.postEvent
        confirmationSendBack = tradeConfirmation.sendBack
        setButton(tradeConfirmation.action)
        setBuyingPowerChanges(tradeConfirmation.buyingPowerChanges)
        setMessages(disclaimers, tradeConfirmation.disclaimers)
        setMessage(tradeConfirmation.getConfirmationMessage(context))
        setMessages(warnings, tradeConfirmation.warnings)
    }

    /**
     * The two argument sets are exclusive: when a ready confirmation is present, the request
     * fields keep their defaults. The casts are not nullable, so the field-params and
     * transaction-type entries must be present whenever the confirmation key is absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey("com.mivetix.android.framework.extra.trade_confirmation")) {
                confirmation = it.getSerializable("com.mivetix.android.framework.extra.trade_confirmation") as TradeConfirmation
            } else {
                accountCurrency = it.getString(BUNDLE_KEY_ACCOUNT_CURRENCY)
                fieldParams = it.getSerializable(BUNDLE_KEY_FIELD_PARAMS) as HashMap<String, String>
                orderType = it.getInt(BUNDLE_KEY_ORDER_TYPE)
                postEvent = it.getString(BUNDLE_KEY_POST_EVENT)
                sendBack = it.getString(BUNDLE_KEY_SEND_BACK)
                transactionType = it.getSerializable("model:transaction_type") as TransactionType
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_trade_confirmation, container, false)
    }

    /**
     * Dropping these references lets late callbacks skip the views through their safe calls
     * instead of touching a destroyed layout.
     */
    override fun onDestroyView() {
        buyingPowerChanges = null
        confirmationButton = null
        confirmationMessage = null
        disclaimers = null
        warnings = null
        super.onDestroyView()
    }

    /**
     * The views must be bound before displayTradeConfirmation runs, because every setter it calls
     * reads these fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        buyingPowerChanges = view.findViewById(R.id.trade_buying_power_changes)
        confirmationButton = view.findViewById(R.id.trade_confirm)
        confirmationMessage = view.findViewById(R.id.trade_confirm_message)
        disclaimers = view.findViewById(R.id.trade_disclaimers)
        loading = view.findViewById(R.id.loading)
        warnings = view.findViewById(R.id.trade_warnings)
        configureQuoteFragment()
        configureRefreshLayout(view.findViewById(R.id.refresh_layout))
        confirmation?.let {
            displayTradeConfirmation(it)
        }
        refreshLayout?.visibility = View.VISIBLE

        // The confirm button gets its listener in setButton, so it reacts to clicks only after a
        // confirmation has been displayed.
        view.findViewById<ImageView?>(R.id.edit)?.setOnClickListener(this)
    }

    /**
     * Returns early, showing login with loginAction, when trading access is not allowed. A null
     * postEvent becomes an empty key, and sendBack is split into a parameter map before it is
     * sent.
     */
    override fun sendRequest(acceptDisclaimerParam: String?, extraParameters: Map<String, String>) {
        if (!TradeItManager.checkAccessAllowedOrDisplayLogin(loginAction)) return
        setRefreshLayoutState(true)
        // The local copy lets the null check below smart-cast and keeps one value for the whole
        // request.
        val orderId = orderId
        with(Services.trading(TradingServices::class.java)) {
            if (orderId != null) {
                getModifyConfirmation(
                    mapOf((postEvent ?: "") to ""),
                    accountCurrency,
                    transactionType, orderType,
                    sendBack.urlParametersToMap(),
                    fieldParams
                ).enqueue(tradeConfirmationCallback)
            } else {
                getTradeConfirmation(
                    mapOf((postEvent ?: "") to ""),
                    accountCurrency,
                    transactionType, orderType,
                    sendBack.urlParametersToMap(),
                    fieldParams
                ).enqueue(tradeConfirmationCallback)
            }
        }
    }

    /**
     * popBackStack throws IllegalStateException once the fragment manager has saved its state;
     * that case is logged and the screen stays put.
     */
    private fun editTrade() {
        try {
            fragmentManager?.popBackStack()
        } catch (e: IllegalStateException) {
            Log.d(
                "TradeConfirmationFragment",
                "Unable to pop back stack",
                e
            )
        }
    }

    /**
     * Uses the postEvent and sendBack returned with the confirmation, not the ones from the
     * arguments, and picks the modify endpoint when orderId is set.
     */
    private fun sendTradeConfirmation() {
        // Disabled before sending so repeated taps do not submit the trade twice. It is enabled
        // again only when the acknowledgement request fails.
        confirmationButton?.isEnabled = false

        val orderId = orderId
        val service = Services.trading(TradingServices::class.java)
        (if (orderId != null) {
            service.getModifyAcknowledgement(
                mapOf((confirmationPostEvent ?: "") to ""),
                confirmationSendBack.urlParametersToMap()
            )
        } else {
            service.getTradeAcknowledgement(
                mapOf((confirmationPostEvent ?: "") to ""),
                confirmationSendBack.urlParametersToMap()
            )
        }).enqueue(tradeAcknowledgementCallback)
    }

    /**
     * First picks a tint from the server label by matching the localized strings, for example
     * sq_sell gives red. A known transactionType then overrides both the label and the colour: B
     * gives a blue sq_buy button, C a default sq_place_order button, S a red sq_sell button.
     */
    private fun setButton(label: String?) {
        confirmationButton?.apply {
            var color: Int
            var labelFinal: String? = label

            when (labelFinal) {
                getString(R.string.sq_buy) -> color = R.color.sq_button_blue
                getString(R.string.sq_continue) -> color = R.color.sq_button_default
                getString(R.string.sq_sell) -> color = R.color.sq_button_red
                else -> color = 0
            }

            transactionType?.let {
                when (it) {
                    TransactionType.B -> {
                        labelFinal = getString(R.string.sq_buy)
                        color = R.color.sq_button_blue
                    }
                    TransactionType.C -> {
                        labelFinal = getString(R.string.sq_place_order)
                        color = R.color.sq_button_default
                    }
                    TransactionType.S -> {
                        labelFinal = getString(R.string.sq_sell)
                        color = R.color.sq_button_red
                    }
                    else -> Unit
                }
            }

            // 0 means no colour matched, so the button keeps its existing tint. For example, an
            // unmatched label with a null transactionType shows that label untinted.
            if (color != 0) {
                ViewCompat.setBackgroundTintList(this, ContextCompat.getColorStateList(context, color))
            }
            setText(labelFinal)
            setOnClickListener(this@TradeConfirmationFragment)
            visibility = View.VISIBLE
        }
    }

    /**
     * Inside apply, this.buyingPowerChanges is the view's own property, which receives the
     * parameter.
     */
    private fun setBuyingPowerChanges(buyingPowerChanges: TradeConfirmationBuyingPowerChanges?) {
        this.buyingPowerChanges?.apply {
            this.buyingPowerChanges = buyingPowerChanges
            // Shown only for new orders (orderId is null) that carry changes; it is hidden when
            // modifying an order.
            visibility = if (buyingPowerChanges != null && orderId == null) View.VISIBLE else View.GONE
        }
    }

    private fun setMessage(message: String) {
        confirmationMessage?.apply {
            if (message.isEmpty()) {
                visibility = View.GONE
            } else {
                text = message
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null or empty list hides the view. Otherwise empty entries are dropped and the rest are
     * joined one per line, so ["a", "", "b"] shows "a\nb". A list holding only empty strings
     * leaves the view visible with empty text.
     */
    private fun setMessages(view: TextView?, messages: List<String>?) {
        view?.apply {
            if (messages == null || messages.isEmpty()) {
                visibility = View.GONE
            } else {
                val result =
                    messages.filter { message: String -> message.isNotEmpty() }
                        .joinToString(separator = "\n") { n: String -> n }
                text = result
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Argument keys read in onCreate.
     */
    companion object {
        const val BUNDLE_KEY_ACCOUNT_CURRENCY = "com.mivetix.android.framework.extra.trade:account_currency"
        const val BUNDLE_KEY_FIELD_PARAMS = "com.mivetix.android.framework.extra.trade:field_params"
        const val BUNDLE_KEY_ORDER_TYPE = "com.mivetix.android.framework.extra.trade:order_type"
        const val BUNDLE_KEY_POST_EVENT = "com.mivetix.android.framework.extra.trade:post_event"
        const val BUNDLE_KEY_SEND_BACK = "com.mivetix.android.framework.extra.trade:send_back"
    }
}
