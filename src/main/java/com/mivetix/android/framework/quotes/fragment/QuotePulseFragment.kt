/*
 * Shows the Pulse posts that belong to one quote and keeps that list current while the quote
 * changes. onStart reads a quote key from the arguments and passes the quote to changeQuote.
 * changeQuote watches the matching Fullquote through a Realm listener and hands each valid version
 * to setQuote. setQuote searches Pulse tags by the quote's symbol and stores the chosen tag in
 * pulseQuote. That store builds a new filter, and the filter setter either reloads every post or
 * fetches only newer ones. Refreshing, updating and paging share one post call and one posts list,
 * which the rows in pulseList mirror.
 */
package com.mivetix.android.framework.quotes.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.interfaces.ContainerFragment
import com.mivetix.android.framework.model.quote.Quote
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.pulse.MivetixPulse
import com.mivetix.android.framework.pulse.fragment.PulsePostsWithCommentsFragment
import com.mivetix.android.framework.pulse.fragment.PulseWriteNewPost
import com.mivetix.android.framework.pulse.handlers.PostContentHandler
import com.mivetix.android.framework.pulse.handlers.PostFooterHandler
import com.mivetix.android.framework.pulse.model.PulsePost
import com.mivetix.android.framework.pulse.model.PulseTag
import com.mivetix.android.framework.pulse.network.PulsePostFilterTag
import com.mivetix.android.framework.pulse.network.TagService
import com.mivetix.android.framework.pulse.view.PulsePostView
import com.mivetix.android.framework.quotes.helper.QuoteDetailComponent
import com.mivetix.android.framework.quotes.manager.QuotesManager
import com.mivetix.android.framework.quotes.model.detail.Fullquote
import com.mivetix.android.framework.quotes.model.detail.FullquoteField

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import io.realm.RealmChangeListener
import io.realm.Realm

import java.util.LinkedList

/**
 * Fills the quote detail's right-hand panel. It reacts to clicks on the load-more button and on
 * each post row.
 */
class QuotePulseFragment : Fragment(), View.OnClickListener, QuoteDetailComponent {

    private var realm: Realm? = null

    /**
     * The Realm is closed in onStop, so the manager is rebuilt together with the Realm rather than
     * kept across stops. A manager therefore never outlives the instance it was created with.
     */
    private val quoteManager: QuotesManager
        get() {
            // Reopen the realm when it is missing or closed
            if (realm == null || realm!!.isClosed || _quoteManager == null) {
                realm = Realm.getDefaultInstance()
                _quoteManager = QuotesManager(realm!!)
            }
            // The branch above always assigns _quoteManager, so the throw only satisfies the
            // nullable type.
            return _quoteManager ?: throw AssertionError("I shouldn't be null")
        }

    private var pulseQuote: PulseTag? = null
        set(value) {
            field = value
            // Assigning null clears the filter. Either way the assignment runs the filter setter
            // below, which starts a fetch.
            filter = value?.let { PulsePostFilterTag(it) }
        }
    var filter: PulsePostFilterTag? = null
        set(value) {
            val newValueId = value?.tag?.id ?: null
            val oldValueId = field?.tag?.id ?: null
            // Only the tag id decides what happens. A different id, including null against
            // non-null, replaces the filter and reloads every post. The same id keeps the old
            // filter object and only asks for newer posts.
            if (newValueId != oldValueId) {
                field = value
                refreshAllPosts()
            } else {
                updateCurrentPosts()
            }
        }

    // Call
    private var currentQuoteCall: Call<List<PulseTag>>? = null
    /**
     * Refreshing, updating and paging all reuse this call. Each cancels the previous request
     * before replacing it, so at most one posts request runs. Each onFailure returns early when
     * its call was cancelled.
     */
    private var currentPostCall: Call<List<PulsePost>>? = null

    // View
    private var pulseList: LinearLayout? = null
    private var loadMore: TextView? = null
    private var progressBar: ProgressBar? = null
    private var error: TextView? = null
    private var newPost: ImageView? = null

