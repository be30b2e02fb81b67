/*
 * Shows the total value of the portfolios as a multi-level bar with a legend list. refresh queries
 * the server with this fragment as the callback. The base class then passes successful data to
 * handleSuccessfulServerResponse. That method removes the fragment when there is no total, and
 * otherwise sorts the platforms, fills the legend adapter, sets the bar's values and layered
 * background, and shows the fragment. The bar reference is held only between onViewCreated and
 * onDestroyView.
 */
package com.mivetix.android.framework.ebanking.fragment

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mivetix.android.framework.R
import com.mivetix.android.framework.ebanking.adapter.TotalValueAdapter
import com.mivetix.android.framework.ebanking.model.PortfolioTotalValue
import com.mivetix.android.framework.ebanking.model.QueryData
import com.mivetix.android.framework.ebanking.model.QueryName
import com.mivetix.android.framework.ebanking.network.EBankingServices
import com.mivetix.android.framework.ebanking.view.MultiLevelProgressBar
import com.mivetix.android.framework.network.Services

class AccountsOverviewFragment : BaseEBankingOverviewComponent() {
    companion object {
        fun newInstance() = AccountsOverviewFragment()

        /**
         * Builds a solid rounded rectangle in one color, used for the frame, the inner fill and
         * each platform segment.
         */
        private fun gradientDrawable(context: Context, @ColorRes colorRes: Int, radius: Float): GradientDrawable {
            return GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, colorRes))
                cornerRadius = radius
            }
        }
    }

    /**
     * Cleared in onDestroyView so no destroyed view is kept; a response that arrives later skips
     * the bar.
     */
    private var overview: MultiLevelProgressBar? = null
    /**
     * Created once per fragment instance and attached to each new RecyclerView, so it outlives
     * view recreation.
     */
    private val adapter = TotalValueAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.sq_fragment_overview_accounts_overview, container, false)
    }

    override fun onDestroyView() {
        overview = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        overview = view.findViewById(R.id.overview)
        view.findViewById<RecyclerView>(R.id.legend).also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
    }

    override fun refresh(autoRefresh: Boolean) {
        Services.account(EBankingServices::class.java)
            .queryResource(autoRefresh, QueryName.portfoliosTotalValue)
            .enqueue(this)
    }

    override fun handleSuccessfulServerResponse(data: QueryData) {
        // With no total, the fragment removes itself and stops. Otherwise platforms are sorted by
        // localized name. Platforms with equal names keep the order in which the server sent
        // them.
        val platforms = when (val portfoliosTotalValue = data.portfoliosTotalValue) {
            null -> {
                // commitAllowingStateLoss lets the removal go ahead even when the response arrives
                // after state was saved.
                fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
                return
            }
            else -> PortfolioTotalValue(
                portfoliosTotalValue.currency,
                portfoliosTotalValue.platforms.toSortedSet(Comparator { o1, o2 ->
                    getString(o1.platform?.nameRes ?: R.string.sq_platform_unknown)
                        .compareTo(getString(o2.platform?.nameRes ?: R.string.sq_platform_unknown))
                        .takeIf { it != 0 }
                        ?: portfoliosTotalValue.platforms.indexOfFirst { it === o1 }
                            .compareTo(portfoliosTotalValue.platforms.indexOfFirst { it === o2 })
                }),
                portfoliosTotalValue.value
            )
        }
        adapter.updateList(platforms)

        overview?.let {
            it.background = createOverviewBackground(platforms)
            // Percent values are passed in sorted order; the background's clip layers are built
            // from the same list.
            it.setValues(*platforms.platforms.map { platforms -> platforms.percent }.toIntArray())
        }

        // Unlike the removal above, this uses plain commit, which is not allowed after state has
        // been saved.
        fragmentManager?.beginTransaction()?.show(this)?.commit()
    }

    /**
     * Stacks a frame composite and one start-anchored, horizontally clipped color layer for each
     * platform. With three platforms the result has four layers: the frame at 0, then the
     * platforms in reverse sorted order at 1 to 3, so the first sorted platform is drawn on top.
     */
    private fun createOverviewBackground(totalValue: PortfolioTotalValue): LayerDrawable {
        // Non-null because the base class calls the response handler only while the fragment is
        // added.
        val context = context!!
        val radius = resources.getDimension(R.dimen.sq_accounts_overview_radius)
        val inset = resources.getDimensionPixelSize(R.dimen.sq_accounts_overview_background_inset)
        val platformsInset = resources.getDimensionPixelSize(R.dimen.sq_accounts_overview_item_inset)

        val background = LayerDrawable(
            arrayOf(
                gradientDrawable(context, R.color.sq_black, radius),
                gradientDrawable(context, R.color.sq_background, radius)
            )
        ).apply {
            // Only the inner fill is inset, so the black layer shows as a border as wide as the
            // inset.
            setLayerInset(1, inset, inset, inset, inset)
        }

        val platformsBackgrounds = totalValue.platforms.reversed().map { platform ->
            ClipDrawable(
                gradientDrawable(context, platform.platform?.colorRes ?: R.color.sq_platform_unknown, radius),
                Gravity.START,
                ClipDrawable.HORIZONTAL
            )
        }
        val layers = listOf(background) + platformsBackgrounds
        return LayerDrawable(layers.toTypedArray()).apply {
            // Each platform layer, at indices 1 to size, gets the same inset, so the frame at
            // index 0 stays full size.
            totalValue.platforms.forEachIndexed { index, _ ->
                setLayerInset(index + 1, platformsInset, platformsInset, platformsInset, platformsInset)
            }
        }
    }
}
