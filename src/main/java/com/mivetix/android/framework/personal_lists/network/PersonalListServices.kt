/*
 * Declares the Retrofit endpoints for personal lists: one query fetch that returns quotes and
 * lists as QueryData, plus create, rename, delete and stock-key calls addressed by list id. Each
 * method only builds a Call, so nothing is sent until the caller executes or enqueues it.
 */
package com.mivetix.android.framework.personal_lists.network

import com.mivetix.android.framework.model.PersonalList
import com.mivetix.android.framework.model.quote.Quote
import com.mivetix.android.framework.personal_lists.model.CreatePersonalList
import com.mivetix.android.framework.personal_lists.model.QueryData
import com.mivetix.android.framework.personal_lists.model.QueryName
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface PersonalListServices {

    /**
     * Each QueryName in the vararg becomes its own repeated q parameter, so passing both names
     * asks for both parts of QueryData in one request.
     */
    @POST("{root_folder}/trade/api/query/fetch")
    fun queryResource(
        @Query("autoRefresh") autoRefresh: Boolean,
        @Query("q") vararg queryNames: QueryName
    ): Call<QueryData>

    /**
     * The same fetch, with an extra request body of any type that the configured converter
     * serializes.
     */
    @POST("{root_folder}/trade/api/query/fetch")
    fun queryResource(
        @Query("autoRefresh") autoRefresh: Boolean,
        @Body body: Any,
        @Query("q") vararg queryNames: QueryName
    ): Call<QueryData>

    @POST("{root_folder}/trade/api/personalList/create")
    fun createPersonalList(@Body personalList: CreatePersonalList): Call<PersonalList>

    /**
     * The new name is sent on its own as the request body, and the reply is read back as a String.
     */
    @POST("{root_folder}/trade/api/personalList/rename/{listId}")
    fun renamePersonalList(@Path("listId") listId: Long, @Body name: String): Call<String>

    /**
     * Unlike the other calls, deletion is a GET, and its reply is kept as a raw ResponseBody that
     * is not converted.
     */
    @GET("{root_folder}/trade/api/personalList/delete/{listId}")
    fun deletePersonalList(@Path("listId") listId: Long): Call<ResponseBody>

    /**
     * Sends the full list of stock keys for one list and receives a Quote list in return.
     */
    @POST("{root_folder}/trade/api/personalList/stockKeys/{listId}")
    fun updateStockKeys(@Path("listId") listId: Long, @Body stockKeys: List<String>): Call<List<Quote>>
}
