/*
 * Shows an account's transaction history in a sticky-header RecyclerView, driven by a filter
 * object that is sent with every request. sendRequest enqueues a query built from the current
 * filters with this fragment as the callback. onResponse then either shows the empty view or gives
 * the adapter a flat list: a net-amount header followed by sectioned transactions. The filters
 * change through the filter dialog's result, a transaction's filter action and the dates the
 * server returns. View references are held only between onViewCreated and onDestroyView.
 */
package com.mivetix.android.framework.account.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.account.adapter.TransactionsAdapter
import com.mivetix.android.framework.account.model.AccountData
import com.mivetix.android.framework.account.model.Transaction
import com.mivetix.android.framework.account.model.TransactionsFilters
import com.mivetix.android.framework.account.model.TransactionsFiltersParameters
import com.mivetix.android.framework.account.network.AccountServices
import com.mivetix.android.framework.model.quote.Quote
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.widget.StickyHeaderLinearLayoutManager
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Shows the list of transactions.
 */
class TransactionsFragment : BaseAccountFragment(), TransactionsAdapter.OnTransactionEventListener {

    /**
     * Built once per fragment instance, so it survives view recreation; this fragment receives its
     * click events.
     */
    private val adapter = TransactionsAdapter(this)
    /**
     * Shared mutable state: read by each request and by the date header, and overwritten by the
     * dialog result, the filter action and every non-empty response.
     */
    private val filters = TransactionsFilters()

    private var empty: TextView? = null
    private var list: RecyclerView? = null

    init {
        // Needed in the constructor so onCreateOptionsMenu is called and the filter item appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Nullable casts leave the fields null if a view is missing, and later safe calls then
        // skip them.
        empty = view.findViewById<View>(android.R.id.empty) as TextView?
        list = view.findViewById<View>(android.R.id.list) as RecyclerView?

        val recyclerView = list
        if (recyclerView != null) {
            val stickyHeaderElevation = resources.getDimension(R.dimen.sq_sticky_header_elevation)

            // Set before the adapter is attached, so the header elevation is known when rows are
            // bound.
            adapter.stickyHeaderElevation = stickyHeaderElevation

            recyclerView.adapter = adapter
            // Vertical divider between items
            recyclerView.addItemDecoration(DividerItemDecoration(context, 1))

            // No layout manager is set if the RecyclerView has no context.
            recyclerView.context?.let {
                recyclerView.layoutManager = StickyHeaderLinearLayoutManager(it)
            }
        }

        configureRefreshLayout(view.findViewById(R.id.refresh))
    }

    override fun onDestroyView() {
        // Dropping the references here means a response arriving after the view is gone changes no
        // views.
        empty = null
        list = null

        super.onDestroyView()
    }

    override fun getLoginRedirectAction(): Runnable {
        // Run after login so that it reopens this same screen.
        return Runnable { Mivetix.getInstance().displayTransactionsHistory() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Throws if the host activity is not an AppCompatActivity.
        val activity = activity as AppCompatActivity

        activity.supportActionBar?.setTitle(R.string.sq_transactions)
        Mivetix.getInstance().displayHomeAsUp(activity, true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.sq_transactions, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns false when displayFilters can't show the dialog, so the event is not consumed.
        return if (item.itemId == R.id.menu_filter) {
            displayFilters()
        } else super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result with data for request code 1 replaces the filters, which are then
        // reloaded.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            filters.copyFrom(data.getParcelableExtra(TransactionsFilterFragment.EXTRA_FILTERS))
            onRefresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_transactions, container, false)
    }

    private fun displayFilters(): Boolean {
        // The child fragment manager is only usable while the fragment is attached.
        if (isAdded) {
            TransactionsFilterFragment.newInstance(filters).show(childFragmentManager, "transactions_filter")
            return true
        }

        return false
    }

    override fun sendRequest(autoRefresh: Boolean) {
        super.sendRequest(autoRefresh)

        val request = Services.account(AccountServices::class.java)
            .queryTransactions(autoRefresh, TransactionsFiltersParameters(filters))

        request.enqueue(this)
    }

    override fun onResponse(response: AccountData?) {
        // A null response, or one without transactions, leaves the screen as it was.
        val transactions = response?.transactions ?: return

        if (transactions.numberResult == 0) {
            empty?.apply {
                setText(R.string.sq_empty_list)
                visibility = View.VISIBLE
            }

            list?.visibility = View.GONE
        } else {
            // Each returned date is copied into the filters only when present, so the header shows
            // the range the server used.
            transactions.endDate.value?.let {
                filters.setEndDate(it)
            }

            transactions.startDate.value?.let {
                filters.setStartDate(it)
            }

            val dateFrom = dateFormatter.format(Date(filters.startDateTimestamp))
            val dateTo = dateFormatter.format(Date(filters.endDateTimestamp))

            // The adapter receives mixed item types: exactly one NetAmountHolder first, then the
            // sectioned transactions.
            val flattenList = ArrayList<Any>().apply {
                add(
                    TransactionsAdapter.NetAmountHolder(
                        getString(R.string.sq_transactions_date_range_header),
                        getString(R.string.sq_transactions_date_range, dateFrom, dateTo),
                        transactions
                    )
                )

                addAll(transactions.toSectionedTransactionsList())
            }

            adapter.submitList(flattenList)

            empty?.visibility = View.GONE
            list?.visibility = View.VISIBLE
        }
    }

    override fun onTransactionFilterClick(transaction: Transaction) {
        // Transactions without a stock key are ignored; otherwise the start date widens to
        // MAX_START_TIME and the ISIN narrows the query, while the end date is kept.
        if (transaction.stockKey != null) {
            filters.setStartDate(MAX_START_TIME)
            filters.isin = transaction.stockKey.isin

            onRefresh()
        }
    }

    override fun onTransactionClick(transaction: Transaction) {
        // getString needs an attached fragment, so detached clicks do nothing; transactions
        // without a convertible stock key open nothing.
        if (isAdded) {
            val stockKey = transaction.stockKey?.toStockKey()
            if (stockKey != null) {
                Mivetix.getInstance()
                    .displayQuoteDetail(
                        Quote.withKey(stockKey),
                        getString(R.string.sq_transactions),
                        Mivetix.FragmentPosition.FULLSCREEN
                    )
            }
        }
    }

    override fun onTransactionDetailClick(transaction: Transaction) {
        TransactionFragment.newInstance(transaction).show(childFragmentManager, "transaction")
    }

    companion object {

        /**
         * Parsed once with an English locale so the month name parses on any device; the result is
         * midnight in the default time zone.
         */
        private val MAX_START_TIME = SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH).parse("January 1, 1990").time
        /**
         * Uses the default locale's date style, fixed when the companion object is first
         * initialized.
         */
        private val dateFormatter = DateFormat.getDateInstance()

        @JvmStatic
        fun newInstance(): TransactionsFragment {
            return TransactionsFragment()
        }
    }
}
