/*
 * Shows a trading portfolio's balances, buying-power breakdown and Lombard loan figures in a
 * bottom sheet. The data comes from a PortfolioDetail that newInstance serializes into the
 * arguments bundle, and the lazy portfolio property reads it back on first use. onViewCreated
 * looks up the collapsible groups into nullable fields, fills each row through setRowData and
 * registers the fragment as click listener on two header layouts. onClick then calls
 * toggleVisibility on those groups, with each flag depending on whether its value is present.
 * onDestroyView clears the fields, so no views are held once the view is gone.
 */
package com.mivetix.android.framework.ebanking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.mivetix.android.framework.R
import com.mivetix.android.framework.ebanking.extension.variationColorRes
import com.mivetix.android.framework.ebanking.extension.setRowData
import com.mivetix.android.framework.ebanking.extension.toFormattedDate
import com.mivetix.android.framework.ebanking.extension.toggleVisibility
import com.mivetix.android.framework.ebanking.model.PortfolioDetail

internal class TradingPortfolioDetailFragment : HalfWidthBottomSheetDialogFragment(), View.OnClickListener {

    /**
     * These fields are set only in onViewCreated and cleared in onDestroyView, so they are null
     * outside the view's lifetime and every use goes through ?.
     */
    private var buyingPowerCashGroup: Group? = null
    private var buyingPowerDetailsGroup: ConstraintLayout? = null
    private var buyingPowerFxBookBlockedMarginGroup: Group? = null
    private var buyingPowerLombardLoanGroup: Group? = null
    private var buyingPowerPreNotesGroup: Group? = null
    private var buyingPowerTotalMarginGroup: Group? = null
    private var lombardLoanPotentialIncreaseGroup: ConstraintLayout? = null

    /**
     * Lazy, so the bundle is read once, on first access; arguments!! throws if the fragment was
     * built without arguments, and the cast fails if the stored value is not a PortfolioDetail.
     */
    private val portfolio: PortfolioDetail by lazy {
        arguments!!.getSerializable(EXTRA_PORTFOLIO) as PortfolioDetail
    }

    /**
     * Each flag is true only when its own value is non-null, while the details group depends on
     * the whole buyingPower object; for example, totalCash set and lombardLoan null gives true to
     * the cash group and false to the Lombard loan group.
     */
    private fun toggleBuyingPower() {
        val buyingPower = portfolio.details?.buyingPower
        buyingPowerCashGroup?.toggleVisibility(buyingPower?.totalCash != null)
        buyingPowerDetailsGroup?.toggleVisibility(buyingPower != null)
        buyingPowerFxBookBlockedMarginGroup?.toggleVisibility(buyingPower?.fxBookBlockedMargin != null)
        buyingPowerLombardLoanGroup?.toggleVisibility(buyingPower?.lombardLoan != null)
        buyingPowerPreNotesGroup?.toggleVisibility(buyingPower?.totalPrenote != null)
        buyingPowerTotalMarginGroup?.toggleVisibility(buyingPower?.totalMargin != null)
    }

    /**
     * The flag is false when either details or lombardLoanPotentialIncrease is null.
     */
    private fun toggleLombardLoanPotentialIncrease() {
        lombardLoanPotentialIncreaseGroup?.toggleVisibility(portfolio.details?.lombardLoanPotentialIncrease != null)
    }

    /**
     * Clicks on any other view id are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.buying_power_group -> toggleBuyingPower()
            R.id.lombard_loan_group -> toggleLombardLoanPotentialIncrease()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_trading_portfolio_detail, container, false)
    }

    /**
     * The fragment instance can outlive its view, so the references are dropped before super tears
     * the view down.
     */
    override fun onDestroyView() {
        buyingPowerCashGroup = null
        buyingPowerDetailsGroup = null
        buyingPowerFxBookBlockedMarginGroup= null
        buyingPowerLombardLoanGroup = null
        buyingPowerPreNotesGroup = null
        buyingPowerTotalMarginGroup = null
        lombardLoanPotentialIncreaseGroup = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val details = portfolio.details
        // A missing details object or a missing value falls back to sq_black rather than a
        // variation colour.
        val variationColorRes = details?.dailyChange?.variationColorRes ?: R.color.sq_black
        val performanceColorRes = details?.performance?.variationColorRes ?: R.color.sq_black
        val currency = details?.currency
        // The percent sign is passed in the currency slot of the percentage row below.
        val percent = getString(R.string.sq_percent)

        buyingPowerCashGroup = view.findViewById(R.id.buying_power_cash_group)
        buyingPowerDetailsGroup = view.findViewById(R.id.buying_power_details_group)
        buyingPowerFxBookBlockedMarginGroup = view.findViewById(R.id.buying_power_fxbook_blocked_margin_group)
        buyingPowerLombardLoanGroup = view.findViewById(R.id.buying_power_lombard_loan_group)
        buyingPowerPreNotesGroup = view.findViewById(R.id.buying_power_pre_notes_group)
        buyingPowerTotalMarginGroup = view.findViewById(R.id.buying_power_total_margin_group)
        lombardLoanPotentialIncreaseGroup = view.findViewById(R.id.lombard_loan_potential_increase_group)

        // Only these two header layouts route clicks to onClick, matching the two ids it handles.
        view.findViewById<ConstraintLayout>(R.id.buying_power_group).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.lombard_loan_group).setOnClickListener(this)

