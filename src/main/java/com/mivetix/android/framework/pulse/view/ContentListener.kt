package com.mivetix.android.framework.pulse.view

import com.mivetix.android.framework.pulse.model.PulsePost

/**
 * This listener is for the user of this library to be notified of user interactions with an entry.
 */
public interface ContentListener {
    /**
     * This method is called when a user clicked on a username.
     */
    public fun onClickUsername(view: PulsePostView, username: String)

    /**
     * This method is called when a user clicked on a url.
     */
    public fun onClickUrl(view: PulsePostView, url: String)

    /**
     * This method is called when a user clicked on a hashtag.
     */
    public fun onClickHashTag(view: PulsePostView, hashTag: String)

    /**
     * This method is called when a user clicked on the parent post.
     */
    public fun onClickParent(view: PulsePostView, parent: PulsePost)
}
