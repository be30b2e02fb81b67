/*
 * Shows the user's cryptocurrency balances in a grid and lets them pick a quote to trade. Each
 * resume, pull-to-refresh or auto-refresh tick calls refresh(). refresh() enqueues one account
 * query for balances, quotes and total value, with this fragment as the Retrofit callback.
 * onResponse merges the total-value and balance rows into one adapter list, keys the returned
 * quotes, keeps them in the quotes field and writes them to the default Realm. Tapping a balance
 * filters those stored quotes and offers them in a dialog. View references exist only between
 * onViewCreated and onDestroyView, so every use goes through a safe call.
 */
package com.mivetix.android.framework.account.fragment

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.button.MaterialButton
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.account.adapter.CryptoCurrenciesBalanceAdapter
import com.mivetix.android.framework.account.adapter.CryptoCurrenciesQuotesAdapter
import com.mivetix.android.framework.account.model.AccountData
import com.mivetix.android.framework.account.model.CryptoCurrencyBalance
import com.mivetix.android.framework.account.model.QueryName
import com.mivetix.android.framework.account.network.AccountServices
import com.mivetix.android.framework.config.WhiteLabel
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.interfaces.AutoRefreshListener
import com.mivetix.android.framework.manager.AutoRefreshManager
import com.mivetix.android.framework.manager.StatusBarManager
import com.mivetix.android.framework.model.quote.Quote
import com.mivetix.android.framework.model.quote.QuotesListAction
import com.mivetix.android.framework.network.Services

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import io.realm.Realm

