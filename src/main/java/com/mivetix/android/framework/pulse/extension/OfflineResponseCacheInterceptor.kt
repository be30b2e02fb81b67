package com.mivetix.android.framework.pulse.extension

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the request cache-control header with a max-stale of 1 month
 */
internal class OfflineResponseCacheInterceptor : Interceptor {

    /**
     * 2592000 seconds is 30 days, the staleness a cached response may have for this request.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request().newBuilder()
            .header("Cache-Control", "public, max-stale=2592000")
            .build())
}
