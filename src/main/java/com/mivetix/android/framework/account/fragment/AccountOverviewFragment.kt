/*
 * Shows an account summary screen. It sends one batched account query, caches each part of the
 * reply in fields, and redraws the header figures, account value rows, payment cards and service
 * rows from those fields. A request starts on resume, on swipe-to-refresh, on each auto-refresh
 * tick and on a local ACTION_REFRESH_ACCOUNT_OVERVIEW broadcast. The fragment is its own Retrofit
 * callback, so onResponse merges only the parts present in a reply and keeps earlier values for
 * the rest. View fields exist only between onViewCreated and onDestroyView, while cached data and
 * adapters live as long as the retained instance, so both onViewCreated and onResume redraw from
 * the cache before fresh data arrives.
 */
package com.mivetix.android.framework.account.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Selection
import android.text.SpannableString
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.card.MaterialCardView
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.account.adapter.AccountValuesAdapter
import com.mivetix.android.framework.account.adapter.PaymentCardsAdapter
import com.mivetix.android.framework.account.adapter.ServicesAdapter
import com.mivetix.android.framework.account.extension.toVariationColor
import com.mivetix.android.framework.account.extension.toVariationDrawable
import com.mivetix.android.framework.account.model.AccountData
import com.mivetix.android.framework.account.model.AccountOverview
import com.mivetix.android.framework.account.model.AccountValue
import com.mivetix.android.framework.account.model.BuyingPowerDetail
import com.mivetix.android.framework.account.model.CryptoCurrencyTotalValue
import com.mivetix.android.framework.account.model.LombardLoan
import com.mivetix.android.framework.account.model.LombardLoanStatus
import com.mivetix.android.framework.account.model.QueryName
import com.mivetix.android.framework.account.model.Service
import com.mivetix.android.framework.account.model.TradingPackages
import com.mivetix.android.framework.account.network.AccountServices
import com.mivetix.android.framework.config.WhiteLabel
import com.mivetix.android.framework.helper.MenuColorHelper
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.interfaces.AutoRefreshListener
import com.mivetix.android.framework.manager.AutoRefreshManager
import com.mivetix.android.framework.manager.StatusBarManager
import com.mivetix.android.framework.model.ClientRole
import com.mivetix.android.framework.model.CryptoCurrencySection
import com.mivetix.android.framework.model.PaymentCard
import com.mivetix.android.framework.network.Services

import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the adapter click interfaces, the auto-refresh listener and Callback<AccountData>
 * itself, so the adapters, the refresh manager and every enqueued call report back to this one
 * instance.
 */
