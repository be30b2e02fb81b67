/*
 * Shows one robo-advisor portfolio in a half-width bottom sheet. It uses the same pattern as the
 * forex sheet: newInstance stores the PortfolioDetail in the arguments, and onViewCreated reads it
 * back. The rows cover cash, securities, total value, strategy status, risk level and next
 * reallocation date, plus performance and daily change, each as an amount and a percentage. A
 * read-only currency-hedging switch and a divider are shown only when their strategy data is
 * present. Null details leave values null and colors black.
 */
package com.mivetix.android.framework.ebanking.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

import com.mivetix.android.framework.R
import com.mivetix.android.framework.ebanking.extension.variationColorRes
import com.mivetix.android.framework.ebanking.extension.setRowData
import com.mivetix.android.framework.ebanking.extension.toFormattedDate
import com.mivetix.android.framework.ebanking.model.PortfolioDetail

class RoboAdvisorPortfolioDetailFragment : HalfWidthBottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_robo_advisor_portfolio_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The `!!` and the cast throw unless the fragment was created through newInstance with a
        // PortfolioDetail.
        val portfolio = arguments!!.getSerializable(EXTRA_PORTFOLIO) as PortfolioDetail
        val portfolioDetail = portfolio.details

        // Computed once and reused for both the amount row and the percentage row, so the two rows
        // always share one sign color.
        val dailyChangeColor = portfolioDetail?.dailyChange?.variationColorRes ?: R.color.sq_black
        val performanceColor = portfolioDetail?.performance?.variationColorRes ?: R.color.sq_black
        // Resolves the enum's labelRes to text. It stays null if any link in the chain is missing.
        val riskLevel = portfolioDetail?.strategyStatus?.riskLevel?.let { getString(it.labelRes) }
        val strategyStatus = portfolioDetail?.strategyStatus?.strategyStatus?.let { getString(it.labelRes) }
        val currency = portfolioDetail?.currency
        val percent = getString(R.string.sq_percent)

        view.setRowData(R.id.account, R.id.iban, 0, portfolio.getFormattedIban(true), null)
        view.setRowData(R.id.cash_label, R.id.cash, R.id.cash_currency, portfolioDetail?.cashBalance, currency)
        view.setRowData(R.id.securities_label, R.id.securities, R.id.securities_currency, portfolioDetail?.securitiesValue, currency)
        view.setRowData(R.id.total_value_label, R.id.total_value, R.id.total_value_currency, portfolioDetail?.totalValue, currency)
        view.setRowData(R.id.strategy_status_label, R.id.strategy_status, 0, strategyStatus, null)
        view.setRowData(R.id.risk_level_label, R.id.risk_level, 0, riskLevel, null)
        // The date is passed as it is, with no unit view or unit text.
        view.setRowData(R.id.next_reallocation_date_label, R.id.next_reallocation_date, 0, portfolioDetail?.strategyStatus?.nextReallocationDate, null)
        view.setRowData(R.id.performance_label, R.id.performance, R.id.performance_currency, portfolioDetail?.performance, currency, performanceColor)
        // Label id 0: the percentage sits under the performance label and takes the percent string
        // as its unit.
        view.setRowData(0, R.id.performance_percent, R.id.performance_percent_symbol, portfolioDetail?.performancePercentage, percent, performanceColor)
        view.setRowData(R.id.daily_change_label, R.id.daily_change, R.id.daily_change_currency, portfolioDetail?.dailyChange, currency, dailyChangeColor)
        // Same pairing as the performance row: no label of its own and the same color as the daily
        // change amount.
        view.setRowData(0, R.id.daily_change_percent, R.id.daily_change_percent_symbol, portfolioDetail?.dailyChangePercentage, percent, dailyChangeColor)

        val currencyHedging = view.findViewById<SwitchCompat>(R.id.currency_hedging)
        // A null hedging value leaves the switch unchecked. The next lines also disable it and
        // hide it.
        currencyHedging.isChecked = portfolioDetail?.strategyStatus?.currencyHedging ?: false
        // Disabled so the switch only displays the setting and cannot be toggled.
        currencyHedging.isEnabled = false
        currencyHedging.visibility = if (portfolioDetail?.strategyStatus?.currencyHedging == null) View.GONE else View.VISIBLE

        // Tints are set only when the switch is checked. An unchecked switch keeps its theme
        // colors.
        if (currencyHedging.isChecked) {
            val color = ContextCompat.getColor(currencyHedging.context, R.color.sq_switch)
            currencyHedging.thumbTintList = ColorStateList.valueOf(color)
            // track uses the same color at half opacity
            currencyHedging.trackTintList = ColorStateList.valueOf(androidx.core.graphics.ColorUtils.setAlphaComponent(color, 128))
        }

        val divider = view.findViewById<View>(R.id.divider)
        // Tied to strategyStatus as a whole. When strategyStatus is absent, the hedging switch
        // above is hidden as well, because its value comes from strategyStatus.
        divider.visibility = if (portfolioDetail?.strategyStatus == null) View.GONE else View.VISIBLE

        // Runs after the row calls, so this formatted text is what the performance label shows in
        // the end.
        view.findViewById<TextView>(R.id.performance_label).text = getString(R.string.sq_performance_since, portfolioDetail?.performanceDate?.toFormattedDate())
        view.findViewById<TextView>(R.id.title).text = portfolio.name
    }

    companion object {
        private const val EXTRA_PORTFOLIO = "com.mivetix.android.framework.extra.portfolio"

        /**
         * Stores the portfolio under this class's own private EXTRA_PORTFOLIO key, which
         * onViewCreated reads back.
         */
        fun newInstance(portfolio: PortfolioDetail): RoboAdvisorPortfolioDetailFragment {
            val fragment = RoboAdvisorPortfolioDetailFragment()

            val args = Bundle()
            args.putSerializable(EXTRA_PORTFOLIO, portfolio)
            fragment.arguments = args

            return fragment
        }
    }
}
