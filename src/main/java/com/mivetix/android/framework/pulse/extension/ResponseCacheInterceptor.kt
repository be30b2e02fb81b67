/*
 * Replaces the Cache-Control header of every network response with public and a max-age of 604800
 * seconds, seven days, so the OkHttp cache keeps pictures whatever the server sent.
 */
package com.mivetix.android.framework.pulse.extension

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Rewrite response header to force caching
 * 7 days cache
 */
internal class ResponseCacheInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())

        return originalResponse.newBuilder()
                .header("Cache-Control", "public, max-age=604800")
                .build()
    }
}
