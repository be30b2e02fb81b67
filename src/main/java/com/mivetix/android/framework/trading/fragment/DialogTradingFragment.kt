/*
 * Hosts the trading flow inside a child container. On start it reads a quote key, an optional
 * order id and a source from its arguments, then looks the quote up through QuotesManager using a
 * Realm opened in onStart and closed in onStop. If the quote is found it shows
 * TradingMaskFragment, and if not it removes itself. While resumed, a local broadcast receiver
 * swaps in TradeConfirmationFragment carrying the broadcast's extras, and the companion builds
 * both those intents and the fragment arguments under matching keys. Back presses from the dialog
 * and from the root view pop the child back stack, or hand navigation to Mivetix from the first
 * screen.
 */
package com.mivetix.android.framework.trading.fragment

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.extension.hideSoftKeyboard
import com.mivetix.android.framework.model.quote.Quote
import com.mivetix.android.framework.model.trade.TransactionType
import com.mivetix.android.framework.quotes.manager.QuotesManager
import com.mivetix.android.framework.trading.model.confirmation.TradeConfirmation
import io.realm.Realm
import java.util.HashMap

class DialogTradingFragment : DialogFragment(), DialogInterface.OnKeyListener, View.OnKeyListener {

    /**
     * Opened in onStart and closed in onStop, so it is usable only between those calls; onStart
     * dereferences it with !! right after assigning it.
     */
    private var realm: Realm? = null

    /**
     * Registered in onResume and unregistered in onPause, so a confirmation broadcast sent while
     * the fragment is paused is never delivered here.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ACTION_DISPLAY_TRADE_CONFIRMATION) {
                displayTradeConfirmation(intent)
            }
        }

        private fun displayTradeConfirmation(intent: Intent) {
            // childFragmentManager and view need an attached fragment, so a broadcast that arrives
            // after removal is ignored.
            if (isAdded) {
                view.hideSoftKeyboard()
                // The confirmation screen receives every extra of the intent as built by the
                // companion: the quote key plus either a TradeConfirmation or the fillIntent
                // fields and an optional order id.
                val confirmationArgs = Bundle().apply {
                    putAll(intent.extras)
                }
                val fragment = TradeConfirmationFragment().apply {
                    arguments = confirmationArgs
                }

                // It goes onto the "trading" back stack above the mask, so the back handling pops
                // it and returns to the mask.
                childFragmentManager.beginTransaction()
                    .addToBackStack("trading")
                    .replace(R.id.dialog_trading, fragment)
                    .commit()
            }
        }
    }

    /**
     * When shown as a dialog it dismisses itself; when embedded it removes itself with
     * commitAllowingStateLoss, which does not throw if state has already been saved.
     */
    private fun detachSelf() {
        if (showsDialog) {
            dismiss()
        } else {
            fragmentManager
                ?.beginTransaction()
                ?.remove(this)
                ?.commitAllowingStateLoss()
        }
    }

    /**
     * Passes on the same three keys this fragment reads in onStart; orderId stays null for a new
     * trade.
     */
    private fun displayTradingMask(quote: Quote, orderId: String?, source: String) {
        val tradingArgs = Bundle().apply {
            putString("model:quote_key", quote.key)
            putString("model:order_id", orderId)
            putString("com.mivetix.android.framework.extra.trade_source", source)
        }
        val fragment = TradingMaskFragment()
        fragment.arguments = tradingArgs

        childFragmentManager.beginTransaction()
            .addToBackStack("trading")
            .replace(R.id.dialog_trading, fragment)
            .commit()
    }

