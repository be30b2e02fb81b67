/*
 * Shows one payment card: its header details, the current month's amount overview and a
 * month-by-month list of transactions. onCreate asks for the overview once, and onViewCreated
 * builds the month picker. Each month chosen in the picker goes through setPeriod to a
 * transactions request, and a swipe refresh asks for everything again. The fragment is itself the
 * Retrofit callback for every request, so onResponse fills whichever sections the body holds and
 * then rebuilds the list in updateViews. The view references live only between onViewCreated and
 * onDestroyView, which is why every UI write uses a safe call.
 */
package com.mivetix.android.framework.payment_card.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonObject
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.helper.MenuColorHelper
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.manager.StatusBarManager
import com.mivetix.android.framework.model.PaymentCard
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.payment_card.adapter.MonthsAdapter
import com.mivetix.android.framework.payment_card.adapter.PaymentCardTransactionsAdapter
import com.mivetix.android.framework.payment_card.extension.getNumberOfMonths
import com.mivetix.android.framework.payment_card.extension.toFormattedShortDate
import com.mivetix.android.framework.payment_card.model.CardTransactionDetail
import com.mivetix.android.framework.payment_card.model.CardTransactionOverview
import com.mivetix.android.framework.payment_card.model.QueryData
import com.mivetix.android.framework.payment_card.model.QueryName
import com.mivetix.android.framework.payment_card.model.TransactionsHeader
import com.mivetix.android.framework.payment_card.model.TransactionsPeriod
import com.mivetix.android.framework.payment_card.network.PaymentCardServices
import com.mivetix.android.framework.widget.StickyHeaderLinearLayoutManager
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

/**
 * One Callback<QueryData> instance serves the overview, pending and transactions requests alike,
 * so the responses are told apart by which fields of the body are non-null, not by which call
 * produced them.
 */
