/*
 * Fetches posts written by one user, sending user.id as the path id in both paging styles.
 */
package com.mivetix.android.framework.pulse.network

import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.pulse.model.PulsePost
import com.mivetix.android.framework.pulse.model.PulseUser
import retrofit2.Call

class PulsePostFilterUser(val user: PulseUser) : PulsePostFilter {

    override fun titleText(): String {
        return "@" + user.nickname
    }

    /**
     * Pages from the reference post id within this user's posts.
     */
    override fun fetchPostsFrom(reference: Int, limit: Int, timeReversed: Boolean): Call<List<PulsePost>> {
        return Services.pulse(PostService::class.java).fetchPostsFromPostFromUser(user.id, reference, limit, timeReversed)
    }

    /**
     * Offset paging within this user's posts.
     */
    override fun fetchPosts(offset: Int, limit: Int): Call<List<PulsePost>> {
        return Services.pulse(PostService::class.java).fetchPostsFromUser(user.id, offset, limit)
    }

}
