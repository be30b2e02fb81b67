/*
 * Shows the promotions in a grid with pull-to-refresh, and opens either a web page or a product
 * screen when a row is tapped. Every onResume calls onRefresh, which enqueues the list request
 * with this fragment as the Retrofit callback. onResponse feeds the adapter and switches between
 * the empty message and the list. View fields are nulled in onDestroyView, so callbacks that
 * arrive later go through safe calls. The action bar title is set in onActivityCreated, while the
 * subtitle is set in onResume and cleared in onPause.
 */
package com.mivetix.android.framework.promotions.fragment

import android.content.Intent
import android.net.Uri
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
import com.mivetix.android.framework.manager.StatusBarManager
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.promotions.adapter.PromotionsAdapter
import com.mivetix.android.framework.promotions.model.Promotion
import com.mivetix.android.framework.promotions.model.Promotions
import com.mivetix.android.framework.promotions.network.PromotionsServices

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PromotionsFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, PromotionsAdapter.OnPromotionClickListener, Callback<Promotions> {

    /**
     * Created once per fragment and kept across onDestroyView; onViewCreated attaches it to each
     * new RecyclerView.
     */
    private val adapter: PromotionsAdapter = PromotionsAdapter(this)

    /**
     * Its lifecycle runs in three places: onCreateView(activity) in onActivityCreated,
     * onDestroyView here, and refreshLastUpdateTime after each successful response.
     */
    private val statusBarManager = StatusBarManager()

    private var emptyView: TextView? = null

    private var recyclerView: RecyclerView? = null

    private var refreshLayout: SwipeRefreshLayout? = null

    override fun displayPromotionDetail(promotion: Promotion) {
        // PromotionViewHolder only calls this when discoverUrl is not blank; the system chooses
        // the app that shows the URL.
        startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(promotion.discoverUrl) })
    }

    override fun displayPromotionProducts(promotion: Promotion) {
        val fragment = PromotionFragment.newInstance(promotion)
        // Used for promotions without a discover URL; the product fragment opens at the left
        // position under the tag "promotion".
        Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.LEFT, fragment, "promotion")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val appCompatActivity = activity as AppCompatActivity

        appCompatActivity.supportActionBar?.setTitle(R.string.sq_promotions)

        Mivetix.getInstance().displayHomeAsUp(activity, false)

        statusBarManager.onCreateView(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_promotions, container, false)
    }

    override fun onDestroyView() {
        // Cleared before super so that a response arriving after the view is gone touches no stale
        // views; the safe calls then do nothing.
        emptyView = null
        recyclerView = null
        refreshLayout = null
        statusBarManager.onDestroyView()
        super.onDestroyView()
    }

    override fun onFailure(call: Call<Promotions>, t: Throwable) {
        // The spinner stops before the helper reports the failure, so it never keeps spinning
        // after an error.
        refreshLayout?.isRefreshing = false
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    override fun onPause() {
        val appCompatActivity = activity as AppCompatActivity

        appCompatActivity.supportActionBar?.subtitle = null

        super.onPause()
    }

    override fun onRefresh() {
        // Set explicitly because onResume also calls this, and then the spinner would not show
        // otherwise; on a swipe it is already true.
        refreshLayout?.isRefreshing = true

        Services.account(PromotionsServices::class.java).getPromotionsList().enqueue(this)
    }

    override fun onResponse(call: Call<Promotions>, response: Response<Promotions>) {
        refreshLayout?.isRefreshing = false

        if (response.isSuccessful()) {
            statusBarManager.refreshLastUpdateTime()
            // A null body passes null here; the count read next then decides the layout, for
            // example zero items shows the "no promotions" text and hides the list.
            adapter.submitList(response.body()?.promotions)

            if (adapter.itemCount == 0) {
                emptyView?.text = getString(R.string.sq_no_promotions)
                emptyView?.visibility = View.VISIBLE
                recyclerView?.visibility = View.GONE
            } else {
                emptyView?.visibility = View.GONE
                recyclerView?.visibility = View.VISIBLE
            }
        } else {
            // The fallback Runnable asks Mivetix to display the promotions screen again.
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, Runnable {
                Mivetix.getInstance().displayPromotions()
            })
        }
    }

    override fun onResume() {
        super.onResume()

        // Every resume reloads the list, including returns from the detail or product screens.
        onRefresh()

        (activity as AppCompatActivity).supportActionBar?.setSubtitle(R.string.sq_promotions_advertising)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        emptyView = view.findViewById(android.R.id.empty)
        recyclerView = view.findViewById(android.R.id.list)
        refreshLayout = view.findViewById(R.id.refresh_layout)

        recyclerView?.apply {
            // The column count comes from an integer resource, so it can differ by device
            // configuration.
            val columns = this@PromotionsFragment.resources.getInteger(R.integer.sq_promotions_columns)
            // The label is needed because inside apply, plain adapter would refer to the
            // RecyclerView's own property.
            adapter = this@PromotionsFragment.adapter
            layoutManager = GridLayoutManager(context, columns)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        refreshLayout?.apply {
            setColorSchemeResources(R.color.sq_refresh_layout)
            setOnRefreshListener(this@PromotionsFragment)
        }
    }

    companion object {

        fun newInstance(): PromotionsFragment {
            return PromotionsFragment()
        }
    }
}
