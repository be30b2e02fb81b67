/*
 * Shows a grid of promotions loaded from the network, reloads them on every start and on
 * pull-to-refresh, and opens a game screen when one is tapped. The fragment is its own Retrofit
 * callback: onRefresh cancels any pending request, enqueues a new one and shows the spinner, and
 * then onResponse or onFailure hides the spinner. onResponse either fills the adapter or switches
 * to the empty text. onViewCreated must bind the views before onStart, because the refresh path
 * uses them. onStop cancels and clears the request, and the onFailure that cancel triggers returns
 * early.
 */
package com.mivetix.android.framework.mivetix_go.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.mivetix_go.adapter.PromotionsAdapter
import com.mivetix.android.framework.mivetix_go.model.Promotion
import com.mivetix.android.framework.mivetix_go.model.Promotions
import com.mivetix.android.framework.mivetix_go.network.MivetixGoServices
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.jvm.JvmStatic

/**
 * Promotions arrive through the Callback callbacks. Tapping a promotion reaches this fragment through
 * the adapter.
 */
class PromotionsListFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener,
    PromotionsAdapter.OnPromotionSelectedListener, Callback<Promotions> {

    private lateinit var empty: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var refreshLayout: SwipeRefreshLayout

    private val adapter = PromotionsAdapter(this)

    /**
     * Holds only the latest request and is null while stopped, so onRefresh and onStop cancel at
     * most one call in flight.
     */
    private var promotionsCall: Call<Promotions>? = null

    companion object {
        @JvmStatic
        fun newInstance(): PromotionsListFragment {
            return PromotionsListFragment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setTitle(getString(R.string.sq_mivetix_go))
        Mivetix.getInstance().displayHomeAsUp(activity, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.sq_fragment_promotion_list, container, false)

    override fun onFailure(call: Call<Promotions>, t: Throwable) {
        // Cancelling a call from onRefresh or onStop still reports here, and returning keeps a
        // superseded request from touching the spinner or showing an error.
        if (call.isCanceled) return
        refreshLayout.setRefreshing(false)
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    override fun onPromotionSelected(promotion: Promotion) {
        // Only "flash" and "location" open anything; any other game type is ignored. Flash is
        // shown through the child fragment manager, and location is started fullscreen.
        when (promotion.gameType) {
            "flash" -> {
                FlashGameFragment.newInstance(promotion).show(childFragmentManager, "mivetix_go")
            }
            "location" -> {
                val fragment = LocationGameFragment.newInstance(promotion)
                Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, fragment, "mivetix_go")
            }
        }
    }

    override fun onRefresh() {
        refreshLayout.setRefreshing(true)
        // Cancelling first stops two responses from racing to fill the adapter; the cancelled one
        // lands in onFailure and is dropped by its isCanceled check.
        promotionsCall?.cancel()
        promotionsCall = Services.account(MivetixGoServices::class.java).getPromotions()
        promotionsCall?.enqueue(this)
    }

    override fun onResponse(call: Call<Promotions>, response: Response<Promotions>) {
        refreshLayout.setRefreshing(false)
        if (response.isSuccessful()) {
            // A successful response without a body counts as an empty list, so it shows the
            // no-promotions text rather than failing.
            val promotions = response.body()?.promotions ?: emptyList()
            adapter.submitList(promotions)
            if (promotions.isEmpty()) {
                empty.setText(R.string.sq_no_promotions)
                empty.setVisibility(View.VISIBLE)
                recyclerView.setVisibility(View.GONE)
            } else {
                empty.setVisibility(View.GONE)
                recyclerView.setVisibility(View.VISIBLE)
            }
        } else {
            // A non-successful status is handed to the shared helper along with the call and this
            // callback.
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from a game screen, so the list is reloaded each
        // time the fragment becomes visible.
        onRefresh()
    }

    override fun onStop() {
        promotionsCall?.cancel()
        promotionsCall = null
        refreshLayout.setRefreshing(false)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        empty = view.findViewById<View>(android.R.id.empty) as TextView
        recyclerView = view.findViewById<View>(android.R.id.list) as RecyclerView
        refreshLayout = view.findViewById<View>(R.id.refresh_layout) as SwipeRefreshLayout
        // The column count comes from a resource, so it can vary with the device configuration.
        val columns = resources.getInteger(R.integer.sq_promotions_columns)
        recyclerView.setAdapter(adapter)
        recyclerView.setLayoutManager(GridLayoutManager(context, columns))
        // Dividers in both directions draw the grid lines between items
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        refreshLayout.setColorSchemeResources(R.color.sq_refresh_layout)
        refreshLayout.setOnRefreshListener(this)
    }
}
