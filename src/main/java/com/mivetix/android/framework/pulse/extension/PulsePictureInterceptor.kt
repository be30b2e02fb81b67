/*
 * Rewrites each picture response before it reaches Picasso. A JSON body whose provider is LOCAL
 * becomes a response holding the decoded Base64 image, and any other body text is passed on with
 * its original content type.
 */
package com.mivetix.android.framework.pulse.extension

import android.util.Base64
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Converts the pulse response into an image.
 */
internal class PulsePictureInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalResponse = chain.proceed(request)
        // string() consumes the body, so the branch that keeps the text has to wrap it in a new
        // body.
        val body = originalResponse.body()?.string()
        if (body != null) {
            val ams = JSONObject(body)
            if ("LOCAL" == ams.optString("provider")) {
                // For extension "png" the media type becomes image/png.
                val responseBody = ResponseBody.create(MediaType.parse("image/${ams.optString("extension")}"),
                        Base64.decode(ams.optString("imageBase64"), Base64.DEFAULT))
                return Response.Builder().body(responseBody).request(request)
                        .protocol(originalResponse.protocol()).code(originalResponse.code())
                        .message(originalResponse.message()).build()
            }
            return originalResponse.newBuilder()
                    .body(ResponseBody.create(originalResponse.body()?.contentType(), body)).build()
        }
        return originalResponse
    }
}
