/*
 * Builds the form for creating a news alert: the user picks an alert type, sets the option
 * spinners fetched from the server, picks a company quote through search when needed, and submits.
 * onViewCreated binds the views, and onResume shows the picked quote, fetches the filters again
 * and fills in the title. The filters response replays the current type selection through
 * onItemSelected, which rebuilds the parameters map and the option spinners. Each option spinner
 * writes its chosen id into that map, and onClick sends the map with the trimmed title, with this
 * fragment as the callback for the create call.
 */
package com.mivetix.android.framework.alerts.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.alerts.adapter.NewsAlertOptionAdapter
import com.mivetix.android.framework.alerts.model.NewsAlertFilters
import com.mivetix.android.framework.alerts.model.NewsAlertType
import com.mivetix.android.framework.alerts.network.AlertsServices
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.interfaces.SearchResultReceiver
import com.mivetix.android.framework.manager.StatusBarManager
import com.mivetix.android.framework.model.alert.Alert
import com.mivetix.android.framework.model.quote.Quote
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.quotes.fragment.QuoteFragment
import com.mivetix.android.framework.quotes.manager.QuotesManager
import io.realm.Realm
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Comparator
import java.util.Locale

class AddNewsAlertFragment : Fragment(), View.OnClickListener, AdapterView.OnItemSelectedListener,
    SearchResultReceiver, Callback<Alert> {

    private var addButton: MaterialButton? = null
    private var company: EditText? = null
    private var companyLayout: LinearLayout? = null
    private var filtersLayout: LinearLayout? = null
    private var title: EditText? = null

    private var filters: NewsAlertFilters? = null
    /**
     * Insertion-ordered map passed to createNewsAlert: one entry named after the active
     * NewsAlertType with an empty value, "isin" for the company type, and one entry per option
     * spinner keyed by that spinner's filter key.
     */
    private val parameters = LinkedHashMap<String, String>()
    /**
     * Set only from the search result in onActivityResult; while it is null, areAllDataInFormValid
     * blocks company alerts.
     */
    private var quote: Quote? = null
    /**
     * Kept so onCreateView hands back the existing view instead of inflating a new one; cleared in
     * onDestroy.
     */
    private var fragmentView: View? = null
    private val statusBarManager = StatusBarManager()
    private var alert: Alert? = null

    /**
     * Ensures that all required data in filters form is completed.
     */
    private val areAllDataInFormValid: Boolean
        get() {
            // The company type is active when its name is a key in parameters; with "COMPANY"
            // mapped to "" and no quote picked, the company field shows an error and nothing is
            // sent. Other types pass without checks.
            if (parameters.containsKey(NewsAlertType.COMPANY.name) && quote == null) {
                company?.error = getString(R.string.sq_error_empty_field)
                return false
            }
            return true
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.sq_news_alert)
        Mivetix.getInstance().displayHomeAsUp(activity, true)
        arguments?.let {
            // preFillForm runs here, after onViewCreated, so addButton and company are already
            // bound.
            alert = it.getParcelable("model:alert")
            alert?.let {
                preFillForm(it)
            }
        }
        statusBarManager.onCreateView(activity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the search request code with RESULT_OK is handled; the quote is looked up by its
        // key in the default Realm.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SEARCH_COMPANY) {
            data?.getStringExtra("model:quote_key")?.let {
                // use closes the Realm when the block ends, so the quote is read through
                // getDetachedObjects inside the block.
                Realm.getDefaultInstance().use { realm ->
                    val manager = QuotesManager(realm)
                    quote = manager.getDetachedObjects(manager.getQuote(it, null)) as Quote?
                }
                quote?.let {
                    // The isin is stored at once; if the type is switched later, onItemSelected
                    // clears it and restores it only for the company type.
                    it.isin?.let { parameters["isin"] = it }
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // When validation fails, nothing is sent; getTitle passes null for a blank title.
            R.id.add_alert -> if (areAllDataInFormValid) {
                Services.info(AlertsServices::class.java).createNewsAlert(parameters, getTitle(title)).enqueue(this)
            }
            R.id.company -> searchCompany()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return fragmentView ?: inflater.inflate(R.layout.sq_fragment_add_news_alert, container, false)
    }

    override fun onDestroy() {
        addButton = null
        company = null
        filtersLayout = null
        companyLayout = null
        fragmentView = null
        title = null
        statusBarManager.onDestroyView()
        super.onDestroy()
    }

    override fun onFailure(call: Call<Alert>, t: Throwable) {
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    /**
     * Handles two kinds of spinner: the type spinner, which rebuilds the form, and the option
     * spinners made by displayFilters, which record one choice each.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (adapterView?.id == R.id.alert_type) {
            // Selections made before the filters have been fetched are ignored here; getFilters
            // passes the current selection again once they arrive.
            val filters: NewsAlertFilters = this.filters ?: return

            val newsAlertType = NewsAlertType.forId(position)
            // The type marker in parameters makes repeats harmless: re-selecting the active type,
            // or the replay from getFilters after returning from search, keeps the existing option
            // choices and spinners.
            if (parameters.containsKey(newsAlertType.name)) {
                // Same parameter as before
                return
            }

            // Only position 0 shows the company field; every other position hides it.
            companyLayout?.visibility = if (position == 0) View.VISIBLE else View.GONE

            // Switching the type drops every previous entry and the old option choices; the company
            // type takes the picked quote's isin again. The type name is stored with an empty value
            // to mark which type is active.
            parameters.clear()
            parameters[newsAlertType.name] = ""
            if (newsAlertType == NewsAlertType.COMPANY) quote?.isin?.let { parameters["isin"] = it }

            when (newsAlertType) {
                NewsAlertType.COMPANY -> displayFilters(filters.companySubject, filters.companyLanguage)
                NewsAlertType.SECTOR -> displayFilters(
                    filters.sector,
                    filters.sectorSubject,
                    filters.sectorLanguage
                )
                NewsAlertType.MACROECONOMY -> displayFilters(
                    filters.macroeconomicSubject,
                    filters.macroeconomicCountry,
                    filters.macroeconomicLanguage
                )
                else -> {
                }
            }
        } else if (adapterView != null) {
            val option =
                adapterView.getItemAtPosition(position) as NewsAlertFilters.Filter.Option
            // The tag holds the filter key set in displayFilters, so each new choice overwrites
            // that key's entry, e.g. picking option id "en" stores key → "en".
            parameters[adapterView.tag.toString()] = option.id
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
    override fun onResponse(call: Call<Alert>, response: Response<Alert>) {
        if (!response.isSuccessful) {
            // On error, the shared helper gets the call, this callback and a Runnable that opens
            // the add-news-alert screen again.
            NetworkRequestHelper.getInstance().handleCommonErrors(
                activity, response, call, this,
                Runnable { Mivetix.getInstance().displayAddNewsAlert() })
        } else {
            Mivetix.getInstance().goBack()
        }
    }

    override fun onResume() {
        super.onResume()
        displayQuote()
        getFilters()
        // The title is filled from the quote name only when it is blank, so text the user typed
        // survives a return from search.
        val title: String? = getTitle(this.title)
        if (quote != null) company?.setText(Quote.getName(quote))
        if (title == null || title.isBlank()) {
            this.title?.setText(Quote.getName(quote))
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        fragmentView = view
        addButton = view.findViewById(R.id.add_alert)
        company = view.findViewById(R.id.company)
        companyLayout = view.findViewById(R.id.company_layout)
        filtersLayout = view.findViewById(R.id.filters_layout)
        title = view.findViewById(R.id.title)
        addButton?.setOnClickListener(this)
        company?.setOnClickListener(this)
        // Entries come from a resource array; selections made here are ignored until the filters
        // have arrived.
        val spinner = view.findViewById<Spinner>(R.id.alert_type)
        val adapter = ArrayAdapter.createFromResource(
            view.context,
            R.array.sq_news_alert_types,
            R.layout.sq_adapter_alert_spinner
        )
        spinner.adapter = adapter
        spinner.onItemSelectedListener = this
    }

    override fun accepts(quote: Quote): Boolean {
        // Quotes whose getNewsAlertable is 0 are rejected with a toast.
        if (quote.getNewsAlertable() == 0) {
            Toast.makeText(activity, R.string.sq_quote_not_news_alertable, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Displays selected quote in a QuoteFragment.
     */
    private fun displayQuote() {
        // The quote view is replaced on each resume, so the child QuoteFragment always shows the
        // current quote key.
        if (quote != null) {
            val arguments = Bundle()
            arguments.putString("model:quote_key", quote!!.key)
            val fragment = QuoteFragment()
            fragment.arguments = arguments
            childFragmentManager.beginTransaction().replace(R.id.fragment_quote, fragment).commit()
        }
    }

    /**
     * Gets filters.
     */
    private fun getFilters() {
        val alertsServices: AlertsServices = Services.info(AlertsServices::class.java)
        val call: Call<NewsAlertFilters> = alertsServices.newsAlertFilters
        call.enqueue(object : Callback<NewsAlertFilters> {
            override fun onFailure(call: Call<NewsAlertFilters>, t: Throwable) {
                NetworkRequestHelper.getInstance().handleFailure(context, t)
            }

            override fun onResponse(
                call: Call<NewsAlertFilters>,
                response: Response<NewsAlertFilters>
            ) {
                if (!response.isSuccessful) {
                    NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
                } else {
                    // filters must be stored before the replay below so that the guard in
                    // onItemSelected lets it through; a null body still stops it there.
                    filters = response.body()
                    view?.visibility = View.VISIBLE
                    // Replays the current type selection, since selections made before this point
                    // were ignored.
                    view?.findViewById<Spinner>(R.id.alert_type)?.let {
                        this@AddNewsAlertFragment.onItemSelected(it, it.selectedView, it.selectedItemPosition, it.selectedItemId)
                    }
                }
            }
        })
    }

    /**
     * Displays the requested filters.
     *
     * @param filters Filters to display.
     */
    private fun displayFilters(vararg filters: NewsAlertFilters.Filter) {
        val context = context ?: return
        val filtersLayout = filtersLayout ?: return
        // Old option spinners are dropped here; their parameter entries were already cleared in
        // onItemSelected.
        filtersLayout.removeAllViews()
        val inflater = LayoutInflater.from(context)
        for (filter in filters) {
            val (label, filterOptions, key) = filter
            val view = inflater.inflate(R.layout.sq_news_alert_filter, filtersLayout, false)
            val title = view.findViewById<TextView>(R.id.label)
            val options = view.findViewById<Spinner>(R.id.options)
            // Options are sorted by lowercased label in the default locale, e.g. "beta", "Alpha"
            // becomes "Alpha", "beta"; a null label throws.
            val sorted =
                filterOptions.toMutableList().sortedWith(Comparator { o1, o2 ->
                    compareValues(
                        o1.label!!.lowercase(Locale.getDefault()),
                        o2.label!!.lowercase(Locale.getDefault())
                    )
                })
            title.text = label
            options.adapter = NewsAlertOptionAdapter(context, sorted)
            options.onItemSelectedListener = this
            // onItemSelected uses this tag as the parameters key for the spinner's choice.
            options.tag = key
            filtersLayout.addView(view)
        }
    }

    /**
     * Pre-fill the form with existing [Alert].
     *
     * @param alert The existing alert
     */
    private fun preFillForm(alert: Alert) {
        // Changes only the button text and locks the company field to the alert's symbol.
        addButton?.setText(R.string.sq_edit)
        company?.apply {
            isEnabled = false
            setText(alert.symbol)
        }
    }

    /**
     * Opens the search fragment allowing to add a new quote to the new news alert.
     */
    private fun searchCompany() {
        // The 1 passed here has the same value as REQUEST_CODE_SEARCH_COMPANY, the code
        // onActivityResult checks.
        Mivetix.getInstance().displaySearch(1)
    }

    companion object {
        const val REQUEST_CODE_SEARCH_COMPANY = 1

        /**
         * Gets the trimmed title from the provided [EditText]
         *
         * @param title The [EditText] (may be null).
         * @return The trimmed text or null if the text is null or empty.
         */
        @JvmStatic
        fun getTitle(title: EditText?): String? {
            if (title == null) {
                return null
            }
            val titleText = if (title.getText() != null) title.getText().toString() else null
            // Trims by hand: any character at or below ' ' counts as whitespace, so control
            // characters are removed as well as spaces.
            if (titleText != null) {
                var startPos = 0
                var endPos = titleText.length - 1
                var onText = false

                while (startPos <= endPos) {
                    // Before any text is found the start index is checked; after that the end
                    // index is checked.
                    val isWhiteSpace = titleText[if (!onText) startPos else endPos] <= ' '

                    if (!onText) {
                        if (isWhiteSpace) {
                            startPos++
                            continue
                        } else {
                            onText = true
                        }
                    } else {
                        if (isWhiteSpace) {
                            endPos--
                        } else break
                    }
                }

                // For "  ab " startPos stops at 2 and endPos at 3, giving "ab"; for an all-blank
                // string startPos passes endPos and the empty result becomes null.
                val trimmedTitle = titleText.subSequence(startPos, endPos + 1).toString()
                return if (trimmedTitle.length == 0) null else trimmedTitle
            }
            return null
        }
    }
}
