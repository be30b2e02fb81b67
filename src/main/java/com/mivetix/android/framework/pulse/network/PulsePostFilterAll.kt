/*
 * Fetches posts with no tag or user restriction, passing both paging styles straight to the
 * unfiltered PostService endpoints.
 */
package com.mivetix.android.framework.pulse.network

import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.pulse.model.PulsePost
import retrofit2.Call

class PulsePostFilterAll : PulsePostFilter {

    /**
     * There is no tag or user to name, so the title is empty.
     */
    override fun titleText(): String {
        return ""
    }

    /**
     * Pages from a reference post id rather than an offset; timeReversed picks the direction.
     */
    override fun fetchPostsFrom(reference: Int, limit: Int, timeReversed: Boolean): Call<List<PulsePost>> {
        return Services.pulse(PostService::class.java).fetchPostsFromPost(reference, limit, timeReversed)
    }

    override fun fetchPosts(offset: Int, limit: Int): Call<List<PulsePost>> {
        return Services.pulse(PostService::class.java).fetchPosts(offset, limit)
    }

}
