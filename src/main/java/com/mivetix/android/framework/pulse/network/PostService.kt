package com.mivetix.android.framework.pulse.network

import com.mivetix.android.framework.pulse.model.PulsePost
import com.mivetix.android.framework.pulse.model.PulseTranslation
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Interface for communication with the Pulse API.
 */

interface PostService {

    /**
     * @param offset where to thread (paging)
     * @param limit  Number of elements to get information about
     * @return List of posts
     */
    @Headers("Accept: application/json")
    @GET("{root_folder}/api/posts")
    fun fetchPosts(
            @Query("offset") offset: Int, @Query("limit") limit: Int
    ): Call<List<PulsePost>>

    /**
     * @param tagId  The id of the tag of which you need the posts
     * @param offset where to thread (paging)
     * @param limit  Number of elements to get information about
     * @return List of posts
     */
    @Headers("Accept: application/json")
    @GET("{root_folder}/api/tags/{tagId}/posts")
    fun fetchPostsWithTag(
            @Path("tagId") tagId: Int, @Query("offset") offset: Int, @Query("limit") limit: Int
    ): Call<List<PulsePost>>

    /**
     * @param userId The id of the user of which you need the posts
     * @param offset where to thread (paging)
     * @param limit  Number of elements to get information about
     * @return List of posts
     */
    @Headers("Accept: application/json")
    @GET("{root_folder}/api/users/{userId}/posts")
    fun fetchPostsFromUser(
            @Path("userId") userId: Int, @Query("offset") offset: Int, @Query("limit") limit: Int
    ): Call<List<PulsePost>>

    /**
     * @param postId       Look for posts before/after post with that post id
     * @param limit        number of elements to display
     * @param timeReversed Search before or after the post of given id
     * @return List of posts
     */
    @Headers("Accept: application/json")
    @GET("{root_folder}/api/posts")
    fun fetchPostsFromPost(
            @Query("reference") postId: Int, @Query("limit") limit: Int,
            @Query("timeReversed") timeReversed: Boolean
    ): Call<List<PulsePost>>

    /**
     * @param postId       Look for posts before/after post with that post id
     * @param limit        number of elements to display
     * @param timeReversed direction to look up the posts in the stream
     * @return List of posts
     */
    @Headers("Accept: application/json")
    @GET("{root_folder}/api/tags/{tagId}/posts")
    fun fetchPostsFromPostWithTag(
            @Path("tagId") tagId: Int, @Query("reference") postId: Int,
            @Query("limit") limit: Int,
            @Query("timeReversed") timeReversed: Boolean
    ): Call<List<PulsePost>>

    /**
     * @param userId       The id of the user of which you need the posts
     * @param postId       Look for posts before/after post with that post id
     * @param limit        number of elements to display
     * @param timeReversed direction to look up the posts in the stream
     * @return List of posts
     */
    @Headers("Accept: application/json")
    @GET("{root_folder}/api/users/{userId}/posts")
    fun fetchPostsFromPostFromUser(
            @Path("userId") userId: Int, @Query("reference") postId: Int,
            @Query("limit") limit: Int,
            @Query("timeReversed") timeReversed: Boolean
    ): Call<List<PulsePost>>

    /**
     * Fetches one post by id. It returns a single PulsePost, not a page.
     */
    @Headers("Accept: application/json")
    @GET("{root_folder}/api/posts/{postId}")
    fun getPost(@Path("postId") postId: Int): Call<PulsePost>

    /**
     * Sends a post to the API.
     *
     * @param body JSON string for the post body
     * @return PulsePost gotten from API
     */
    @Headers("Accept: application/json")
    @POST("{root_folder}/api/posts")
    fun createPost(@Body body: RequestBody): Call<PulsePost>

    /**
     * Likes a post with the specified ID.
     *
     * @param postId Pulse post identifier
     * @return PulsePost gotten from API
     */
    @Headers("Content-Type: application/json")
    @POST("{root_folder}/api/posts/{postId}/likes")
    fun likePost(
            @Path("postId") postId: Int, @Body body: String = "{action: \"LIKE\"}"
    ): Call<PulsePost>

    /**
     * Reports a post as abusive.
     *
     * @param postId
     * @param body
     * * Body sample
     * * {
     * * "type": "HATE_SPEECH",
     * * "details": "This is a test",
     * * "email": "someone@example.com"
     * * }
     */
    @POST("{root_folder}/api/posts/{postId}/abuses")
    fun reportPost(
            @Path("postId") postId: Int, @Body body: RequestBody
    ): Call<ResponseBody>

    /**
     * Returns the post translated into targetLanguage. This is the only read here without an
     * Accept header. targetLanguage is a path segment, so Retrofit URL-encodes it by default.
     */
    @GET("{root_folder}/api/translate/{postId}/{targetLanguage}")
    fun translatePost(
            @Path("postId") postId: Int, @Path("targetLanguage") targetLanguage: String
    ): Call<PulseTranslation>

    /**
     * Updates an existing post. It uses the same POST verb as createPost and differs only by
     * postId in the path. The body is a prebuilt RequestBody, so its content type comes from
     * whoever builds it.
     */
    @Headers("Accept: application/json")
    @POST("{root_folder}/api/posts/{postId}") fun updatePost(
            @Path("postId") postId: Int,
            @Body body: RequestBody
    ): Call<PulsePost>

    /**
     * Deletes the post. The reply is handed back raw as ResponseBody and is not parsed into a
     * model.
     */
    @DELETE("{root_folder}/api/posts/{postId}")
    fun deletePost(@Path("postId") postId: Int): Call<ResponseBody>

    /**
     * Comments come back as PulsePost objects. limit comes before offset here, the reverse of
     * fetchPosts, so positional arguments must not be copied between the two.
     */
    @GET("{root_folder}/api/posts/{postId}/comments")
    @Headers("Accept: application/json")
    fun fetchCommentsFromPost(
            @Path("postId") postId: Int, @Query("limit") limit: Int,
            @Query("offset") offset: Int
    ): Call<List<PulsePost>>
}
