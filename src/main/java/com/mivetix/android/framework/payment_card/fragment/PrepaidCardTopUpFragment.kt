package com.mivetix.android.framework.payment_card.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import com.google.android.material.textfield.TextInputEditText
import com.mivetix.android.framework.R
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.model.PaymentCard
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.payment_card.model.ChangeLimitRequest
import com.mivetix.android.framework.payment_card.model.TopUp
import com.mivetix.android.framework.payment_card.network.PaymentCardServices

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads money onto a prepaid card from one of the client's accounts. Once the server says a top-up
 * is possible, the form shows the card's current and open amounts, the accounts to debit and the
 * fee schedule; the amount then goes through the same validate and submit steps as a limit change.
 */
class PrepaidCardTopUpFragment : CardLimitUpdateFragment() {

    companion object {
        fun newInstance(card: PaymentCard) = PrepaidCardTopUpFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_PAYMENT_CARD, card)
            }
        }
    }

    override val changeLimitAction = ChangeLimitRequest.Action.TOP_UP

    private var currentAmount: TextView? = null
    private var currentAmountCurrency: TextView? = null
    private var debitAccount: Spinner? = null
    private var feeSchedule: TextView? = null
    private var newAmount: TextInputEditText? = null
    private var newAmountCurrency: TextView? = null
    private var openAmount: TextView? = null
    private var openAmountCurrency: TextView? = null
    private var topUp: TopUp? = null
    private var updateLoading: ProgressBar? = null

    private val topUpCallback = object : Callback<TopUp> {
        override fun onFailure(call: Call<TopUp>, t: Throwable) {
            NetworkRequestHelper.getInstance().handleFailure(context, t)
        }

        override fun onResponse(call: Call<TopUp>, response: Response<TopUp>) {
            if (response.isSuccessful) {
                response.body()?.let { displayTopUp(it) }
            } else {
                NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
            }
        }
    }

    private fun displayTopUp(topUp: TopUp) {
        this.topUp = topUp
        val limits = topUp.cardLimitData
        currentAmount?.text = limits.currentAmount.toPlainString()
        currentAmountCurrency?.text = limits.currency
        openAmount?.text = limits.openAmount.toPlainString()
        openAmountCurrency?.text = limits.currency
        newAmountCurrency?.text = limits.currency
        feeSchedule?.text = topUp.feeScheduleText
        debitAccount?.let {
            it.adapter = ArrayAdapter(it.context, android.R.layout.simple_list_item_1,
                topUp.debitAccounts.map { account -> "${account.accountName} ${account.amount.toPlainString()} ${account.currency}" })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.sq_fragment_prepaid_card_top_up, container, false)

    override fun onDestroyView() {
        currentAmount = null
        currentAmountCurrency = null
        debitAccount = null
        feeSchedule = null
        newAmount = null
        newAmountCurrency = null
        openAmount = null
        openAmountCurrency = null
        updateLoading = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        currentAmount = view.findViewById(R.id.current_limit)
        currentAmountCurrency = view.findViewById(R.id.current_limit_currency)
        debitAccount = view.findViewById(R.id.debit_account)
        feeSchedule = view.findViewById(R.id.fee_schedule)
        newAmount = view.findViewById(R.id.new_limit)
        newAmountCurrency = view.findViewById(R.id.new_limit_currency)
        openAmount = view.findViewById(R.id.spent_amount)
        openAmountCurrency = view.findViewById(R.id.spent_amount_currency)
        submit = view.findViewById(R.id.update)
        updateLoading = view.findViewById(R.id.update_loading)
        topUp?.let { displayTopUp(it) }
    }

    override fun toggleProgress(isLoading: Boolean) {
        super.toggleProgress(isLoading)
        updateLoading?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun checkLimitUpdateIsPossible(cardId: Long) {
        Services.account(PaymentCardServices::class.java).checkTopUpUpdate(cardId).enqueue(this)
    }

    override fun displayLimitUpdateForm(cardId: Long) {
        Services.account(PaymentCardServices::class.java).getTopUpInformation(cardId).enqueue(topUpCallback)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.update -> newAmount?.let { editText ->
                // The account chosen in the list is sent by name; without accounts none is sent.
                val account = topUp?.debitAccounts?.getOrNull(debitAccount?.selectedItemPosition ?: -1)
                parseNewLimit(editText)?.let { validateNewLimit(it, account?.accountName) }
            }
        }
    }
}
