/*
 * Adapts a list of posts to PulsePostView rows for a ListView. Every row is wired to one shared
 * footer handler, built from the new-post and delete listeners, and to one shared content handler.
 * Each row is shown with its content length limited. Tapping a row opens that post with its
 * comments full screen. Tapping the author name opens that author's posts full screen, titled with
 * fragmentTitle.
 */
package com.mivetix.android.framework.pulse.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.pulse.fragment.PulsePostsFragment
import com.mivetix.android.framework.pulse.fragment.PulsePostsWithCommentsFragment
import com.mivetix.android.framework.pulse.handlers.OnDeletePostListener
import com.mivetix.android.framework.pulse.handlers.OnNewPostListener
import com.mivetix.android.framework.pulse.handlers.PostContentHandler
import com.mivetix.android.framework.pulse.handlers.PostFooterHandler
import com.mivetix.android.framework.pulse.model.PulsePost
import com.mivetix.android.framework.pulse.network.PulsePostFilterUser
import com.mivetix.android.framework.pulse.view.PulsePostView

class PulsePostListAdapter(
        private val fragmentTitle: String,
        private val viewType: PulsePostView.ViewType,
        context: Context?,
        posts: List<PulsePost>,
        listener: OnNewPostListener?,
        deleteListener: OnDeletePostListener?
) : ArrayAdapter<PulsePost>(context, R.layout.sq_pulse_post_view, posts), View.OnClickListener {

    /**
     * One instance is shared by every row's footer, so it holds no per-row state of its own; each
     * footer is tagged with its PulsePostView instead.
     */
    private val footerListener: PostFooterHandler = PostFooterHandler(listener, deleteListener)
    private val contentListener: PostContentHandler = PostContentHandler()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view that is not a PulsePostView is dropped and a new PulsePostView is built.
        val postView = (convertView as? PulsePostView) ?: PulsePostView(context)
        // Throws if the item at this position is null.
        val pulsePost = getItem(position)!!
        postView.postFooter.tag = postView
        postView.postFooter.setFooterListener(footerListener)
        postView.listener = contentListener
        postView.limitContentLength = true // Force to limit length
        postView.viewType = viewType
        postView.setOnClickListener(this)
        // This lambda captures this position's post and is set again on every bind, so a recycled
        // row opens its current author. The author!! is read only on tap and throws then if the
        // post has no author.
        postView.postHeader.setOnClickUsername {
            Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN,
                    PulsePostsFragment.newInstance().apply {
                        filter = PulsePostFilterUser(
                                pulsePost.author!!
                        )
                    },
                    fragmentTitle)
        }
        postView.showPost(pulsePost)
        return postView
    }

    /**
     * Always reports non-empty, so a ListView never shows its empty view for this adapter, even
     * when there are no posts.
     */
    override fun isEmpty(): Boolean {
        return false
    }

    /**
     * Clicks on views that are not PulsePostView, or that have no post yet, are ignored.
     */
    override fun onClick(view: View?) {
        view?.let { it as? PulsePostView }
                ?.pulsePost
                ?.let {
                    Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN,
                            PulsePostsWithCommentsFragment.newInstance(it.id),
                            "Post")
                }
    }
}
