/*
 * Shows a heat map of the quotes in one personal list and, when an entry's popup opens, fills the
 * popup with a quote detail row and a one-day intraday line chart for that quote. sendRequest asks
 * the account service for the quotes of this list's id. onResponse then writes the returned quotes
 * into the default Realm, after setting their color and size values. Chart data flows from
 * bindEntryToPopup to requestChart, then through chartService to onReady or onError, which toggle
 * the popup's chart, spinner and error views. onStart sets the period and frequency in the shared
 * options, which the chart wrapper and the chart callback both read.
 */
package com.mivetix.android.framework.personal_lists.fragment

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.github.mikephil.charting.charts.CombinedChart
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.charts.config.server.ChartCallBuilder
import com.mivetix.android.framework.charts.data.ChartService
import com.mivetix.android.framework.charts.listener.ChartModelListener
import com.mivetix.android.framework.charts.model.ChartModel
import com.mivetix.android.framework.charts.model.chart.ChartOptions
import com.mivetix.android.framework.charts.model.chart.FinancialCharts
import com.mivetix.android.framework.charts.model.time.Period
import com.mivetix.android.framework.charts.model.time.PeriodParameter
import com.mivetix.android.framework.fragment.HeatMapFragment
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.manager.AutoRefreshManager
import com.mivetix.android.framework.model.PersonalList
import com.mivetix.android.framework.model.quote.Quote
import com.mivetix.android.framework.model.quote.QuoteHeatMapEntry
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.personal_lists.adapter.OnQuoteSelectedListener
import com.mivetix.android.framework.personal_lists.adapter.holder.QuoteViewHolder
import com.mivetix.android.framework.personal_lists.model.GetPersonalListsQuotes
import com.mivetix.android.framework.personal_lists.model.QueryData
import com.mivetix.android.framework.personal_lists.model.QueryName
import com.mivetix.android.framework.personal_lists.network.PersonalListServices
import com.mivetix.android.framework.view.HeatMapView

import retrofit2.Callback
import retrofit2.Call
import retrofit2.Response

import io.realm.Realm

/**
 * [HeatMapFragment] which display information about stock keys given as data.
 */
class PersonalListHeatMapFragment : HeatMapFragment(), ChartModelListener, OnQuoteSelectedListener, Callback<QueryData> {

    /**
     * Read lazily from the arguments that newInstance sets; if the fragment is built without them,
     * the first access throws.
     */
    private val personalList: PersonalList by lazy {
        @Suppress("UNCHECKED_CAST")
        arguments!!.getSerializable(EXTRA_PERSONAL_LIST) as PersonalList
    }

    /**
     * Shared by every popup, so requestChart calls cancel on it before it enqueues a new chart
     * call.
     */
    private val chartService: ChartService = ChartService(this)
    /**
     * These chart views, and the wrapper below, are replaced on each bindEntryToPopup, so chart
     * results only touch the most recently bound popup.
     */
    private var chart: CombinedChart? = null
    private var chartLoading: ProgressBar? = null
    private var chartError: TextView? = null
    private var chartWrapper: FinancialCharts? = null

    /**
     * Shared by the chart wrapper and the chart callback; onStart fills in its period and
     * frequency.
     */
    private val options = ChartOptions()

    init {
        // Fills the auto-refresh manager declared by the base class; sendRequest receives its
        // autoRefresh flag.
        autoRefreshManager = AutoRefreshManager(this)
    }

    override fun bindEntryToPopup(entry: HeatMapView.HeatMapEntry, view: View) {
        // Entries that are not quote entries, have no quote, or hold an invalid quote leave the
        // popup unbound.
        val isQuoteEntry = entry as? QuoteHeatMapEntry ?: return
        val quote = isQuoteEntry.quote ?: return
        if (quote.isValid.not()) {
            return
        }

        // Quote detail
        val holder = QuoteViewHolder(
            view.findViewById(R.id.quote_detail),
            this
        )

        // Charts
        chart = view.findViewById(R.id.quote_chart)
        chartError = view.findViewById(R.id.chart_error)
        chartLoading = view.findViewById(R.id.chart_loading)
        // The wrapper is only created, and the chart only requested, when the popup layout
        // contains a quote_chart view.
        chart?.let {
            chartWrapper = FinancialCharts(it, null, it.context, options)
            val key = quote.key

            // Start loading the chart
            requestChart(key)
        }

        holder.bindTo(quote, false)
    }

