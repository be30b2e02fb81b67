/*
 * Handles taps on a Pulse post's footer: like, comment, share, the overflow menu, translation and
 * the translator credit link. Each handler reads the post held by the footer view, and the like
 * and more actions first require a logged-in user. Server calls go through Retrofit's enqueue, so
 * results arrive in callbacks that write fields back into the same post object and then redraw the
 * view. Listeners passed to the constructor are told about new replies and deletions so the
 * hosting list can update itself.
 */
package com.mivetix.android.framework.pulse.handlers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.Mivetix.FragmentPosition
import com.mivetix.android.framework.config.Urls
import com.mivetix.android.framework.helper.Device
import com.mivetix.android.framework.helper.EmptyCallback
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.pulse.MivetixPulse
import com.mivetix.android.framework.pulse.fragment.PulsePrivateMessageFragment
import com.mivetix.android.framework.pulse.fragment.PulseWriteNewPost
import com.mivetix.android.framework.pulse.fragment.ReportPostFragment
import com.mivetix.android.framework.pulse.model.PulsePost
import com.mivetix.android.framework.pulse.model.PulseTranslation
import com.mivetix.android.framework.pulse.network.PostService
import com.mivetix.android.framework.pulse.view.FooterViewListener
import com.mivetix.android.framework.pulse.view.PulsePostFooterView
import com.mivetix.android.framework.pulse.view.PulsePostView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Both listeners are optional; when one is null, that event is simply not reported to anyone.
 */
class PostFooterHandler(private val newPostListener: OnNewPostListener? = null, private val onDeletePostListener: OnDeletePostListener? = null) : FooterViewListener {

    override fun onClickLike(view: PulsePostFooterView) {
        // Kept as a lambda so it can run at once or later from the login callback; the post is
        // read only when the lambda runs.
        val likeClosure = {
            val post = view.pulsePost
            if (post != null) {
                val postId = post.id
                view.showLikeProgress()
                Services.pulse(PostService::class.java).likePost(postId).enqueue(object : Callback<PulsePost> {
                    override fun onResponse(call: Call<PulsePost>, response: Response<PulsePost>) {
                        if (response.isSuccessful) {
                            val pulsePostResponse = response.body()
                            if (pulsePostResponse != null) {
                                // The counts are written to the post captured when the like was
                                // sent.
                                post.let {
                                    it.likesCount = pulsePostResponse.likesCount
                                    it.isLikedByMe = pulsePostResponse.isLikedByMe
                                }
                            }
                        }
                        // Called on every outcome, including an unsuccessful status or an empty
                        // body, so the view is redrawn whatever the server returns.
                        view.refreshView()
                    }

                    override fun onFailure(call: Call<PulsePost>, t: Throwable) {
                        view.refreshView()
                    }
                })
            }
        }

        // Run directly when logged in, otherwise only after a successful login
        if (MivetixPulse.isUserLoggedIn()) {
            likeClosure()
        } else {
            MivetixPulse.openLogin(Runnable {
                if (MivetixPulse.isUserLoggedIn()) {
                    likeClosure()
                }
            })
        }
    }

    override fun onClickComment(view: PulsePostFooterView) {
        // Unlike the like action, the post is captured at tap time, before the closure runs.
        val post = view.pulsePost
        val commentClosure = Runnable {
            val writeNewPost = PulseWriteNewPost.newInstance()
            writeNewPost.parentPost = post
            // The update is posted to the main looper, so the count change, redraw and listener
            // call happen on the UI thread whichever thread invokes this closure.
            writeNewPost.onNewPostClosure = { newPost ->
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    // Adds one to the current count; for example 4 becomes 5. It does nothing when
                    // no post was captured.
                    post?.let { it.commentsCount = it.commentsCount + 1 }
                    view.refreshView()
                    newPostListener?.onNewPost(newPost)
                }
            }
            Mivetix.getInstance().startFragment(FragmentPosition.FULLSCREEN, writeNewPost, "PulsePostsFragment")
        }

