package com.mivetix.android.framework.pulse.network

import com.mivetix.android.framework.pulse.model.PulseUser
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * User endpoints. The searchUsers overloads mirror TagService: they share one URL, and the field
 * variant returns one attribute per match as strings. updateField puts the field name in the path,
 * so one method serves every updatable field. Retrofit URL-encodes that name by default.
 */
interface UserService {

    /**
     * Fetches any user by numeric id.
     */
    @GET("{root_folder}/api/users/{userId}")
    @Headers("Accept: application/json")
    fun fetchUser(@Path("userId") userId: Int): Call<PulseUser>

    /**
     * Uses the literal "me" segment instead of an id. It needs its own method because fetchUser
     * only accepts an Int.
     */
    @GET("{root_folder}/api/users/me")
    @Headers("Accept: application/json")
    fun fetchCurrentUser(): Call<PulseUser>

    /**
     * @param userId
     * @param field the name of the user field to update
     * @param body  body for the field update
     * @return User gotten from API
     */
    @Headers("Accept: application/json")
    @POST("{root_folder}/api/users/{userId}/{field}")
    fun updateField(
            @Path("userId") userId: Int, @Path("field") field: String,
            @Body body: RequestBody
    ): Call<PulseUser>

    /**
     * The method searches and retrieves users matching a certain query.
     *
     * @param query  A query string to match against the available users
     * @param offset Where to thread (paging)
     * @param limit  Number of elements to get information about
     * @return List of users
     */
    @Headers("Accept: application/json")
    @GET("{root_folder}/api/users")
    fun searchUsers(
            @Query("q") query: String,
            @Query("offset") offset: Int, @Query("limit") limit: Int
    ): Call<List<PulseUser>>

    /**
     * The method searches and retrieves specific user parameters matching a certain query.
     *
     * @param query  A query string to match against the available users
     * @param field  The name of the user parameter to retrieve
     * @param offset Where to thread (paging)
     * @param limit  Number of elements to get information about
     * @return List of the requested parameter values
     */
    @Headers("Accept: application/json")
    @GET("{root_folder}/api/users")
    fun searchUsers(
            @Query("q") query: String, @Query("field") field: String,
            @Query("offset") offset: Int, @Query("limit") limit: Int
    ): Call<List<String>>

    /**
     * @param body JSON string for the mention body
     * @return A list of PulseUser
     */
    @Headers("Accept: application/json")
    @POST("{root_folder}/api/users/mentions")
    fun getUserIds(@Body body: RequestBody): Call<List<PulseUser>>

}
