/*
 * Shows a bottom sheet for editing the TransactionsFilters object passed in through the fragment
 * arguments. Users can pick start and end dates, toggle reversals and choose an isin from a
 * spinner. The spinner options come from a network query started in onCreate. Every change mutates
 * the single filters instance and hands it straight to the parent fragment's onActivityResult.
 * View fields exist only between onViewCreated and onDestroyView, so all later callbacks reach
 * them through safe calls.
 */
package com.mivetix.android.framework.account.fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.account.model.AccountData
import com.mivetix.android.framework.account.model.QueryName
import com.mivetix.android.framework.account.model.TransactionsFilters
import com.mivetix.android.framework.account.model.TransactionsFiltersOptions
import com.mivetix.android.framework.account.network.AccountServices
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.network.Services

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.text.DateFormat
import java.util.Calendar
import java.util.Date

class TransactionsFilterFragment : BottomSheetDialogFragment(), DatePickerDialog.OnDateSetListener,
    View.OnClickListener, AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener,
    Callback<AccountData> {

    /**
     * Arguments must hold EXTRA_FILTERS, as newInstance arranges; the first access otherwise
     * throws. All setters below write into this one object, and notifyFilterUpdate sends that same
     * object to the parent.
     */
    private val filters by lazy {
        arguments!!.getParcelable<TransactionsFilters>(EXTRA_FILTERS)
    }

    /**
     * These are nullable because they are assigned in onViewCreated and cleared in onDestroyView,
     * while network and picker callbacks can arrive outside that window.
     */
    private var from: MaterialButton? = null
    private var isin: Spinner? = null
    private var isinLabel: TextView? = null
    private var to: MaterialButton? = null

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.id == R.id.show_reversals) {
            setShowReversals(isChecked)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.from -> {
                displayDatePicker(TransactionsFilters.DateBound.START)
            }
            R.id.to -> {
                displayDatePicker(TransactionsFilters.DateBound.END)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The query starts before any view exists. The response reaches the spinner only through
        // the nullable isin field, so it populates the spinner only if the view has been created
        // by then.
        val accountServices = Services.account(AccountServices::class.java)
        accountServices.queryResource(false, QueryName.transactionFilters)
            .enqueue(this)
    }

    /**
     * With a context, this returns a BottomSheetDialog whose window is resized to wrap-content
     * width and full height when the app shows two panes. Without a context it falls back to the
     * default dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        context?.let { context ->
            object : BottomSheetDialog(context, theme) {
                override fun onCreate(savedInstanceState: Bundle?) {
                    super.onCreate(savedInstanceState)
                    if (Mivetix.getInstance().hasTwoPanes()) {
                        window?.setLayout(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                }
            }
        } ?: super.onCreateDialog(savedInstanceState)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.sq_fragment_transactions_filter, container, false)
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // displayDatePicker stores the bound in the picker's tag. A picker without a tag is
        // ignored and nothing is notified.
        val selection = view.tag as TransactionsFilters.DateBound?
        selection?.let { dateBound ->
            val calendar = Calendar.getInstance().apply {
                set(year, month, dayOfMonth)
            }
            val time = calendar.time

            when (dateBound) {
                TransactionsFilters.DateBound.START -> {
                    filters.setStartDate(time.time)
                    from?.text = dateFormatter.format(time)
                }
                TransactionsFilters.DateBound.END -> {
                    filters.setEndDate(time.time)
                    to?.text = dateFormatter.format(time)
                }
            }

            notifyFilterUpdate()
        }
    }

    override fun onDestroyView() {
        from = null
        isin = null
        isinLabel = null
        to = null
        super.onDestroyView()
    }

    override fun onFailure(call: Call<AccountData>, t: Throwable) {
        // Failures are passed to the shared helper with a possibly null context. The spinner keeps
        // whatever adapter it had.
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, itemId: Long) {
        if (parent.id == R.id.security) {
            // The cast holds because onResponse fills the adapter only with Option items.
            val option = parent.getItemAtPosition(position) as TransactionsFiltersOptions.Option
            setSelectedIsin(option)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        if (parent.id == R.id.security) {
            // This resets the spinner to the first entry and hides both it and its label, then
            // clears filters.isin and notifies the parent.
            clearSelection();
        }
    }

    override fun onResponse(call: Call<AccountData>, response: Response<AccountData>) {
        if (response.isSuccessful) {

            // The check is needed because getString below requires an attached fragment, and the
            // response may arrive after the fragment is removed.
            if (isAdded) {
                response.body()?.transactionFilters?.let { transactionFilters ->
                    val options =
                        listOf(TransactionsFiltersOptions.Option("", getString(R.string.sq_period_all))) +
                                transactionFilters.isin

                    isin?.apply {
                        adapter = ArrayAdapter(
                            context,
                            android.R.layout.simple_list_item_1,
                            options
                        )

                        // A null or unknown filters.isin matches nothing and gives -1, which falls
                        // back to position 0, the "all" entry.
                        val position = options.indexOfFirst { option ->
                            option.id == filters.isin
                        }

                        setSelection(if (position >= 0) position else 0)
                    }
                }
            }
        } else {
            // Unsuccessful responses are delegated together with the call and this callback.
            NetworkRequestHelper.getInstance()
                .handleCommonErrors(context, response, call, this, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        from = view.findViewById(R.id.from)
        isin = view.findViewById(R.id.security)
        isinLabel = view.findViewById(R.id.security_label)
        to = view.findViewById(R.id.to)
        val reversals: SwitchCompat = view.findViewById(R.id.show_reversals)

        // The listener is attached now, but the spinner has no adapter until onResponse supplies
        // one.
        isin?.onItemSelectedListener = this

        from?.apply {
            setOnClickListener(this@TransactionsFilterFragment)
            // Both buttons show the stored timestamps in the default locale's date format.
            text = dateFormatter.format(Date(this@TransactionsFilterFragment.filters.startDateTimestamp))
        }

        to?.apply {
            setOnClickListener(this@TransactionsFilterFragment)
            text = dateFormatter.format(Date(this@TransactionsFilterFragment.filters.endDateTimestamp))
        }

        // The checked state is set before the listener is attached, so restoring it does not send
        // a spurious update to the parent.
        reversals.apply {
            isChecked = this@TransactionsFilterFragment.filters.showReversals
            setOnCheckedChangeListener(this@TransactionsFilterFragment)
        }
    }

    private fun clearSelection() {
        isin?.apply {
            setSelection(0)
            visibility = View.GONE
        }
        isinLabel?.visibility = View.GONE
        filters.isin = null
        notifyFilterUpdate()
    }

    private fun displayDatePicker(dateBound: TransactionsFilters.DateBound) {
        val calendar = Calendar.getInstance()
        // The picker opens on the date currently stored for the chosen bound.
        val time = when (dateBound) {
            TransactionsFilters.DateBound.START -> filters.startDateTimestamp
            TransactionsFilters.DateBound.END -> filters.endDateTimestamp
        }

        calendar.timeInMillis = time

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(context, this, year, month, day)

        // The tag tells onDateSet which bound was picked
        datePickerDialog.datePicker.apply {
            // Selectable dates run from the fixed MIN_DATE_MILLIS up to now.
            maxDate = System.currentTimeMillis()
            minDate = MIN_DATE_MILLIS
            tag = dateBound
        }

        datePickerDialog.show()
    }

    private fun notifyFilterUpdate() {
        // The cast selects putExtra's Parcelable overload. The result goes directly to the parent
        // fragment's onActivityResult, and nothing is sent when there is no parent.
        val intent = Intent().putExtra(EXTRA_FILTERS, filters as Parcelable)
        parentFragment?.onActivityResult(REQUEST_CODE_FILTER_TRANSACTIONS, Activity.RESULT_OK, intent)
    }

    private fun setSelectedIsin(option: TransactionsFiltersOptions.Option) {
        // The empty id of the "all" entry becomes null, which removes the isin filter.
        filters.isin = option.id.takeIf { it.isNotEmpty() }
        notifyFilterUpdate()
    }

    private fun setShowReversals(showReversals: Boolean) {
        filters.showReversals = showReversals
        notifyFilterUpdate()
    }

    companion object {
        const val REQUEST_CODE_FILTER_TRANSACTIONS = 1
        const val EXTRA_FILTERS = "com.mivetix.android.framework.extra.filters"

        private const val MIN_DATE_MILLIS = 631148400000L

        /**
         * The formatter is shared by all instances and created once, with the default locale at
         * class initialisation.
         */
        private val dateFormatter = DateFormat.getDateInstance()

        /**
         * This is the expected way to create the fragment, since the lazy filters field reads the
         * arguments set here.
         */
        fun newInstance(filters: TransactionsFilters) = TransactionsFilterFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_FILTERS, filters)
            }
        }
    }
}
