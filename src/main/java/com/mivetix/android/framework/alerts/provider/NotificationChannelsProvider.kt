/*
 * Creates the app's notification channel with a bundled alert sound when the provider starts. A
 * ContentProvider's onCreate runs at process start, before Application.onCreate, so the channel
 * exists before any notification is posted. The data methods store and return nothing: delete and
 * update report zero rows, and insert, query and getType return null.
 */
package com.mivetix.android.framework.alerts.provider

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import com.mivetix.android.framework.R

/**
 * This provider creates the notification channel used by the app and sets the *general
 * notification* sound.
 */
class NotificationChannelsProvider : ContentProvider() {
    companion object {
        /**
         * Channel id given to NotificationChannel; on API 26 or later, a notification must name
         * this id to get this channel's sound and importance.
         */
        const val CHANNEL_ID = "mivetix_notification"
    }

    override fun delete(uri: Uri?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun getType(uri: Uri?): String? {
        return null
    }

    override fun update(uri: Uri?, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun insert(uri: Uri?, values: ContentValues?): Uri? {
        return null
    }

    override fun query(
        uri: Uri?,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun onCreate(): Boolean {
        val context = context ?: return true
        // Notification channels exist only from API 26 (O), so older versions have nothing to
        // create; true is still returned so the provider counts as loaded.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true
        }

        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        val appName = context.getString(R.string.sq_app_name)
        val channel = NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_DEFAULT)

        // The android.resource URI points at the raw sound resource in this package. Android fixes
        // a channel's sound when the channel is first created, so changing it here does not alter
        // an existing channel.
        channel.setSound(
            Uri.parse("android.resource://${context.packageName}/${R.raw.sq_alerts}"),
            attributes
        )

        ContextCompat.getSystemService(context, NotificationManager::class.java)?.createNotificationChannel(channel)

        return true
    }
}
