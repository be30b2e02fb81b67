/*
 * Shows the account's crypto-currency transactions in a list that reloads on every resume and on
 * pull-to-refresh; this screen has no auto-refresh. onRefresh shows the spinner and enqueues the
 * account query with this fragment as the callback. onResponse and onFailure clear the spinner and
 * then either fill the adapter or swap in the empty text. View references exist only between
 * onViewCreated and onDestroyView, and every later use goes through safe calls.
 */
package com.mivetix.android.framework.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.mivetix.android.framework.R
import com.mivetix.android.framework.account.adapter.CryptoCurrenciesTransactionsAdapter
import com.mivetix.android.framework.account.model.AccountData
import com.mivetix.android.framework.account.model.QueryName
import com.mivetix.android.framework.account.network.AccountServices
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.manager.StatusBarManager
import com.mivetix.android.framework.network.Services

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CryptoCurrenciesTransactionsFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, Callback<AccountData> {

    companion object {
        fun newInstance(): CryptoCurrenciesTransactionsFragment {
            return CryptoCurrenciesTransactionsFragment()
        }
    }

    /**
     * Lives as long as the fragment, so the last list survives view recreation and is reattached
     * in onViewCreated.
     */
    private val adapter = CryptoCurrenciesTransactionsAdapter()

    /**
     * Nullable because this and the two views below are set in onViewCreated and cleared in
     * onDestroyView.
     */
    private var empty: TextView? = null

    private var recyclerView: RecyclerView? = null

    private var refreshLayout: SwipeRefreshLayout? = null

    private val statusBar = StatusBarManager()

    /**
     * Set up once the activity exists and released in onDestroyView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        statusBar.onCreateView(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_crypto_currencies_transactions, container, false)
    }

    override fun onDestroyView() {
        empty = null
        recyclerView = null
        refreshLayout = null
        statusBar.onDestroyView()
        super.onDestroyView()
    }

    /**
     * The previous list or empty text stays as it was.
     */
    override fun onFailure(call: Call<AccountData>, t: Throwable) {
        refreshLayout?.isRefreshing = false
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    /**
     * Swipe and resume both land here, and the query is always sent with false as its auto-refresh
     * flag.
     */
    override fun onRefresh() {
        refreshLayout?.isRefreshing = true
        Services.account(AccountServices::class.java)
            .queryResource(false, QueryName.cryptoCurrencyTransactions)
            .enqueue(this)
    }

    override fun onResponse(call: Call<AccountData>, response: Response<AccountData>) {
        refreshLayout?.isRefreshing = false
        if (response.isSuccessful) {
            // The update time is refreshed before the body check, so a body without transactions
            // still counts as an update.
            statusBar.refreshLastUpdateTime()
            val cryptoCurrencyTransactions = response.body()?.cryptoCurrencyTransactions ?: return
            // The adapter keeps its old items here; they are only hidden.
            if (cryptoCurrencyTransactions.isEmpty()) {
                empty?.let {
                    it.setText(R.string.sq_empty_list)
                    it.visibility = View.VISIBLE
                }
                recyclerView?.visibility = View.GONE
            } else {
                adapter.submitList(cryptoCurrencyTransactions)
                empty?.visibility = View.GONE
                recyclerView?.visibility = View.VISIBLE
            }
        } else {
            // The fragment is passed as the callback along with the failed call.
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads, including the first one after the view is created.
        onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The casts require the layout to hold these ids with these view types.
        empty = view.findViewById<View>(android.R.id.empty) as TextView
        recyclerView = view.findViewById<View>(android.R.id.list) as RecyclerView
        refreshLayout = view.findViewById<View>(R.id.refresh_layout) as SwipeRefreshLayout
        recyclerView?.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(context)
            it.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        refreshLayout?.let {
            it.setColorSchemeResources(R.color.sq_refresh_layout)
            it.setOnRefreshListener(this)
        }
    }

}
