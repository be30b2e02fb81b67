/*
 * A form screen for the second step of a BVR payment. It pre-fills amount, currency and
 * destination account from the phase-1 data in its arguments, and the user supplies address,
 * country, debit account, execution date and beneficiary name. On submit, each field is checked
 * locally and error text is set on its layout; the result is then stored as a BvrData.Phase2 and a
 * validation call is enqueued with this fragment as the Retrofit callback. A successful response
 * opens BvrConfirmationFragment with the response body and the stored phase-2 data. View
 * references exist only between onViewCreated and onDestroyView, so every helper reaches them
 * through null-safe calls.
 */
package com.mivetix.android.framework.payments.fragment

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.extension.urlParametersToMap
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.manager.StatusBarManager
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.payments.adapter.AccountsAdapter
import com.mivetix.android.framework.payments.extension.component1
import com.mivetix.android.framework.payments.extension.component2
import com.mivetix.android.framework.payments.extension.component3
import com.mivetix.android.framework.payments.extension.toFormattedAmount
import com.mivetix.android.framework.payments.extension.toFormattedDate
import com.mivetix.android.framework.payments.model.BvrData
import com.mivetix.android.framework.payments.model.Error
import com.mivetix.android.framework.payments.model.PreparedBvrPayment
import com.mivetix.android.framework.payments.model.ValidatedBvrPayment
import com.mivetix.android.framework.payments.network.PaymentsServices
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * One object handles several roles: clicks on the date touch area and the submit button, item
 * clicks in the beneficiary suggestions, and the validation request's callback.
 */
