/*
 * Android ResultReceiver that hands each result code and bundle straight to a Kotlin callback,
 * with result codes and bundle key names kept in its companion.
 */
package com.mivetix.android.framework.receiver

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

/**
 * ResultReceiver that forwards every received result to the given callback.
 */
@SuppressLint("ParcelCreator")
class MivetixResultReceiver(handler: Handler, private val receiver: (Int, Bundle?) -> Unit) : ResultReceiver(handler) {

    companion object {
        const val SUCCESS = 0
        const val ERROR = 1
        const val QUERY_TAG = "queryTag"
        const val RESULT_TAG = "resultTag"
        const val RECEIVER_TAG = "receiverTag"
    }

    /**
     * ResultReceiver posts this call to the given handler, so the callback runs on that handler's
     * thread.
     */
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        receiver.invoke(resultCode, resultData)
    }
}