    // Data
    private var _quoteManager: QuotesManager? = null
    private var quote: Quote? = null
    private var fullQuote: Fullquote? = null
    /**
     * One handler instance is shared by every row that buildRow creates.
     */
    private var contentListener = PostContentHandler()
    /**
     * Holds UI work that was requested while the fragment had no context. onAttach runs it and
     * then empties it.
     */
    private var closureList = LinkedList<Runnable>()
    /**
     * Only assigning a new list redraws every row. In-place adds elsewhere bypass this setter, so
     * those callers add their rows by hand.
     */
    private var posts = LinkedList<PulsePost>()
        set(value) {
            field = value
            // getString needs an attached fragment, so the redraw waits for a context when there
            // is none yet.
            executeWhenContextIsCreated(Runnable {
                updateErrorTextView(value.isEmpty(), getString(R.string.sq_no_posts))

                pulseList?.removeAllViews()

                for (post in value) {
                    val view = buildRow(post)
                    view?.let { pulseList?.addView(view) }
                }
            })
        }

    /**
     * Runs the closure at once when a context exists, otherwise queues it for onAttach.
     */
    private fun executeWhenContextIsCreated(closure: Runnable) {
        if (context != null) {
            closure.run()
        } else {
            closureList.add(closure)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // When not attached to the hierarchy, we can't call `getString(int)`
        for (runnable in closureList) {
            runnable.run()
        }
        closureList.clear()
    }

    /**
     * Returns null while detached. Callers then skip the row, so pulseList can hold fewer rows
     * than posts.
     */
    private fun buildRow(pulsePost: PulsePost): PulsePostView? {
        context?.let { context ->
            val postView = PulsePostView(context)
            postView.viewType = PulsePostView.ViewType.NORMAL
            postView.postHeader.showAdditionalInformation = true
            postView.showPost(pulsePost)
            postView.disableImagePreview = true
            // Footer
            postView.postFooter.setFooterListener(PostFooterHandler())
            // Row clicks reach onClick, which opens the post with its comments.
            postView.setOnClickListener(this)

            // Handlers
            postView.listener = contentListener

            // Margin
            postView.setPadding(0, 0, 0, (10 * resources.displayMetrics.density).toInt())

            return postView
        }
        return null
    }

    /**
     * Showing the button also re-registers this fragment as its listener, because onClick removes
     * the listener and disables the button on each tap.
     */
    private fun setLoadMoreButton(button: Boolean) {
        loadMore?.let {
            if (button) {
                it.setOnClickListener(this)
                it.visibility = View.VISIBLE
                it.isEnabled = true
            } else {
                it.setOnClickListener(null)
                it.visibility = View.GONE
                it.isEnabled = false
            }
        }
    }

    /**
     * Pages backwards from the oldest loaded post: the last post's id is the anchor and the flag
     * passed is false. Results are appended to both posts and pulseList.
     */
    private fun fetchMorePostsFrom(lastPost: PulsePost) {
        currentPostCall?.cancel()
        currentPostCall = filter?.fetchPostsFrom(lastPost.id, postsFetchLimit, false)
        currentPostCall?.enqueue(object : Callback<List<PulsePost>?> {
            override fun onFailure(call: Call<List<PulsePost>?>, t: Throwable) {
                if (call.isCanceled) {
                    return
                }

                val fragment = targetFragment
                if (fragment is ContainerFragment) {
                    fragment.updateRefreshLayoutState()
                }
                NetworkRequestHelper.getInstance().handleFailure(context, t)
                // onClick disabled the button before this request, so failure enables it again for
                // a retry.
                setLoadMoreButton(true)
            }

            override fun onResponse(call: Call<List<PulsePost>?>, response: Response<List<PulsePost>?>) {
                val fragment = targetFragment
                if (fragment is ContainerFragment) {
                    fragment.updateRefreshLayoutState()
                }
                if (!response.isSuccessful()) {
                    // The error handler's retry closure reopens the quote detail. It uses the
                    // container's toolbar title, or an empty title for any other target fragment.
                    val title = if (fragment is QuoteDetailFragment<*>) {
                        fragment.toolbarTitle
                    } else ""

                    NetworkRequestHelper.getInstance().handleCommonErrors(
                        context,
                        response,
                        call,
                        this
                    ) { Mivetix.getInstance().displayQuoteDetail(quote, title) }
                    return
                }

                val newPosts = response.body() ?: emptyList()

                for (post in newPosts) {
                    posts.add(post)
                    val view = buildRow(post)
                    view?.let { pulseList?.addView(view) }
                }
                // A full page suggests more posts exist. With a limit of 5, five results keep the
                // button and three hide it.
                setLoadMoreButton(newPosts.size == postsFetchLimit)
            }
        })
    }

    /**
     * Prefers the quote from the first field pair whose first element has type QUOTE. Otherwise it
     * falls back to the Fullquote's own quote, which may be null.
     */
    private fun getQuote(fullquote: Fullquote): Quote? {
        for (pair in fullquote.fields) {
            val first = pair?.first
            if (first != null && first.typeEnum == FullquoteField.Type.QUOTE) {
                return first.quote
            }
        }
        return fullquote.quote
    }

    /**
     * A null Fullquote just empties the list.
     */
    private fun setQuote(fullquote: Fullquote?) {
        if (fullquote == null) {
            posts = LinkedList()
            return
        }

        val quote = getQuote(fullquote)
        if (quote == null) {
            updateCurrentPosts()
            return
        }

        // A full reset happens only when no quote is held, the held quote has been invalidated
        // (for example after onStop closes the Realm), or the key differs. Otherwise the same
        // quote only checks for newer posts.
        if (this.quote == null || !this.quote!!.isValid || quote.key != this.quote!!.key) {
            // The symbol is captured here because the tag callback compares tag labels against it.
            val label: String = quote.symbol
            this.quote = quote
            // Clears the rows and cancels both pending requests. The progress bar then stays up
            // until the tag search or post fetch ends, and paging stays off meanwhile.
            posts = LinkedList()
            currentQuoteCall?.cancel()
            currentPostCall?.cancel()
            updateErrorTextView(false)
            progressBar?.visibility = View.VISIBLE
            setLoadMoreButton(false)

            // We need to get the tag related to the quote.
            val tagService = Services.pulse(TagService::class.java)

            // The tag search starts at offset 0 and reuses the post page size as its result limit.
            currentQuoteCall = tagService.searchTags(label, 0, postsFetchLimit)
            currentQuoteCall?.enqueue(object : Callback<List<PulseTag>?> {
                override fun onFailure(call: Call<List<PulseTag>?>, t: Throwable) {
                    if (call.isCanceled) {
                        return
                    }

                    val fragment = targetFragment
                    if (fragment is ContainerFragment) {
                        fragment.updateRefreshLayoutState()
                    }
                    NetworkRequestHelper.getInstance().handleFailure(context, t)
                    updateErrorTextView(true, t.toString())
                    progressBar?.visibility = View.GONE
                }

                override fun onResponse(
                    call: Call<List<PulseTag>?>,
                    response: Response<List<PulseTag>?>
                ) {
                    val fragment = targetFragment
                    if (fragment is ContainerFragment) {
                        fragment.updateRefreshLayoutState()
                    }
                    if (!response.isSuccessful()) {
                        val title = if (fragment is QuoteDetailFragment<*>) {
                            fragment.toolbarTitle
                        } else ""

                        // If we got something wrong
                        NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this) {
                            Mivetix.getInstance().displayQuoteDetail(this@QuotePulseFragment.quote, title)
                        }
                        return
                    }

                    val tags = response.body() ?: emptyList()
                    if (tags.isNotEmpty()) {
                        // An exact label match wins, otherwise the first result is used. For
                        // example, with label "ABC" and tags ["ABCD", "ABC"], the second tag is
                        // chosen.
                        tags.find { it.label == label }?.let {
                            pulseQuote = it
                        } ?: run {
                            pulseQuote = tags[0]
                        }
                    } else {
                        // A null tag leaves no filter, so no posts request is made. The progress
                        // bar is therefore hidden here directly.
                        pulseQuote = null
                        progressBar?.visibility = View.GONE
                    }
                    // isAdded guards getString, which fails on a detached fragment.
                    if (isAdded) {
                        updateErrorTextView(tags.isEmpty(), getString(R.string.sq_no_posts))
                    }
                }
            })
        } else {
            updateCurrentPosts()
        }
    }