class PaymentCardFragment :
    Fragment(),
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
    PaymentCardTransactionsAdapter.OnTransactionSelectedListener, Callback<QueryData> {
    companion object {
        /**
         * Argument key under which newInstance stores the serialized card that the lazy card
         * property reads back.
         */
        private const val EXTRA_PAYMENT_CARD = "com.mivetix.android.framework.extra.payment_card"
        /**
         * Saved-state key for the picker position, written in onSaveInstanceState and read in
         * onViewCreated.
         */
        private const val EXTRA_SELECTED_PERIOD_INDEX = "com.mivetix.android.framework.extra.selected_period_index"

        /**
         * Caps how far back the picker reaches; because the month range in onViewCreated is
         * inclusive, the picker holds up to 13 entries, the current month plus 12 earlier ones.
         */
        private const val MAX_NUMBER_OF_MONTHS = 12

        /**
         * The card must arrive through the arguments, because card is read with arguments!! and a
         * fragment built any other way fails on first access.
         */
        fun newInstance(card: PaymentCard): PaymentCardFragment {
            val fragment = PaymentCardFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_PAYMENT_CARD, card)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created with the fragment rather than the view, so it keeps its items across view recreation
     * and is re-attached to the new RecyclerView in onViewCreated.
     */
    private val adapter = PaymentCardTransactionsAdapter(this)
    private val card: PaymentCard by lazy { arguments!!.getSerializable(EXTRA_PAYMENT_CARD) as PaymentCard }
    /**
     * Holds only rows from cardPendingAuthorizations responses, each marked pending = true in
     * onResponse.
     */
    private val pendingTransactions = ArrayList<CardTransactionDetail>()
    private val statusBarManager = StatusBarManager()
    /**
     * Holds only rows from cardTransactions responses, each marked pending = false in onResponse.
     */
    private val transactions = ArrayList<CardTransactionDetail>()
    /**
     * Chosen from the sort menu and read in updateViews; DATE gives a single header over all
     * posted transactions.
     */
    private var transactionsSortStrategy = PaymentCardFragment.TransactionsSortStrategy.DATE

    private var availableAmount: TextView? = null
    private var availableAmountCurrency: TextView? = null
    private var availableAmountLabel: TextView? = null
    /**
     * Last overview received; the settings dialog needs it, so the settings menu item does nothing
     * until one has arrived.
     */
    private var cardTransactionOverview: CardTransactionOverview? = null
    private var expirationDate: TextView? = null
    private var image: ImageView? = null
    private var list: RecyclerView? = null
    private var monthlyLimit: TextView? = null
    private var monthlyLimitCurrency: TextView? = null
    private var monthlyLimitLabel: TextView? = null
    private var number: TextView? = null
    private var overview: ConstraintLayout? = null
    /**
     * Month currently selected in the picker; while it is null, requests carry only the card id
     * and no date filters.
     */
    private var period: TransactionsPeriod? = null
    private var periodPicker: Spinner? = null
    private var refresh: SwipeRefreshLayout? = null
    private var spentAmount: TextView? = null
    private var spentAmountCurrency: TextView? = null
    private var spentAmountLabel: TextView? = null
    private var status: TextView? = null
    private var topUp: MaterialButton? = null
    /**
     * Latest request that included transactions, kept so a newer one can cancel it.
     */
    private var transactionsCall: retrofit2.Call<QueryData>? = null
    
    private enum class TransactionsSortStrategy {
        CURRENCY,
        DATE,
    }

    /**
     * Chooses which query names sendRequest asks for in one call.
     */
    private enum class RequestData {
        ALL,
        OVERVIEW,
        TRANSACTIONS
    }

    /**
     * Set at construction so the host calls onCreateOptionsMenu for this fragment.
     */
    init {
        setHasOptionsMenu(true)
    }

    private fun displayCardSettings() {
        cardTransactionOverview?.let {
            PaymentCardSettingsFragment.newInstance(card, it)
                .show(childFragmentManager, "payment_card")
        }
    }

    /**
     * Each of the three amounts shows its value, currency and label when present, and hides all
     * three views when absent, so a missing amount leaves no empty label behind.
     */
    private fun displayOverview(cardTransactionOverview: CardTransactionOverview) {
        this.cardTransactionOverview = cardTransactionOverview
        cardTransactionOverview.availableAmount?.let {
            availableAmount?.text = it.text
            availableAmount?.visibility = View.VISIBLE
            availableAmountCurrency?.text = it.currency
            availableAmountCurrency?.visibility = View.VISIBLE
            availableAmountLabel?.visibility = View.VISIBLE
        } ?: run {
            availableAmount?.visibility = View.GONE
            availableAmountCurrency?.visibility = View.GONE
            availableAmountLabel?.visibility = View.GONE
        }
        cardTransactionOverview.monthlyLimit?.let {
            monthlyLimit?.text = it.text
            monthlyLimit?.visibility = View.VISIBLE
            monthlyLimitCurrency?.text = it.currency
            monthlyLimitCurrency?.visibility = View.VISIBLE
            monthlyLimitLabel?.visibility = View.VISIBLE
        } ?: run {
            monthlyLimit?.visibility = View.GONE
            monthlyLimitCurrency?.visibility = View.GONE
            monthlyLimitLabel?.visibility = View.GONE
        }
        cardTransactionOverview.spentAmount?.let {
            spentAmount?.text = it.text
            spentAmount?.visibility = View.VISIBLE
            spentAmountCurrency?.text = it.currency
            spentAmountCurrency?.visibility = View.VISIBLE
            spentAmountLabel?.visibility = View.VISIBLE
        } ?: run {
            spentAmount?.visibility = View.GONE
            spentAmountCurrency?.visibility = View.GONE
            spentAmountLabel?.visibility = View.GONE
        }
    }

    /**
     * Builds a JSON body with the card id and, when a month is selected, its start and end bounds,
     * then picks the query list. For example, with an earlier month selected (isPreviousMonth
     * true), ALL asks for overview and transactions only. With the current month it also asks for
     * cardPendingAuthorizations first. The swipe indicator starts here and stops in onResponse or
     * onFailure.
     */
    private fun sendRequest(requestData: RequestData) {
        refresh?.isRefreshing = true
        val data = JsonObject()
        data.addProperty("cardId", card.cardId)
        period?.let {
            val filters = JsonObject()
            filters.addProperty("startDate", it.start)
            filters.addProperty("endDate", it.end)
            data.add("paymentCardTransactionFilters", filters)
        }
        val queries: Array<QueryName>
        when (requestData) {
            RequestData.ALL -> queries = if (period?.isPreviousMonth == true) {
                arrayOf(
                    QueryName.cardTransactionOverview,
                    QueryName.cardTransactions,
                )
            } else {
                arrayOf(
                    QueryName.cardPendingAuthorizations,
                    QueryName.cardTransactionOverview,
                    QueryName.cardTransactions,
                )
            }
            RequestData.OVERVIEW -> queries = arrayOf(QueryName.cardTransactionOverview)
            RequestData.TRANSACTIONS -> {
                val isPreviousMonth = period?.isPreviousMonth == true
                queries = if (isPreviousMonth) {
                    arrayOf(QueryName.cardTransactions)
                } else {
                    arrayOf(
                        QueryName.cardPendingAuthorizations,
                        QueryName.cardTransactions,
                    )
                }
            }
        }
        // The query names are passed as varargs, so one HTTP call returns every requested section
        // in a single QueryData.
        val call = Services.account(PaymentCardServices::class.java).queryResource(false, data, *queries)
        // A newer transactions request replaces the one still in flight.
        if (requestData != RequestData.OVERVIEW) {
            // Cancelling makes the old call's onResponse or onFailure return at its isCanceled
            // check, so a late reply for an earlier month cannot overwrite the newer list.
            // Overview-only calls are not tracked and run alongside.
            transactionsCall?.cancel()
            transactionsCall = call
        }
        call.enqueue(this)
    }

    /**
     * Both lists are cleared before the request because an earlier-month request omits the pending
     * query, and onResponse only replaces the sections it receives; without the clear,
     * current-month pending rows would stay under an earlier month. The adapter keeps showing its
     * last list until the response calls updateViews, and a null period stores null without any
     * request.
     */
    private fun setPeriod(period: TransactionsPeriod?) {
        this.period = period
        if (this.period != null) {
            pendingTransactions.clear()
            transactions.clear()
            sendRequest(RequestData.TRANSACTIONS)
        }
    }

    private fun topUpCard() {
        PrepaidCardTopUpFragment.newInstance(card).show(childFragmentManager, "payment_card")
    }

    /**
     * Flattens the data into one list of headers and rows for the adapter: pending authorizations
     * come first under their own header, then the posted transactions grouped by the current
     * strategy.
     */
    private fun updateViews() {
        if (!isAdded) {
            return
        }

        val items = ArrayList<Any>()
        if (pendingTransactions.isNotEmpty()) {
            items.add(TransactionsHeader(getString(R.string.sq_pending_authorizations)))
            items.addAll(pendingTransactions)
        }
        if (transactions.isNotEmpty()) {
            when (transactionsSortStrategy) {
                TransactionsSortStrategy.CURRENCY -> {
                    // Example: USD 10.0, EUR 5.0 and USD -3.0 give an EUR header summing 5.0, then
                    // a USD header summing 7.0, each followed by its rows newest first. Rows
                    // without an amount are grouped under the empty currency, which sorts first,
                    // and they add 0.0 to its sum.
                    transactions.groupBy({ it.effectiveAmount?.currency ?: "" }, { it })
                        .toSortedMap()
                        .forEach { (key, value) ->
                            items.add(TransactionsHeader(key, value.sumOf { it.effectiveAmount?.value ?: 0.0 }, key))
                            items.addAll(value.sortedByDescending { it.date.value })
                        }
                }
                
                TransactionsSortStrategy.DATE -> {
                    items.add(TransactionsHeader(getString(R.string.sq_transactions)))
                    items.addAll(transactions.sortedByDescending { it.date.value })
                }
            }
        }

        adapter.submitList(items)

        // An empty result swaps the list for the "no activity" status text instead of showing a
        // blank list.
        if (items.isEmpty()) {
            list?.visibility = View.GONE
            status?.setText(R.string.sq_no_activity_for_period)
            status?.visibility = View.VISIBLE
        } else {
            list?.visibility = View.VISIBLE
            status?.visibility = View.GONE
        }
    }

    /**
     * Sets the action bar title to the card's display name and hands the activity to the status
     * bar manager, whose view counterpart is released in onDestroyView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.setTitle(card.displayName)
        Mivetix.getInstance().displayHomeAsUp(activity, true)
        statusBarManager.onCreateView(activity)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.top_up) {
            topUpCard()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The overview is requested only on a fresh start, not when state is restored;
        // transactions come separately once the picker reports a month.
        if (savedInstanceState == null) {
            sendRequest(RequestData.OVERVIEW)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.sq_payment_card, menu)
        val sortOption = menu.findItem(R.id.menu_sort)
        // The sort entry appears only when the card's config type allows sorting, and it stays
        // hidden when the config type is null.
        sortOption.isVisible = card.cardConfigType?.canSortTransactions == true

        MenuColorHelper.colorMenu(activity, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_payment_card, container, false)
    }

    /**
     * The fragment, its adapter and its data outlive the view, so every view reference is dropped
     * here. Replies that arrive afterwards then reach null-safe calls instead of detached views.
     */
    override fun onDestroyView() {
        availableAmount = null
        availableAmountCurrency = null
        availableAmountLabel = null
        expirationDate = null
        image = null
        list = null
        monthlyLimit = null
        monthlyLimitCurrency = null
        monthlyLimitLabel = null
        number = null
        overview = null
        periodPicker = null
        refresh = null
        spentAmount = null
        spentAmountCurrency = null
        spentAmountLabel = null
        status = null
        topUp = null
        statusBarManager.onDestroyView()
        super.onDestroyView()
    }

    override fun onFailure(call: retrofit2.Call<QueryData>, t: Throwable) {
        // A cancelled call was replaced by a newer one, so it must neither stop that call's
        // refresh indicator nor report an error.
        if (call.isCanceled) {
            return
        }
        refresh?.isRefreshing = false
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_settings -> {
                displayCardSettings()
                return true
            }
        }

        // Changing the sort only regroups data already held and sends no new request; an unknown
        // item in the sort group throws.
        if (item.groupId == R.id.menu_sort_group) {
            val strategy = when (item.itemId) {
                R.id.menu_sort_currency -> TransactionsSortStrategy.CURRENCY
                R.id.menu_sort_date -> TransactionsSortStrategy.DATE
                
                else -> throw IllegalArgumentException("Unknown sort option")
            }
            transactionsSortStrategy = strategy
            item.isChecked = true
            updateViews()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * A pull-to-refresh reloads the overview and the selected month's transactions together, and
     * includes pending authorizations only for the current month.
     */
    override fun onRefresh() {
        sendRequest(RequestData.ALL)
    }

    override fun onResponse(call: retrofit2.Call<QueryData>, response: Response<QueryData>) {
        // Stale replies from replaced transaction calls are dropped here, before they touch the
        // refresh indicator or the lists.
        if (call.isCanceled) {
            return
        }
        refresh?.isRefreshing = false

        if (response.isSuccessful()) {
            statusBarManager.refreshLastUpdateTime()

            // Each section is replaced only when the body contains it, so an overview-only reply
            // leaves both lists as they were. The pending flag is set on every row so later code
            // can tell the two kinds apart.
            response.body()?.let {
                it.cardTransactionOverview?.let { cardTransactionOverview -> displayOverview(cardTransactionOverview) }

                it.cardPendingAuthorizations?.let { cardPendingAuthorizations ->
                    pendingTransactions.clear()
                    cardPendingAuthorizations.forEach { cardTransactionDetail -> cardTransactionDetail.pending = true }
                    pendingTransactions.addAll(cardPendingAuthorizations)
                }

                it.cardTransactions?.let { cardTransactions ->
                    transactions.clear()
                    cardTransactions.forEach { cardTransactionDetail -> cardTransactionDetail.pending = false }
                    transactions.addAll(cardTransactions)
                }

                updateViews()
            }
        } else {
            // Errors go to the shared helper together with this call and this callback; the
            // Runnable it may run opens this card again through Mivetix.
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, Runnable {
                Mivetix.getInstance().displayPaymentCard(card)
            })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the picker position is saved; the lists and the overview are not kept in the
        // bundle.
        periodPicker?.let { outState.putInt(EXTRA_SELECTED_PERIOD_INDEX, it.selectedItemPosition) }
        super.onSaveInstanceState(outState)
    }

    override fun onTransactionSelected(transaction: CardTransactionDetail) {
        PaymentCardTransactionFragment.newInstance(transaction).show(childFragmentManager, "payment_card")
    }

    /**
     * Binds the views, sets up the list and the month picker, hooks up swipe refresh, then fills
     * the card header from the held card.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        availableAmount = view.findViewById(R.id.available_amount)
        availableAmountCurrency = view.findViewById(R.id.available_amount_currency)
        availableAmountLabel = view.findViewById(R.id.available_amount_label)
        expirationDate = view.findViewById(R.id.card_expiration_date)
        image = view.findViewById(R.id.card_image)
        monthlyLimit = view.findViewById(R.id.monthly_limit)
        monthlyLimitCurrency = view.findViewById(R.id.monthly_limit_currency)
        monthlyLimitLabel = view.findViewById(R.id.monthly_limit_label)
        number = view.findViewById(R.id.card_number)
        overview = view.findViewById(R.id.overview)
        spentAmount = view.findViewById(R.id.spent_amount)
        spentAmountCurrency = view.findViewById(R.id.spent_amount_currency)
        spentAmountLabel = view.findViewById(R.id.spent_amount_label)
        status = view.findViewById(R.id.status)
        topUp = view.findViewById(R.id.top_up)

        val list = view.findViewById<RecyclerView>(R.id.list)
        list.adapter = adapter
        list.layoutManager = StickyHeaderLinearLayoutManager(list.context)
        list.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        this.list = list

        val periodPicker = view.findViewById<Spinner>(R.id.period_picker)
        // Falls back to position 0, the current month, on a fresh start.
        val selectedItemPosition = savedInstanceState?.getInt(EXTRA_SELECTED_PERIOD_INDEX, 0) ?: 0
        val calendar = Calendar.getInstance()
        // The calendar starts on the first of the current month before the month count is taken
        // and capped at MAX_NUMBER_OF_MONTHS.
        calendar[Calendar.DAY_OF_MONTH] = 1
        val numberOfMonths = minOf(MAX_NUMBER_OF_MONTHS, calendar.getNumberOfMonths(card.cardCreationDate))
        // Produces numberOfMonths + 1 periods, newest first. Each one runs from the first day at
        // 00:00:00.000 to the last day at 23:59:59.999, and then the calendar steps back one
        // month. Example: with the current month March and a count of 2, the periods are March,
        // February and January. Stepping back from 31 March lands in February, and the loop resets
        // the day to 1 before the next start is taken.
        val months = (0..numberOfMonths).map {
            calendar[Calendar.DAY_OF_MONTH] = 1
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            val startDate: Long = calendar.timeInMillis
            val label: String = startDate.toFormattedShortDate()
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
            calendar[Calendar.MILLISECOND] = 999
            val endDate: Long = calendar.timeInMillis
            calendar.add(Calendar.MONTH, -1)
            // The last argument is false only for index 0; sendRequest reads it as isPreviousMonth
            // to decide whether to ask for pending authorizations.
            TransactionsPeriod(label, startDate, endDate, it > 0)
        }
        periodPicker.adapter = MonthsAdapter(periodPicker.context, months)
        periodPicker.setSelection(selectedItemPosition)
        periodPicker.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The amount overview applies only to the current month, so it is hidden for every
                // earlier month.
                overview?.visibility = if (position == 0) View.VISIBLE else View.GONE
                
                // The period is read from the selected row view's tag, not from the months list;
                // if the view is null the period becomes null and no request is sent.
                setPeriod(view?.getTag() as TransactionsPeriod?)
            }

            override fun onNothingSelected(parent: AdapterView<*>) = Unit
        }
        this.periodPicker = periodPicker

        val refresh = view.findViewById<SwipeRefreshLayout>(R.id.refresh)
        refresh.setColorSchemeResources(R.color.sq_refresh_layout)
        refresh.setOnRefreshListener(this)
        this.refresh = refresh
        
        // Applies the card already held, so the header is filled as soon as the views exist.
        refreshCard(card)
    }

    /**
     * Merges the given card into the held one through updateWith, then redraws the header. Before
     * onViewCreated or after onDestroyView only the merge takes effect, and the top-up click
     * listener is attached only when the card allows top-ups.
     */
    fun refreshCard(card: PaymentCard) {
        this.card.updateWith(card)

        expirationDate?.text = this.card.expiration
        image?.let {
            val imageRes = this.card.cardConfigType?.imageRes ?: R.drawable.sq_ic_payment_card_empty
            it.contentDescription = this.card.displayName
            it.setImageResource(imageRes)
            it.visibility = View.VISIBLE
        }
        number?.text = this.card.cardNumber
        topUp?.let {
            if (this.card.canTopUp()) {
                it.setOnClickListener(this@PaymentCardFragment)
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
    }
}