    /**
     * Shared by both onKey overrides. Only a back ACTION_DOWN is consumed; the matching ACTION_UP
     * and all other keys return false. For example, with mask and confirmation on the stack (count
     * 2) back pops to the mask, while with only the mask (count 1) navigation goes to Mivetix.
     */
    private fun handleKeyEvent(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            // back button
            KeyEvent.KEYCODE_BACK -> {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    // With only the first screen on the stack, popping would leave the container
                    // empty, so back leaves trading through Mivetix instead.
                    if (childFragmentManager.backStackEntryCount > 1) {
                        childFragmentManager.popBackStack()
                    } else {
                        Mivetix.getInstance().goBack()
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * The title bar is removed and the key listener is set on the dialog because, when the
     * fragment is shown as a dialog, key events go to the dialog window.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setOnKeyListener(this)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_dialog_trading, container, false)
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        return handleKeyEvent(keyCode, event)
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        return handleKeyEvent(keyCode, event)
    }

    /**
     * The receiver is unregistered before super.onPause so that no confirmation replaces children
     * once pausing begins.
     */
    override fun onPause() {
        val ctx = context
        if (ctx != null) {
            LocalBroadcastManager
                .getInstance(ctx)
                .unregisterReceiver(receiver)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val ctx = context
        if (ctx != null) {
            val intentFilter = IntentFilter(ACTION_DISPLAY_TRADE_CONFIRMATION)
            LocalBroadcastManager
                .getInstance(ctx)
                .registerReceiver(receiver, intentFilter)
        }
    }

    /**
     * Runs on every start. The back-stack check stops a second mask from being added when the
     * fragment restarts with its child stack still in place. If there are no arguments, nothing is
     * shown and the fragment stays.
     */
    override fun onStart() {
        super.onStart()
        realm = Realm.getDefaultInstance()
        // retrieve trading params
        arguments?.let {
            // A missing key becomes an empty string, which happens when newInstance was given an
            // invalid quote; if the lookup returns null, the fragment removes itself.
            val quoteKey = it.getString("model:quote_key", "")
            val quote = QuotesManager(realm!!).getQuote(quoteKey, null)
            val orderId = it.getString("model:order_id")
            val source = it.getString("com.mivetix.android.framework.extra.trade_source", "")
            if (quote != null) {
                if (childFragmentManager.backStackEntryCount == 0) {
                    displayTradingMask(quote, orderId, source)
                }
            } else {
                detachSelf()
            }
        }
    }

    /**
     * Closes the instance opened in onStart; the field is not cleared, but the next onStart
     * reassigns it.
     */
    override fun onStop() {
        realm?.close()
        super.onStop()
    }

    /**
     * Focus in touch mode lets the root view receive key events when the fragment is embedded
     * rather than shown as a dialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.isFocusableInTouchMode = true
        view.requestFocus()

        view.setOnKeyListener(this)
    }

    companion object {
        private const val ACTION_DISPLAY_TRADE_CONFIRMATION = "com.mivetix.android.framework.intent.display_trade_confirmation"

        /**
         * The quote key is stored only when quote.isValid; otherwise onStart reads an empty key.
         */
        fun newInstance(quote: Quote, source: String): DialogTradingFragment {
            val fragment = DialogTradingFragment()
            val args = Bundle()
            args.putString("com.mivetix.android.framework.extra.trade_source", source)
            if (quote.isValid) {
                args.putString("model:quote_key", quote.key)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Entry point for an existing order; the order id travels to the mask and the confirmation
         * via the same keys.
         */
        fun newInstance(orderId: String, stockKey: String): DialogTradingFragment {
            val fragment = DialogTradingFragment()
            val args = Bundle()
            args.putString("model:order_id", orderId)
            args.putString("model:quote_key", stockKey)
            fragment.arguments = args
            return fragment
        }

        /**
         * Same as the quote-only builder but adds the order id, so the confirmation screen
         * receives it among its arguments.
         */
        fun getModifyTradeConfirmationIntent(orderId: String, quote: Quote, postEvent: String?, accountCurrency: String?, transactionType: TransactionType, orderTypeCode: Int, sendBack: String?, params: HashMap<String, String>): Intent {
            val intent = Intent(ACTION_DISPLAY_TRADE_CONFIRMATION)

            intent.putExtra("model:quote_key", quote.key)
            intent.putExtra("model:order_id", orderId)

            fillIntent(intent, postEvent, accountCurrency, transactionType, orderTypeCode, sendBack, params)

            return intent
        }

        /**
         * Carries a ready TradeConfirmation instead of the separate fields that fillIntent writes.
         */
        fun getTradeConfirmationIntent(quote: Quote, tradeConfirmation: TradeConfirmation): Intent {
            val intent = Intent(ACTION_DISPLAY_TRADE_CONFIRMATION)
            intent.putExtra("model:quote_key", quote.key)
            intent.putExtra("com.mivetix.android.framework.extra.trade_confirmation", tradeConfirmation)
            return intent
        }

        fun getTradeConfirmationIntent(quote: Quote, postEvent: String?, accountCurrency: String?, transactionType: TransactionType?, orderTypeCode: Int, sendBack: String?, params: HashMap<String, String>?): Intent {
            val intent = Intent(ACTION_DISPLAY_TRADE_CONFIRMATION)

            intent.putExtra("model:quote_key", quote.key)

            fillIntent(intent, postEvent, accountCurrency, transactionType, orderTypeCode, sendBack, params)

            return intent
        }

        /**
         * Every field is written under its own key even when null, so the receiving screen sees
         * the key present with a null value.
         */
        private fun fillIntent(intent: Intent, postEvent: String?, accountCurrency: String?, transactionType: TransactionType?, orderTypeCode: Int, sendBack: String?, params: HashMap<String, String>?) {
            intent.putExtra("com.mivetix.android.framework.extra.trade:post_event", postEvent)
            intent.putExtra("com.mivetix.android.framework.extra.trade:account_currency", accountCurrency)
            intent.putExtra("model:transaction_type", transactionType)
            intent.putExtra("com.mivetix.android.framework.extra.trade:order_type", orderTypeCode)
            intent.putExtra("com.mivetix.android.framework.extra.trade:send_back", sendBack)
            intent.putExtra("com.mivetix.android.framework.extra.trade:field_params", params)
        }
    }
}