    override fun getPopupLayoutId() = R.layout.sq_personal_list_heat_map_popup

    override fun onFailure(call: Call<QueryData>, t: Throwable) {
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    override fun onQuoteSelected(position: Int, quote: Quote) {
        Mivetix.getInstance().displayQuoteDetail(
            quote,
            getString(R.string.sq_heat_map),
            Mivetix.FragmentPosition.FULLSCREEN
        )
    }

    override fun onReady(chartModel: ChartModel) {
        // A model with no points is shown the same way as a failed load: error text visible, chart
        // and spinner hidden.
        if (chartModel.points.isEmpty()) {
            onError(null)
            return
        }

        chart?.visibility = View.VISIBLE
        chartError?.visibility = View.GONE
        chartLoading?.visibility = View.GONE

        chartWrapper?.run {
            setData(chartModel)
            invalidate()
        }
    }

    override fun onError(errorType: ChartModelListener.ErrorType?) {
        chart?.visibility = View.GONE
        chartError?.visibility = View.VISIBLE
        chartLoading?.visibility = View.GONE
    }

    override fun onResponse(call: Call<QueryData>, response: Response<QueryData>) {
        if (response.isSuccessful()) {
            // Looks up this list's id in the returned personalListQuotes; a missing body, map or
            // entry ends the method with nothing stored.
            val list = response.body()?.personalListQuotes?.get(personalList.id) ?: return
            // use closes the Realm instance once the transaction has run.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction(Realm.Transaction { transactionRealm ->
                    list.forEach {
                        // Size and color both follow the last change percent
                        it.colorDimensionValue = it.lastChangePercent
                        it.sizeDimensionValue = it.lastChangePercent
                    }
                    // insertOrUpdate writes the whole list in one transaction, replacing stored
                    // objects that have the same primary key.
                    transactionRealm.insertOrUpdate(list)
                })
            }
        } else {
            // Unsuccessful HTTP responses go to the shared helper, together with the call and this
            // callback.
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
        }
    }

    override fun onStart() {
        super.onStart()
        // Initialize chart
        options.currentPeriod = Period.INTRADAY
        // The frequency is derived from the period, so the pair stays consistent. Because this
        // runs on every start, any other period chosen earlier is reset to intraday.
        options.currentFrequency = PeriodParameter.getDefaultFrequency(options.currentPeriod)
    }

    override fun sendRequest(autoRefresh: Boolean) {
        Services.account(PersonalListServices::class.java).queryResource(
            autoRefresh,
            GetPersonalListsQuotes(listOf(personalList.id)),
            QueryName.personalListQuotes
        ).enqueue(this)
    }

    private fun requestChart(key: String) {
        // A freshly inflated popup may not be laid out yet, so its width is 0; the request then
        // asks for 1000 pixels instead.
        val width = chart?.width?.takeIf { it > 0 } ?: 1000
        val callback = chartService.newCallback(context, key, options.currentPeriod, options.getPeriodFrequencyWithDefault())
        chartService.cancel()
        // Asks for one day of intraday line data for the key, which matches the INTRADAY period
        // that onStart sets in options.
        ChartCallBuilder.create()
            .withSecurity(key)
            .intradayLineChart()
            .withDays(1)
            .withPixelWidth(width)
            .build()
            .enqueue(callback)
    }

    companion object {
        /** Extra used to store a [PersonalList]. */
        private const val EXTRA_PERSONAL_LIST = "com.mivetix.android.framework.extra.personal_list"

        /**
         * Creates a new instance of [PersonalListHeatMapFragment].
         *
         * @param personalList The [PersonalList] to display.
         * @param stockKeys The reference to all the quote keys present in the [PersonalList].
         */
        fun newInstance(personalList: PersonalList, stockKeys: List<String>): PersonalListHeatMapFragment {
            // The stock keys are stored under "bundle:entries_list", a key this class never reads.
            return PersonalListHeatMapFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_PERSONAL_LIST, personalList)
                    putStringArrayList("bundle:entries_list", ArrayList(stockKeys))
                }
            }
        }
    }
}
