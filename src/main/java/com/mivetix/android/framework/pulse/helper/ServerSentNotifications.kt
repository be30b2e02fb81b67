/*
 * Long-polls a notification endpoint and passes each decoded event to the callbacks registered for
 * its PulseSSEMessageType. poll runs requestMessages either at once or after a delay through a
 * Handler. Every response or failure schedules the next poll, so a single call starts a loop that
 * never stops on its own. The response body is matched as one event, and only a LIST event, whose
 * data is a JSON array of typed holders, is dispatched. Each holder's value is decoded into its
 * type's class and handed to every callback for that type. Callbacks should be registered before
 * the matching events arrive.
 */
package com.mivetix.android.framework.pulse.helper

import android.os.Handler
import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.pulse.model.PulseSSEMessageType
import com.mivetix.android.framework.pulse.network.PrivateMessageService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.net.SocketTimeoutException

import okhttp3.ResponseBody

class ServerSentNotifications {

    /**
     * Group 1 takes the event name from the first line, and group 2 takes everything after the
     * first "data: " up to the end. For example, "event: LIST\ndata: [..]" gives "LIST" and
     * "[..]". Because matchEntire is used, content that starts any other way is ignored.
     */
    private val eventRegex = Regex("^event: (.*)\\n(?:.|\\n)*?data: ((?:.|\\n)*)$")

    /**
     * The value stays a raw JsonElement so that each holder can be decoded later with the class of
     * its own key.
     */
    class SSEMessageHolder constructor(val key: PulseSSEMessageType, val value: JsonElement)

    private var callbacks: MutableMap<PulseSSEMessageType, MutableList<(Any) -> Unit>> = mutableMapOf()

    init {
        // Every type gets an empty list up front, so registerCallback always finds a list and
        // never needs to create one.
        for (type in PulseSSEMessageType.values()) {
            callbacks[type] = ArrayList()
        }
    }

    private fun convert(sseMessage: SSEMessageHolder): Any? {
        // The inner returns exit convert itself. A type with no clazz gives null and is skipped by
        // the caller.
        return sseMessage.key.clazz?.let {
            return Services.gson.fromJson(sseMessage.value, it)
        } ?: run {
            Log.d(TAG, "No code exists to treat this type of notification !")
            return null
        }

    }

    fun poll(delay: Long = 0) {
        if (delay == 0L) {
            requestMessages()
        } else {
            // Handler() binds to the Looper of the calling thread, so a delayed poll has to be
            // requested from a thread that has one.
            Handler()
                    .postDelayed({ requestMessages() }, delay)
        }
    }

    private fun requestMessages() {
        Services.pulse(PrivateMessageService::class.java, POLLING_TIMEOUT)
                .getNotification()
                .enqueue(object : Callback<ResponseBody> {

                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        if (response.isSuccessful) {
                            val content: String? = response.body()?.string()
                            if (content != null) {

                                val matchEntire = eventRegex
                                    .matchEntire(content)

                                val match = matchEntire
                                    ?.groups

                                val body = match?.get(1)?.value
                                val wrappedData = match?.get(2)?.value

                                Log.d(TAG, "CONTENT: $wrappedData")
                                var wrappedDatas: List<SSEMessageHolder>? = null
                                if (body != null && wrappedData != null) {
                                    try {
                                        // valueOf throws for an unknown event name. The catch
                                        // below turns that into a log line, and nothing is
                                        // dispatched.
                                        val sseMessageType = PulseSSEMessageType.valueOf(body)
                                        if (sseMessageType == PulseSSEMessageType.LIST) {
                                            // Plain Gson fills in the key enum and the raw value
                                            // of each holder, and convert then decodes the value.
                                            wrappedDatas = Gson()
                                                .fromJson(wrappedData, object : TypeToken<List<SSEMessageHolder>>() {}.type)
                                        } else {
                                            Log.d(TAG, "Received unknown notification: $sseMessageType")
                                        }
                                    } catch (e: Exception) {
                                        Log.d(TAG, "Received unknown notification", e)
                                    }

                                }

                                wrappedDatas?.let { list ->
                                    for (wrappedMessage in list) {
                                        val sseMessage = convert(wrappedMessage)
                                        if (sseMessage != null) {
                                            callbacks[wrappedMessage.key]?.let {
                                                for (callback in it) {
                                                    // Callbacks run on the thread that delivers the
                                                    // Retrofit callback, in the order they were
                                                    // registered.
                                                    callback(sseMessage)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // A successful response schedules the next poll even when its body did
                            // not match or could not be parsed.
                            poll(NORMAL_REPOLL_DELAY)
                        } else {
                            Log.d(TAG, "Couldn't fetch notification: ${response.code()}")
                            poll(ERROR_REPOLL_DELAY)
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        Log.d(TAG, "Couldn't fetch notification: $t")
                        // A timeout counts as an empty long poll and is retried at the normal
                        // delay, not the error delay.
                        if (t is SocketTimeoutException) {
                            poll(NORMAL_REPOLL_DELAY)
                        } else {
                            // Retry later if shit hit the fan !
                            poll(ERROR_REPOLL_DELAY)
                        }
                    }
                })
    }

    /**
     * Subscribe to a specific event
     */
    fun registerCallback(event: PulseSSEMessageType, callback: (Any) -> Unit) {
        callbacks[event]?.apply {
            add(callback)
            Log.d(TAG, "$size registered callbacks for $event SSE")
        }
    }

    /**
     * Removal uses equals on the function, so the caller must pass the same lambda instance it
     * registered.
     */
    fun removeCallback(event: PulseSSEMessageType, callback: (Any) -> Unit) {
        callbacks[event]
                ?.remove(callback)
    }

    private companion object {
        private val TAG = ServerSentNotifications::class.java.simpleName

        /**
         * This timeout is passed to Services.pulse for the long-poll request only.
         */
        private const val POLLING_TIMEOUT = 30L  // timeout for polling request
        /**
         * Both delays are in milliseconds, because they go to Handler.postDelayed: 10000 is 10 s
         * after an error, and 1000 is 1 s between normal polls.
         */
        private const val ERROR_REPOLL_DELAY = 10000L
        private const val NORMAL_REPOLL_DELAY = 1000L
    }
}
