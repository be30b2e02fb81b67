package com.mivetix.android.framework.pulse.network

import com.mivetix.android.framework.pulse.model.PulseTag
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Tag endpoints. The two searchTags overloads share one URL. Passing field returns only that
 * attribute of each match as strings, instead of whole PulseTag objects. getTagsIds posts a
 * prebuilt body and returns PulseTag objects.
 */
interface TagService {

    /**
     * The method searches and retrieves tags matching a certain query.
     *
     * @param query  A query string to match against the available tags
     * @param offset Where to thread (paging)
     * @param limit  Number of elements to get information about
     * @return List of matching tags
     */
    @Headers("Accept: application/json")
    @GET("{root_folder}/api/tags")
    fun searchTags(
            @Query("q") query: String,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int
    ): Call<List<PulseTag>>

    /**
     * The method searches and retrieves a tag parameter of the tags matching a certain query.
     *
     * @param query  A query string to match against the available tags
     * @param field  The name of the tag parameter to retrieve
     * @param offset Where to thread (paging)
     * @param limit  Number of elements to get information about
     * @return List of the requested parameter values
     */
    @Headers("Accept: application/json")
    @GET("{root_folder}/api/tags")
    fun searchTags(
            @Query("q") query: String, @Query("field") field: String,
            @Query("offset") offset: Int, @Query("limit") limit: Int
    ): Call<List<String>>

    /**
     * The method retrieves the tags that are trending at the moment.
     *
     * @return A list of PulseTag
     */
    @Headers("Accept: application/json")
    @GET("{root_folder}/api/tags/trending")
    fun fetchTrendingTags(): Call<List<PulseTag>>

    /**
     * @param body JSON string for the tags body
     * @return A list of PulseTag
     */
    @Headers("Accept: application/json")
    @POST("{root_folder}/api/tags")
    fun getTagsIds(@Body body: RequestBody): Call<List<PulseTag>>
}
