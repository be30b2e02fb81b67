/*
 * Loads an image for an ImageView from a Retrofit call by enqueuing it and decoding the response
 * body's byte stream into a bitmap. Transport failures and unsuccessful HTTP responses are both
 * passed to NetworkRequestHelper instead.
 */
package com.mivetix.android.framework.mivetix_go.extension

import android.graphics.BitmapFactory
import android.widget.ImageView
import com.mivetix.android.framework.helper.NetworkRequestHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okhttp3.ResponseBody

fun ImageView.setImageCall(call: Call<ResponseBody>) {
    call.enqueue(object : Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            NetworkRequestHelper.getInstance().handleFailure(context, t)
        }

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            if (response.isSuccessful) {
                // use closes the body stream after decoding, and a missing body leaves the image
                // untouched.
                response.body()?.byteStream()?.use {
                    setImageBitmap(BitmapFactory.decodeStream(it))
                }
            } else {
                NetworkRequestHelper.getInstance()
                    .handleCommonErrors(context, response, call, this, null)
            }
        }
    })
}
