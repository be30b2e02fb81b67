/*
 * Shows one pulse post as a list header with its comments paged in below it, and loads the next
 * page when scrolling stops at the end of the list. onCreate reads the post id, onCreateView
 * builds the header view and the loading footer, and onActivityCreated then sets up the adapter
 * and starts two requests. The post itself comes back to this fragment's own Callback methods, and
 * each page of comments is handled by a FetchCommentsRequest. The offset and isLoadingComments
 * fields are shared between the scroll listener and those requests, so only one page is in flight
 * at a time and each page starts where the last one ended.
 */
package com.mivetix.android.framework.pulse.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.ListFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.manager.StatusBarManager
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.pulse.adapter.PulsePostListAdapter
import com.mivetix.android.framework.pulse.handlers.OnDeletePostListener
import com.mivetix.android.framework.pulse.handlers.OnNewPostListener
import com.mivetix.android.framework.pulse.handlers.PostContentHandler
import com.mivetix.android.framework.pulse.handlers.PostFooterHandler
import com.mivetix.android.framework.pulse.model.PulsePost
import com.mivetix.android.framework.pulse.network.PostService
import com.mivetix.android.framework.pulse.view.PulsePostView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PulsePostsWithCommentsFragment : ListFragment(), AbsListView.OnScrollListener, Callback<PulsePost> {

    private val statusBarManager: StatusBarManager = StatusBarManager()
    /**
     * Cached from onScroll because onScrollStateChanged does not receive the scroll position and
     * reads these values instead.
     */
    private var firstVisibleItem: Int = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0

    /**
     * Count of comments received so far, sent as the page offset; it grows by the full page size
     * even when some posts in that page were skipped as duplicates.
     */
    private var offset: Int = 0
    private var isLoadingComments: Boolean = false
    /**
     * Backing list handed to the adapter; every change here is followed by notifyDataSetChanged so
     * the list redraws.
     */
    private val comments = mutableListOf<PulsePost>()
    /**
     * Header view for the main post; parentPostView stays null until showParentPost runs.
     */
    private var postView: PulsePostView? = null
    private var parentPostView: PulsePostView? = null
    private var postId: Int? = null
    private var pulsePost: PulsePost? = null
    private var pulsePostListAdapter: PulsePostListAdapter? = null

    private var footerText: TextView? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(getString(R.string.sq_post))
        // Deleting a comment row removes it locally; remove matches by PulsePost equality.
        val deleteListener = object : OnDeletePostListener {
            override fun onDeletePost(pulsePost: PulsePost) {
                comments.remove(pulsePost)
                pulsePostListAdapter?.notifyDataSetChanged()
            }
        }
        pulsePostListAdapter = PulsePostListAdapter(getString(R.string.sq_post), PulsePostView.ViewType.COMMENT, context, comments, null, deleteListener)
        listAdapter = pulsePostListAdapter
        // postId is null only when the fragment has no arguments; if the bundle lacks the key,
        // getInt returns 0 and that id is still requested.
        postId?.let {
            Services.pulse(PostService::class.java).getPost(it).enqueue(this)
            // The request starts from its init block and is not stored; it stays alive through the
            // enqueued callback.
            FetchCommentsRequest(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postId = arguments?.getInt(EXTRA_POST_ID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView: View? = inflater.inflate(R.layout.sq_fragment_pulse_list, container, false)
        rootView?.let { view ->
            footerText = inflater.inflate(R.layout.sq_load_more, null, false) as TextView
            footerText?.text = resources.getText(R.string.sq_loading)
            footerText?.visibility = View.VISIBLE

            val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
            swipeRefreshLayout.isEnabled = false

            val listView = view.findViewById<ListView>(android.R.id.list)
            listView.setOnScrollListener(this)
            listView.addFooterView(footerText)

           context?.let {
               postView = PulsePostView(it)
               postView?.minimalImagePreview = false
           }

            val newPostListener = object : OnNewPostListener {
                override fun onNewPost(pulsePost: PulsePost) {
                    // A new reply goes to the top without moving offset; if a later page returns
                    // it again, the contains check in FetchCommentsRequest skips it.
                    comments.add(0, pulsePost)
                    pulsePostListAdapter?.notifyDataSetChanged()
                }
            }

            val deleteListener = object : OnDeletePostListener {
                override fun onDeletePost(pulsePost: PulsePost) {
                    // Deleting the main post leaves this screen, since there is nothing left to
                    // show.
                    activity?.onBackPressed()
                }
            }

            postView?.postFooter?.setFooterListener(PostFooterHandler(newPostListener, deleteListener))

            val listener = object : PostContentHandler(){
                override fun onClickParent(view: PulsePostView, parent: PulsePost) {
                    showParentPost(parent)
                }
            }
            postView?.listener = listener
            listView.addHeaderView(postView)
        }

        statusBarManager.onCreateView(activity)
        return rootView
    }

    /**
     * Post request failed: report it and drop the loading footer so the indicator does not stay on
     * screen.
     */
    override fun onFailure(call: Call<PulsePost?>, t: Throwable) {
        NetworkRequestHelper.getInstance().handleFailure(context, t)
        if (view != null) {
            listView.apply {
                if (footerViewsCount > 0) {
                    removeFooterView(footerText)
                }
            }
        }
    }

    override fun onResponse(call: Call<PulsePost?>, response: Response<PulsePost?>) {
        // Responses that arrive after the fragment is no longer visible are ignored.
        if(!isVisible) {
            return
        }
        if (false == response.isSuccessful()) {
            // On a failed response, the Runnable passed here navigates back to the pulse screen
            // and removes the footer if the view still exists.
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, Runnable {
                Mivetix.getInstance().displayPulse()
                if (view != null) {
                    listView.apply {
                        if (footerViewsCount > 0) {
                            removeFooterView(footerText)
                        }
                    }
                }
            })
            return
        }
        val post: PulsePost? = response.body()
        // pulsePost is stored even when the body is null.
        post?.let { postView?.showPost(it) }
        pulsePost = post

    }

    override fun onResume() {
        super.onResume()
        Mivetix.getInstance().displayHomeAsUp(activity, true)
    }

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        this.firstVisibleItem = firstVisibleItem
        this.visibleItemCount = visibleItemCount
        this.totalItemCount = totalItemCount
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        // Load the next page of comments once scrolling stops at the end of the list
        if (firstVisibleItem + visibleItemCount == totalItemCount && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoadingComments) {
            // totalItemCount counts headers and footer, e.g. 1 header, 20 comments and 1 footer
            // give 22; with firstVisibleItem 12 and visibleItemCount 10 the sum is 22, so the next
            // page is requested.
            postId?.let { FetchCommentsRequest(it) }
        }
    }

    /**
     * One instance per page request; it reads and updates the outer fragment's offset, comments
     * and loading flag.
     */
    inner class FetchCommentsRequest (postId: Int) : Callback<List<PulsePost>> {
        init {
            // Set before enqueueing so that scroll events during the request cannot start a second
            // one.
            isLoadingComments = true
            Services.pulse(PostService::class.java).fetchCommentsFromPost(postId, FETCH_POST_LIMIT, offset).enqueue(this)
        }

        override fun onFailure(call: Call<List<PulsePost>>, t: Throwable) {
            isLoadingComments = false
            NetworkRequestHelper.getInstance().handleFailure(context, t)
            if (view != null) {
                listView.apply {
                    if (footerViewsCount > 0) {
                        removeFooterView(footerText)
                    }
                }
            }
        }

        override fun onResponse(call: Call<List<PulsePost>>, response: Response<List<PulsePost>>) {
            // Cleared before the visibility check so an ignored response still allows later loads.
            isLoadingComments = false
            if(!isVisible) {
                return
            }

            // Captured once, because getListView fails when the view has been destroyed; null then
            // skips all list updates.
            val listView: ListView? = if (view != null) getListView() else null
            if (false == response.isSuccessful()) {
                NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, Runnable {
                    Mivetix.getInstance().displayPulse()

                    if (listView != null && listView.footerViewsCount > 0) {
                        listView.removeFooterView(footerText)
                    }
                })
                return
            }
            val posts: List<PulsePost> = response.body() ?: listOf()

            // Duplicates are filtered by equality, so overlapping pages do not repeat rows.
            posts.forEach {
                if (!comments.contains(it)) {
                    comments.add(it)
                }
            }

            pulsePostListAdapter?.notifyDataSetChanged()

            // E.g. after a first page of 20, offset is 20; a second page of 7 makes it 27.
            offset += posts.size

            listView?.apply {
                // A page shorter than FETCH_POST_LIMIT means no more comments, so the footer goes;
                // a full page puts the footer back if it is missing.
                if (FETCH_POST_LIMIT != posts.size) {
                    removeFooterView(footerText)
                } else if (footerViewsCount == 0) {
                    addFooterView(footerText)
                }
            }
        }
    }

    /**
     * Puts the parent post above the current post; does nothing without a context or view.
     */
    private fun showParentPost(parent: PulsePost) {
        val context = context ?: return
        view?.let { view ->
            parentPostView = PulsePostView(context)
            parentPostView?.viewType = PulsePostView.ViewType.PARENT

            parentPostView?.showPost(parent)

            // Header order follows insertion, so postView is removed and re-added after
            // parentPostView to keep the parent on top.
            listView.removeHeaderView(postView)

            // No need to display parents parents
            postView?.hideReplayTo()

            listView.addHeaderView(parentPostView)
            listView.addHeaderView(postView)

            // The parent gets plain handlers, so its own parent link and footer actions are not
            // wired to this screen.
            parentPostView?.listener = PostContentHandler()
            parentPostView?.postFooter?.setFooterListener(PostFooterHandler())
            parentPostView?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Tapping the parent opens a new instance of this screen for the parent's id.
                    val fragment = PulsePostsWithCommentsFragment.newInstance(parent.id)
                    Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, fragment, "Post")
                }
            })
        }
    }

    companion object {
        private const val EXTRA_POST_ID = "com.mivetix.android.framework.extra_post_id"
        /**
         * Page size, and also the length of a full page that tells FetchCommentsRequest more
         * comments may follow.
         */
        private const val FETCH_POST_LIMIT: Int = 20

        /**
         * Only factory that stores the post id; creating the fragment directly leaves postId null
         * and loads nothing.
         */
        fun newInstance(postId: Int): PulsePostsWithCommentsFragment {
            val fragment = PulsePostsWithCommentsFragment()
            val bundle = Bundle()
            bundle.putInt(PulsePostsWithCommentsFragment.EXTRA_POST_ID, postId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
