/*
 * Shows the e-banking overview screen as a pull-to-refresh layout around child fragments. Each
 * child that extends BaseEBankingOverviewComponent registers itself as it attaches and gets this
 * fragment as its callback. All registered components are asked to refresh on every resume and on
 * every pull, and each refresh adds the component count to a pending counter. Each success,
 * failure or error answer lowers the counter. Only the answer that brings it to zero or below
 * stops the spinner and then updates the status bar time or hands the problem to
 * NetworkRequestHelper.
 */
package com.mivetix.android.framework.ebanking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.ebanking.model.QueryData
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.manager.StatusBarManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EBankingOverviewFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, EBankingOverviewCallback {

    companion object {
        @JvmStatic
        fun newInstance(): EBankingOverviewFragment {
            return EBankingOverviewFragment()
        }
    }

    private var refresh: SwipeRefreshLayout? = null
    private val components: MutableList<BaseEBankingOverviewComponent> = mutableListOf()
    // the refresh indicator stays visible until every component has answered
    private var pendingRequestsCount: Int = 0
    private val statusBar = StatusBarManager()

    init {
        // Called in the constructor, so the options-menu flag is set before the fragment is ever
        // attached.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_ebanking_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val refresh = view.findViewById<SwipeRefreshLayout>(R.id.refresh)
        refresh.setColorSchemeResources(R.color.sq_refresh_layout)
        refresh.setOnRefreshListener(this)
        // Stored only after it is configured and set back to null in onDestroyView, which is why
        // every later use goes through `?.`.
        this.refresh = refresh
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // configure toolbar
        (activity as AppCompatActivity?)?.supportActionBar?.setTitle(R.string.sq_overview)
        Mivetix.getInstance().displayHomeAsUp(activity, false)
        // Paired with statusBar.onDestroyView in onDestroyView, so the status bar follows the
        // view's lifetime.
        statusBar.onCreateView(activity)
    }

    override fun onAttachFragment(childFragment: Fragment) {
        // Other child fragments are ignored. Components are kept in attach order and stay in the
        // list until onDestroy.
        if (childFragment is BaseEBankingOverviewComponent) {
            childFragment.setComponentCallback(this)
            components.add(childFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        refreshComponents(false)
    }

    override fun onRefresh() {
        refreshComponents(false)
    }

    private fun refreshComponents(autoRefresh: Boolean) {
        refresh?.isRefreshing = true
        // Uses `+=`, not `=`, so rounds stack up. With 3 components and two pulls before any
        // answer the count is 6, and the spinner stays on until six answers arrive.
        pendingRequestsCount += components.size
        for (component in components) {
            component.refresh(autoRefresh)
        }
    }

    override fun notifySuccess() {
        pendingRequestsCount--
        if (pendingRequestsCount > 0) {
            return
        }
        refresh?.isRefreshing = false
        statusBar.refreshLastUpdateTime()
    }

    override fun notifyFailure(call: Call<QueryData>, t: Throwable) {
        pendingRequestsCount--
        if (pendingRequestsCount > 0) {
            return
        }
        refresh?.isRefreshing = false
        // Only the answer that ends the round is reported. Earlier failures in the same round only
        // lower the count.
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    override fun notifyError(response: Response<QueryData>, call: Call<QueryData>, listener: Callback<QueryData>) {
        pendingRequestsCount--
        if (pendingRequestsCount > 0) {
            return
        }
        refresh?.isRefreshing = false
        // The original call and its listener are passed on together with the response, with null
        // as the last argument.
        NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, listener, null)
    }

    override fun onDestroy() {
        // Clears the list when the fragment is destroyed. Child fragments that attach again
        // register again through onAttachFragment.
        components.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        refresh = null
        statusBar.onDestroyView()
        super.onDestroyView()
    }
}