class CryptoCurrenciesBalanceFragment : Fragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
    CryptoCurrenciesBalanceAdapter.OnBalanceSelectedListener, AutoRefreshListener, Callback<AccountData> {

    /**
     * Lives as long as the fragment rather than its view, and onViewCreated attaches it to each
     * newly created RecyclerView.
     */
    private val adapter: CryptoCurrenciesBalanceAdapter = CryptoCurrenciesBalanceAdapter(this)
    private val autoRefreshManager: AutoRefreshManager = AutoRefreshManager(this)
    private var empty: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    /**
     * Last quotes received from the server; onResponse replaces its contents and onBalanceSelected
     * reads it, so it stays empty until a successful response carries quotes.
     */
    private val quotes: MutableList<Quote> = ArrayList()
    private val statusBar: StatusBarManager = StatusBarManager()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sq_fragment_crypto_currencies_balance, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        empty = view.findViewById(android.R.id.empty)
        recyclerView = view.findViewById(android.R.id.list)
        refreshLayout = view.findViewById(R.id.refresh_layout)
        recyclerView?.apply {
            // Column count comes from an integer resource, so it can differ per device
            // configuration.
            val column = this@CryptoCurrenciesBalanceFragment.resources.getInteger(R.integer.sq_crypto_currencies_balance_column)
            adapter = this@CryptoCurrenciesBalanceFragment.adapter
            layoutManager = GridLayoutManager(this@CryptoCurrenciesBalanceFragment.context, column)
            // Dividers in both directions outline every grid cell.
            addItemDecoration(DividerItemDecoration(this@CryptoCurrenciesBalanceFragment.context, DividerItemDecoration.HORIZONTAL))
            addItemDecoration(DividerItemDecoration(this@CryptoCurrenciesBalanceFragment.context, DividerItemDecoration.VERTICAL))
        }
        refreshLayout?.apply {
            setColorSchemeResources(R.color.sq_refresh_layout)
            setOnRefreshListener(this@CryptoCurrenciesBalanceFragment)
        }
        view.findViewById<MaterialButton>(R.id.exchange)
            ?.setOnClickListener(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        statusBar.onCreateView(activity)
    }

    /**
     * [Callback]
     */
    override fun onResponse(call: Call<AccountData>, response: Response<AccountData>) {
        // The spinner is stopped before branching, so it clears on both success and HTTP error.
        refreshLayout?.isRefreshing = false
        if (!response.isSuccessful) {
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
        } else {
            statusBar.refreshLastUpdateTime()
            response.body()?.apply {
                // Rows have different types, hence the Any list; total-value rows come first, then
                // balances, and a null field just adds nothing.
                val balances = mutableListOf<Any>()
                cryptoCurrencyTotalValue?.let { balances.addAll(it) }
                cryptoCurrencyBalance?.let { balances.addAll(it) }
                // Stored quotes are replaced only when the response includes them; a null field
                // keeps the previous ones. The lambda parameter shadows the field, hence the
                // qualified this below.
                cryptoCurrencyQuotes?.let { quotes ->
                    quotes.forEach {
                        // Isin, exchange id and currency are joined into one key, so the same
                        // instrument on another exchange or in another currency gets a different
                        // key.
                        it.key = "${it.isin}_${it.exchangeId}_${it.currency}"
                        it.name = it.symbol
                    }
                    this@CryptoCurrenciesBalanceFragment.quotes.apply {
                        clear()
                        addAll(quotes)
                    }
                    // use closes the Realm instance once the transaction finishes.
                    Realm.getDefaultInstance().use { realm ->
                        realm.executeTransaction { it.copyToRealmOrUpdate(this@CryptoCurrenciesBalanceFragment.quotes) }
                    }
                }
                // An empty balances list is still submitted, which clears rows from an earlier
                // response; a null body leaves the adapter untouched.
                adapter.submitList(balances)
            }
            // With no rows the empty text replaces the list; otherwise the list is shown and the
            // text hidden.
            if (adapter.itemCount == 0) {
                empty?.apply {
                    setText(R.string.sq_empty_list)
                    visibility = View.VISIBLE
                }
                recyclerView?.visibility = View.GONE
            } else {
                empty?.visibility = View.GONE
                recyclerView?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Transport failures stop the spinner and leave the current list and quotes as they were.
     */
    override fun onFailure(call: Call<AccountData>, t: Throwable) {
        refreshLayout?.isRefreshing = false
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    /**
     * Timer ticks pass true; pull-to-refresh and resume pass false, and the flag is forwarded to
     * both the manager and the query.
     */
    override fun onAutoRefresh() {
        refresh(true)
    }

    override fun onBalanceSelected(balance: CryptoCurrencyBalance) {
        context?.let { context ->
            val quotes = quotes.filter { it.symbol.startsWith(balance.cryptoCurrency) }
            // No matching quote means no dialog at all.
            if (quotes.isNotEmpty()) {
                var divider: Drawable? = null
                // The theme's list divider is read once and the TypedArray recycled straight away.
                context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).apply {
                    divider = getDrawable(0)
                    recycle()
                }
                AlertDialog.Builder(context)
                    .setTitle(R.string.sq_exchange)
                    .setAdapter(
                        CryptoCurrenciesQuotesAdapter(context, quotes),
                        DialogInterface.OnClickListener { _, which ->
                            val quote = quotes[which]
                            // When trading is limited by reference currency, only quotes whose
                            // currency equals the saved "reference_currency" preference open the
                            // trading mask; tapping any other quote does nothing.
                            if (!WhiteLabel.getInstance().limitTradeByReferenceCurrency
                                || PreferenceManager.getDefaultSharedPreferences(this@CryptoCurrenciesBalanceFragment.context)
                                    .getString("reference_currency", "") == quote.currency
                            ) {
                                Mivetix.getInstance().displayTradingMask(quote, "ccb")
                            }
                        }
                    )
                    .setNegativeButton(R.string.sq_cancel, null)
                    .create()
                    .apply {
                        // The dialog's list view exists only after create(), so the divider is set
                        // between create() and show().
                        listView.divider = divider
                        show()
                    }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.exchange -> Mivetix.getInstance().displayQuotesList(QuotesListAction.CRYPTOCURRENCIES)
        }
    }

    override fun onRefresh() {
        refresh(false)
    }

    /**
     * Auto-refresh stops while paused; onResume restarts it through onRefresh.
     */
    override fun onPause() {
        autoRefreshManager.cancel()
        super.onPause()
    }

    /**
     * Every resume triggers a fresh load.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    override fun onDestroy() {
        autoRefreshManager.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        empty = null
        recyclerView = null
        refreshLayout = null
        statusBar.onDestroyView()
        super.onDestroyView()
    }

    /**
     * Each call rechecks the global auto-refresh setting, starting or cancelling the timer, shows
     * the spinner and sends one query whose result returns to onResponse or onFailure.
     */
    private fun refresh(autoRefresh: Boolean) {
        if (Mivetix.getInstance().useAutoRefresh()) {
            autoRefreshManager.start()
        } else {
            autoRefreshManager.cancel()
        }
        autoRefreshManager.notifyRequestOfAutoRefresh(context, autoRefresh)
        refreshLayout?.isRefreshing = true
        Services.account(AccountServices::class.java)
            .queryResource(autoRefresh, QueryName.cryptoCurrencyBalance, QueryName.cryptoCurrencyQuotes, QueryName.cryptoCurrencyTotalValue)
            .enqueue(this)
    }

    companion object {

        fun newInstance() =
            CryptoCurrenciesBalanceFragment()
    }
}
