/*
 * Lists the user's portfolios and sends taps on them to detail screens, other apps or the host
 * flow. refresh requests the portfoliosDetails query from the account service with this fragment
 * as the callback, and a successful result reaches handleSuccessfulServerResponse, which fills the
 * adapter. The adapter calls back into onPortfolioInfoClicked and onPortfolioSelected, and both
 * switch on the portfolio's PlatformType. Info clicks show a detail fragment on the child fragment
 * manager, while selections open another app or resume the host flow for trading.
 */
package com.mivetix.android.framework.ebanking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.ebanking.adapter.PortfoliosAdapter
import com.mivetix.android.framework.ebanking.extension.openAppOrPlayStore
import com.mivetix.android.framework.ebanking.model.PlatformType
import com.mivetix.android.framework.ebanking.model.PortfolioDetail
import com.mivetix.android.framework.ebanking.model.QueryData
import com.mivetix.android.framework.ebanking.model.QueryName
import com.mivetix.android.framework.ebanking.network.EBankingServices
import com.mivetix.android.framework.network.Services

class YourAccountsFragment : BaseEBankingOverviewComponent(), PortfoliosAdapter.PortfolioEventListener {

    /**
     * Created along with the fragment, with the fragment as its listener, so the same instance is
     * attached again each time the view is recreated.
     */
    private val adapter = PortfoliosAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_overview_your_accounts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.list).apply {
            // The qualified this is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@YourAccountsFragment.adapter
            layoutManager = LinearLayoutManager(this@YourAccountsFragment.context)
        }
    }

    override fun refresh(autoRefresh: Boolean) {
        Services.account(EBankingServices::class.java)
            .queryResource(autoRefresh, QueryName.portfoliosDetails)
            .enqueue(this)
    }

    override fun handleSuccessfulServerResponse(data: QueryData) {
        // A null portfoliosDetails leaves the list as it was.
        data.portfoliosDetails?.let(adapter::updateList)
    }

    override fun onPortfolioInfoClicked(portfolio: PortfolioDetail) {
        // A null type returns before anything is shown, and so do types without a branch here,
        // such as CRYPTO_CURRENCY and PAYMENT_CARD.
        when (portfolio.type ?: return) {
            PlatformType.SAVING -> SavingPortfolioDetailFragment.newInstance(portfolio)
            PlatformType.THIRD_PILLAR -> ThirdPillarPortfolioDetailFragment.newInstance(portfolio)
            PlatformType.E_PORTFOLIO,
            PlatformType.EPB -> RoboAdvisorPortfolioDetailFragment.newInstance(portfolio)
            PlatformType.FOREX -> ForexPortfolioDetailFragment.newInstance(portfolio)
            PlatformType.TRADING -> TradingPortfolioDetailFragment.newInstance(portfolio)
            else -> return
        }.apply { show(this@YourAccountsFragment.childFragmentManager, "portfolio") }
    }

    override fun onPortfolioSelected(portfolio: PortfolioDetail) {
        // E_PORTFOLIO and EPB open the same package, and any other type does nothing.
        when (portfolio.type ?: return) {
            PlatformType.E_PORTFOLIO,
            PlatformType.EPB -> context?.openAppOrPlayStore("com.mivetix.epb")
            PlatformType.FOREX -> context?.openAppOrPlayStore("com.mivetix.mobiletrader.android.wl.acm")
            PlatformType.TRADING -> resumeLoginAction(portfolio.id)
            else -> {
            }
        }
    }

    private fun resumeLoginAction(portfolioId: String) {
        // The portfolio id is passed on only when the callbacks implement Callbacks2, but resume
        // runs either way.
        Mivetix.getInstance().callbacks.takeIf { it is Mivetix.Callbacks2 }
            ?.let { (it as Mivetix.Callbacks2).setPortfolioId(portfolioId) }
        Mivetix.getInstance().resume()
    }

    companion object {
        fun newInstance(): YourAccountsFragment {
            return YourAccountsFragment()
        }
    }
}