    /**
     * Drops all rows and loads the newest page from offset 0. With a null filter, no call is made
     * and the list stays empty.
     */
    private fun refreshAllPosts() {
        posts = LinkedList()
        currentPostCall?.cancel()
        currentPostCall = filter?.fetchPosts(0, postsFetchLimit)
        updateErrorTextView(false)
        currentPostCall?.enqueue(object : Callback<List<PulsePost>?> {
            override fun onFailure(call: Call<List<PulsePost>?>, t: Throwable) {
                if (call.isCanceled) {
                    return
                }

                val fragment = targetFragment
                if (fragment is ContainerFragment) {
                    fragment.updateRefreshLayoutState()
                }
                NetworkRequestHelper.getInstance().handleFailure(context, t)
                progressBar?.visibility = View.GONE
                updateErrorTextView(true, t.toString())
            }

            override fun onResponse(call: Call<List<PulsePost>?>, response: Response<List<PulsePost>?>) {
                val fragment = targetFragment
                if (fragment is ContainerFragment) {
                    fragment.updateRefreshLayoutState()
                }
                if (!response.isSuccessful()) {
                    val title = if (fragment is QuoteDetailFragment<*>) {
                        fragment.toolbarTitle
                    } else ""

                    NetworkRequestHelper.getInstance().handleCommonErrors(
                        context,
                        response,
                        call,
                        this
                    ) { Mivetix.getInstance().displayQuoteDetail(quote, title) }
                    return
                }

                val newPosts = response.body() ?: emptyList()

                // Assigning a new list redraws every row through the posts setter.
                posts = LinkedList(newPosts)

                progressBar?.visibility = View.GONE
                // The same full-page rule as paging decides whether load-more appears.
                setLoadMoreButton(newPosts.size == postsFetchLimit)

                if (isAdded) {
                    updateErrorTextView(newPosts.isEmpty(), getString(R.string.sq_no_posts))
                }
            }
        })
    }

