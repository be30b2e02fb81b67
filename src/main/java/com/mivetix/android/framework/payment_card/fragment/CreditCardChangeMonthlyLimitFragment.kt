/*
 * Credit-card version of the limit sheet, changing the monthly limit with the CREDIT_LIMIT_UPDATE
 * action. newInstance packs the card and a transaction overview into arguments. The monthly check
 * runs on creation. Once it succeeds, the form is filled from that overview, showing current
 * limit, spent amount and their currencies. Tapping update parses the typed amount and starts
 * validation, while toggleProgress swaps the button for a spinner.
 */
package com.mivetix.android.framework.payment_card.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import com.google.android.material.textfield.TextInputEditText
import com.mivetix.android.framework.R
import com.mivetix.android.framework.model.PaymentCard
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.payment_card.model.CardTransactionOverview
import com.mivetix.android.framework.payment_card.model.ChangeLimitRequest
import com.mivetix.android.framework.payment_card.network.PaymentCardServices

class CreditCardChangeMonthlyLimitFragment : CardLimitUpdateFragment() {

    companion object {
        private val EXTRA_CARD_TRANSACTION_OVERVIEW = "com.mivetix.android.framework.extra.card_transaction_overview"

        /**
         * Both extras must be present, because card and cardTransactionOverview are read from
         * arguments and cast without null checks.
         */
        fun newInstance(card: PaymentCard, cardTransactionOverview: CardTransactionOverview) = CreditCardChangeMonthlyLimitFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_CARD_TRANSACTION_OVERVIEW, cardTransactionOverview)
                putSerializable(EXTRA_PAYMENT_CARD, card)
            }
        }
    }

    override val changeLimitAction = ChangeLimitRequest.Action.CREDIT_LIMIT_UPDATE

    private var currentLimit: TextView? = null
    private var currentLimitCurrency: TextView? = null
    private var newLimit: TextInputEditText? = null
    private var newLimitCurrency: TextView? = null
    private var spentLimit: TextView? = null
    private var spentLimitCurrency: TextView? = null
    private var updateLoading: ProgressBar? = null

    /**
     * Read lazily on first display; the values shown come from here, not from the check response.
     */
    private val cardTransactionOverview: CardTransactionOverview by lazy { arguments!!.getSerializable(EXTRA_CARD_TRANSACTION_OVERVIEW) as CardTransactionOverview }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.sq_fragment_credit_card_change_monthly_limit, container, false)

    /**
     * Drops view references when the view goes away; displayLimitUpdateForm and toggleProgress may
     * still run from a late network answer and touch views only through null-safe calls.
     */
    override fun onDestroyView() {
        currentLimit = null
        currentLimitCurrency = null
        newLimit = null
        newLimitCurrency = null
        spentLimit = null
        spentLimitCurrency = null
        updateLoading = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        currentLimit = view.findViewById(R.id.current_limit)
        currentLimitCurrency = view.findViewById(R.id.current_limit_currency)
        newLimit = view.findViewById(R.id.new_limit)
        newLimitCurrency = view.findViewById(R.id.new_limit_currency)
        spentLimit = view.findViewById(R.id.spent_amount)
        spentLimitCurrency = view.findViewById(R.id.spent_amount_currency)
        // Setting submit also registers this fragment as the button's click listener.
        submit = view.findViewById(R.id.update)
        updateLoading = view.findViewById(R.id.update_loading)
    }

    override fun toggleProgress(isLoading: Boolean) {
        super.toggleProgress(isLoading)
        // Opposite of the button: while loading, the spinner shows and the button is hidden.
        updateLoading?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun checkLimitUpdateIsPossible(cardId: Long) {
        // Success leads to displayLimitUpdateForm only if this endpoint's URL contains one of the
        // check paths onResponse looks for.
        Services.account(PaymentCardServices::class.java).checkMonthlyLimitUpdate(cardId).enqueue(this)
    }

    override fun displayLimitUpdateForm(cardId: Long) {
        // cardId is not used here; a null limit or spent amount leaves the matching fields empty.
        val limit = cardTransactionOverview.monthlyLimit
        val spent = cardTransactionOverview.spentAmount
        currentLimit?.text = limit?.text
        currentLimitCurrency?.text = limit?.currency
        // The new amount is shown in the current limit's currency.
        newLimitCurrency?.text = limit?.currency
        spentLimit?.text = spent?.text
        spentLimitCurrency?.text = spent?.currency
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.update -> {
                newLimit?.let {
                    // Blank or unparseable input does nothing and shows no message; the request
                    // goes without a debit account name.
                    parseNewLimit(it)?.let { validateNewLimit(it) }
                }
            }
        }
    }

}
