/*
 * Shows a list of pulse posts chosen by a PulsePostFilter, with a first page loaded over the
 * network and later pages loaded as the user scrolls to the loading footer. The inner Retrofit
 * callbacks RefreshViewRequest and FetchMorePostsRequest send their request as soon as they are
 * constructed, write into the shared posts list and tell the adapter to redraw. Changes to the
 * ListView are routed through executeWhenViewIsCreated, so they wait until onViewCreated has run.
 * For the all-posts filter the list is seeded from a cache and saved back on pause. For a tag
 * filter the menu searches for a matching quote, held through a Realm instance that onStop and
 * onDestroy close.
 */
package com.mivetix.android.framework.pulse.fragment

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.ListFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.helper.MenuColorHelper
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.manager.StatusBarManager
import com.mivetix.android.framework.model.quote.Quote
import com.mivetix.android.framework.pulse.MivetixPulse
import com.mivetix.android.framework.pulse.adapter.PulsePostListAdapter
import com.mivetix.android.framework.pulse.handlers.OnDeletePostListener
import com.mivetix.android.framework.pulse.handlers.OnNewPostListener
import com.mivetix.android.framework.pulse.model.PulsePost
import com.mivetix.android.framework.pulse.network.PulsePostFilter
import com.mivetix.android.framework.pulse.network.PulsePostFilterAll
import com.mivetix.android.framework.pulse.network.PulsePostFilterTag
import com.mivetix.android.framework.pulse.network.PulsePostFilterUser
import com.mivetix.android.framework.pulse.utils.matchesTagAndQuoteSymbol
import com.mivetix.android.framework.pulse.view.PulsePostView
import com.mivetix.android.framework.receiver.MivetixResultReceiver
import com.mivetix.android.framework.search.service.SearchQuotesService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import io.realm.Realm

/**
 * Acts as its own FAB click listener, list scroll listener and new-post listener, and passes
 * itself to the adapter as the latter.
 */
class PulsePostsFragment : ListFragment(), View.OnClickListener, AbsListView.OnScrollListener, OnNewPostListener {
    /**
     * Read in onCreateView, onActivityCreated and the menu callbacks, so it must be set before the
     * fragment is shown; changing it later does not rebuild the FAB handler or the adapter.
     */
    var filter: PulsePostFilter = PulsePostFilterAll()
    @JvmField
    internal var pulsePostListAdapter: PulsePostListAdapter? = null
    /**
     * Passed to the adapter's constructor; every change here is followed by notifyDataSetChanged
     * so the list redraws.
     */
    @JvmField
    internal val posts = mutableListOf<PulsePost>()
    private var refreshLayout: SwipeRefreshLayout? = null
    /**
     * Whether this footer is attached (footerViewsCount > 0) gates paging in onScrollStateChanged;
     * it is removed once a page comes back shorter than fetchPostLimit.
     */
    @JvmField
    internal var footerText: TextView? = null
    /**
     * Last values reported by onScroll, kept so onScrollStateChanged can tell whether the end of
     * the list is visible.
     */
    private var firstVisibleItem = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0
    /**
     * Set when a page request starts and cleared on its reply or failure, so only one page request
     * is in flight at a time.
     */
    private var isFetchingMore = false
    /**
     * Opened by the quote-search reply; quote is a Realm object read through it, which is why the
     * quote menu item checks quote.isValid.
     */
    private var realm: Realm? = null
    private var isViewCreated: Boolean = false
    /**
     * Runnables queued before the view exists; onViewCreated runs them in insertion order and then
     * empties the list.
     */
    private val actionsToBeExecuted = mutableListOf<Runnable>()
    private var quote: Quote? = null
    private val statusBarManager = StatusBarManager()

    /**
     * Runs the action at once only when onViewCreated has run and a view is currently attached;
     * otherwise it is queued and runs on the next onViewCreated, or never if that never comes.
     */
    fun executeWhenViewIsCreated(runnable: Runnable) {
        if (isViewCreated && view != null) {
            runnable.run()
        } else {
            actionsToBeExecuted.add(runnable)
        }
    }

