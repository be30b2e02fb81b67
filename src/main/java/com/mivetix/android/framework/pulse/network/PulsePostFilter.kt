package com.mivetix.android.framework.pulse.network

import com.mivetix.android.framework.pulse.model.PulsePost
import retrofit2.Call

/**
 * Represents a filter to apply to retrieve a list of [PulsePost]
 */
interface PulsePostFilter {

    /**
     * Heading for the filtered list. It may be empty.
     */
    fun titleText(): String

    /**
     * Pages relative to the post whose id is reference. timeReversed picks the direction.
     */
    fun fetchPostsFrom(reference: Int, limit: Int, timeReversed: Boolean): Call<List<PulsePost>>

    /**
     * Pages by position in the list.
     */
    fun fetchPosts(offset: Int, limit: Int): Call<List<PulsePost>>

}
