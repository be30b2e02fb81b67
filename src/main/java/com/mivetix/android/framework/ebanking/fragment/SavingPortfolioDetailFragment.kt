/*
 * Shows one saving portfolio's balances and performance in a half-width bottom sheet. Callers
 * create it through newInstance, which stores the PortfolioDetail in the arguments bundle.
 * onCreateView inflates the layout, then onViewCreated reads the portfolio back and fills each row
 * with setRowData. Amount rows use the portfolio currency, and both performance rows share one
 * colour.
 */
package com.mivetix.android.framework.ebanking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.mivetix.android.framework.R
import com.mivetix.android.framework.ebanking.extension.variationColorRes
import com.mivetix.android.framework.ebanking.extension.setRowData
import com.mivetix.android.framework.ebanking.extension.toFormattedDate
import com.mivetix.android.framework.ebanking.model.PortfolioDetail

public class SavingPortfolioDetailFragment : HalfWidthBottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):View? {
        return inflater.inflate(R.layout.sq_fragment_saving_portfolio_detail, container, false)
    }

    override fun onViewCreated(view:View, savedInstanceState: Bundle?) {
        // Throws if the fragment was built without newInstance, because arguments is then null or
        // has no portfolio under the key.
        val arg = arguments!!.getSerializable(EXTRA_PORTFOLIO) as PortfolioDetail

        val details = arg.details
        // Falls back to black when details or performance is null, so the amount row and the
        // percent row always get the same colour.
        val variationColor = if (details?.performance != null) details.performance.variationColorRes else R.color.sq_black
        val currency = details?.currency
        val percentString = getString(R.string.sq_percent)

        // A zero id is passed where the row has no currency view, and the IBAN row gets no
        // currency.
        view.setRowData(
                R.id.account, R.id.iban, 0,
                arg.getFormattedIban(true), null )
        view.setRowData(
                R.id.cash_label, R.id.cash, R.id.cash_currency,
                details?.cashBalance, currency)
        view.setRowData(
                R.id.securities_label, R.id.securities, R.id.securities_currency,
                details?.securitiesValue, currency)
        view.setRowData(
                R.id.total_value_label, R.id.total_value, R.id.total_value_currency,
                details?.totalValue, currency)
        view.setRowData(
                R.id.next_reallocation_date_label, R.id.next_reallocation_date, 0,
                details?.strategyStatus?.nextReallocationDate, null )
        view.setRowData(
                R.id.performance_label, R.id.performance, R.id.performance_currency,
                details?.performance, currency, variationColor)
        // This row has no label view, so a zero id is passed, and a percent sign from resources
        // takes the place of the currency.
        view.setRowData(
                0, R.id.performance_percent, R.id.performance_percent_symbol,
                details?.performancePercentage, percentString, variationColor)
        // The divider is shown only when a next reallocation date exists; a portfolio with no
        // strategy status hides it.
        view.findViewById<View>(R.id.divider).visibility = if (details?.strategyStatus?.nextReallocationDate == null) View.GONE else View.VISIBLE
        // Replaces the performance label text with a string that includes the formatted
        // performance date.
        view.findViewById<TextView>(R.id.performance_label).text = getString(R.string.sq_performance_since, details?.performanceDate?.toFormattedDate())
        view.findViewById<TextView>(R.id.title).text = arg.name
    }

    companion object {

        private const val EXTRA_PORTFOLIO = "com.mivetix.android.framework.extra.portfolio"

        /**
         * The portfolio is stored as a Serializable in the arguments bundle. The framework keeps
         * arguments when it recreates the fragment, so onViewCreated can read the portfolio again.
         */
        fun newInstance(portfolio: PortfolioDetail): SavingPortfolioDetailFragment {
            val fragment = SavingPortfolioDetailFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_PORTFOLIO, portfolio)
            fragment.arguments = args
            return fragment
        }
    }
}
