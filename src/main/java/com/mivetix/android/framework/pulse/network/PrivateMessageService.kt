/*
 * Declares the conversation endpoints: posting and paging messages in one conversation, a poll for
 * notifications, and chatbot messages. Each method only builds a Retrofit Call, which does nothing
 * until the caller executes or enqueues it.
 */
package com.mivetix.android.framework.pulse.network

import com.mivetix.android.framework.pulse.model.PulsePrivateMessage
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PrivateMessageService {

    /**
     * The body String is passed to Retrofit unchanged, so the caller must build the message
     * payload.
     */
    @Headers("Accept: application/json")
    @POST("{root_folder}/api/conversations/{conversationId}")
    fun postPrivateMessage(
            @Path("conversationId") conversationId: Int, @Body body: String
    ): Call<PulsePrivateMessage>

    /**
     * Pages by offset and limit; offset is a Long here, unlike the Int offsets used for posts.
     */
    @GET("{root_folder}/api/conversations/{conversationId}")
    @Headers("Accept: application/json")
    fun getPrivateMessages(
            @Path("conversationId") conversationId: Int, @Query("offset") offset: Long, @Query("limit") limit: Int
    ): Call<List<PulsePrivateMessage>>

    /**
     * Asks for text/event-stream and returns the raw ResponseBody, so the caller reads the stream
     * itself instead of getting a parsed model.
     */
    @GET("{root_folder}/api/poll")
    @Headers("Accept: text/event-stream")
    fun getNotification(): Call<ResponseBody>

    /**
     * The token travels as a query parameter beside the message body.
     */
    @Headers("Accept: application/json")
    @POST("{root_folder}/api/conversations/chatbot")
    fun sendChatbotMessage(
            @Query("token") token: String, @Body body: String
    ): Call<PulsePrivateMessage>

}
