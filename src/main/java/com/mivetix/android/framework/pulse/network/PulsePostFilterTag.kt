/*
 * Fetches posts for a single tag, sending tag.id as the path id in both paging styles.
 */
package com.mivetix.android.framework.pulse.network

import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.pulse.model.PulsePost
import com.mivetix.android.framework.pulse.model.PulseTag
import retrofit2.Call

class PulsePostFilterTag(val tag: PulseTag) : PulsePostFilter {

    /**
     * Prefixes the tag label with '#', so the label "news" gives "#news".
     */
    override fun titleText(): String {
        return "#" + tag.label
    }

    /**
     * Sends tag.id first, then the reference post id, limit and direction.
     */
    override fun fetchPostsFrom(reference: Int, limit: Int, timeReversed: Boolean): Call<List<PulsePost>> {
        return Services.pulse(PostService::class.java).fetchPostsFromPostWithTag(tag.id, reference, limit, timeReversed)
    }

    /**
     * Offset paging inside the tag's post list.
     */
    override fun fetchPosts(offset: Int, limit: Int): Call<List<PulsePost>> {
        return Services.pulse(PostService::class.java).fetchPostsWithTag(tag.id, offset, limit)
    }

}