        // The account row passes 0 as its third view id and null instead of a currency.
        view.setRowData(R.id.account, R.id.iban, 0, portfolio.getFormattedIban(true), null)
        view.setRowData(R.id.cash_label, R.id.cash, R.id.cash_currency, details?.cashBalance, currency)
        view.setRowData(R.id.securities_label, R.id.securities, R.id.securities_currency, details?.securitiesValue, currency)
        view.setRowData(R.id.total_value_label, R.id.total_value, R.id.total_value_currency, details?.totalValue, currency)

        view.setRowData(R.id.buying_power_label, R.id.buying_power, R.id.buying_power_currency, details?.buyingPower?.buyingPower, currency)
        view.setRowData(R.id.buying_power_cash_label, R.id.buying_power_cash, R.id.buying_power_cash_currency, details?.buyingPower?.totalCash, currency)
        view.setRowData(R.id.buying_power_total_margin_label, R.id.buying_power_total_margin, R.id.buying_power_total_margin_currency, details?.buyingPower?.totalMargin, currency)
        view.setRowData(R.id.buying_power_lombard_loan_label, R.id.buying_power_lombard_loan, R.id.buying_power_lombard_loan_currency, details?.buyingPower?.lombardLoan, currency)
        view.setRowData(R.id.buying_power_pre_notes_label, R.id.buying_power_pre_notes, R.id.buying_power_pre_notes_currency, details?.buyingPower?.totalPrenote, currency)
        view.setRowData(R.id.buying_power_fxbook_blocked_margin_label, R.id.buying_power_fxbook_blocked_margin, R.id.buying_power_fxbook_blocked_margin_currency, details?.buyingPower?.fxBookBlockedMargin, currency)
        view.setRowData(R.id.lombard_loan_label, R.id.lombard_loan, R.id.lombard_loan_currency, details?.lombardLoan, currency)
        view.setRowData(R.id.lombard_loan_potential_increase_label, R.id.lombard_loan_potential_increase, R.id.lombard_loan_potential_increase_currency, details?.lombardLoanPotentialIncrease, currency)

        // performance and dailyChange tint their value text with the colours resolved above, while
        // the plain amount rows take no colour argument.
        view.setRowData(R.id.performance_label, R.id.performance, R.id.performance_currency, details?.performance, currency, performanceColorRes)
        view.setRowData(R.id.daily_change_label, R.id.daily_change, R.id.daily_change_currency, details?.dailyChange, currency, variationColorRes)
        // The percentage row has no label of its own
        view.setRowData(0, R.id.daily_change_percent, R.id.daily_change_percent_symbol, details?.dailyChangePercentage, percent, variationColorRes)

        // This runs after setRowData has filled performance_label, so the "since" text with the
        // formatted date replaces whatever that call set; moving it above would let setRowData
        // overwrite it.
        view.findViewById<TextView>(R.id.performance_label).text = getString(R.string.sq_performance_since, details?.performanceDate?.toFormattedDate())

        view.findViewById<TextView>(R.id.title).text = portfolio.name
    }

    companion object {

        /**
         * This key is shared by newInstance, which writes the bundle, and the portfolio property,
         * which reads it.
         */
        private const val EXTRA_PORTFOLIO = "com.mivetix.android.framework.extra.portfolio"

        /**
         * Build the fragment through this factory so that the portfolio is in the arguments before
         * the lazy property first reads it.
         */
        fun newInstance(portfolio: PortfolioDetail): TradingPortfolioDetailFragment {
            return TradingPortfolioDetailFragment().also {
                it.arguments = Bundle().apply {
                    putSerializable(EXTRA_PORTFOLIO, portfolio)
                }
            }
        }
    }
}