    /**
     * onCreateView has already built the adapter by this point, so notifyDataSetChanged below
     * reaches it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val actionBar = (activity as? AppCompatActivity)?.supportActionBar

        actionBar?.setTitle(this.filter.titleText())

        // For the all-posts filter, cached posts are shown until the refresh reply replaces them,
        // and the filter's title is replaced by the sq_all string.
        if (filter is PulsePostFilterAll) {
            posts.addAll(MivetixPulse.readPostFromCache(context))
            pulsePostListAdapter?.notifyDataSetChanged()
            actionBar?.setTitle(resources.getString(R.string.sq_all))
        }

        // Constructing the callback is what sends the first-page request; the instance is not
        // kept.
        RefreshViewRequest()
    }

    /**
     * Only the write_post FAB reaches here; for a user filter onCreateView gives the FAB its own
     * handler instead.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.write_post) {
            val runnable = Runnable {
                val pulseWriteNewPost = PulseWriteNewPost()
                // The closure posts to the main looper so the list and adapter are changed on the
                // UI thread, whatever thread invokes the closure.
                pulseWriteNewPost.onNewPostClosure = { newPost ->
                    Handler(Looper.getMainLooper()).post {
                        posts.add(0, newPost)
                        pulsePostListAdapter?.notifyDataSetChanged()
                    }
                }

                Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, pulseWriteNewPost, "PulsePostsFragment")
            }

            // The editor is opened through a runnable handed to executeClosureWithCondition rather
            // than started directly.
            MivetixPulse.executeClosureWithCondition(runnable)
        }
    }

    /**
     * The quote item shows a white spinner as its action view while SearchQuotesService runs. It
     * is enabled and visible only for tag filters.
     */
    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.sq_pulse_posts, menu)
        MenuColorHelper.colorMenu(activity, menu)

        val quoteItem = menu?.findItem(R.id.quote)
        val mActionView = LayoutInflater.from(context).inflate(R.layout.sq_progress_bar_layout, null)

        context?.let {
            val mProgressBar = mActionView.findViewById<ProgressBar>(R.id.progress)
            mProgressBar.indeterminateDrawable.setColorFilter(ContextCompat.getColor(it, R.color.sq_white), PorterDuff.Mode.SRC_IN)
        }

        quoteItem?.actionView = mActionView
        quoteItem?.isEnabled = filter is PulsePostFilterTag
        quoteItem?.isVisible = filter is PulsePostFilterTag

        if (filter is PulsePostFilterTag) {
            val tag = (filter as PulsePostFilterTag).tag

            // A result code of 0 counts as success; any other code leaves quote as it was and only
            // removes the spinner.
            val responseHandler: (Int, Bundle?) -> Unit = { resultCode, resultData ->
                if (resultCode == 0) {
                    val quotes: ArrayList<String>? = resultData?.getStringArrayList("resultTag")

                    // Any earlier instance is closed before a new one is opened, so at most one
                    // instance is held by this field.
                    realm?.close()
                    realm = Realm.getDefaultInstance()

                    // Load the quotes found by the search and keep the first one matching the tag
                    val foundQuotes = mutableListOf<Quote>()
                    quotes?.forEach { key ->
                        val foundQuote = realm!!.where(Quote::class.java).equalTo("key", key).findFirst()
                        if (foundQuote != null) {
                            foundQuotes.add(foundQuote)
                        }
                    }

                    // Of the quotes whose key the search returned, the first one that
                    // matchesTagAndQuoteSymbol accepts for the tag label becomes the item's
                    // target; with no match quote is null.
                    quote = foundQuotes
                            .find { matchesTagAndQuoteSymbol(tag.label, it.symbol) }
                }

                mActionView.run { quoteItem?.actionView = null }

                if (quote == null) {
                    // With no matching quote the item is hidden, so onOptionsItemSelected never
                    // sees it pressed without a quote.
                    quoteItem?.isEnabled = false
                    quoteItem?.isVisible = false
                }
            }

            try {
                // Handler() with no argument binds to the calling thread's looper, so the search
                // reply is delivered on the thread that built the menu.
                val searchTagReceiver = MivetixResultReceiver(Handler(), responseHandler)

                val searchIntent = Intent(context, SearchQuotesService::class.java)
                searchIntent.putExtra("queryTag", tag.label)
                searchIntent.putExtra("receiverTag", searchTagReceiver)

                context?.startService(searchIntent)
            } catch (e: ClassNotFoundException) {
                // If starting the search throws ClassNotFoundException, the item stays hidden and
                // disabled.
                quoteItem?.isEnabled = false
                quoteItem?.isVisible = false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.sq_fragment_pulse_list, container, false)

        view?.let {
            // Pull-to-refresh sends a new RefreshViewRequest, which replaces the whole list with
            // the first page.
            this.refreshLayout = it.findViewById(R.id.refresh_layout)
            this.refreshLayout?.setColorSchemeResources(R.color.sq_refresh_layout)
            this.refreshLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    RefreshViewRequest()
                }
            })

            // The footer starts visible with the loading text and is attached to the list a few
            // lines below.
            this.footerText = inflater.inflate(R.layout.sq_load_more, null, false) as TextView
            this.footerText?.setText(resources.getString(R.string.sq_loading))
            this.footerText?.setVisibility(View.VISIBLE)

            val fab = it.findViewById<FloatingActionButton>(R.id.write_post)

            when (filter) {
                is PulsePostFilterUser -> {
                    // For a user filter the FAB opens a private message to that user instead of
                    // the new-post editor.
                    val postFilterUser = filter as PulsePostFilterUser
                    fab.setOnClickListener {
                        val privateMessageFragment = PulsePrivateMessageFragment.newInstance(postFilterUser.user)
                        Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, privateMessageFragment, "PrivateMessage")
                    }
                }
                else -> fab.setOnClickListener(this)
            }

            val listView = it.findViewById<ListView>(android.R.id.list)
            listView.setOnScrollListener(this)
            listView.addFooterView(this.footerText)

            // Deleting a post from a row removes it from the shared list and redraws.
            val onDeletePostListener = object : OnDeletePostListener {
                override fun onDeletePost(pulsePost: PulsePost) {
                    posts.remove(pulsePost)
                    pulsePostListAdapter?.notifyDataSetChanged()
                }
            }

            // The filter's title and this fragment, as OnNewPostListener, go into the adapter.
            this.pulsePostListAdapter = PulsePostListAdapter(filter.titleText(), PulsePostView.ViewType.NORMAL, context, posts, this, onDeletePostListener)
            setListAdapter(pulsePostListAdapter)
        }


        statusBarManager.onCreateView(activity)
        MivetixPulse.getCurrentUser()

        return view
    }

    /**
     * New posts go to index 0, the top of the list, as with posts written through the FAB.
     */
    override fun onNewPost(pulsePost: PulsePost) {
        posts.add(0, pulsePost)
        pulsePostListAdapter?.notifyDataSetChanged()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_search -> {
                val pulseSearchFragment = PulseSearchFragment()
                Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, pulseSearchFragment, "Search")
                return true
            }
            R.id.menu_settings -> {
                val runnable = Runnable {
                    Mivetix.getInstance().displayContextualFragment(PulseAccountFragment(), "PulseAccount", "PulseAccount")
                }

                MivetixPulse.executeClosureWithCondition(runnable)
                return true
            }
            R.id.quote -> {
                // Returns false when there is no quote or when the Realm object is no longer
                // valid, for example after onStop closed its instance.
                if (quote == null || !quote!!.isValid) return false

                Mivetix.getInstance().displayQuoteDetail(quote, quote?.symbol, Mivetix.FragmentPosition.FULLSCREEN)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()

        when (filter) {
            is PulsePostFilterAll -> {
                // The list is copied first so the background thread never iterates the list that
                // the UI thread keeps changing.
                val postsSnapshot = ArrayList(this@PulsePostsFragment.posts)
                Thread(Runnable {
                    MivetixPulse.cacheLatestPosts(context, postsSnapshot)
                }).start()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The up arrow is shown for every filter except the all-posts one.
        Mivetix.getInstance().displayHomeAsUp(activity, filter !is PulsePostFilterAll)
        setHasOptionsMenu(true)
    }

    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        this.firstVisibleItem = firstVisibleItem
        this.visibleItemCount = visibleItemCount
        this.totalItemCount = totalItemCount

        if (refreshLayout != null) {
            // Pull-to-refresh is enabled only at the very top. For example, if the first row's top
            // is at -12 the list is still scrolled, so refresh is disabled and a downward drag
            // scrolls the list instead.
            val topRowVerticalPosition = if (view == null || view.childCount == 0) 0 else view.getChildAt(0).top
            refreshLayout?.isEnabled = firstVisibleItem == 0 && topRowVerticalPosition >= 0
        }
    }

    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
        // The footer counts in totalItemCount. With 20 posts plus the footer, first 15 and 6
        // visible gives 21 == 21, so once scrolling stops the next page is requested from the last
        // post; an empty list requests nothing.
        if (firstVisibleItem + visibleItemCount == totalItemCount && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && !isFetchingMore && listView.footerViewsCount > 0) {
            posts.lastOrNull()?.let { lastPulsePost -> FetchMorePostsRequest(lastPulsePost) }
        }
    }

    override fun onStop() {
        // The Realm object in quote becomes invalid here; the quote item checks this before use.
        realm?.close()
        realm = null
        super.onStop()
    }

    override fun onDestroy() {
        // Closes the instance that a search answer opened after onStop.
        realm?.close()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isViewCreated is never reset, so after a later onDestroyView actions still queue because
        // the view is null.
        isViewCreated = true

        for (runnable in actionsToBeExecuted) {
            runnable.run()
        }
        actionsToBeExecuted.clear()
    }

    /**
     * Requests the first page from offset 0, at most fetchPostLimit posts, and replaces the shared
     * list with the reply.
     */
    internal inner class RefreshViewRequest : Callback<List<PulsePost>> {

        init {
            refreshLayout?.isRefreshing = true

            filter
                    .fetchPosts(0, fetchPostLimit)
                    .enqueue(this)
        }

        /**
         * On failure the spinner stops, the update time still refreshes, and the footer is removed
         * so scrolling to the end stops paging.
         */
        override fun onFailure(call: Call<List<PulsePost>>, t: Throwable) {
            Log.d(TAG, "RefreshViewRequest failed because: $t")
            NetworkRequestHelper.getInstance().handleFailure(context, t)

            refreshLayout?.isRefreshing = false
            statusBarManager.refreshLastUpdateTime()

            executeWhenViewIsCreated(Runnable {
                if (listView.footerViewsCount > 0) {
                    listView.removeFooterView(footerText)
                }
            })
        }

        override fun onResponse(call: Call<List<PulsePost>>, response: Response<List<PulsePost>>) {
            if (!response.isSuccessful) {
                refreshLayout?.isRefreshing = false
                // The error handler receives the call and this callback; the runnable redisplays
                // the pulse screen and removes the footer.
                NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, Runnable {
                    Mivetix.getInstance().displayPulse()

                    executeWhenViewIsCreated(Runnable {
                        if (listView.footerViewsCount > 0) {
                            listView.removeFooterView(footerText)
                        }
                    })
                })
                return
            }

            statusBarManager.refreshLastUpdateTime()
            // A null body counts as an empty page, which clears the list.
            val pulsePosts = response.body() as List<PulsePost>? ?: emptyList()
            posts.clear()
            posts.addAll(pulsePosts)

            pulsePostListAdapter?.notifyDataSetChanged()
            refreshLayout?.isRefreshing = false

            executeWhenViewIsCreated(Runnable {
                // A full page keeps or re-adds the footer so paging continues; a shorter one, say
                // 12 posts, removes it and ends paging.
                if (fetchPostLimit != pulsePosts.size) {
                    listView.removeFooterView(footerText)
                } else {
                    if (listView.footerViewsCount == 0) {
                        listView.addFooterView(footerText)
                    }
                }
            })
        }
    }

    /**
     * Loads the page after the given last post, using its id as the anchor, and appends the reply
     * to the shared list.
     */
    internal inner class FetchMorePostsRequest(private val pulsePost: PulsePost) : Callback<List<PulsePost>> {

        init {
            isFetchingMore = true
            filter
                    .fetchPostsFrom(pulsePost.id, fetchPostLimit, false)
                    .enqueue(this)
        }

        override fun onFailure(call: Call<List<PulsePost>>, t: Throwable) {
            Log.d(TAG, "FetchMorePostsRequest failed because: $t")
            isFetchingMore = false
            NetworkRequestHelper.getInstance().handleFailure(context, t)

            executeWhenViewIsCreated(Runnable {
                if (listView.footerViewsCount > 0) {
                    listView.removeFooterView(footerText)
                }
            })
        }

        override fun onResponse(call: Call<List<PulsePost>>, response: Response<List<PulsePost>>) {
            isFetchingMore = false
            if (!response.isSuccessful) {
                NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, Runnable {
                    Mivetix.getInstance().displayPulse()

                    executeWhenViewIsCreated(Runnable {
                        if (listView.footerViewsCount > 0) {
                            listView.removeFooterView(footerText)
                        }
                    })
                })
                return
            }

            val pulsePosts = response.body() as List<PulsePost>? ?: emptyList()
            // Any post with the anchor's id is dropped so the last post is not listed twice.
            val newPosts = pulsePosts
                    .filter { it.id != pulsePost.id }

            newPosts.forEach { posts.add(it) }
            pulsePostListAdapter?.notifyDataSetChanged()

            executeWhenViewIsCreated(Runnable {
                // The footer decision uses the unfiltered count: a reply of 20 posts that includes
                // the anchor adds 19 posts but keeps the footer.
                if (fetchPostLimit != pulsePosts.size) {
                    listView.removeFooterView(footerText)
                } else {
                    if (listView.footerViewsCount == 0) {
                        listView.addFooterView(footerText)
                    }
                }
            })
        }
    }

    companion object {
        private val TAG = PulsePostsFragment::class.java.simpleName
        /**
         * Page size for both requests, and the count that decides whether another page may exist.
         */
        private val fetchPostLimit = 20

        fun newInstance(): PulsePostsFragment {
            return PulsePostsFragment()
        }
    }
}