class AccountOverviewFragment :
    Fragment(),
    View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    AccountValuesAdapter.OnAccountValueClickListener,
    PaymentCardsAdapter.OnPaymentCardClickListener,
    ServicesAdapter.OnServiceClickListener,
    AutoRefreshListener,
    Callback<AccountData> {

    /**
     * Holds the last non-null overview received; a reply without an overview leaves it unchanged,
     * so the header keeps showing the previous figures.
     */
    private var accountOverview: AccountOverview? = null
    private var cryptoCurrencyTotalValue: CryptoCurrencyTotalValue? = null
    private var dailyChange: TextView? = null
    private var dailyChangeCurrency: TextView? = null
    private var iban: TextView? = null
    private var ibanGroup: Group? = null
    private var paymentCards: RecyclerView? = null
    /**
     * Stored as received, with no filtering; updatePaymentCards drops cards without a config type
     * each time it draws.
     */
    private var paymentCardsList: List<PaymentCard>? = null
    private var performance: TextView? = null
    private var performanceCurrency: TextView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var services: Group? = null
    private var totalValue: TextView? = null
    private var totalValueCurrency: TextView? = null

    /**
     * Created once per instance and kept across view recreation because the instance is retained;
     * onDestroyView detaches them from their RecyclerViews and onViewCreated attaches them again.
     */
    private val accountValuesAdapter = AccountValuesAdapter(this)
    private val autoRefreshManager = AutoRefreshManager(this)
    private val paymentCardsAdapter = PaymentCardsAdapter(this)
    private val servicesAdapter = ServicesAdapter(this)
    private val statusBarManager = StatusBarManager()
    /**
     * Registered only between onResume and onPause, and it ignores any other action. A matching
     * broadcast sends a non-auto-refresh request, which also restarts or cancels the auto-refresh
     * timer.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == ACTION_REFRESH_ACCOUNT_OVERVIEW) {
                sendRequest(false)
            }
        }
    }
    /**
     * Updated in place by onResponse rather than replaced, so displayTradingPackages and
     * updateServices always read the latest active packages and pending orders from this single
     * object.
     */
    private val tradingPackages = TradingPackages()

    /**
     * Like the other cached parts, this is only overwritten when a reply actually carries a loan,
     * so a reply that omits it keeps the old value.
     */
    private var lombardLoan: LombardLoan? = null
    private var recommendationNumber: String? = null

    /**
     * Requesting an options menu makes the host call onCreateOptionsMenu, where the accounts item
     * is shown or hidden by client role.
     */
    init {
        // Keep the fragment's state so it isn't reloaded
        setHasOptionsMenu(true)
        retainInstance = true
    }

    /**
     * Hides the item when there is no role or the role is CLIENT_OLD. Otherwise it shows the item
     * and titles it by role: asset manager tools for AM, accounts for CLIENT.
     */
    private fun configureEbankingMenu(item: MenuItem) {
        val role = clientRole
        if (role == null || role == ClientRole.CLIENT_OLD) {
            item.isVisible = false
            return
        }

        val titleId: Int = when (role) {
            ClientRole.AM -> R.string.sq_am_tools
            ClientRole.CLIENT -> R.string.sq_accounts
            // Never reached, because CLIENT_OLD already returned above; the branch exists because
            // a when used as an expression over the enum must cover every value.
            ClientRole.CLIENT_OLD -> return
        }

        item.isVisible = true
        item.setTitle(titleId)
    }

    /**
     * Builds the lombard loan service row, or returns null for a null loan or any status other
     * than MODIFIABLE, MODIFICATION_PENDING and NO_LOAN. A modifiable or pending loan shows its
     * granted amount in the consolidation currency. NO_LOAN shows a prompt text with no currency,
     * which depends on whether the contract is signed.
     */
    private fun createLombardLoanServiceRow(lombardLoan: LombardLoan?): Service? {
        lombardLoan ?: return null

        val amount: String?
        val currency: String?
        when (lombardLoan.status) {
            LombardLoanStatus.MODIFIABLE, LombardLoanStatus.MODIFICATION_PENDING -> {
                amount = lombardLoan.amountGranted
                currency = lombardLoan.consolidationCurrency
            }

            LombardLoanStatus.NO_LOAN -> {
                amount = getString(
                    if (lombardLoan.signedContract) R.string.sq_lombard_loan_request_loan
                    else R.string.sq_lombard_loan_contract_not_signed
                )
                currency = null
            }

            else -> return null
        }

        return Service(
            id = Service.Id.LOMBARD_LOAN,
            icon = R.drawable.sq_ic_lombard_loan,
            label = R.string.sq_lombard_loan,
            value = amount,
            currency = currency
        )
    }

    /**
     * Opens the buying power dialog only when the overview, its buying power details and its
     * currency are all present; otherwise the click does nothing.
     */
    private fun displayBuyingPower() {
        val accountOverview = this.accountOverview ?: return
        val buyingPowerDetail = accountOverview.buyingPowerDetails ?: return
        val currency = this.accountOverview?.currency ?: return

        // DialogFragment.show commits a transaction, which throws IllegalStateException once the
        // state is saved; the dialog is then skipped and only logged. The "buying_power" tag must
        // match the lookup in updateBuyingPowerFragment so that later replies can refresh the open
        // dialog.
        try {
            BuyingPowerFragment.newInstance(buyingPowerDetail, currency)
                .show(childFragmentManager, "buying_power")
        } catch (e: IllegalStateException) {
            Log.d("AccountOverviewFragment", "Unable to display the Buying Power", e)
        }
    }

    /**
     * Without a role nothing happens. Otherwise displayAccountOverview is registered as the resume
     * action before navigating by role. For CLIENT_OLD the resume action is still set, but no
     * navigation follows.
     */
    private fun displayEbanking() {
        val role = clientRole ?: return

        val mivetix = Mivetix.getInstance()
        mivetix.setResumeAction(mivetix::displayAccountOverview)
        when (role) {
            ClientRole.AM -> mivetix.displayAssetManagerTools()
            ClientRole.CLIENT -> mivetix.displayEbanking()
            ClientRole.CLIENT_OLD -> return
        }
    }

    /**
     * Three outcomes: with no loan and a signed contract it starts the request screen, with no
     * loan and no signed contract it shows the disclaimer dialog, and for any other status it
     * shows the loan details dialog.
     */
    private fun displayLombardLoan() {
        val lombardLoan = this.lombardLoan ?: return

        if (lombardLoan.status === LombardLoanStatus.NO_LOAN) {
            if (lombardLoan.signedContract) {
                val fragment = LombardLoanRequestFragment.newInstance(null)
                Mivetix.getInstance().startFragment(0, fragment, null)
            } else {
                LombardLoanDisclaimerFragment.newInstance()
                    .show(childFragmentManager, "lombard_loan_disclaimer")
            }
        } else {
            LombardLoanFragment.newInstance(lombardLoan)
                .show(childFragmentManager, "lombard_loan")
        }
    }

    /**
     * A null or blank number makes the click do nothing; otherwise the dialog receives the number
     * unchanged.
     */
    private fun displayRecommendationNumber() {
        val sponsorNumber = recommendationNumber?.takeIf { it.isNotBlank() } ?: return
        RecommendationNumberFragment.newInstance(sponsorNumber)
            .show(childFragmentManager, "recommendation_number")
    }

    /**
     * An empty holder opens nothing; the flat fee row is only listed when the holder reports flat
     * trades or trading credit anyway.
     */
    private fun displayTradingPackages() {
        if (tradingPackages.isEmpty()) {
            return
        }
        TradingPackageFragment.newInstance(tradingPackages)
            .show(childFragmentManager, "trading_packages")
    }

    /**
     * The warning argument is a string resource id used as the message. Without an attached
     * context no dialog is built.
     */
    private fun displayWarning(warning: Int) {
        val context = context
        if (context != null) {
            androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle(R.string.sq_attention)
                .setMessage(warning)
                .setPositiveButton(R.string.sq_ok, null)
                .show()
        }
    }

    /**
     * Null whenever the registered callbacks are not a Mivetix.Callbacks2.
     */
    private val clientRole: ClientRole?
        get() = (Mivetix.getInstance().callbacks as? Mivetix.Callbacks2)?.clientRole

    /**
     * Tells the auto-refresh manager whether this request comes from a timer tick, starts or
     * cancels the timer according to the framework setting, then builds the query list. The
     * accountOverview query is always present and the rest depend on WhiteLabel flags. For
     * example, with only cryptoCurrencies and lombardLoan enabled, the list is accountOverview,
     * cryptoCurrencyTotalValue and lombardLoan.
     */
    private fun sendRequest(autoRefresh: Boolean) {
        autoRefreshManager.notifyRequestOfAutoRefresh(context, autoRefresh)

        // Auto-refresh
        if (Mivetix.getInstance().useAutoRefresh()) {
            autoRefreshManager.start()
        } else {
            autoRefreshManager.cancel()
        }

        // Do the queries
        val list = mutableListOf(QueryName.accountOverview)
        if (WhiteLabel.getInstance().cryptoCurrencies) {
            list.add(QueryName.cryptoCurrencyTotalValue)
        }
        // Flat fee trades need two queries, whose results fill the active packages and the pending
        // orders of tradingPackages.
        if (WhiteLabel.getInstance().flatFeeTrades) {
            list.add(QueryName.activeTradingPackages)
            list.add(QueryName.tradingPackagePendingOrders)
        }
        if (WhiteLabel.getInstance().lombardLoan) {
            list.add(QueryName.lombardLoan)
        }
        if (WhiteLabel.getInstance().paymentCards) {
            list.add(QueryName.paymentCards)
        }
        if (WhiteLabel.getInstance().sponsorNumber) {
            list.add(QueryName.recommendationNumber)
        }

        // The list is spread into the vararg parameter, and the call is enqueued with this
        // fragment as callback, so the result arrives in onResponse or onFailure.
        Services.account(AccountServices::class.java)
            .queryResource(autoRefresh, *list.toTypedArray())
            .enqueue(this)
    }

    /**
     * Redraws the header from one overview. Each view field is null-checked, so before
     * onViewCreated or after onDestroyView these steps are skipped and only the buying power
     * dialog update can still run.
     */
    private fun updateAccountData(overview: AccountOverview) {
        val currency = overview.currency

        // Daily change
        val dailyChangeColor = overview.dailyChangeValue.toVariationColor()
        val dailyChangeDrawable =
            overview.dailyChangeValue.toVariationDrawable()

        // Performance
        val performanceColor = overview.performanceValue.toVariationColor()
        val performanceDrawable =
            overview.performanceValue.toVariationDrawable()

        dailyChange?.let {
            // The !! means a missing drawable resource throws instead of drawing an untinted view.
            val drawable = ContextCompat.getDrawable(it.context, dailyChangeDrawable)!!
            androidx.core.graphics.drawable.DrawableCompat.setTint(
                drawable, ContextCompat.getColor(it.context, dailyChangeColor)
            )

            // Relative placement puts the arrow on the leading side, which is the right side in
            // right-to-left layouts.
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            it.text = overview.dailyChange
        }

        dailyChangeCurrency?.text = currency

        iban?.let {
            // Wrapping the IBAN in a SpannableString lets the long-press handler below cast the
            // text and select all of it.
            it.text = SpannableString(overview.iban)
            it.setTextIsSelectable(true)
            it.setOnLongClickListener { v: View? ->
                // Select the IBAN so the user is able to copy it
                (it.text as? SpannableString)?.let(Selection::selectAll)
                // Returning false leaves the long press unconsumed, so the default handling of
                // selectable text still runs after the selection.
                false
            }
        }

        // INVISIBLE rather than GONE keeps the space of the group's views when there is no IBAN,
        // so the rest of the layout does not shift.
        ibanGroup?.visibility = if (!overview.iban.isNullOrBlank()) View.VISIBLE else View.INVISIBLE

        performance?.let {
            val drawable = ContextCompat.getDrawable(it.context, performanceDrawable)!!
            androidx.core.graphics.drawable.DrawableCompat.setTint(
                drawable, ContextCompat.getColor(it.context, performanceColor)
            )

            it.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            it.text = overview.performance
        }
        performanceCurrency?.text = currency

        totalValue?.text = overview.total
        totalValueCurrency?.text = currency

        // BuyingPower
        updateBuyingPowerFragment(overview.buyingPowerDetails, currency)
    }

    /**
     * Builds the account value rows in a fixed order: cash and assets always, then crypto, margin
     * and buying power when they apply. A null overview still yields cash and assets rows with
     * empty values and an empty currency.
     */
    private fun updateAccountValues(
        accountOverview: AccountOverview?,
        cryptoCurrencyTotalValue: CryptoCurrencyTotalValue?
    ) {
        // Currency might be null, so fall back to an empty string
        val currency = accountOverview?.currency ?: ""
        // Zero means the row has no warning. For example, negativeAmount true with crypto
        // disabled, no margin and a buying power total of "1,000" gives three rows: CASH with
        // sq_cash_warning, ASSETS and BUYING_POWER.
        val warning = if (accountOverview != null && accountOverview.negativeAmount) {
            R.string.sq_cash_warning
        } else {
            0
        }
        val buyingPower = accountOverview?.buyingPower?.total
        val values = mutableListOf<AccountValue>()
        values.add(
            AccountValue(
                id = AccountValue.Id.CASH,
                icon = R.drawable.sq_ic_cash,
                label = R.string.sq_cash,
                value = accountOverview?.cash ?: "",
                currency = currency,
                warning = warning
            )
        )
        values.add(
            AccountValue(
                id = AccountValue.Id.ASSETS,
                icon = R.drawable.sq_ic_assets,
                label = R.string.sq_assets,
                value = accountOverview?.securities ?: "",
                currency = currency
            )
        )

        // Add cryptocurrency total value
        if (WhiteLabel.getInstance().cryptoCurrencies) {
            // The crypto row uses the crypto total's own currency, not the overview currency, and
            // shows empty text until a crypto value has arrived.
            values.add(
                AccountValue(
                    id = AccountValue.Id.CRYPTOCURRENCIES,
                    icon = R.drawable.sq_ic_cryptocurrencies,
                    label = R.string.sq_cryptocurrencies,
                    value = cryptoCurrencyTotalValue?.totalText ?: "",
                    currency = cryptoCurrencyTotalValue?.currency ?: ""
                )
            )
        }
        // Comparing with true also covers a null overview, which adds no margin row.
        if (accountOverview?.shouldDisplayMargin() == true) {
            values.add(
                AccountValue(
                    id = AccountValue.Id.MARGIN_USED,
                    icon = R.drawable.sq_ic_margin,
                    label = R.string.sq_margin_used,
                    value = accountOverview.buyingPower?.totalMargins ?: "",
                    currency = currency
                )
            )
        }
        // The buying power row appears only when the total is non-empty, so the BUYING_POWER click
        // in onAccountValueClick only happens in that case.
        if (!buyingPower.isNullOrEmpty()) {
            values.add(
                AccountValue(
                    id = AccountValue.Id.BUYING_POWER,
                    icon = R.drawable.sq_ic_buying_power,
                    label = R.string.sq_buying_power,
                    value = buyingPower,
                    currency = currency
                )
            )
        }

        // Update the list
        accountValuesAdapter.submitList(values)
    }

    /**
     * Refreshes an already open buying power dialog with new details. The isAdded check comes
     * first, because childFragmentManager throws when the fragment is not attached.
     */
    private fun updateBuyingPowerFragment(buyingPower: BuyingPowerDetail?, currency: String?) {
        if (!isAdded) {
            return
        }

        val buyingPowerFragment =
            childFragmentManager.findFragmentByTag("buying_power") as? BuyingPowerFragment
        // When no dialog is open the arguments are never evaluated. When details or currency are
        // null the method returns without updating, and the dialog keeps its older figures.
        buyingPowerFragment?.updateBuyingPowerDetail(buyingPower ?: return, currency ?: return)
    }

    /**
     * The previous item count is read before the new list is submitted. Cards with a null
     * cardConfigType are dropped and a null list counts as empty.
     */
    private fun updatePaymentCards(paymentCards: List<PaymentCard>?) {
        val previousListSize = paymentCardsAdapter.itemCount
        val paymentCardsTmp = (paymentCards ?: emptyList()).filter {
            it.cardConfigType != null
        }

        // Update the list
        paymentCardsAdapter.submitList(paymentCardsTmp)

        // Reset scroll position
        if (previousListSize <= 1) {
            // Jumps back to the first card only when the old list had zero or one item; otherwise
            // the current scroll position is left alone.
            this.paymentCards?.scrollToPosition(0)
        }
    }

    /**
     * Builds the service rows in order: documents, payments, flat fee trades, lombard loan and
     * recommendation number, each gated by its WhiteLabel flag and the data it needs.
     */
    private fun updateServices(
        tradingPackages: TradingPackages,
        lombardLoan: LombardLoan?,
        recommendationNumber: String?
    ) {
        val list = ArrayList<Service>()
        if (WhiteLabel.getInstance().mailbox) {
            list.add(
                Service(
                    id = Service.Id.DOCUMENTS,
                    icon = R.drawable.sq_ic_documents,
                    label = R.string.sq_documents
                )
            )
        }
        if (WhiteLabel.getInstance().payments) {
            list.add(
                Service(
                    id = Service.Id.PAYMENTS,
                    icon = R.drawable.sq_ic_payments,
                    label = R.string.sq_payments
                )
            )
        }
        if (WhiteLabel.getInstance().flatFeeTrades) {
            val hasFlatTrades = tradingPackages.hasFlatTrades()
            val hasTradingCredit = tradingPackages.hasTradingCredit()
            // The flat fee row needs the flag plus either flat trades or trading credit; an
            // enabled flag with neither adds nothing.
            if (hasFlatTrades || hasTradingCredit) {
                list.add(
                    Service(
                        id = Service.Id.FLAT_FEE_TRADES,
                        icon = R.drawable.sq_ic_flat_fee_trades,
                        label = R.string.sq_trading_package_flat_trades
                    )
                )
            }
        }

        // Requires a known status other than INVALID, and createLombardLoanServiceRow can still
        // return null for the remaining statuses it does not list, in which case no row is added.
        if (WhiteLabel.getInstance().lombardLoan && lombardLoan?.status != null && lombardLoan.status !== LombardLoanStatus.INVALID) {
            createLombardLoanServiceRow(lombardLoan)?.let(list::add)
        }

        if (WhiteLabel.getInstance().sponsorNumber && !recommendationNumber.isNullOrBlank()) {
            list.add(
                Service(
                    id = Service.Id.RECOMMENDATION_NUMBER,
                    icon = R.drawable.sq_ic_recommendation_number,
                    label = R.string.sq_recommendation_number_promo
                )
            )
        }

        // An empty list hides the whole group without submitting, so the adapter keeps whatever
        // list it held before.
        if (list.isEmpty()) {
            services?.visibility = View.GONE
        } else {
            // Update the list
            servicesAdapter.submitList(list)
            services?.visibility = View.VISIBLE
        }
    }

    /**
     * MARGIN_USED rows and any other ids fall through to the empty branch, so clicking them does
     * nothing.
     */
    override fun onAccountValueClick(accountValue: AccountValue) {
        when (accountValue.id) {
            AccountValue.Id.ASSETS -> Mivetix.getInstance().displayAssetsList()
            AccountValue.Id.BUYING_POWER -> displayBuyingPower()
            AccountValue.Id.CASH -> Mivetix.getInstance().displayAccountsList()
            AccountValue.Id.CRYPTOCURRENCIES -> Mivetix.getInstance()
                .displayCryptoCurrencies(CryptoCurrencySection.BALANCE)

            else -> {
                // Nothing to do
            }
        }
    }

    /**
     * Only cash rows carry a warning, and their resource id is passed on as the dialog message.
     */
    override fun onAccountWarningClick(accountValue: AccountValue) {
        when (accountValue.id) {
            AccountValue.Id.CASH -> displayWarning(accountValue.warning)
            else -> {
                // Nothing to do
            }
        }
    }

    /**
     * Casts the activity to AppCompatActivity, so the host must be one or this throws
     * ClassCastException. It then sets the title, turns off home-as-up and starts the status bar
     * manager.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.sq_account_overview)

        // Set the actions to display or not in the home
        Mivetix.getInstance().displayHomeAsUp(activity, false)

        // Status bar manager
        statusBarManager.onCreateView(activity)
    }

    override fun onApplyForACardClick() {
        Mivetix.getInstance().displayPaymentCardForm()
    }

    /**
     * Passes true so that the manager and the query call both know this request comes from a timer
     * tick.
     */
    override fun onAutoRefresh() {
        sendRequest(true)
    }

    /**
     * Only the open orders and transactions cards are registered with this listener, in
     * onViewCreated; any other id is ignored.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.open_orders_card) {
            Mivetix.getInstance().displayOrdersList()
        } else if (id == R.id.transactions_card) {
            Mivetix.getInstance().displayTransactionsHistory()
        }
    }

    /**
     * The accounts item may be missing from the inflated menu and is then skipped. Colouring runs
     * last so that it also covers the retitled item.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.sq_account_overview, menu)

        // Handles Accounts menu
        val item = menu.findItem(R.id.menu_accounts)

        if (item != null) {
            configureEbankingMenu(item)
        }

        MenuColorHelper.colorMenu(activity, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_account_overview, container, false)
    }

    /**
     * The refresh manager is torn down in onDestroy rather than onDestroyView because, with a
     * retained instance, it outlives each view.
     */
    override fun onDestroy() {
        autoRefreshManager.onDestroy()
        super.onDestroy()
    }

    /**
     * Detaches the retained adapters so they do not keep the old RecyclerViews, and nulls every
     * view field so the null-checked updates skip drawing until the next onViewCreated.
     */
    override fun onDestroyView() {
        view?.findViewById<RecyclerView>(R.id.account_values)?.adapter = null
        view?.findViewById<RecyclerView>(R.id.services)?.adapter = null
        paymentCards?.adapter = null
        dailyChange = null
        dailyChangeCurrency = null
        refreshLayout = null
        iban = null
        ibanGroup = null
        paymentCards = null
        performance = null
        performanceCurrency = null
        services = null
        totalValue = null
        totalValueCurrency = null

        // Status bar manager
        statusBarManager.onDestroyView()

        super.onDestroyView()
    }

    /**
     * Stops the spinner before handing the error to the shared helper, so a failed request does
     * not leave the spinner showing.
     */
    override fun onFailure(call: retrofit2.Call<AccountData>, t: Throwable) {
        refreshLayout?.isRefreshing = false
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_accounts) {
            displayEbanking()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Mirrors onResume: the timer is cancelled and the receiver unregistered, so no request starts
     * while the fragment is paused.
     */
    override fun onPause() {
        autoRefreshManager.cancel()

        context?.let {
            // Remove the broadcast receiver
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(receiver)
        }

        super.onPause()
    }

    override fun onPaymentCardClick(paymentCard: PaymentCard) {
        Mivetix.getInstance().displayPaymentCard(paymentCard)
    }

    override fun onRefresh() {
        sendRequest(false)
    }

    /**
     * A reply that arrives after detach is dropped entirely, including its data, so the cached
     * fields are not updated from it.
     */
    override fun onResponse(call: retrofit2.Call<AccountData>, response: Response<AccountData>) {
        if (!isAdded) {
            return
        }

        refreshLayout?.isRefreshing = false
        if (response.isSuccessful()) {
            // Set the last update time information
            statusBarManager.refreshLastUpdateTime()

            // A successful reply with no body stops after the spinner is hidden and the update
            // time is set, and redraws nothing.
            val data = response.body() ?: return

            // Merges the reply into the cache field by field: every part that is null or absent
            // keeps its previous value, and only the first crypto total entry is kept.
            val accountOverview = data.accountOverview
            if (accountOverview != null) {
                this.accountOverview = accountOverview
            }

            data.activeTradingPackages?.let { tradingPackages.activePackages = it }
            data.tradingPackagePendingOrders?.let { tradingPackages.pendingOrders = it }
            data.cryptoCurrencyTotalValue?.firstOrNull()?.let { this.cryptoCurrencyTotalValue = it }
            data.lombardLoan?.let { this.lombardLoan = it }
            data.paymentCards?.let { this.paymentCardsList = it }
            data.recommendationNumber?.let { this.recommendationNumber = it }

            // Update the data
            this.accountOverview?.let(::updateAccountData)

            // Update the other data
            updateAccountValues(this.accountOverview, this.cryptoCurrencyTotalValue)
            updatePaymentCards(paymentCardsList)
            updateServices(tradingPackages, lombardLoan, recommendationNumber)
        } else {
            // Non-success replies go to the shared error handler along with the call and this
            // callback.
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
        }
    }

    /**
     * Registers the receiver, shows the spinner, sends a request and then at once redraws from the
     * cached fields, so retained data stays visible while the request is pending.
     */
    override fun onResume() {
        super.onResume()

        // Create filter for the broadcastReceiver
        context?.let {
            val intentFilter = IntentFilter(ACTION_REFRESH_ACCOUNT_OVERVIEW)
            // Set up the receiver
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(it)
                .registerReceiver(receiver, intentFilter)
        }

        refreshLayout?.isRefreshing = true
        sendRequest(false)

        // Might have been loaded from the state, so display it
        accountOverview?.let(::updateAccountData)

        updateAccountValues(accountOverview, cryptoCurrencyTotalValue)
        // Payment cards are only redrawn when a list was cached; the other sections redraw even
        // with no data.
        paymentCardsList?.let(::updatePaymentCards)
        updateServices(tradingPackages, lombardLoan, recommendationNumber)
    }

    /**
     * Each service row id maps either to a dialog shown in this fragment or to a navigation call
     * on the framework singleton.
     */
    override fun onServiceClick(service: Service) {
        when (service.id) {
            Service.Id.DOCUMENTS -> Mivetix.getInstance().displayMailbox()
            Service.Id.FLAT_FEE_TRADES -> displayTradingPackages()
            Service.Id.LOMBARD_LOAN -> displayLombardLoan()
            Service.Id.PAYMENTS -> Mivetix.getInstance().displayPayments()
            Service.Id.RECOMMENDATION_NUMBER -> displayRecommendationNumber()
        }
    }

    /**
     * Binds the view fields first, because updateAccountData and updateServices read them, then
     * draws the cached data before wiring the lists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dailyChange = view.findViewById(R.id.daily_change)
        dailyChangeCurrency = view.findViewById(R.id.daily_change_currency)
        iban = view.findViewById(R.id.iban)
        ibanGroup = view.findViewById(R.id.iban_group)
        paymentCards = view.findViewById(R.id.payment_cards)
        performance = view.findViewById(R.id.performance)
        performanceCurrency = view.findViewById(R.id.performance_currency)
        services = view.findViewById(R.id.services_group)
        totalValue = view.findViewById(R.id.total_value)
        totalValueCurrency = view.findViewById(R.id.total_value_currency)

        // Refresh layout
        refreshLayout = view.findViewById(R.id.refresh)
        refreshLayout?.let {
            // SwipeRefreshLayout
            it.setColorSchemeResources(R.color.sq_refresh_layout)
            it.setOnRefreshListener(this)
        }

        // Rotate screen info
        (view.findViewById<View>(R.id.rotate_info) as? TextView)?.let {
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(it, R.drawable.sq_ic_rotate_device, 0, 0, 0)
        }

        // Update the data
        accountOverview?.let(::updateAccountData)

        // Account values
        updateAccountValues(accountOverview, cryptoCurrencyTotalValue)

        view.findViewById<RecyclerView>(R.id.account_values).apply {
            adapter = accountValuesAdapter
            // A zero change duration stops refreshed rows from cross-fading when a new list is
            // submitted on each reply.
            itemAnimator?.changeDuration = 0L
            layoutManager = LinearLayoutManager(context)
        }

        // Global orders & transactions buttons
        view.findViewById<MaterialCardView>(R.id.open_orders_card).setOnClickListener(this)
        view.findViewById<MaterialCardView>(R.id.transactions_card).setOnClickListener(this)

        // Payment cards
        val paymentCardsGroup = view.findViewById<Group>(R.id.payment_cards_group)
        // The card list gets an adapter and a horizontal layout only when the feature is enabled;
        // otherwise the whole group is hidden and the list stays unwired.
        if (WhiteLabel.getInstance().paymentCards) {
            paymentCards?.let { paymentCards ->
                paymentCards.adapter = paymentCardsAdapter
                paymentCards.layoutManager =
                    LinearLayoutManager(paymentCards.context, RecyclerView.HORIZONTAL, false)
            }
            paymentCardsGroup.visibility = View.VISIBLE
        } else {
            paymentCardsGroup.visibility = View.GONE
        }

        // Services
        updateServices(tradingPackages, lombardLoan, recommendationNumber)
        view.findViewById<RecyclerView>(R.id.services).let { services ->
            services.adapter = servicesAdapter
            services.layoutManager = LinearLayoutManager(services.context)
        }
    }

    companion object {
        /**
         * The same action string is used by the filter registered in onResume and by the check in
         * the receiver, so a sender must broadcast it through LocalBroadcastManager for a refresh
         * to happen.
         */
        const val ACTION_REFRESH_ACCOUNT_OVERVIEW =
            "com.mivetix.android.framework.intent.refresh_account_overview"
    }
}