    /**
     * Uses the first (newest) loaded post as the anchor, passing true as the flag. With nothing
     * loaded there is no anchor, so everything is reloaded instead.
     */
    private fun updateCurrentPosts() {
        if (posts.isNotEmpty()) {
            val post = posts[0]
            currentPostCall?.cancel()
            currentPostCall = filter?.fetchPostsFrom(post.id, postsFetchLimit, true)
            currentPostCall?.enqueue(object : Callback<List<PulsePost>?> {
                override fun onFailure(call: Call<List<PulsePost>?>, t: Throwable) {
                    if (call.isCanceled) {
                        return
                    }

                    val fragment = targetFragment
                    if (fragment is ContainerFragment) {
                        fragment.updateRefreshLayoutState()
                    }
                    NetworkRequestHelper.getInstance().handleFailure(context, t)
                }

                override fun onResponse(
                    call: Call<List<PulsePost>?>,
                    response: Response<List<PulsePost>?>
                ) {
                    val fragment = targetFragment
                    if (fragment is ContainerFragment) {
                        fragment.updateRefreshLayoutState()
                    }
                    if (!response.isSuccessful()) {
                        val title = if (fragment is QuoteDetailFragment<*>) {
                            fragment.toolbarTitle
                        } else ""

                        // If we got something wrong
                        NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this) {
                            Mivetix.getInstance().displayQuoteDetail(quote, title)
                        }
                        return
                    }

                    val newPosts = response.body() ?: emptyList()
                    var index = 0
                    // Unseen posts are inserted at the top in response order, and a counter keeps
                    // that order. For example, with posts [p10, p9] and a response [p12, p11,
                    // p10], p12 goes to index 0, p11 to index 1, and p10 is skipped.
                    for (newPost in newPosts) {
                        // We only add new post
                        if (posts.none { it.id == newPost.id }) {
                            val view = buildRow(newPost)
                            view?.let { pulseList?.addView(view, index) }
                            posts.add(index, newPost)
                            index += 1
                        }
                    }
                }
            })
        } else {
            refreshAllPosts()
        }
    }

    /**
     * Passing no text clears the message. Without a view, the call does nothing.
     */
    private fun updateErrorTextView(visible: Boolean, text: String? = null) {
        error?.let {
            it.text = text
            it.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // View references are kept in fields because network callbacks update them later. onStop
        // sets them back to null.
        val result = inflater.inflate(R.layout.sq_fragment_quote_pulse, container, false)

        result?.let { layout ->
            // Populate the views
            error = layout.findViewById<View>(R.id.empty) as TextView
            pulseList = layout.findViewById<View>(R.id.pulse_list) as LinearLayout
            loadMore = layout.findViewById<View>(R.id.load_more) as TextView
            progressBar = layout.findViewById<View>(R.id.post_loading) as ProgressBar
            newPost = layout.findViewById<View>(R.id.new_post) as ImageView

            // The post editor opens only through MivetixPulse.executeClosureWithCondition.
            newPost?.setOnClickListener {
                MivetixPulse.executeClosureWithCondition(Runnable {
                    // The Realm-backed quote can be invalid after the Realm closes, so its symbol
                    // is read only while valid.
                    val symbol = if (quote?.isValid == true) {
                        quote?.symbol ?: ""
                    } else {
                        ""
                    }

                    val fragment = PulseWriteNewPost.newInstance()
                    // Pre-fills the new post with the symbol as a hashtag. An invalid quote leaves
                    // just "#".
                    fragment.prefix = "#".plus(symbol)
                    fragment.onNewPostClosure = { newPost ->
                        Handler(Looper.getMainLooper()).post {
                            posts.add(0, newPost)
                            updateErrorTextView(false)
                            val view = buildRow(newPost)
                            view?.let { pulseList?.addView(it, 0) }
                        }
                    }
                    Mivetix.getInstance().startFragment(
                        Mivetix.FragmentPosition.FULLSCREEN,
                        fragment,
                        this.javaClass.simpleName
                    )
                })
            }
        }
        return result
    }

    /**
     * Fetches only posts newer than the top one, or everything when the list is empty.
     */
    override fun requestNewData() {
        updateCurrentPosts()
    }

    override fun changeQuote(newQuote: Quote) {
        if (!newQuote.isValid) {
            return
        }

        // Prevent this Fragment from listening multiple Quotes
        if (fullQuote?.isValid == true) {
            // Only a valid object can drop its listeners. The previous quote's listeners are
            // removed before the new one is attached.
            fullQuote?.removeAllChangeListeners()
        }

        // Every change to the stored Fullquote is passed to setQuote. If the object becomes
        // invalid, the same quote is looked up again on the error view's queue, but only while a
        // context and views still exist.
        fullQuote = quoteManager.getFullquote(newQuote.key, RealmChangeListener<Fullquote> {
            if (it.isValid) {
                setQuote(it)
            } else {
                error?.post {
                    if (context != null && error != null) {
                        changeQuote(newQuote)
                    }
                }
            }
        })

        // A loaded Fullquote is shown at once. Otherwise loading is shown until the listener
        // delivers data.
        if (fullQuote?.isValid == true) {
            setQuote(fullQuote)
        } else {
            updateErrorTextView(false)
            progressBar?.visibility = View.VISIBLE
            setLoadMoreButton(false)
        }
    }

    /**
     * Runs on every start, which reopens the Realm closed by the last onStop and subscribes again.
     */
    override fun onStart() {
        super.onStart()

        // Load the quote given in the arguments
        val bundle = arguments
        if (bundle != null) {
            // A missing key falls back to an empty key. Nothing loads when no quote is found for
            // it.
            val quoteKey: String = bundle.getString("model:quote_key", "")
            val quote = quoteManager.getQuote(quoteKey, null)
            if (quote != null) {
                changeQuote(quote)
            }
        }
    }

    override fun onStop() {
        // Closing the Realm invalidates the quote and fullQuote objects, which is why later code
        // checks isValid. Nulling the views makes pending callbacks skip their UI work through
        // safe calls.
        realm?.close()
        error = null
        pulseList = null
        loadMore = null
        progressBar = null
        newPost = null
        super.onStop()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.load_more) {
            // Disabling the button at once blocks repeated taps until the page request ends, and
            // the response shows the button again.
            view.setOnClickListener(null)
            view.isEnabled = false
            // Paging starts from the oldest loaded post; nothing happens when the list is empty.
            posts.lastOrNull()?.let { fetchMorePostsFrom(it) }
        } else if (view is PulsePostView) {
            view.pulsePost?.let {
                val id = it.id
                // Opens the post with its comments in full screen. The tag is built from the row
                // view's string form.
                val fragment = PulsePostsWithCommentsFragment.newInstance(id)
                val mivetix = Mivetix.getInstance()
                mivetix.startFragment(
                    Mivetix.FragmentPosition.FULLSCREEN,
                    fragment, "Post$view"
                )
            }
        }
    }

    override fun supportQuote(quote: Quote?): Boolean {
        return true
    }

    override fun getFragmentSide(): QuoteDetailComponent.FragmentSide {
        return QuoteDetailComponent.FragmentSide.RIGHT
    }

    companion object {
        /**
         * Five is used as the page size for every post fetch, as the tag search limit, and for the
         * full-page check that shows load-more.
         */
        private const val postsFetchLimit = 5
    }
}
