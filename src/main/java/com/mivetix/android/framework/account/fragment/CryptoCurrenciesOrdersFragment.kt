/*
 * Shows the account's open crypto-currency orders in a list and lets the user delete one after
 * confirming it. The list reloads on every resume, on pull-to-refresh and on auto-refresh ticks,
 * and all three routes go through refresh(autoRefresh). That method syncs the auto-refresh manager
 * with the global setting, shows the spinner and enqueues the account query with this fragment as
 * the callback. onResponse and onFailure then clear the spinner and either fill the adapter or
 * show the empty text. View references exist only between onViewCreated and onDestroyView, so late
 * callbacks reach them through safe calls and leave the UI untouched.
 */
package com.mivetix.android.framework.account.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.account.adapter.CryptoCurrenciesOrdersAdapter
import com.mivetix.android.framework.account.model.AccountData
import com.mivetix.android.framework.account.model.CryptoCurrencyOpenOrder
import com.mivetix.android.framework.account.model.DeleteOrder
import com.mivetix.android.framework.account.model.QueryName
import com.mivetix.android.framework.account.network.AccountServices
import com.mivetix.android.framework.account.network.TradingServices
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.interfaces.AutoRefreshListener
import com.mivetix.android.framework.manager.AutoRefreshManager
import com.mivetix.android.framework.manager.StatusBarManager
import com.mivetix.android.framework.network.Services

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CryptoCurrenciesOrdersFragment : Fragment(), CryptoCurrenciesOrdersAdapter.OnOrderDeleteClickListener,
    AutoRefreshListener, Callback<AccountData> {

    companion object {
        fun newInstance(): CryptoCurrenciesOrdersFragment {
            return CryptoCurrenciesOrdersFragment()
        }
    }

    /**
     * Created once per fragment with the fragment as its delete-click listener, so it survives
     * view recreation and is reattached in onViewCreated.
     */
    private val adapter = CryptoCurrenciesOrdersAdapter(this)

    /**
     * The manager is given this fragment, and its ticks come back through onAutoRefresh.
     */
    private val autoRefreshManager = AutoRefreshManager(this)

    /**
     * Nullable because this and the two views below are set only while a view exists: assigned in
     * onViewCreated and cleared in onDestroyView.
     */
    private var empty: TextView? = null

    private var recyclerView: RecyclerView? = null

    private var refreshLayout: SwipeRefreshLayout? = null

    private val statusBar = StatusBarManager()

    /**
     * autoRefresh is true only for manager ticks and false for resume or swipe. The setting is
     * read again on each call, so switching it off takes effect at the next reload.
     */
    private fun refresh(autoRefresh: Boolean) {
        if (Mivetix.getInstance().useAutoRefresh()) {
            autoRefreshManager.start()
        } else {
            autoRefreshManager.cancel()
        }
        autoRefreshManager.notifyRequestOfAutoRefresh(context, autoRefresh)
        // The spinner is shown for every kind of reload, not just a swipe, and both network
        // callbacks clear it.
        refreshLayout?.isRefreshing = true
        Services.account(AccountServices::class.java)
            .queryResource(autoRefresh, QueryName.cryptoCurrencyOpenOrders)
            .enqueue(this)
    }

    /**
     * The status bar needs the activity, so it is set up here and released in onDestroyView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        statusBar.onCreateView(activity)
    }

    override fun onAutoRefresh() {
        refresh(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_crypto_currencies_orders, container, false)
    }

    /**
     * The manager is torn down only when the fragment itself is destroyed. onPause merely cancels
     * it.
     */
    override fun onDestroy() {
        autoRefreshManager.onDestroy()
        super.onDestroy()
    }

    /**
     * Dropping the view references lets the views be collected while the fragment lives on, for
     * example on the back stack.
     */
    override fun onDestroyView() {
        empty = null
        recyclerView = null
        refreshLayout = null
        statusBar.onDestroyView()
        super.onDestroyView()
    }

    /**
     * The list and empty text keep whatever they showed before the failed request.
     */
    override fun onFailure(call: Call<AccountData>, t: Throwable) {
        refreshLayout?.isRefreshing = false
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    override fun onOrderDeleteClick(order: CryptoCurrencyOpenOrder) {
        // A detached fragment ignores the click. The captured context is reused later by the
        // delete callbacks, even if the fragment has detached by then.
        val context = context ?: return

        // Runs only when Yes is pressed. It expects the order to carry an orderId, and the dialog
        // arguments di and i are unused.
        val listener = DialogInterface.OnClickListener { di, i ->
            Services.trading(TradingServices::class.java)
                .deleteCryptoCurrencyOrder(order.orderId!!)
                .enqueue(object : Callback<DeleteOrder> {

                    override fun onFailure(call: Call<DeleteOrder>, t: Throwable) {
                        NetworkRequestHelper.getInstance().handleFailure(context, t)
                    }

                    override fun onResponse(call: Call<DeleteOrder>, response: Response<DeleteOrder>) {
                        if (response.isSuccessful) {
                            // A missing or blank message, such as "" or "  ", becomes null, so no
                            // toast is shown.
                            val message = response.body()?.message?.takeUnless { it.isBlank() }
                            if (message != null) {
                                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                            }
                            // While the screen is resumed, the list is reloaded so the deleted order
                            // disappears without waiting for the next auto-refresh.
                            if (isResumed) {
                                onRefresh()
                            }
                        } else {
                            // The helper receives the DeleteOrder call and this anonymous
                            // callback, not the fragment, so its handling stays tied to the delete
                            // request.
                            NetworkRequestHelper.getInstance().handleCommonErrors(
                                context, response, call, this, null
                            )
                        }
                    }

                })
        }

        // order.describe() fills the placeholder in the confirmation text. The No button has no
        // listener and only dismisses the dialog.
        AlertDialog.Builder(context)
            .setTitle(R.string.sq_delete_order)
            .setMessage(context.getString(R.string.sq_delete_order_confirm, order.describe()))
            .setPositiveButton(R.string.sq_yes, listener)
            .setNegativeButton(R.string.sq_no, null)
            .show()
    }

    /**
     * Stops ticks while paused. The refresh in onResume starts the manager again if the setting is
     * on.
     */
    override fun onPause() {
        autoRefreshManager.cancel()
        super.onPause()
    }

    override fun onRefresh() {
        refresh(false)
    }

    /**
     * Both branches clear the spinner before anything else.
     */
    override fun onResponse(call: Call<AccountData>, response: Response<AccountData>) {
        refreshLayout?.isRefreshing = false
        if (response.isSuccessful) {
            statusBar.refreshLastUpdateTime()
            // The last-update time is already refreshed when a body without an order list ends the
            // method here.
            val cryptoCurrencyOpenOrders = response.body()?.cryptoCurrencyOpenOrders ?: return
            // The adapter keeps its previous items in this branch; they are only hidden along with
            // the list.
            if (cryptoCurrencyOpenOrders.isEmpty()) {
                empty?.let {
                    it.setText(R.string.sq_empty_list)
                    it.visibility = View.VISIBLE
                }
                recyclerView?.visibility = View.GONE
            } else {
                adapter.submitList(cryptoCurrencyOpenOrders)
                empty?.visibility = View.GONE
                recyclerView?.visibility = View.VISIBLE
            }
        } else {
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
        }
    }

    /**
     * Each resume reloads through refresh(false), which also restarts auto-refresh when it is
     * enabled.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The casts require the layout to hold these three ids with these view types.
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
            // The fragment serves as the swipe listener, so a pull calls onRefresh and then
            // refresh(false).
            it.setOnRefreshListener(this)
        }
    }

}