class BvrValidationFragment : Fragment(), View.OnClickListener,
    AdapterView.OnItemClickListener, Callback<ValidatedBvrPayment> {

    /**
     * Hidden while the fragment is resumed and shown again on pause; its view lifecycle calls are
     * forwarded from onActivityCreated and onDestroyView.
     */
    private val statusBar = StatusBarManager()

    /**
     * Read on first use; both argument keys must have been set through newInstance, otherwise the
     * !! throws.
     */
    private val payment by lazy { arguments!!.getSerializable(EXTRA_PAYMENT) as PreparedBvrPayment }

    /**
     * Nullable because the views belong to the current view hierarchy and are dropped in
     * onDestroyView.
     */
    private var address: TextInputEditText? = null
    private var addressLayout: TextInputLayout? = null
    private var country: AutoCompleteTextView? = null
    private var countryLayout: TextInputLayout? = null
    private var debitAccount: AutoCompleteTextView? = null
    private var debitAccountLayout: TextInputLayout? = null
    private var error: TextView? = null
    private var executionDate: TextInputEditText? = null
    private var executionDateLayout: TextInputLayout? = null
    private var inFavorOf: AutoCompleteTextView? = null
    private var inFavorOfLayout: TextInputLayout? = null
    private var paymentTo: TextInputEditText? = null
    private var paymentToLayout: TextInputLayout? = null

    /**
     * Set in sendRequest just before the request goes out and read in onResponse. It stays null
     * until a submit passes every local check, and a later submit that fails a check leaves the
     * previous value in place.
     */
    private var bvrData: BvrData.Phase2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_bvr_validation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This local shadows the field and is used only to pre-fill amount, currency and
        // destination account.
        val bvrData = arguments!!.getSerializable(EXTRA_BVR_DATA) as BvrData.Phase1

        address = view.findViewById(R.id.address)
        addressLayout = view.findViewById(R.id.address_layout)
        countryLayout = view.findViewById(R.id.country_layout)
        debitAccountLayout = view.findViewById(R.id.debit_account_layout)
        error = view.findViewById(R.id.error)
        executionDateLayout = view.findViewById(R.id.execution_date_layout)
        inFavorOf = view.findViewById(R.id.in_favor_of)
        inFavorOfLayout = view.findViewById(R.id.in_favor_of_layout)
        paymentToLayout = view.findViewById(R.id.payment_to_layout)

        // The dropdown lists the keys of availableCountries; getCountryCode later maps the chosen
        // key back to its Int code.
        country = view.findViewById<AutoCompleteTextView>(R.id.country).apply {
            setupAutoCompleteTextView(this, ArrayAdapter(view.context, android.R.layout.simple_list_item_1, payment.availableCountries.keys.toTypedArray()))
        }

        debitAccount = view.findViewById<AutoCompleteTextView>(R.id.debit_account).apply {
            setupAutoCompleteTextView(this, AccountsAdapter(view.context, payment.debitAccounts))
        }

        executionDate = view.findViewById<TextInputEditText>(R.id.execution_date).apply {
            // nextExecutionDate must be in yyyyMMdd form or parse throws. The visible text uses
            // toFormattedDate, while the tag keeps the yyyyMMdd string that getExecutionDate
            // actually sends.
            val timeInMillis = dateFormatter.parse(payment.nextExecutionDate).time
            setText(timeInMillis.toFormattedDate())
            tag = dateFormatter.format(timeInMillis)
        }

        paymentTo = view.findViewById<TextInputEditText>(R.id.payment_to).apply {
            setText(payment.bank?.address)
        }

        val amount = view.findViewById<TextInputEditText>(R.id.amount)
        val currency = view.findViewById<TextView>(R.id.currency)
        val destinationAccount = view.findViewById<TextInputEditText>(R.id.destination_account)
        val executionDateTouchArea = view.findViewById<FrameLayout>(R.id.execution_date_touch_area)
        // This shadows the field assigned earlier, but both refer to the same view.
        val inFavorOf = view.findViewById<AutoCompleteTextView>(R.id.in_favor_of)
        val submit = view.findViewById<MaterialButton>(R.id.submit)

        val beneficiarySuggestionsAdapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_1, payment.beneficiarySuggestions.toTypedArray())

        amount.setText(bvrData.amount.toFormattedAmount())
        currency.text = bvrData.currency
        destinationAccount.setText(bvrData.destinationAccount)
        executionDateTouchArea.setOnClickListener(this)
        // Picking a suggestion calls onItemClick, which fills in the address and country from that
        // beneficiary.
        inFavorOf.onItemClickListener = this
        submit.setOnClickListener(this)

        setupAutoCompleteTextView(inFavorOf, beneficiarySuggestionsAdapter)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The cast requires the host to be an AppCompatActivity.
        activity?.let {
            (it as AppCompatActivity).supportActionBar?.setTitle(R.string.sq_new_payment)
            Mivetix.getInstance().displayHomeAsUp(it, true)
        }
        statusBar.onCreateView(activity)
    }

    override fun onResume() {
        super.onResume()
        statusBar.hide()
    }

    override fun onPause() {
        // The status bar is restored before the superclass pause runs.
        statusBar.show()
        super.onPause()
    }

    override fun onDestroyView() {
        // After this point every getter's view lookup yields null, so a late call to sendRequest
        // returns at the first field without sending anything.
        address = null
        addressLayout = null
        country = null
        countryLayout = null
        debitAccount = null
        debitAccountLayout = null
        error = null
        executionDate = null
        executionDateLayout = null
        inFavorOf = null
        inFavorOfLayout = null
        paymentTo = null
        paymentToLayout = null
        statusBar.onDestroyView()
        super.onDestroyView()
    }

    /**
     * The getters run in order and stop at the first null, so later fields are not checked and
     * their error text is not refreshed. For example, with a blank address only the address layout
     * shows the mandatory error, even if the country is also empty.
     */
    private fun sendRequest() {
        val address = getAddress() ?: return
        val countryCode = getCountryCode() ?: return
        val debitAccount = getDebitAccount() ?: return
        val executionDate = getExecutionDate() ?: return
        val name = getName() ?: return

        val sendBackUrlParam = payment.sendBackUrlParam.urlParametersToMap()

        bvrData = BvrData.Phase2(
            address,
            countryCode,
            debitAccount,
            executionDate,
            name
        )

        // Only the account's account value is sent, not the whole Account object.
        Services.trading(PaymentsServices::class.java).validateBvrPayment(
                address,
                countryCode,
                debitAccount.account,
                executionDate,
                name,
                sendBackUrlParam
        ).enqueue(this)
    }

    /**
     * Whitespace-only text counts as missing; otherwise the text is returned untrimmed and any
     * earlier error is cleared.
     */
    private fun getAddress(): String? {
        var address: String? = null
        this.address?.apply {
            if (text?.toString()?.isNotBlank() == true) {
                address = text.toString()
                addressLayout?.error = null
            } else {
                addressLayout?.error = addressLayout?.resources?.getString(R.string.sq_field_mandatory)
            }
        }
        return address
    }

    /**
     * The text must equal a key exactly. For example, a country name with a trailing space is
     * non-blank but misses the map, so the field shows the invalid error and the method returns
     * null.
     */
    private fun getCountryCode(): Int? {
        var countryCode: Int? = null
        country?.apply {
            if (text?.toString()?.isNotBlank() == true) {
                countryCode = payment.availableCountries.get(text.toString())
                countryLayout?.error = if (countryCode == null) countryLayout?.resources?.getString(R.string.sq_field_invalid) else null
            } else {
                countryLayout?.error = countryLayout?.resources?.getString(R.string.sq_field_mandatory)
            }
        }
        return countryCode
    }

    /**
     * The field text is matched against each debit account's toString(). Blank text gives the
     * mandatory error, leaves account null and skips the invalid check. Non-blank text that
     * matches no account gives the invalid error instead.
     */
    private fun getDebitAccount(): PreparedBvrPayment.Account? {
        var account: String? = null
        debitAccount?.apply {
            if (text?.toString()?.isNotBlank() == true) {
                account = text.toString()
                debitAccountLayout?.error = null
            } else {
                debitAccountLayout?.error = debitAccountLayout?.resources?.getString(R.string.sq_field_mandatory)
            }
        }
        val match = payment.debitAccounts.find { it.toString() == account }
        if (match == null && account != null) {
            debitAccountLayout?.error = debitAccountLayout?.resources?.getString(R.string.sq_field_invalid)
        }
        return match
    }

    /**
     * The tag is set in onViewCreated and on each accepted date pick, so it is null only when the
     * view is gone.
     */
    private fun getExecutionDate(): String? {
        val executionDate = this.executionDate?.tag as? String
        if (executionDate == null) {
            executionDateLayout?.error = executionDateLayout?.resources?.getString(R.string.sq_field_mandatory)
        } else {
            executionDateLayout?.error = null
        }
        return executionDate
    }

    private fun getName(): String? {
        var name: String? = null
        inFavorOf?.apply {
            if (text?.toString()?.isNotBlank() == true) {
                name = text.toString()
                inFavorOfLayout?.error = null
            } else {
                inFavorOfLayout?.error = inFavorOfLayout?.resources?.getString(R.string.sq_field_mandatory)
            }
        }
        return name
    }

    /**
     * If the body cannot be converted, nothing on screen changes. The general message is shown or
     * hidden, and each listed field gets the invalid error. Fields that are not listed keep
     * whatever error they already had, and unknown field values are ignored.
     */
    private fun handleError(errorBody: ResponseBody) {
        val error = NetworkRequestHelper.getInstance().convertResponse(errorBody, Error::class.java) ?: return
        val generalErrorMessage = error.message
        val invalidFields = error.details?.invalidFields

        if (generalErrorMessage.isNullOrBlank()) {
            this.error?.visibility = View.GONE
        } else {
            this.error?.apply {
                text = generalErrorMessage
                visibility = View.VISIBLE
            }
        }
        invalidFields?.forEach {
            when (it) {
                Error.Details.Field.ADDRESS -> markInvalidField(addressLayout)
                Error.Details.Field.COUNTRY -> markInvalidField(countryLayout)
                Error.Details.Field.DEBIT_ACCOUNT -> markInvalidField(debitAccountLayout)
                Error.Details.Field.NAME -> markInvalidField(inFavorOfLayout)
                Error.Details.Field.OPS_EXECUTION_DATE -> markInvalidField(executionDateLayout)
                else -> {}
            }
        }
    }

    /**
     * The message is looked up through the layout's own resources, so a null layout is simply
     * skipped.
     */
    private fun markInvalidField(errorField: TextInputLayout?) {
        errorField?.let {
            it.error = it.resources?.getString(R.string.sq_field_invalid)
        }
    }

    /**
     * On the positive button, DatePickerDialog calls this listener even for an invalid date. An
     * invalid date shows a toast while the overridden dismiss keeps the dialog open. A valid date
     * updates both the visible text and the yyyyMMdd tag.
     */
    private fun displayExecutionDatePicker() {
        val listener = DatePickerDialog.OnDateSetListener { picker, year, monthOfYear, dayOfMonth ->
            if (isExecutionDateValid(year, monthOfYear, dayOfMonth)) {
                val executionDate = Calendar.getInstance().apply {
                    set(year, monthOfYear, dayOfMonth)
                }

                this.executionDate?.apply {
                    setText(executionDate.timeInMillis.toFormattedDate())
                    tag = dateFormatter.format(executionDate.timeInMillis)
                }
            } else {
                Toast.makeText(picker.context, R.string.sq_unavailable_date, Toast.LENGTH_SHORT).show()
            }
        }

        // The picker opens on the last accepted date, falling back to nextExecutionDate.
        val dateField = executionDate?.tag?.toString() ?: payment.nextExecutionDate
        val dateFieldCalendar = Calendar.getInstance().apply {
            time = dateFormatter.parse(dateField)
        }
        // The values from component1 to component3 of the calendar are passed as the dialog's
        // initial year, month and day arguments.
        val dialog = object : DatePickerDialog(context, listener, dateFieldCalendar.component1(), dateFieldCalendar.component2(), dateFieldCalendar.component3()) {
            // Keeps the dialog open when the positive button is pressed on an invalid date
            var allowClose = true

            // Every dismiss request is dropped while allowClose is false.
            override fun dismiss() {
                if (allowClose) {
                    super.dismiss()
                }
            }

            // Back always closes the dialog, even after a rejected positive click.
            override fun onBackPressed() {
                allowClose = true
                super.onBackPressed()
            }

            // The positive button re-checks the picker's current date, and any other button always
            // allows closing. super.onClick then calls the date listener and triggers the dismiss
            // that allowClose gates.
            override fun onClick(dialog: DialogInterface, which: Int) {
                allowClose = if (which == DialogInterface.BUTTON_POSITIVE) {
                    isExecutionDateValid(datePicker.year, datePicker.month, datePicker.dayOfMonth)
                } else {
                    true
                }
                super.onClick(dialog, which)
            }
        }

        // This blocks days before nextExecutionDate only; weekends and unavailable dates can still
        // be chosen, which is why isExecutionDateValid runs on every pick.
        dialog.datePicker.minDate = dateFormatter.parse(payment.nextExecutionDate).time
        dialog.show()
    }

    /**
     * monthOfYear is zero-based, as in Calendar and DatePicker. Only the date fields are set, and
     * the time of day comes from the current time but does not affect the checks. Any Saturday or
     * Sunday returns false; otherwise the date is formatted as yyyyMMdd and must not appear in
     * unavailableExecutionDates.
     */
    internal fun isExecutionDateValid(year: Int, monthOfYear: Int, dayOfMonth: Int): Boolean {
        val selectedDate = Calendar.getInstance().apply {
            set(year, monthOfYear, dayOfMonth)
        }
        val isWeekendDate = selectedDate.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || selectedDate.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
        val isUnavailableDate = payment.unavailableExecutionDates.contains(dateFormatter.format(selectedDate.timeInMillis))

        return !isWeekendDate && !isUnavailableDate
    }

    /**
     * Focusing the field opens the full suggestion list without typing, and losing focus closes
     * it. This replaces any earlier focus listener on the view.
     */
    private fun <T> setupAutoCompleteTextView(autoCompleteTextView: AutoCompleteTextView, adapter: ArrayAdapter<T>) {
        autoCompleteTextView.setAdapter(adapter)
        autoCompleteTextView.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    autoCompleteTextView.showDropDown()
                } else {
                    autoCompleteTextView.dismissDropDown()
                }
            }
        }
    }

    /**
     * Dispatches by view id; any other view id is ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.execution_date_touch_area -> displayExecutionDatePicker()
            R.id.submit -> sendRequest()
        }
    }

    /**
     * Items are cast to Beneficiary, so the adapter must hold Beneficiary objects. countryCode is
     * parsed with toInt, which throws if it is not numeric. When no country has that code, the
     * entry is null, indexOf returns -1 and setText(null) clears the country field. The index
     * lines up with the dropdown because both come from iterating the same map.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val beneficiary = parent.adapter.getItem(position) as PreparedBvrPayment.Beneficiary
        val countryCode = beneficiary.countryCode.toInt()

        address?.setText(beneficiary.address)
        country?.apply {
            val countryEntry = payment.availableCountries.entries.firstOrNull { it.value == countryCode }
            setListSelection(payment.availableCountries.entries.indexOf(countryEntry))
            setText(countryEntry?.key)
        }
    }

    /**
     * A success with no stored phase-2 data or no body does nothing. Codes 450 and 455 go to
     * handleError, and all other codes are passed to the shared handler.
     */
    override fun onResponse(call: Call<ValidatedBvrPayment>, response: Response<ValidatedBvrPayment>) {
        if (response.isSuccessful) {
            val bvrData = bvrData ?: return
            val validatedPayment = response.body() ?: return
            val confirmationFragment = BvrConfirmationFragment.newInstance(validatedPayment, bvrData)
            Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, confirmationFragment, "payments")
        } else {
            when (response.code()) {
                // These codes carry an error body with the invalid fields
                450, 455 -> response.errorBody()?.let { handleError(it) }
                else -> NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
            }
        }
    }

    /**
     * Transport-level failures, such as no connection, are passed to the shared helper with the
     * current context.
     */
    override fun onFailure(call: Call<ValidatedBvrPayment>, t: Throwable) {
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    companion object {
        /**
         * This is the only construction path that fills both arguments that onViewCreated and the
         * lazy payment read with !!.
         */
        fun newInstance(payment: PreparedBvrPayment, bvrData: BvrData.Phase1): BvrValidationFragment {
            return BvrValidationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_BVR_DATA, bvrData)
                    putSerializable(EXTRA_PAYMENT, payment)
                }
            }
        }

        /**
         * One yyyyMMdd format is shared for tags, nextExecutionDate and the unavailable-date
         * strings, and Locale.US keeps the output digits ASCII.
         */
        private val dateFormatter = SimpleDateFormat("yyyyMMdd", Locale.US)
        private const val EXTRA_PAYMENT = "com.mivetix.android.framework.extra.payment"
        private const val EXTRA_BVR_DATA = "com.mivetix.android.framework.extra.bvr_data"
    }
}
