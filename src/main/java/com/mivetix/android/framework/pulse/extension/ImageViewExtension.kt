/*
 * Loads a pulse picture into an ImageView through a Picasso instance that is created on the first
 * call and then reused. Its OkHttp client forces responses into a disk cache, accepts stale cached
 * entries and turns the JSON picture response into image bytes, so repeated loads can come from
 * the cache.
 */
package com.mivetix.android.framework.pulse.extension

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.mivetix.android.framework.R
import com.mivetix.android.framework.config.Urls
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Built from the context of the first view that loads a picture, then shared by every later call
 * in the process.
 */
private var pulsePicasso: Picasso? = null

/**
 * Extension to set an image on an imageview from a pulse picture id.
 * An optional picasso callback is supported.
 */
fun ImageView.setImageFromPulsePicture(pictureId: Int, callback: Callback? = null) {

    val errorColor = ContextCompat.getColor(context, R.color.sq_gray)
    val imageUrl = "${Urls.getInstance().pulseBase}${Urls.getInstance().pulsePath}/api/pictures/${pictureId}"

    if (pulsePicasso == null) {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS

        // OkHttp runs application interceptors in the order they are added, so the max-stale
        // header is set before the JSON conversion; the network interceptor sits below the cache,
        // so stored entries get the 7-day max-age.
        val okHttpClient = OkHttpClient.Builder()
                .cache(OkHttp3Downloader.createDefaultCache(context))
                .addNetworkInterceptor(ResponseCacheInterceptor())
                .addInterceptor(OfflineResponseCacheInterceptor())
                .addInterceptor(PulsePictureInterceptor())
                .addInterceptor(loggingInterceptor)
                .build()

        pulsePicasso = Picasso.Builder(context)
                .downloader(OkHttp3Downloader(okHttpClient))
                .build()
    }

    // The stable key ties Picasso's cache entry to the picture id, so id 42 always maps to
    // "pulsePicture42"; a failed load shows the gray color instead.
    pulsePicasso!!.load(imageUrl)
            .error(ColorDrawable(errorColor))
            .stableKey("pulsePicture$pictureId")
            .into(this, callback)
}
