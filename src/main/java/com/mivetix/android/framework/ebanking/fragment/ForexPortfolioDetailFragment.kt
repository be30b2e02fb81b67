/*
 * Shows one forex portfolio's figures in a half-width bottom sheet. newInstance stores the
 * PortfolioDetail as a Serializable under EXTRA_PORTFOLIO. onViewCreated reads it back and fills
 * the account, platform and money rows through setRowData, then sets the title, the relative
 * last-update text and a used-margin progress bar. A portfolio with null details still opens:
 * values fall back to null, 0 or black, and the progress bar is hidden.
 */
package com.mivetix.android.framework.ebanking.fragment

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.mivetix.android.framework.R
import com.mivetix.android.framework.ebanking.extension.variationColorRes
import com.mivetix.android.framework.ebanking.extension.setRowData
import com.mivetix.android.framework.ebanking.model.PortfolioDetail

class ForexPortfolioDetailFragment : HalfWidthBottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_forex_portfolio_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Needs arguments set by newInstance. The `!!` throws if there are none, and the cast
        // throws if the stored value is not a PortfolioDetail.
        val portfolio = arguments!!.getSerializable(EXTRA_PORTFOLIO) as PortfolioDetail
        val portfolioDetail = portfolio.details

        // The open P&L color comes from the sign-based variation color of openPl. It falls back to
        // black when the details or openPl are missing.
        val variationColor = portfolioDetail?.openPl?.variationColorRes ?: R.color.sq_black
        val currency = portfolioDetail?.currency
        val percent = getString(R.string.sq_percent)

        // The IBAN row has no currency, so it passes 0 for the unit view id and null for the unit.
        view.setRowData(R.id.account, R.id.iban, 0, portfolio.getFormattedIban(true), null)
        view.setRowData(R.id.platform_label, R.id.platform, 0, portfolioDetail?.platform?.toString(), null)
        view.setRowData(R.id.balance_label, R.id.balance, R.id.balance_currency, portfolioDetail?.cashBalance, currency)
        view.setRowData(R.id.open_pnl_label, R.id.open_pnl, R.id.open_pnl_currency, portfolioDetail?.openPl, currency, variationColor)
        view.setRowData(R.id.total_value_label, R.id.total_value, R.id.total_value_currency, portfolioDetail?.totalValue, currency)
        view.setRowData(R.id.available_equity_label, R.id.available_equity, R.id.available_equity_currency, portfolioDetail?.availableEquity, currency)
        view.setRowData(R.id.used_margin_label, R.id.used_margin, R.id.used_margin_currency, portfolioDetail?.usedMargin, currency)
        // Passes 0 as the label id because this row shows the used margin as a percentage under
        // the used-margin label above, with the percent string as its unit.
        view.setRowData(0, R.id.used_margin_percent_value, R.id.used_margin_percent_value_symbol, portfolioDetail?.usedMarginPercentage, percent)

        view.findViewById<TextView>(R.id.title).text = portfolio.name
        val lastUpdate = view.findViewById<TextView>(R.id.last_update)
        // The resolution and flag arguments are all 0. A missing lastUpdate becomes 0L, which is
        // the start of the epoch.
        lastUpdate.text = getString(R.string.sq_last_update, DateUtils.getRelativeDateTimeString(lastUpdate.context, portfolioDetail?.lastUpdate ?: 0L, 0L, 0L, 0))

        val usedMarginPercentage = view.findViewById<ProgressBar>(R.id.used_margin_percent)
        // toInt drops the fraction, so a value of 42.9 fills the bar to 42.
        usedMarginPercentage.progress = portfolioDetail?.usedMarginPercentage?.toInt() ?: 0
        // When the percentage is null the bar is hidden, so its fallback progress of 0 is never
        // shown.
        usedMarginPercentage.visibility = if (portfolioDetail?.usedMarginPercentage == null) View.GONE else View.VISIBLE

        // progressTintList exists only from API 21. Older devices keep the bar's default tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Tints the bar with the portfolio type's colorRes. It falls back to
            // sq_platform_unknown when the type is null.
            usedMarginPercentage.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(usedMarginPercentage.context, portfolio.type?.colorRes ?: R.color.sq_platform_unknown))
        }
    }

    companion object {
        private const val EXTRA_PORTFOLIO = "com.mivetix.android.framework.extra.portfolio"

        /**
         * This is the only place that sets the arguments that onViewCreated requires.
         */
        fun newInstance(portfolio: PortfolioDetail): ForexPortfolioDetailFragment {
            val fragment = ForexPortfolioDetailFragment()

            val args = Bundle()
            args.putSerializable(EXTRA_PORTFOLIO, portfolio)
            fragment.arguments = args

            return fragment
        }
    }
}