        MivetixPulse.executeClosureWithCondition(commentClosure)
    }

    override fun onClickShare(view: PulsePostFooterView) {
        // Without a context nothing can be launched, so the tap is ignored.
        val context = view.context ?: return

        val url = view.pulsePost?.shareURL()

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.sq_post_share))
        }
        // A chooser is used so the user picks the target app on each share.
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.sq_share_using)))
    }

    override fun onClickMore(view: PulsePostFooterView) {
        val post = view.pulsePost
        val moreClosure = {
            val user = MivetixPulse.pulseUser
            if (user != null) {
                // The menu is anchored to the footer's more button and is only built when a Pulse
                // user object is available.
                val menu = PopupMenu(view.context, view.more)
                val userId = user.id
                val postAuthor = post?.author

                // The author sees edit and delete; everyone else gets private message and report.
                // Ownership is decided by comparing the current user's id with the author's id.
                if (post != null && postAuthor != null && userId == postAuthor.id) {
                    val edit = menu.menu.add(view.context?.getString(R.string.sq_edit))
                    val delete = menu.menu.add(view.context?.getString(R.string.sq_delete))
                    // `when` compares the clicked item with the two MenuItem objects returned by
                    // add, so matching does not depend on their titles.
                    menu.setOnMenuItemClickListener {
                        when (it) {
                            delete -> {
                                // The delete result is ignored, and the listener is told right
                                // away, without waiting for the server's reply.
                                Services.pulse(PostService::class.java).deletePost(post.id).enqueue(EmptyCallback())
                                onDeletePostListener?.onDeletePost(post)
                            }
                            edit -> {
                                val fragment = PulseWriteNewPost().apply {
                                    editablePost = post
                                    onNewPostClosure = { _ -> view.refreshView() }
                                }
                                // `javaClass` here belongs to the enclosing handler, not to the
                                // fragment, so the tag is this handler's simple class name.
                                Mivetix.getInstance().startFragment(FragmentPosition.FULLSCREEN, fragment, javaClass.simpleName)
                            }
                        }
                        // Every click in the author's menu counts as handled.
                        true
                    }
                } else {
                    // The item is added but hidden when the post has no author; its title is kept
                    // for matching clicks later.
                    val privateMessageItem = menu.menu.add(view.context?.getString(R.string.sq_private_message)).setVisible(postAuthor != null)
                    val privateMessageString = privateMessageItem.title
                    val report = menu.menu.add(view.context?.getString(R.string.sq_report_abuse))
                    val reportString = report.title
                    menu.setOnMenuItemClickListener {
                        // Items in this menu are matched by the title text captured when they were
                        // created, with report checked first.
                        if (it.title == reportString) {
                            ReportPostFragment().apply {
                                pulsePost = post
                                onSuccess = Runnable { view.refreshView() }
                                // Inside apply, `this` is the new report fragment, so the fragment
                                // displays itself once its fields are set.
                                Mivetix.getInstance().displayContextualFragment(this, "ReportPostFragment", "ReportPostFragment")
                            }
                            true
                        } else if (it.title == privateMessageString && postAuthor != null) {
                            val fragment = PulsePrivateMessageFragment.newInstance(postAuthor)
                            Mivetix.getInstance().startFragment(FragmentPosition.FULLSCREEN, fragment, "PrivateMessage")
                            true
                        } else {
                            // Returning false marks clicks on unmatched items as not handled.
                            false
                        }
                    }
                }
                // The menu is shown in both branches once its items and click listener are set.
                menu.show()
            }
        }

        if (MivetixPulse.isUserLoggedIn()) {
            moreClosure()
        } else {
            MivetixPulse.openLogin(Runnable {
                if (MivetixPulse.isUserLoggedIn()) moreClosure()
            })
        }
    }

    override fun onTranslate(view: PulsePostFooterView) {
        val pulsePost = view.pulsePost
        if (pulsePost != null) {
            // The footer's tag must hold its PulsePostView; the cast throws if the tag is missing
            // or of another type.
            val postView = view.tag as PulsePostView
            // Toggle when a translation is already loaded, otherwise fetch it first
            if (view.pulsePost!!.translatedContent != null) {
                view.pulsePost!!.showTranslation = !view.pulsePost!!.showTranslation
                postView.showPost(pulsePost)
            } else {
                // The button gives way to a spinner while the request runs; both callbacks switch
                // them back.
                view.translateTextView.visibility = View.GONE
                view.progressBarTranslate.visibility = View.VISIBLE
                // The target language is the device locale's language code, for example "de".
                Services.pulse(PostService::class.java).translatePost(pulsePost.id, Device.getInstance().locale.language).enqueue(object : Callback<PulseTranslation> {
                    override fun onResponse(call: Call<PulseTranslation>, response: Response<PulseTranslation>) {
                        view.translateTextView.visibility = View.VISIBLE
                        view.progressBarTranslate.visibility = View.GONE
                        if (!response.isSuccessful) {
                            // Error statuses go to the shared helper, which gets the call, this
                            // callback and a fallback that opens Pulse; the post itself is left
                            // unchanged.
                            NetworkRequestHelper.getInstance().handleCommonErrors(view.context, response, call, this, Runnable { Mivetix.getInstance().displayPulse() })
                        } else {
                            val text = response.body()?.translation
                            // A null or empty translation is stored as "", so translatedContent is
                            // no longer null and the next tap only toggles instead of fetching
                            // again.
                            pulsePost.translatedContent = if (text.isNullOrEmpty()) "" else text
                            // The flag is flipped, not set, so the result depends on its value
                            // before the request was sent.
                            pulsePost.showTranslation = !pulsePost.showTranslation
                            postView.showPost(pulsePost)
                        }
                    }

                    override fun onFailure(call: Call<PulseTranslation>, t: Throwable) {
                        // The toast shows the throwable's own text, then the button comes back so
                        // the user can try again.
                        Toast.makeText(view.context, t.toString(), Toast.LENGTH_SHORT).show()
                        view.translateTextView.visibility = View.VISIBLE
                        view.progressBarTranslate.visibility = View.GONE
                    }
                })
            }
        }
    }

    override fun onTranslateBy(view: PulsePostFooterView) {
        // The link is built from the configured Pulse base and path and goes through the server's
        // external-link page.
        val url = Urls.getInstance().pulseBase + Urls.getInstance().pulsePath + "/ExternalLink.jsp?url=%2F%2Ftranslate.yandex.com%2F"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            view.context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(view.context, R.string.sq_no_web_browser, Toast.LENGTH_SHORT).show()
        }
    }
}
