/*
 * Shows a promotion's stocks as a paged, market-filterable list of quotes with pull-to-refresh and
 * auto-refresh. onResume calls onRefresh, which requests a page of stock keys; this fragment is
 * that call's Callback, so onResponse stores the PromotionStocks, merges its market names and asks
 * for quote details of that page. QuotesListener hands the details to a lambda that appends them
 * to quotes, and filterQuotes copies the quotes of checked markets into filteredQuotes, the list
 * the adapter shows. The shared pendingRequests counter drives the spinner and blocks new page
 * requests while calls are in flight. Scrolling to the bottom loads the next page, and idle
 * scrolling or an auto-refresh re-fetches only the visible quotes and swaps them in place.
 */
package com.mivetix.android.framework.promotions.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.helper.MenuColorHelper
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.interfaces.AutoRefreshListener
import com.mivetix.android.framework.manager.AutoRefreshManager
import com.mivetix.android.framework.manager.StatusBarManager
import com.mivetix.android.framework.model.quote.Quote
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.promotions.adapter.QuotesAdapter
import com.mivetix.android.framework.promotions.model.Promotion
import com.mivetix.android.framework.promotions.model.PromotionStocks
import com.mivetix.android.framework.promotions.network.PromotionsServices
import com.mivetix.android.framework.quotes.model.QuotesListType
import com.mivetix.android.framework.quotes.network.QuotesServices
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PromotionFragment : Fragment(), AutoRefreshListener, QuotesAdapter.OnQuoteSelected, Callback<PromotionStocks> {

    private var emptyView: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var stocks: PromotionStocks? = null
    /**
     * Number of network calls in flight; each request adds one and each reply or failure removes
     * one, and the spinner shows while it is above zero.
     */
    private var pendingRequests = 0

    private val autoRefreshManager = AutoRefreshManager(this)
    /**
     * The same list instance is handed to the adapter, so it is only cleared and refilled, never
     * reassigned.
     */
    val filteredQuotes: MutableList<Quote> = ArrayList()
    /**
     * Read once on first use; the fragment must be built through newInstance or the !! throws.
     */
    private val promotion: Promotion by lazy {
        arguments!!.getParcelable<Promotion>(EXTRA_PROMOTION)!!
    }
    /**
     * Insertion order matters: the i-th key matches marketsStatus[i].
     */
    val markets: MutableMap<String, String> = LinkedHashMap()
    val marketsStatus: MutableList<Boolean> = ArrayList()
    /**
     * Every loaded quote, unfiltered, in page order; its size is the offset for the next page.
     */
    val quotes: MutableList<Quote> = ArrayList()
    private val statusBarManager = StatusBarManager()

    init {
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected would not be
        // called.
        setHasOptionsMenu(true)
    }

    /**
     * Each checkbox writes straight into marketsStatus as it is toggled; the list itself only
     * changes when the Filter button runs filterQuotes.
     */
    private fun displayFilters() {
        val context = context ?: return
        AlertDialog.Builder(context)
                .setTitle(R.string.sq_markets)
                .setMultiChoiceItems(markets.values.toTypedArray() as Array<CharSequence>, BooleanArray(markets.size) { marketsStatus[it] }, DialogInterface.OnMultiChoiceClickListener { _, which, isChecked -> marketsStatus[which] = isChecked })
                .setPositiveButton(R.string.sq_filter, DialogInterface.OnClickListener { _, _ -> filterQuotes() })
                .setNegativeButton(R.string.sq_cancel, null)
                .show()
    }

    /**
     * Request next data keys
     */
    private fun requestNextStockKeys() {
        // Stop once all stock keys have been retrieved
        stocks?.let {
            // Paging ends once all keys are loaded, e.g. totalSize 45 with 45 quotes; the spinner
            // then stays on only if other calls are still pending.
            if (quotes.size >= it.totalSize) {
                refreshLayout?.setRefreshing(pendingRequests > 0)
                return
            }
        }
        // Only one page is requested at a time, and not while quote-detail calls are pending
        // either.
        if (pendingRequests > 0) {
            return
        }
        pendingRequests++
        refreshLayout?.setRefreshing(true)
        // The offset is the number of quotes already held, e.g. 20 loaded quotes ask for keys from
        // position 20 on.
        Services.account(PromotionsServices::class.java).getPromotionStocks(promotion.id, quotes.size).enqueue(this)
    }

    /**
     * Request quotes details for the retrieved stock keys
     */
    private fun requestPartialQuotesList() {

        // Only the keys of the latest page are used, as stocks is replaced on each response;
        // entries without a key are dropped.
        val stockKeys = stocks?.stocks?.mapNotNull { it.stockKey } ?: emptyList()

        if (stockKeys.isEmpty() || pendingRequests > 0) {
            return
        }

        sendQuotesRequest(stockKeys, { quotes: List<Quote> ->
            // Select first quote
            if (Mivetix.getInstance().hasTwoPanes() && this.quotes.isEmpty()) {
                quotes.firstOrNull()?.let { onQuoteSelected(0, it) }
            }

            // Add all quotes together
            this.quotes.addAll(quotes)
            // Rebuilds filteredQuotes from all quotes so the new ones pass through the current
            // market filter.
            filterQuotes()

            recyclerView?.adapter?.notifyDataSetChanged()
        })
    }

    /**
     * Keeps the counter from going below zero, then hides the spinner once nothing is pending.
     */
    private fun onRequestFinished() {
        // A retried call (handleCommonErrors) reports again without a new count.
        if (pendingRequests > 0) pendingRequests--
        refreshLayout?.setRefreshing(pendingRequests > 0)
    }

    private fun restartAutoRefresh() {
        if (Mivetix.getInstance().useAutoRefresh()) {
            autoRefreshManager.start()
        } else {
            autoRefreshManager.cancel()
        }
    }

    /**
     * Empty key lists send nothing and leave the counter unchanged; otherwise the counter is
     * decremented again by QuotesListener on either outcome.
     */
    private fun sendQuotesRequest(stockKeys: List<String>, listener: (List<Quote>) -> Unit) {
        if (stockKeys.isEmpty()) {
            return
        }
        pendingRequests++
        refreshLayout?.setRefreshing(true)
        Services.info(QuotesServices::class.java).getQuotes(QuotesListType.QUOTES, *stockKeys.toTypedArray()).enqueue(QuotesListener(listener))
    }

    /**
     * Positions come from the adapter, which shows filteredQuotes, so they index that list, e.g.
     * visible rows 3 to 7 send the keys of filteredQuotes[3..7].
     */
    private fun updateVisibleQuotes() {
        // Refresh visible quotes
        recyclerView?.apply {
            (layoutManager as? LinearLayoutManager)?.let { layoutManager ->

                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                // Skips the refresh when nothing is laid out (position -1) or the positions run
                // past the filtered list.
                if (firstVisibleItem < 0 || firstVisibleItem >= filteredQuotes.size ||
                        lastVisibleItem < 0 || lastVisibleItem >= filteredQuotes.size) {
                    return
                }

                sendQuotesRequest(filteredQuotes.slice(firstVisibleItem..lastVisibleItem).map { it.key }, {
                    // Fresh quotes replace the old ones in both lists so a later filterQuotes
                    // keeps the new data.
                    updateQuotesListWithQuotes(filteredQuotes, it)
                    updateQuotesListWithQuotes(quotes, it)
                })
            }
        }
    }

    /**
     * A quote is kept only if its exchangeId is a known market whose box is checked, e.g. markets
     * {A, B} with status [true, false] keep only A's quotes; unknown exchanges are dropped.
     */
    fun filterQuotes() {
        filteredQuotes.clear()
        quotes.forEach {
            val index = markets.keys.indexOf(it.exchangeId)
            if (index >= 0 && marketsStatus[index]) filteredQuotes.add(it)
        }
        recyclerView?.adapter?.notifyDataSetChanged()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sets the action bar title, hooks up the status bar and shows the up arrow.
        activity.let { activity ->
            (activity as AppCompatActivity).supportActionBar?.setTitle(promotion.title)
            statusBarManager.onCreateView(activity)
            Mivetix.getInstance().displayHomeAsUp(activity, true)
        }
    }

    /**
     * Only visible quotes are refreshed here; no new page of keys is requested.
     */
    override fun onAutoRefresh() {
        // Notify it's a auto refresh
        autoRefreshManager.notifyRequestOfAutoRefresh(activity, true)
        // Reschedule auto refresh
        restartAutoRefresh()

        // Request quote details
        updateVisibleQuotes()
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.sq_promotion, menu)
        // Filtering makes sense only with at least two markets; onResponse invalidates the menu so
        // this is re-evaluated.
        menu?.findItem(R.id.menu_filter)?.isVisible = markets.size > 1

        MenuColorHelper.colorMenu(activity, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_promotion, container, false)
    }

    override fun onDestroy() {
        autoRefreshManager.onDestroy()
        super.onDestroy()
    }

    /**
     * View references are dropped here; later callbacks reach the views only through ?. calls and
     * so skip UI work.
     */
    override fun onDestroyView() {
        emptyView = null
        recyclerView = null
        refreshLayout = null
        statusBarManager.onDestroyView()
        super.onDestroyView()
    }

    override fun onFailure(call: Call<PromotionStocks>, t: Throwable) {
        onRequestFinished()
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_filter -> {
                displayFilters()
                return true
            }
        }
        return false
    }

    /**
     * Auto refresh stops while paused; onResume restarts it through onRefresh.
     */
    override fun onPause() {
        autoRefreshManager.cancel()
        super.onPause()
    }

    override fun onQuoteSelected(position: Int, quote: Quote) {
        Mivetix.getInstance().displayQuoteDetail(quote, promotion.title)
    }

    override fun onRefresh() {
        // Notify it's a manual refresh
        autoRefreshManager.notifyRequestOfAutoRefresh(activity, false)
        // Reschedule auto refresh
        restartAutoRefresh()
        // Request stock keys
        requestNextStockKeys()
    }

    /**
     * The counter is decremented first, so requestPartialQuotesList below sees zero when no other
     * call is pending.
     */
    override fun onResponse(call: Call<PromotionStocks>, response: Response<PromotionStocks>) {
        onRequestFinished()

        if (!response.isSuccessful()) {
            // Hands the call and this callback to the helper, along with a Runnable that opens a
            // new fragment for the same promotion in the left pane.
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, Runnable {
                val fragment = newInstance(promotion)
                Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.LEFT, fragment, null)
            })
            return
        }

        statusBarManager.refreshLastUpdateTime()

        response.body()?.apply {

            // A different set id means the loaded quotes belong to another set, so both lists are
            // emptied; on the first reply stocks is null, so the empty lists are cleared.
            if (this@PromotionFragment.stocks?.id != id) {
                filteredQuotes.clear()
                this@PromotionFragment.quotes.clear()
                recyclerView?.adapter?.notifyDataSetChanged()
            }

            // Markets are merged before stocks is replaced so new exchanges get a status slot
            // before any filtering.
            marketNames?.let { markets -> updateMarkets(markets) }
            this@PromotionFragment.stocks = this

            // Rebuilds the menu so the filter item follows the new market count.
            activity?.invalidateOptionsMenu()

            // A page without stocks shows the empty message instead of the list.
            if (this@PromotionFragment.stocks?.stocks.isNullOrEmpty()) {
                emptyView?.text = getString(R.string.sq_no_quotes)
                emptyView?.visibility = View.VISIBLE
                recyclerView?.visibility = View.GONE

            } else {
                emptyView?.visibility = View.GONE
                recyclerView?.visibility = View.VISIBLE

                // Request details for this set
                requestPartialQuotesList()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Each resume reloads from the current offset and reschedules auto refresh.
        onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        emptyView = view.findViewById(android.R.id.empty)
        recyclerView = view.findViewById(android.R.id.list)
        refreshLayout = view.findViewById(R.id.refresh_layout)

        recyclerView?.apply {
            // The adapter shares filteredQuotes and reports taps back through onQuoteSelected.
            adapter = QuotesAdapter(filteredQuotes, this@PromotionFragment)
            layoutManager = LinearLayoutManager(this@PromotionFragment.context)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // When scrolling stops, the rows now on screen are refreshed.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updateVisibleQuotes()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Listener checking when last item is visible
                    if (dy <= 0) {
                        return
                    }

                    recyclerView.layoutManager?.let {
                        val layoutManager = it as LinearLayoutManager
                        val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                        val visibleItemCount = layoutManager.itemCount

                        // Check whether next items must be added
                        if (pastVisibleItems + layoutManager.childCount >= visibleItemCount) {
                            requestNextStockKeys()
                        }
                    }
                }
            })
        }

        refreshLayout?.apply {
            setColorSchemeResources(R.color.sq_refresh_layout)
            setOnRefreshListener(this@PromotionFragment)
        }
    }

    /**
     * Keys already present keep their place, so only new keys add status slots. New markets start
     * checked only if every existing one is checked, e.g. status [true, false] plus two new
     * markets appends [false, false].
     */
    fun updateMarkets(markets: Map<String, String>) {
        this.markets.putAll(markets)
        val count = this.markets.size - marketsStatus.size
        if (count > 0) {
            val defaultValue = !marketsStatus.contains(false)
            marketsStatus.addAll(BooleanArray(count) { defaultValue }.toTypedArray())
        }
    }

    /**
     * Every saved quote whose key matches is replaced and its row notified; quotes with no match
     * are ignored.
     */
    fun updateQuotesListWithQuotes(quotes: MutableList<Quote>, newQuotes: List<Quote>) {
        newQuotes.forEach { newQuote ->
            for ((index, savedQuote) in quotes.withIndex()) {
                if (savedQuote.key == newQuote.key) {
                    quotes[index] = newQuote
                    recyclerView?.adapter?.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Callback for quote-detail calls; the lambda decides which lists receive the result.
     */
    private inner class QuotesListener(private val listener: (List<Quote>) -> Unit) : Callback<List<Quote>> {

        override fun onFailure(call: Call<List<Quote>>, t: Throwable) {
            onRequestFinished()
            NetworkRequestHelper.getInstance().handleFailure(context, t)
        }

        override fun onResponse(call: Call<List<Quote>>, response: Response<List<Quote>>) {
            onRequestFinished()

            if (!response.isSuccessful()) {
                // No retry Runnable is given here, unlike the stock-key call.
                NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
                return
            }

            statusBarManager.refreshLastUpdateTime()

            response.body()?.let { listener(it) }

            // The check uses all loaded quotes, so a filter that hides every quote still shows the
            // empty list rather than the message.
            if (quotes.isEmpty()) {
                // Display no quotes message
                emptyView?.text = getString(R.string.sq_no_quotes)
                emptyView?.visibility = View.VISIBLE
                recyclerView?.visibility = View.GONE

            } else {
                // There is at least one quote, display it !
                emptyView?.visibility = View.GONE
                recyclerView?.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        private const val EXTRA_PROMOTION = "com.mivetix.android.framework.extra.promotion"

        /**
         * The only way the promotion reaches the fragment; the lazy promotion property reads it
         * back from these arguments.
         */
        fun newInstance(promotion: Promotion) = PromotionFragment().apply {
            val args = Bundle()
            args.putParcelable(EXTRA_PROMOTION, promotion)
            setArguments(args)
        }
    }
}
