/*
 * A screen that lists trending tags when the search text is empty and tag and user search results
 * otherwise. When the view is created it fetches trending tags, and each change to the search text
 * cancels the searches still in flight, clears the results and starts new tag and/or user
 * searches. Every callback rebuilds the shared listItems list in place and notifies the adapter
 * built over that same list. The query field decides which content shows, so a response that
 * arrives late cannot overwrite the other view. Collapsing the search field, which is expanded as
 * soon as the menu is created, navigates back.
 */
package com.mivetix.android.framework.pulse.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.ListFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.helper.MenuColorHelper
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.manager.StatusBarManager
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.pulse.adapter.HeaderItem
import com.mivetix.android.framework.pulse.adapter.ListItem
import com.mivetix.android.framework.pulse.adapter.PulseTrendingTagsListAdapter
import com.mivetix.android.framework.pulse.adapter.TagListItem
import com.mivetix.android.framework.pulse.adapter.UserItem
import com.mivetix.android.framework.pulse.model.PulseTag
import com.mivetix.android.framework.pulse.model.PulseUser
import com.mivetix.android.framework.pulse.network.TagService
import com.mivetix.android.framework.pulse.network.UserService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PulseSearchFragment : ListFragment(), AdapterView.OnItemClickListener, SearchView.OnQueryTextListener {

    private var pulseTrendingTagListAdapter: PulseTrendingTagsListAdapter? = null
    private var searchMenuItem: MenuItem? = null
    /**
     * These hold the latest search calls so that the next text change can cancel them before
     * starting new ones.
     */
    private var tagCall: Call<List<PulseTag>>? = null
    private var userCall: Call<List<PulseUser>>? = null
    private val statusBarManager: StatusBarManager
    private val trendingTags: MutableList<PulseTag>
    private val queryTags: MutableList<PulseTag>
    private val queryUsers: MutableList<PulseUser>
    private var query: String = ""
    /**
     * The adapter keeps this exact list instance, so it must be cleared and refilled rather than
     * reassigned, or the list on screen would stop updating.
     */
    private val listItems: MutableList<ListItem>

    init {
        statusBarManager = StatusBarManager()
        trendingTags = mutableListOf()
        queryTags = mutableListOf()
        queryUsers = mutableListOf()
        query = ""
        listItems = mutableListOf()
    }

    /**
     * Each search callback calls this, so the list grows as responses arrive: if tags arrive
     * first, only the hashtag section shows, and when users arrive both sections are rebuilt from
     * scratch. It returns early when the fragment is detached or the query is empty, which keeps a
     * late response from replacing the trending list.
     */
    private fun showResult() {
        if (!isAdded || query.isEmpty()) {
            return
        }
        listItems.clear()
        if (queryTags.isNotEmpty()) {
            listItems.add(HeaderItem(getString(R.string.sq_hashtags)))
            listItems.addAll(queryTags.map { TagListItem(it) })
        }
        if (queryUsers.isNotEmpty()) {
            listItems.add(HeaderItem(getString(R.string.sq_users)))
            listItems.addAll(queryUsers.map { UserItem(it) })
        }
        pulseTrendingTagListAdapter?.notifyDataSetChanged()
    }

    /**
     * It returns true only when it handled an empty query; onQueryTextChange uses that to skip
     * searching.
     */
    private fun tryToShowTrendingTags(): Boolean {
        if (isAdded && query.isEmpty()) {
            listItems.clear()
            listItems.add(HeaderItem(getString(R.string.sq_trending_hashtags)))
            listItems.addAll(trendingTags.map { TagListItem(it, true) })
            pulseTrendingTagListAdapter?.notifyDataSetChanged()
            return true
        }
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The as? cast gives null when the host is not an AppCompatActivity, and then the title is
        // left alone.
        val bar = (activity as? AppCompatActivity)?.supportActionBar
        if (bar != null) {
            bar.title = getString(R.string.sq_search)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.sq_pulse_posts, menu)
        searchMenuItem = menu?.findItem(R.id.menu_search)
        MenuColorHelper.colorMenu(activity, menu)

        menu?.findItem(R.id.quote)?.also {
            it.isVisible = false
            it.isEnabled = false
        }

        menu?.findItem(R.id.menu_settings)?.also {
            it.isVisible = false
            it.isEnabled = false
        }

        // Collapsing the action view calls goBack, so closing the search leaves the screen. The
        // expandActionView call at the end opens the field right away.
        searchMenuItem?.also { searchItem ->
            searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
                    Mivetix.getInstance().goBack()
                    return true
                }

                override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
                    return true
                }
            })
            (searchItem.actionView as SearchView).apply {
                queryHint = getString(R.string.sq_pulse_search_hint)
                setIconifiedByDefault(false)
                setOnQueryTextListener(this@PulseSearchFragment)
            }
            searchItem.expandActionView()
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val rootView = layoutInflater.inflate(R.layout.sq_fragment_pulse_list, viewGroup, false)
        // Pull-to-refresh is turned off on this screen.
        rootView?.let { (it.findViewById<View>(R.id.refresh_layout) as SwipeRefreshLayout).isEnabled = false }
        statusBarManager.onCreateView(activity)
        pulseTrendingTagListAdapter = PulseTrendingTagsListAdapter(context, listItems)
        listAdapter = pulseTrendingTagListAdapter
        // This runs on every view creation. A cancelled call is only logged; other failures go to
        // NetworkRequestHelper.
        Services.pulse(TagService::class.java).fetchTrendingTags().enqueue(object : Callback<List<PulseTag>> {
            override fun onFailure(call: Call<List<PulseTag>>, t: Throwable) {
                Log.d(
                    TAG,
                    ("Fetch trending request failed because:$t")
                )
                if (call.isCanceled) {
                    return
                }
                NetworkRequestHelper.getInstance().handleFailure(context, t)
            }

            override fun onResponse(call: Call<List<PulseTag>>, response: Response<List<PulseTag>>) {
                // Error responses go to handleCommonErrors with the call and this callback, and a
                // fallback that opens the Pulse screen.
                if (!response.isSuccessful) {
                    NetworkRequestHelper.getInstance().handleCommonErrors(
                        context, response, call, this
                    ) {
                        Mivetix.getInstance().displayPulse()
                    }
                    return
                }
                // A null body counts as an empty list, and trendingTags is replaced, not appended
                // to. The redraw happens only if the query is still empty.
                val tags = response.body() ?: emptyList()
                trendingTags.clear()
                trendingTags.addAll(tags)
                tryToShowTrendingTags()
            }
        })
        setHasOptionsMenu(true)
        return rootView
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position indexes listItems directly, header rows included, so headers also get
        // handleOnClick.
        listItems[position].handleOnClick()
    }

    override fun onPause() {
        // The status bar is hidden while the fragment is resumed and shown again on pause.
        statusBarManager.show()
        super.onPause()
    }

    override fun onQueryTextChange(query: String?): Boolean {
        Log.d(TAG, "OnQueryTextChange $query")
        if (query == null) {
            return false
        }
        this.query = query
        // Cancelling here drops a pending response from an older query. Its onFailure is empty, so
        // nothing is shown for it.
        tagCall?.cancel()
        userCall?.cancel()
        listItems.clear()
        pulseTrendingTagListAdapter?.notifyDataSetChanged()
        queryTags.clear()
        queryUsers.clear()
        // For example, "#cat" becomes query "cat" and searches only tags, "@ann" becomes "ann" and
        // searches only users, and "hello" searches both.
        var searchTags: Boolean
        var searchUsers: Boolean
        // A leading '#' restricts the search to tags, a leading '@' to users
        when (this.query.firstOrNull()) {
            '#' -> {
                this.query = this.query.substring(1)
                searchTags = true
                searchUsers = false
            }
            '@' -> {
                this.query = this.query.substring(1)
                searchTags = false
                searchUsers = true
            }
            else -> {
                searchUsers = true
                searchTags = searchUsers
            }
        }
        // A lone "#" or "@" leaves an empty query after the prefix is removed, so the trending
        // tags show and no request is sent.
        if (tryToShowTrendingTags()) {
            return false
        }
        if (searchTags) {
            tagCall = Services.pulse(TagService::class.java).searchTags(this.query, 0, 20)
            tagCall?.enqueue(object : Callback<List<PulseTag>> {
                override fun onFailure(call: Call<List<PulseTag>>, t: Throwable) {}
                override fun onResponse(call: Call<List<PulseTag>>, response: Response<List<PulseTag>>) {
                    if (!response.isSuccessful) {
                        return
                    }
                    val tags = response.body() ?: emptyList()
                    // The results are appended, which is correct because queryTags was cleared
                    // when this call started.
                    queryTags.addAll(tags)
                    showResult()
                }
            })
        }
        if (searchUsers) {
            userCall = Services.pulse(UserService::class.java).searchUsers(this.query, 0, 20)
            userCall?.enqueue(object : Callback<List<PulseUser>> {
                override fun onFailure(call: Call<List<PulseUser>>, t: Throwable) {}
                override fun onResponse(call: Call<List<PulseUser>>, response: Response<List<PulseUser>>) {
                    if (!response.isSuccessful) {
                        return
                    }
                    val users = response.body() ?: emptyList()
                    // This is the same pattern as the tag callback: failures and error responses
                    // are ignored, and the list shows whatever has arrived.
                    queryUsers.addAll(users)
                    showResult()
                }
            })
        }
        return false
    }

    /**
     * Submitting only logs the text; the results already come from onQueryTextChange, and
     * returning false leaves the default handling to SearchView.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        Log.d(TAG, "OnQuery submit $query")
        return false
    }

    override fun onResume() {
        super.onResume()
        statusBarManager.hide()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Item clicks are wired here, after the view exists, because listView is unavailable
        // earlier.
        listView.onItemClickListener = this
    }

    companion object {
        private val TAG = PulseSearchFragment::class.java.simpleName
    }
}
