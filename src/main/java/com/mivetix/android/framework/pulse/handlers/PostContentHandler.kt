package com.mivetix.android.framework.pulse.handlers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.pulse.fragment.PulsePostsFragment
import com.mivetix.android.framework.pulse.fragment.PulsePostsWithCommentsFragment
import com.mivetix.android.framework.pulse.model.PulsePost
import com.mivetix.android.framework.pulse.model.PulseUser
import com.mivetix.android.framework.pulse.network.PulsePostFilterTag
import com.mivetix.android.framework.pulse.network.PulsePostFilterUser
import com.mivetix.android.framework.pulse.view.ContentListener
import com.mivetix.android.framework.pulse.view.PulsePostView

open class PostContentHandler : ContentListener {

    /**
     * The callback called when a hash tag is clicked inside a pulse post
     * @param view the clicked pulse post
     * @param hashTag the hash tag clicked
     */
    override fun onClickHashTag(view: PulsePostView, hashTag: String) {
        // Does nothing when the view has no post or the post has no tags, and ignores a hash tag
        // that is not among the post's tags.
        view.pulsePost?.tags?.apply {
            for (tag in this) {
                // Matching ignores case, so clicking "abc" opens the tag labelled "ABC".
                val clickTag = hashTag.uppercase()
                if (tag.label!!.uppercase() == clickTag) {
                    val pulseFragment = PulsePostsFragment.newInstance()
                    pulseFragment.filter = PulsePostFilterTag(tag)
                    // The back-stack name carries the clicked text, so each tag opens its own
                    // entry.
                    Mivetix.getInstance().startFragment(
                            Mivetix.FragmentPosition.FULLSCREEN,
                            pulseFragment,
                            "backFragment" + hashTag
                    )
                    // Only the first matching tag opens a screen.
                    break
                }
            }
        }
    }

    /**
     * The callback called when an url is clicked inside a pulse post
     * @param view the clicked pulse post
     * @param url the url clicked
     */
    override fun onClickUrl(view: PulsePostView, url: String) {
        val finalUrl = if (!url.lowercase().startsWith("http")) "http://$url" else url
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl))
        try {
            view.context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(view.context, R.string.sq_no_web_browser, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The callback called when a parent is clicked inside a pulse post
     * @param view the clicked pulse post
     * @param parent the parent clicked
     */
    override fun onClickParent(view: PulsePostView, parent: PulsePost) {
        // Opens the parent post by its id, together with its comments.
        val pulseFragment = PulsePostsWithCommentsFragment.newInstance(parent.id)
        Mivetix.getInstance().startFragment(
                Mivetix.FragmentPosition.FULLSCREEN,
                pulseFragment,
                "backFragment$parent"
        )
    }

    /**
     * The callback called when a username is clicked inside a pulse post
     * @param view the clicked pulse post
     * @param username the username clicked
     */
    override fun onClickUsername(view: PulsePostView, username: String) {
        view.pulsePost?.apply {
            // The author is checked before the mentioned users, so a nickname matching both opens
            // the author's posts. A null mention list counts as empty.
            val users = arrayOf<PulseUser?>(this.author).plus(this.usersMentions ?: emptyArray())
            for (user in users) {
                // Null entries, such as a missing author, are skipped. Unlike hash tags, this
                // match is case-sensitive.
                if (user != null && user.nickname == username) {
                    val pulseFragment = PulsePostsFragment.newInstance()
                    pulseFragment.filter = PulsePostFilterUser(user)
                    Mivetix.getInstance().startFragment(
                            Mivetix.FragmentPosition.FULLSCREEN,
                            pulseFragment,
                            "backFragment$username"
                    )
                    break
                }
            }
        }
    }
}
