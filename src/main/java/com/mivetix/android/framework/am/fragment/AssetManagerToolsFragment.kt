/*
 * Searches asset-manager clients and sets the chosen portfolio on the Mivetix callbacks. Every
 * search, swipe refresh and resume goes through sendRequest, which stores the query, cancels the
 * previous call and enqueues a new amSearchClients query with this fragment as the Retrofit
 * callback. The responses stop the refresh spinner, and a successful body goes to updateUi, which
 * fills the adapter and switches between the list and the empty-status text. A tapped row sets a
 * portfolio id, directly or through a chooser dialog, and then resumes Mivetix.
 */
package com.mivetix.android.framework.am.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.am.adapter.AssetManagerClientsAdapter
import com.mivetix.android.framework.am.model.AssetManagerClient
import com.mivetix.android.framework.am.model.QueryData
import com.mivetix.android.framework.am.model.QueryName
import com.mivetix.android.framework.am.model.QueryParameters
import com.mivetix.android.framework.am.network.AssetManagerServices
import com.mivetix.android.framework.helper.MenuColorHelper
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.manager.StatusBarManager
import com.mivetix.android.framework.network.Services
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AssetManagerToolsFragment : Fragment(), SearchView.OnQueryTextListener,
    SwipeRefreshLayout.OnRefreshListener, AssetManagerClientsAdapter.OnAssetManagerClientSelectedListener,
    Callback<QueryData> {

    /**
     * Follows this fragment's view lifecycle through onCreateView and onDestroyView; each
     * successful response refreshes its last-update time.
     */
    private val statusBar = StatusBarManager()

    private val adapter = AssetManagerClientsAdapter(this)

    /**
     * View references are set in onViewCreated and cleared in onDestroyView, so a callback that
     * arrives with no view uses safe calls and leaves the UI alone.
     */
    private var refresh: SwipeRefreshLayout? = null

    private var list: RecyclerView? = null

    private var status: TextView? = null

    /**
     * Last query sent; onResume and onRefresh send it again, so the results match the last search.
     */
    private var query: String? = null

    /**
     * sendRequest cancels this call before replacing it, so at most one search from this fragment
     * is pending.
     */
    private var pendingCall: Call<QueryData>? = null

    init {
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val actionBar = (activity as AppCompatActivity?)?.supportActionBar
        actionBar?.setTitle(R.string.sq_am_tools)

        Mivetix.getInstance().displayHomeAsUp(activity, false)

        statusBar.onCreateView(activity)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.sq_am_tools, menu)

        menu.findItem(R.id.menu_search)?.let {
            configureSearchMenu(it)
        }

        MenuColorHelper.colorMenu(activity, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.sq_fragment_asset_manager_tools, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list: RecyclerView = view.findViewById(R.id.list)
        list.adapter = adapter
        list.layoutManager = LinearLayoutManager(context)

        list.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        this.list = list

        val refresh: SwipeRefreshLayout = view.findViewById(R.id.refresh)
        refresh.setColorSchemeResources(R.color.sq_refresh_layout)
        refresh.setOnRefreshListener(this)
        this.refresh = refresh

        status = view.findViewById(R.id.status)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first, so the screen first loads with a null query,
        // sent as an empty parameter list.
        sendRequest(query)
    }

    override fun onDestroyView() {
        list = null
        refresh = null

        status = null

        statusBar.onDestroyView()

        super.onDestroyView()
    }

    /**
     * Returning false on collapse keeps the search view expanded. With iconifiedByDefault false,
     * the text field shows at once and takes focus.
     */
    private fun configureSearchMenu(searchMenu: MenuItem) {
        searchMenu.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean = true

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean = false
        })

        val searchView = searchMenu.actionView as SearchView

        searchView.setIconifiedByDefault(false)

        searchView.setOnQueryTextListener(this)
        searchView.requestFocus()
    }

    override fun onAssetManagerClientSelected(client: AssetManagerClient) {
        val callbacks = Mivetix.getInstance().callbacks

        if (callbacks is Mivetix.Callbacks2) {
            // One portfolio id is set at once and several open a chooser; a client with no
            // portfolio ids, or callbacks that are not Callbacks2, lead to nothing.
            if (client.portfoliosIds.size == 1) {
                callbacks.setPortfolioId(client.portfoliosIds[0])
                Mivetix.getInstance().resume()
            } else if (client.portfoliosIds.size > 1) {
                // The dialog needs a context, so a tap while the fragment is detached is dropped.
                val context = context ?: return

                AlertDialog.Builder(context)
                    .setTitle(R.string.sq_linked_accounts)
                    .setItems(client.portfoliosIds.toTypedArray()) { _: DialogInterface, i: Int ->
                        callbacks.setPortfolioId(client.portfoliosIds[i])

                        Mivetix.getInstance().resume()
                    }
                    .setNegativeButton(R.string.sq_cancel, null)
                    .show()
            }
        }
    }

    override fun onFailure(call: Call<QueryData>, t: Throwable) {
        // A call replaced by a newer search is ignored.
        if (call.isCanceled) return
        refresh?.isRefreshing = false

        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    override fun onResponse(call: Call<QueryData>, response: Response<QueryData>) {
        // The spinner stops before the result is checked, so it also stops for error responses
        // passed to handleCommonErrors.
        refresh?.isRefreshing = false

        if (response.isSuccessful) {
            statusBar.refreshLastUpdateTime()

            val data = response.body()
            updateUi(data?.amSearchClients)
        } else {
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
        }
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Blank text returns false and sends nothing, so clearing the field keeps the current
        // results and the stored query.
        return if (isSearchQueryValid(newText)) {
            sendRequest(newText)
            true
        } else {
            false
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        return if (isSearchQueryValid(query)) {
            sendRequest(query)
            true
        } else {
            false
        }
    }

    override fun onRefresh() {
        sendRequest(query)
    }

    private fun isSearchQueryValid(query: String?): Boolean {
        // Null becomes empty, and isNotBlank rejects empty or whitespace-only text: "  " gives
        // false, while " a" gives true.
        val trimmedQuery = query ?: ""

        return trimmedQuery.isNotBlank()
    }

    private fun sendRequest(query: String?) {
        refresh?.isRefreshing = true

        this.query = query

        // The query goes in as a list of terms: "smith" becomes ["smith"], and null becomes an
        // empty list.
        val parameters = QueryParameters(query?.let {
            listOf(it)
        } ?: listOf())

        // A canceled call reaches onFailure, and the isCanceled check there skips it.
        pendingCall?.cancel()

        val call = Services.account(AssetManagerServices::class.java)
            .queryResource(parameters, false, QueryName.amSearchClients)
        pendingCall = call
        call.enqueue(this)
    }

    private fun updateUi(clients: List<AssetManagerClient>?) {
        // A null list keeps the rows already shown. Only when nothing is shown yet is the list set
        // to empty, so a first null answer still reveals the empty-list text.
        if (clients == null) {
            if (adapter.itemCount == 0) {
                adapter.updateList(listOf())
            } else {
                return
            }
        } else {
            adapter.updateList(clients)
        }

        // Uses the count after the update: zero rows hide the list and show the empty-list text;
        // otherwise the list shows and the text is hidden.
        if (adapter.itemCount == 0) {
            list?.visibility = View.GONE

            status?.also {
                it.setText(R.string.sq_empty_list)
                it.visibility = View.VISIBLE
            }
        } else {
            list?.visibility = View.VISIBLE

            status?.visibility = View.GONE
        }
    }

    companion object {
        fun newInstance(): AssetManagerToolsFragment {
            return AssetManagerToolsFragment()
        }
    }
}
