/*
 * Shows a bottom sheet that converts an amount between two currencies picked from spinners.
 * onViewCreated binds the views and fetches the supported currencies, which fill both spinners and
 * select default positions. Every later change to the amount or to either selection goes through
 * requestConvertedAmount. That method cancels any pending call, then either shows a local
 * one-to-one result for identical currencies or enqueues a server request whose answer arrives in
 * onResponse. The fragment is itself the listener for text, clicks, selections, editor actions and
 * the conversion callback, so its view references are cleared in onDestroyView.
 */
package com.mivetix.android.framework.converter.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.EditorInfo.IME_ACTION_GO
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.converter.adapter.CurrenciesAdapter
import com.mivetix.android.framework.converter.model.CurrencyConverter
import com.mivetix.android.framework.converter.model.SupportedCurrencies
import com.mivetix.android.framework.converter.network.ConverterServices
import com.mivetix.android.framework.extension.hideSoftKeyboard
import com.mivetix.android.framework.helper.Device
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.network.Services

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.text.NumberFormat

class CurrencyConverterFragment : BottomSheetDialogFragment(), OnClickListener, TextWatcher, AdapterView.OnItemSelectedListener,
        OnEditorActionListener, Callback<CurrencyConverter> {

    /**
     * Raw text of the amount field, or empty when the field is cleared; it is sent to the server
     * as typed.
     */
    private var amount = ""

    /**
     * Codes from the supported-currencies response; spinner positions index into this list, so
     * both spinners use an adapter built from it.
     */
    private var currencies: List<String> = emptyList()
    /**
     * Codes selected in the first and second spinner, empty until onItemSelected reports a
     * selection.
     */
    private var currency1 = ""
    private var currency2 = ""

    private var convertResult: TextInputEditText? = null
    private var currencySpinner1: Spinner? = null
    private var currencySpinner2: Spinner? = null
    private var exchangeRate: TextView? = null

    /**
     * The latest conversion request; an older one is cancelled when a newer one replaces it.
     */
    private var convertCall: Call<CurrencyConverter>? = null

    /**
     * The rate prefers bid over last and falls back to DEFAULT_RATE when both are null.
     */
    private fun displayResult(response: CurrencyConverter) {
        convertResult?.setText(response.amountInCurrency2)

        exchangeRate?.let {
            val rate = response.bid ?: response.last ?: DEFAULT_RATE
            it.text = getString(R.string.sq_rate, rate)
        }
    }

    /**
     * Resets both outputs; used at start and whenever the amount or a currency is missing.
     */
    private fun hideResult() {
        convertResult?.setText(" ")
        exchangeRate?.text = getString(R.string.sq_rate, DEFAULT_RATE)
    }

    private fun requestConvertedAmount() {
        // Cancelling first keeps a slower, older response from overwriting the result for the
        // current inputs, since onResponse and onFailure skip cancelled calls.
        convertCall?.cancel()
        convertCall = null
        if (amount.isNotEmpty() && currency1.isNotEmpty() && currency2.isNotEmpty()) {
            // Identical currencies need no request: an amount of "12.5" is shown as 12.5 formatted
            // in the device locale, and the rate as a formatted 1.
            if (currency1 == currency2) {
                val formatter = NumberFormat.getInstance(Device.getInstance().getLocale())
                val formatedRate = formatter.format(1f)
                // Text that does not parse as a double is shown as zero.
                val formatedAmount = formatter.format(amount.toDoubleOrNull() ?: 0.0)
                displayResult(CurrencyConverter(null, formatedAmount, formatedRate))
            } else {
                convertCall = Services.info(ConverterServices::class.java)
                        .getConvertedAmount(currency1, currency2, amount)
                convertCall?.enqueue(this)
            }
        } else {
            hideResult()
        }
    }

    private fun requestSupportedCurrencies() {
        // The anonymous callback passes itself to handleCommonErrors, with no retry action.
        Services.info(ConverterServices::class.java).getSupportedCurrencies().enqueue(object : Callback<SupportedCurrencies> {
            override fun onResponse(call: Call<SupportedCurrencies>, response: Response<SupportedCurrencies>) {
                if (response.isSuccessful) {
                    val supportedCurrencies = response.body()
                    currencies = supportedCurrencies?.supportedCurrencies ?: emptyList()

                    // Without a context the adapter is null, so the spinners get no items.
                    val adapter = context?.let {
                        CurrenciesAdapter(it, currencies)
                    }

                    currencySpinner1?.run {
                        this.adapter = adapter
                        // The listener is attached before the default selection is set, so that
                        // selection reaches onItemSelected and fills currency1 and currency2.
                        onItemSelectedListener = this@CurrencyConverterFragment

                        setSelection(DEFAULT_CURRENCY_POSITION_1)
                    }
                    currencySpinner2?.run {
                        this.adapter = adapter
                        onItemSelectedListener = this@CurrencyConverterFragment

                        setSelection(DEFAULT_CURRENCY_POSITION_2)
                    }
                } else {
                    NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
                }
            }

            override fun onFailure(call: Call<SupportedCurrencies>, t: Throwable) {
                NetworkRequestHelper.getInstance().handleFailure(context, t)
            }
        })
    }

    /**
     * Swaps by position; each setSelection reaches onItemSelected, which updates the codes and
     * requests a new conversion.
     */
    private fun swapCurrencies() {
        val currency1Position = currencySpinner1?.selectedItemPosition ?: DEFAULT_CURRENCY_POSITION_2
        val currency2Position = currencySpinner2?.selectedItemPosition ?: DEFAULT_CURRENCY_POSITION_1

        currencySpinner1?.setSelection(currency2Position)
        currencySpinner2?.setSelection(currency1Position)
    }

    override fun afterTextChanged(s: Editable?) {
        // A cleared field empties the amount and the outputs without contacting the server.
        if (s.isNullOrEmpty()) {
            amount = ""
            hideResult()
        } else {
            amount = s.toString()
            requestConvertedAmount()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Nothing to do
    }

    override fun onClick(view: View) {
        if (view.id == R.id.swap) {
            swapCurrencies()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the dialog is created while the fragment has no context; on two-pane
        // layouts the window takes content width and full height.
        return object : BottomSheetDialog(context!!, theme) {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)

                if (Mivetix.getInstance().hasTwoPanes()) {
                    window?.setLayout(WRAP_CONTENT, MATCH_PARENT)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_currency_converter, container, false)
    }

    /**
     * The references are dropped so that a network callback arriving after the view is gone writes
     * to null fields, not to a destroyed view.
     */
    override fun onDestroyView() {
        convertResult = null
        currencySpinner1 = null
        currencySpinner2 = null
        exchangeRate = null

        super.onDestroyView()
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the Go action is handled; it hides the keyboard and returns hideSoftKeyboard's
        // result as the consumed flag.
        return if (actionId != IME_ACTION_GO) {
            false
        } else view.hideSoftKeyboard()
    }

    override fun onFailure(call: Call<CurrencyConverter>, t: Throwable) {
        // Cancelled calls come from requestConvertedAmount replacing them, so they are not
        // reported as failures.
        if (call.isCanceled) {
            return
        }
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Selections from any other view are ignored and start no request.
        when (parent.id) {
            // position indexes currencies, the same list that backs the adapter.
            R.id.currency_name1 -> currency1 = currencies[position]
            R.id.currency_name2 -> currency2 = currencies[position]
            else -> return
        }

        requestConvertedAmount()
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // Nothing to do
    }

    override fun onResponse(call: Call<CurrencyConverter>, response: Response<CurrencyConverter>) {
        // A replaced call's late answer is dropped, so only the latest inputs update the result.
        if (call.isCanceled) {
            return
        }
        if (response.isSuccessful) {
            response.body()?.let { displayResult(it) }
        } else {
            // Error responses go to the shared helper together with a Runnable that reopens the
            // converter through Mivetix.
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this,
                    Runnable {
                        Mivetix.getInstance().displayCurrencyConverter()
                    })
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Nothing to do
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        convertResult = view.findViewById(R.id.convert_result)
        currencySpinner1 = view.findViewById(R.id.currency_name1)
        currencySpinner2 = view.findViewById(R.id.currency_name2)
        exchangeRate = view.findViewById(R.id.exchange_rate)

        // Typing in the amount field drives conversion through afterTextChanged, and the Go key is
        // handled by onEditorAction.
        view.findViewById<TextInputEditText>(R.id.currency_amount).apply {
            setOnEditorActionListener(this@CurrencyConverterFragment)
            addTextChangedListener(this@CurrencyConverterFragment)
        }
        view.findViewById<ImageView>(R.id.swap).setOnClickListener(this)

        // The outputs start empty and stay that way until the currencies load and an amount is
        // entered.
        hideResult()
        requestSupportedCurrencies()
    }

    companion object {
        /**
         * Shown in the rate text when no rate is known.
         */
        private const val DEFAULT_RATE = "-"
        private const val DEFAULT_CURRENCY_POSITION_1 = 0
        private const val DEFAULT_CURRENCY_POSITION_2 = 1

        /**
         * Callers show the returned sheet themselves, for example through show with a fragment
         * manager.
         */
        fun newInstance(): CurrencyConverterFragment {
            return CurrencyConverterFragment()
        }
    }
}
